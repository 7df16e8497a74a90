/*
 * Holds the ad data VastParser extracts: impression and error URLs, the duration text, tracking
 * events, click-through and click-tracking URLs and the accepted media files. VastParser keeps one
 * VastAdBuilder for the whole document, and each setter overwrites the earlier value. Every
 * build() call copies the builder's current values into a new VastAd. The getters return the
 * stored values without conversion or checks.
 */
package com.kakao.adfit.vast;

import java.util.List;

/**
 * VAST Ad 항목 정보 객체
 */
public class VastAd {

    private String impression;
    private String error;
    /**
     * Kept as the Duration element's text, e.g. "00:00:30", not converted to a number.
     */
    private String duration;
    /**
     * The list VastParser created for the last TrackingEvents element it read, or null if it read
     * none.
     */
    private List<Tracking> trackingEvents;
    private String clickThrough;
    private String clickTracking;
    /**
     * Contains only video/mp4 files in document order; null when no MediaFiles element was parsed,
     * empty when that element had no mp4 entry.
     */
    private List<VastMediaFile> mediaFiles;

    public static class VastExtension {

    }

    public String getClickThrough() {
        return clickThrough;
    }

    public String getClickTracking() {
        return clickTracking;
    }

    public String getDuration() {
        return duration;
    }

    public String getError() {
        return error;
    }

    public String getImpression() {
        return impression;
    }

    public List<VastMediaFile> getMediaFiles() {
        return mediaFiles;
    }

    public List<Tracking> getTrackingEvents() {
        return trackingEvents;
    }

    public static final class VastAdBuilder {
        private String id;
        private String impression;
        private String error;
        private String duration;
        private List<Tracking> trackingEvents;
        private String clickThrough;
        private String clickTracking;
        private SkipOffset skipOffset;
        private List<VastMediaFile> mediaFiles;
        private String adTagUri;
        private VastExtension extension;

        public VastAdBuilder setClickThrough(String clickThrough) {
            this.clickThrough = clickThrough;
            return this;
        }

        public VastAdBuilder setTrackingEvents(List<Tracking> trackingEvents) {
            this.trackingEvents = trackingEvents;
            return this;
        }

        public VastAdBuilder setDuration(String duration) {
            this.duration = duration;
            return this;
        }

        public VastAdBuilder setError(String error) {
            this.error = error;
            return this;
        }

        public VastAdBuilder setId(String id) {
            this.id = id;
            return this;
        }

        public VastAdBuilder setImpression(String impression) {
            this.impression = impression;
            return this;
        }

        public VastAdBuilder setAdTagUri(String adTagUri) {
            this.adTagUri = adTagUri;
            return this;
        }

        public VastAdBuilder setClickTracking(String clickTracking) {
            this.clickTracking = clickTracking;
            return this;
        }

        public VastAdBuilder setSkipOffset(SkipOffset skipOffset) {
            this.skipOffset = skipOffset;
            return this;
        }

        public VastAdBuilder setMediaFiles(List<VastMediaFile> mediaFiles) {
            this.mediaFiles = mediaFiles;
            return this;
        }

        /**
         * May be called many times; VastParser calls it during parsing for logging, and each call
         * yields a separate VastAd while the builder keeps its values.
         */
        public VastAd build() {
            return new VastAd(this);
        }
    }

    /**
     * Lists are assigned by reference, so the VastAd and the builder share the same list objects.
     */
    private VastAd(VastAdBuilder adBuilder) {
        String id = adBuilder.id;
        error = adBuilder.error;
        impression = adBuilder.impression;
        duration = adBuilder.duration;
        trackingEvents = adBuilder.trackingEvents;
        clickThrough = adBuilder.clickThrough;
        clickTracking = adBuilder.clickTracking;
        SkipOffset skipOffset = adBuilder.skipOffset;
        mediaFiles = adBuilder.mediaFiles;
        String adTagUri = adBuilder.adTagUri;
        VastExtension extension = adBuilder.extension;
    }
}
