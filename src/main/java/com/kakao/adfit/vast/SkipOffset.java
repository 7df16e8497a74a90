/*
 * Holds one VAST skip offset as a type code and a text value, created only through
 * SkipOffsetBuilder; VastParser uses type 0 for a percentage with its last character cut off and
 * type 1 for a clock time.
 */
package com.kakao.adfit.vast;

/**
 * VAST Skipoffset 항목 객체
 */
public class SkipOffset {

    private int type;
    private String value;

    public static final class SkipOffsetBuilder {
        private int type;
        private String value;

        public SkipOffsetBuilder setType(int type) {
            this.type = type;
            return this;
        }

        public SkipOffsetBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        public SkipOffset build() {
            return new SkipOffset(this);
        }
    }

    @Override
    public String toString() {
        // Type 0 puts the percent sign back, e.g. value "25" prints "SkipOffset [offset =25%]";
        // any other type prints the value unchanged.
        String type = this.type == 0 ? "%" : "";
        return "SkipOffset [offset =" + value + type + "]";
    }

    private SkipOffset(SkipOffsetBuilder skipOffsetBuilder) {
        type = skipOffsetBuilder.type;
        value = skipOffsetBuilder.value;
    }
}
