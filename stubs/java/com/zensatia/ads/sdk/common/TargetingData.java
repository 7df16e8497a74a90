package com.zensatia.ads.sdk.common;

/** Part of the zensatia SDK stand-in (see WSdk): the ad request's targeting, none here. */
public class TargetingData {
}
