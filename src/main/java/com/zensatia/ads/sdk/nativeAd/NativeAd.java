/*
 * Loads one native ad and hands it to a view built from the caller's view binder, reporting each
 * stage to an optional listener. The caller supplies app id, unit id and targeting, through the
 * constructor or the setters, and then calls loadAd. loadAd copies these, with the binder's
 * desired assets, into the AdViewController and fetches. A successful response with native content
 * creates a NativeAdView, fills it and fires the loaded callback, while any other result fires the
 * failed callback. The view later calls the notify methods for clicks and impressions, and destroy
 * or the next loadAd discards the current view.
 */
package com.zensatia.ads.sdk.nativeAd;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zensatia.ads.sdk.WErrorCode;
import com.zensatia.ads.sdk.WSdk;
import com.zensatia.ads.sdk.common.AdViewController;
import com.zensatia.ads.sdk.common.Callback;
import com.zensatia.ads.sdk.common.Preconditions;
import com.zensatia.ads.sdk.common.TargetingData;
import com.zensatia.ads.sdk.common.type.AdResponse;
import com.zensatia.ads.sdk.common.type.AdType;
import com.zensatia.ads.sdk.common.util.DeviceUtils;

public class NativeAd {
    private static final String TAG = "NativeAd";

    private Context m_context;
    private String m_appId;
    private String m_unitId;

    private TargetingData m_targetingData;

    private NativeAdViewBinder m_viewBinder;
    private NativeAdView m_adView;

    private AdViewController m_adViewController;
    private AdListener m_adListener;

    /**
     * Leaves app id and unit id null; set them with setAppId and setUnitId before loadAd, which
     * forwards whatever is held at that moment.
     */
    public NativeAd(@NonNull Context context, NativeAdViewBinder nativeAdViewBinder) {
        m_context = context;
        m_viewBinder = nativeAdViewBinder;
        m_adViewController = new AdViewController(m_context);
    }

    public NativeAd(@NonNull Context context, @NonNull String appId, @NonNull String unitId,
            NativeAdViewBinder nativeAdViewBinder) {
        m_context = context;
        m_appId = appId;
        m_unitId = unitId;
        m_viewBinder = nativeAdViewBinder;
        m_adViewController = new AdViewController(m_context);
    }

    public void setAdListener(AdListener adListener) {
        m_adListener = adListener;
    }

    public void setAppId(String appId) {
        m_appId = appId;
    }

    public void setUnitId(String unitId) {
        m_unitId = unitId;
    }

    public void setTargetingData(final TargetingData targetingData) {
        m_targetingData = targetingData;
    }

    /**
     * Requires an active SDK, and the precondition check rejects the call otherwise. A view left
     * from an earlier load is destroyed first, and errors from that teardown are ignored so the
     * new request still goes out.
     */
    public void loadAd() {
        Preconditions.checkState(WSdk.isActive());

        try {
            if (m_adView != null) {
                m_adView.destroy();
                m_adView = null;
            }
        } catch (Exception e) {

        }

        // Every setting is applied again on each call, so changes made through the setters since
        // the last load take effect here.
        m_adViewController.setAdUnitId(m_unitId);
        m_adViewController.setAppId(m_appId);
        m_adViewController.setAdType(AdType.NATIVE);
        m_adViewController.setUserAgent(DeviceUtils.getUserAgent());
        m_adViewController.setTargetingData(m_targetingData);
        m_adViewController.setDesiredAssets(m_viewBinder.getDesiredAssets());
        m_adViewController.fetchAd(new Callback<AdResponse>() {
            @Override
            public void onResult(AdResponse response, WErrorCode e) {
                if (e != WErrorCode.SUCCESS) {
                    Log.e(TAG, "fetchAd error! e=" + e);
                    onAdLoadFailed(e);
                    return;
                }
                // A fetch that succeeds but carries no native content is still sent down the
                // failure path.
                if (response.nativeAd == null) {
                    Log.e(TAG, "no native ad response ! e=" + e);
                    onAdLoadFailed(e);
                    return;
                }
                onAdLoaded(response);
            }
        });

    }

    /**
     * The view is created and filled before the listener hears of the load, so onNativeAdLoaded
     * can call getAdView and receive the new view.
     */
    protected void onAdLoaded(AdResponse response) {
        m_adView = m_viewBinder.createView(m_context, this);
        m_adView.onAdLoaded(response);
        notifyAdLoaded();
    }

    protected void onAdLoadFailed(WErrorCode e) {
        notifyAdLoadFailed(e);
    }

    /**
     * Does nothing when no view exists, such as before the first successful load or after an
     * earlier destroy.
     */
    public void destroy() {
        if (m_adView == null) {
            return;
        }
        m_adView.destroy();
        m_adView = null;
    }

    /**
     * Null until a load succeeds, and null again after destroy or once the next loadAd begins.
     */
    public NativeAdView getAdView() {
        return m_adView;
    }

    public NativeAdViewBinder getViewBinder() {
        return m_viewBinder;
    }

    /**
     * Each notify method reads the listener once and catches anything the call throws, including
     * the exception raised when no listener was set, so the listener can never break the caller's
     * path.
     */
    public void notifyAdClicked()
    {
        final AdListener listner = m_adListener;
        try {
            listner.onNativeAdClicked(this);
        } catch (Exception e) {

        }
    }

    public void notifyAdLoadFailed(WErrorCode e)
    {
        final AdListener listner = m_adListener;
        try {
            listner.onNativeAdFailed(this, e);
        } catch (Exception e2) {

        }
    }

    public void notifyAdLoaded()
    {
        final AdListener listner = m_adListener;
        try {
            listner.onNativeAdLoaded(this);
        } catch (Exception e) {

        }
    }

    public void notifyAdShown()
    {
        final AdListener listner = m_adListener;
        try {
            listner.onNativeAdShown(this);
        } catch (Exception e2) {

        }
    }

    /**
     * Clicked and shown are fired from the NativeAdView; loaded and failed are fired from the
     * result of loadAd's fetch.
     */
    public interface AdListener {
        void onNativeAdClicked(final NativeAd ad);
        void onNativeAdFailed(final NativeAd ad, WErrorCode e);
        void onNativeAdLoaded(final NativeAd ad);
        void onNativeAdShown(final NativeAd ad);
    }
}
