package com.kakao.adfit.vast;

import androidx.annotation.Nullable;

import com.kakao.adfit.visibility.StringUtil;

/**
 * VAST Tracking Event 종류를 나타내는 상수와 문자열 객체 사이의 변환처리를 담당합니다.
 */
public enum TrackingEvent {

    creativeView,
    start,
    complete,
    firstQuartile,
    midpoint,
    thirdQuartile,
    progress,
    mute,
    unmute,
    pause,
    resume,
    rewind,
    skip,
    thirtySeconds,
    unknown;

    /**
     * 이름을 기반으로 {@link TrackingEvent} 열거형에서 해당 객체를 찾습니다.
     * 
     * @param name {@link TrackingEvent}의 문자열 표현
     * @return {@link TrackingEvent}의 객체. 파라미터에 해당하는 객체가 없을 경우 {@link TrackingEvent#unknown} 반환
     */
    public static TrackingEvent fromName(@Nullable String name) {
        // Null or empty names map to unknown, so callers never get null.
        if (StringUtil.isNullOrEmpty(name)) {
            return unknown;
        }

        for (TrackingEvent trackingEvent : values()) {
            // Matching ignores case, so "FirstQuartile" and "firstquartile" both map to
            // firstQuartile.
            if (StringUtil.equalsIgnoreCase(trackingEvent.name(), name)) {
                return trackingEvent;
            }
        }
        return unknown;
    }
}
