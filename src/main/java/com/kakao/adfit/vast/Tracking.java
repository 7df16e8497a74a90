/*
 * Holds one VAST Tracking element: its event kind, its trimmed element text as value, and its raw
 * offset attribute, which is null when the attribute is absent. VastParser fills one
 * TrackingBuilder per element, and the built object only offers getters.
 */
package com.kakao.adfit.vast;

/**
 * VAST Tracking 항목 정보 객체
 */
public class Tracking {

    private TrackingEvent event;
    private String value;
    private String offset;

    public TrackingEvent getEvent() {
        return event;
    }

    public String getOffset() {
        return offset;
    }

    public String getValue() {
        return value;
    }

    /**
     * Fields left unset stay null, so build() never fails; each setter returns the builder so
     * VastParser can chain them in one expression.
     */
    public static final class TrackingBuilder {
        private TrackingEvent event;
        private String value;
        private String offset;

        public TrackingBuilder setEvent(TrackingEvent event) {
            this.event = event;
            return this;
        }

        public TrackingBuilder setOffset(String offset) {
            this.offset = offset;
            return this;
        }

        public TrackingBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public Tracking build() {
            return new Tracking(this);
        }
    }

    @Override
    public String toString() {
        return "Tracking [event=" + event + ", value=" + value + ", offset =" + offset + "]";
    }

    private Tracking(TrackingBuilder trackingBuilder) {
        event = trackingBuilder.event;
        value = trackingBuilder.value;
        offset = trackingBuilder.offset;
    }
}
