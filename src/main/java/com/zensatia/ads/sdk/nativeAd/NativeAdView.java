/*
 * Displays one native ad inside a FrameLayout: it inflates the binder's layout, finds the asset
 * views by the binder's resource ids and fills them from an AdResponse. A tap on the layout or the
 * call-to-action button notifies the owning NativeAd, fires the click trackers once per view and
 * opens the ad link. Impression trackers fire through a NativeAdVisibilityTracker. Screen-off and
 * user-present broadcasts are received from construction until destroy or the host activity's
 * ON_DESTROY, and the lifecycle is observed only when the context is an AppCompatActivity. The
 * response is stored in mAd only after every view is filled, and both the click and impression
 * handlers ignore events until then.
 */
package com.zensatia.ads.sdk.nativeAd;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsets;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.Glide;
import com.zensatia.ads.sdk.common.type.AdResponse;
import com.zensatia.ads.sdk.common.type.AdResponseNativeAd;
import com.zensatia.ads.sdk.common.type.AssetType;
import com.zensatia.ads.sdk.common.util.BrowserUtils;
import com.zensatia.ads.sdk.common.util.ObjectUtil;
import com.zensatia.ads.sdk.common.util.TrackerUtils;
import com.zensatia.ads.sdk.common.util.Visibility;

public class NativeAdView extends FrameLayout implements LifecycleObserver {

    private static final String TAG = "NativeAdView";

    private BroadcastReceiver mScreenStateReceiver;
    /**
     * Last window visibility seen. The screen-state receiver acts only while this counts as
     * visible, and the constructor seeds it from getVisibility.
     */
    private int mScreenVisibility;

    private NativeAdVisibilityTracker mVisibilityTracker;

    private Context mContext;
    private NativeAdViewBinder mViewBinder;
    private NativeAd mNativeAd;

    private AdResponse mAd;
    /**
     * Shared by both click paths, so click trackers fire on the first click only while the
     * listener is told about every click.
     */
    private boolean mClicked = false;

    private ImageView mIconView;
    private MainAdView mImageView;
    private TextView mTitleView;
    private TextView mDescView;
    private TextView mSponsoredTextView;
    private Button mCallToActionView;
    private ImageView mOptoutImageView;

