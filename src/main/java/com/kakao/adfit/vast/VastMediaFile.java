/*
 * Describes one playable video rendition: its URL, bitrate, width and height. VastParser builds
 * one for each accepted MediaFile element and sets a number to 0 when its attribute is missing;
 * the values do not change after construction.
 */
package com.kakao.adfit.vast;

/**
 * VAST MediaFile 항목 정보 객체
 */
public class VastMediaFile {

    /**
     * In whatever unit the MediaFile bitrate attribute uses; no conversion is applied.
     */
    private int bitrate;
    private int width;
    private int height;
    /**
     * Element text with surrounding whitespace trimmed, after the parser has replaced the &amp;,
     * &lt; and &gt; sequences.
     */
    private String url;

    public int getBitrate() {
        return bitrate;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public static final class VastMediaFileBuilder {
        private int bitrate;
        private int width;
        private int height;
        private String url;

        public VastMediaFileBuilder setBitrate(int bitrate) {
            this.bitrate = bitrate;
            return this;
        }

        public VastMediaFileBuilder setHeight(int height) {
            this.height = height;
            return this;
        }

        public VastMediaFileBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public VastMediaFileBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public VastMediaFile build() {
            return new VastMediaFile(this);
        }
    }

    private VastMediaFile(VastMediaFileBuilder vastMediaFileBuilder) {
        bitrate = vastMediaFileBuilder.bitrate;
        width = vastMediaFileBuilder.width;
        height = vastMediaFileBuilder.height;
        url = vastMediaFileBuilder.url;
    }

    @Override
    public String toString() {
        return "VastMediaFile [britrate=" + bitrate + ", width=" + width + ", height=" + height + ",url=" + url + "]";
    }
}
