package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' request settings (see MobileAds); it carries none. */
public class RequestConfiguration {
}