    /**
     * Empty hook; onApplyWindowInsets and onAttachedToWindow call it only on Android P and later.
     */
    void setWindowInsets(@NonNull WindowInsets insets) {
        // Do Nothing...
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setWindowInsets(insets);
        }
        return super.onApplyWindowInsets(insets);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setWindowInsets(getRootWindowInsets());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        // Reacts only when visibility crosses between shown and hidden, so repeated values do not
        // re-trigger.
        // qualified: inside a View, the framework's own View.Visibility would hide the import
        if (com.zensatia.ads.sdk.common.util.Visibility.hasScreenVisibilityChanged(mScreenVisibility,
                visibility)) {
            mScreenVisibility = visibility;
            setAdVisibility(visibility);
        }
    }

    /**
     * Runs when the observed activity is destroyed. It drops the broadcast receiver and stops
     * observing, so the activity's lifecycle no longer holds this view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        unregisterScreenStateBroadcastReceiver();
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = AppCompatActivity.class.cast(mContext);
            activity.getLifecycle().removeObserver(this);
        }
    }

    /**
     * Each instance registers a receiver on its context here, and it stays registered until
     * destroy or ON_DESTROY removes it. loadLayout runs last because it reads mContext and
     * mViewBinder, which are set above.
     */
    public NativeAdView(Context context, NativeAd nativeAd) {
        super(context, null);
        mViewBinder = nativeAd.getViewBinder();
        mNativeAd = nativeAd;
        mContext = context;

        mScreenVisibility = getVisibility();

        this.setHorizontalScrollBarEnabled(false);
        this.setVerticalScrollBarEnabled(false);
        registerScreenStateBroadcastReceiver();
        loadLayout();
    }

    private void loadLayout() {
        // Inflated with no parent, so the root's layout_ attributes are not applied; the root then
        // becomes this view's only child.
        View adView = LayoutInflater.from(mContext).inflate(
                mViewBinder.getLayoutResId(), null);

        // The whole ad layout is one click target; the CTA button gets its own listener in
        // loadAdData.
        adView.setClickable(true);
        adView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onAdClicked();
            }

        });

        this.removeAllViews();
        this.addView(adView);

        // Views whose resource id was not set on the binder are left null
        try {
            // The getter throws when it unboxes an unset id, and the cast throws when the found
            // view has another type. Each lookup has its own try, so one failure leaves the other
            // fields in place.
            mTitleView = (TextView) adView.findViewById(mViewBinder
                    .getTitleResId());
        } catch (Exception e) {

        }

        try {
            mDescView = (TextView) adView
                    .findViewById(mViewBinder.getDescResId());
        } catch (Exception e) {

        }

        try {
            mImageView = (MainAdView) adView.findViewById(mViewBinder.getMainImageResId());
        } catch (Exception e) {

        }

        try {
            mIconView = (ImageView) adView.findViewById(mViewBinder
                    .getIconImageResId());
        } catch (Exception e) {

        }

        try {
            mOptoutImageView = (ImageView) adView.findViewById(mViewBinder.getOptoutResId());
        } catch (Exception e) {

        }

        try {
            mSponsoredTextView = (TextView) adView.findViewById(mViewBinder.getSponsoredResId());
        } catch (Exception e) {

        }

        try {
            mCallToActionView = (Button) adView.findViewById(mViewBinder.getCtaResId());
        } catch (Exception e) {
        }
    }

    private void loadAttrs(AttributeSet attrs) {

    }

    /**
     * Destroys any tracker from a previous load so only one reports impressions for this view. The
     * listener fires the impression trackers and notifyAdShown only once mAd is set, which happens
     * at the end of loadAdData.
     */
    public void onAdLoaded(AdResponse ad) {
        if (mVisibilityTracker != null) {
            mVisibilityTracker.destroy();
        }

        mVisibilityTracker = new NativeAdVisibilityTracker(
                mContext, this, 10, 10);
        mVisibilityTracker
                .setBannerVisibilityTrackerListener(new NativeAdVisibilityTracker.NativeAdVisibilityTrackerListener() {

                    @Override
                    public void onVisibilityChanged() {
                        Log.v(TAG, "Native Ad is visibile now!");
                        if (mAd != null) {
                            TrackerUtils.fireTrackers(mAd.itrackers);
                            mNativeAd.notifyAdShown();
                        }
                    }
                });

        loadAdData(ad);
    }

    /**
     * Walks the asset types listed in the response, not the binder's desired list. A missing view
     * or a null image URL throws inside the per-asset try, so that asset is skipped and the loop
     * goes on. Example: assetTypes [TITLE, CTA] with no CTA view bound sets the title text and
     * leaves the button alone.
     */
    private void loadAdData(final AdResponse ad) {
        final AdResponseNativeAd nativeAdResp = ad.nativeAd;

        for (AssetType assetType : nativeAdResp.assetTypes) {

            try {
                switch (assetType) {
                    case TITLE: {
                        mTitleView.setText(nativeAdResp.title);
                        break;
                    }

                    case ICON_IMAGE: {
                        Glide.with(mContext).load(Uri.parse(nativeAdResp.img_icon))
                                .into(mIconView);
                        break;
                    }

                    case SPONSORED: {
                        mSponsoredTextView.setText(nativeAdResp.sponsored);
                        break;
                    }

                    case DESC: {
                        mDescView.setText(nativeAdResp.desc);
                        break;
                    }

                    case MAIN_IMAGE: {
                        Glide.with(mContext).load(Uri.parse(nativeAdResp.img_main))
                                .into(mImageView);
                        break;
                    }

                    // The button gets its own listener, so a CTA tap goes to onCallToActionClicked
                    // instead of the layout's handler.
                    case CTA: {
                        mCallToActionView.setText(nativeAdResp.cta);
                        mCallToActionView.setOnClickListener(
                                new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        onCallToActionClicked();
                                    }
                                });
                        break;
                    }

                }
            } catch (Exception e) {
            }
        }

        // Opt-out is not an asset type. It is shown whenever the response has an image for it and
        // the layout bound an opt-out view. A tap opens only the opt-out URL and neither notifies
        // the listener nor fires trackers.
        if (ObjectUtil.isNotEmpty(nativeAdResp.optoutimg) && mOptoutImageView != null) {
            Glide.with(mContext).load(Uri.parse(nativeAdResp.optoutimg))
                    .into(mOptoutImageView);

            mOptoutImageView.setClickable(true);
            mOptoutImageView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onOptoutImageClicked(nativeAdResp.optouturl);
                        }
                    });
        }

        // Stored last, so clicks and impressions that arrive while binding is under way are
        // ignored.
        mAd = ad;
    }

    /**
     * Order: notify the listener, fire the click trackers if this is the first click, open the
     * link, then mark the view as clicked. A second tap notifies and opens the link again but
     * sends no trackers.
     */
    private void onAdClicked() {
        if (mAd == null) {
            return;
        }
        NativeAd nativeAd = mNativeAd;
        if (nativeAd == null) {
            return;
        }
        nativeAd.notifyAdClicked();

        if (mClicked == false) {
            TrackerUtils.fireTrackers(mAd.ctrackers);
        }
        handleUrl(mAd.nativeAd.link);
        mClicked = true;
    }

    /**
     * Same steps as onAdClicked and shares mClicked with it, so a tap on the layout followed by
     * one on the button fires the click trackers just once.
     */
    private void onCallToActionClicked() {
        if (mAd == null) {
            return;
        }
        NativeAd nativeAd = mNativeAd;
        if (nativeAd == null) {
            return;
        }
        nativeAd.notifyAdClicked();

        if (mClicked == false) {
            TrackerUtils.fireTrackers(mAd.ctrackers);
        }
        handleUrl(mAd.nativeAd.link);
        mClicked = true;
    }

    private void onOptoutImageClicked(String clickUrl) {
        if (mAd == null) {
            return;
        }

        handleUrl(clickUrl);
    }


    /**
     * Logs the URL and passes it to BrowserUtils.launch together with a fixed list of strings for
     * that helper.
     */
    private void handleUrl(final String clickUrl) {
        Log.v(TAG, "url=" + clickUrl);
        String[] packages = {"sec", "chrome", "google",};
        BrowserUtils.launch(mContext, clickUrl, packages);
    }

    /**
     * Screen-off maps to GONE and user-present, which is sent after the keyguard is dismissed,
     * maps to VISIBLE. Both are ignored while the window itself is hidden. Observing the activity
     * lifecycle here lets ON_DESTROY undo the registration even when destroy is never called.
     */
    private void registerScreenStateBroadcastReceiver() {
        mScreenStateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (com.zensatia.ads.sdk.common.util.Visibility.isScreenVisible(mScreenVisibility)) {
                    if (intent != null) {
                        final String action = intent.getAction();
                        if (Intent.ACTION_USER_PRESENT.equals(action)) {
                            setAdVisibility(View.VISIBLE);
                        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                            setAdVisibility(View.GONE);
                        }
                    }
                }
            }
        };
        final IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        mContext.registerReceiver(mScreenStateReceiver, filter);
        if (mContext instanceof AppCompatActivity) {
            AppCompatActivity activity = AppCompatActivity.class.cast(mContext);
            activity.getLifecycle().addObserver(this);
        }
    }

    private void setAdVisibility(int visibility) {
        if (com.zensatia.ads.sdk.common.util.Visibility.isScreenVisible(visibility)) {

        }
    }

    /**
     * Both destroy and onDestroy call this. Unregistering a receiver that is no longer registered
     * throws IllegalArgumentException, which is caught here, so reaching both paths only logs an
     * error.
     */
    private void unregisterScreenStateBroadcastReceiver() {
        try {
            mContext.unregisterReceiver(mScreenStateReceiver);
        } catch (Exception e) {
            Log.e(TAG,
                    "Failed to unregister screen state broadcast receiver (never registered).");
        }
    }

    /**
     * Drops the receiver and the inflated layout; only onDestroy removes the lifecycle observer.
     */
    public void destroy() {
        Log.d(TAG, "Destroy() called");
        unregisterScreenStateBroadcastReceiver();
        this.removeAllViews();
    }

    /**
     * The cast throws ClassCastException when the view was built with a context that is not an
     * Activity.
     */
    public Activity getActivity() {
        return (Activity) mContext;
    }
}
