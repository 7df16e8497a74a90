/*
 * Holds the layout resource id and optional resource ids for each ad field, and derives from them
 * the asset types a native ad request should ask for. Builder collects ids, copies only those that
 * were set into a new binder and then builds the asset list from them. NativeAd sends that list
 * with its request, and NativeAdView uses the ids to find views in the inflated layout.
 */
package com.zensatia.ads.sdk.nativeAd;

import android.content.Context;

import com.zensatia.ads.sdk.common.type.AssetType;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewBinder {
    /**
     * Boxed so that an id never set stays null. The int getters unbox it and throw
     * NullPointerException for such an id, and NativeAdView catches that for each view separately.
     */
    private Integer m_layoutResId;

    private Integer m_titleResId;
    private Integer m_descResId;
    private Integer m_ctaResId;
    private Integer m_sponsoredResId;
    private Integer m_optoutResId;

    private Integer m_iconImageResId;
    private Integer m_mainImageResId;

    /**
     * Filled by build() from the ids that were set, or replaced by setDesiredAssets. A binder
     * created without the Builder has no list until one is set.
     */
    private List<AssetType> m_assets;

    /**
     * Returns a fresh Builder for the given layout; it copies none of this binder's ids.
     */
    public Builder builder(int layoutResId) {
        return new Builder(layoutResId);
    }

    public static class Builder {
        private Integer m_layoutResId;

        private Integer m_titleResId;
        private Integer m_descResId;
        private Integer m_ctaResId;
        private Integer m_sponsoredResId;
        private Integer m_optoutResId;

        private Integer m_iconImageResId;
        private Integer m_mainImageResId;

        public Builder(int layoutResId) {
            m_layoutResId = layoutResId;
        }

        public Builder titleResId(int titleResId) {
            m_titleResId = titleResId;
            return this;
        }

        public Builder descResId(int descResId) {
            m_descResId = descResId;
            return this;
        }

        public Builder sponsoredResId(int sponsoredResId) {
            m_sponsoredResId = sponsoredResId;
            return this;
        }

        public Builder ctaResId(int ctaResId) {
            m_ctaResId = ctaResId;
            return this;
        }

        public Builder optoutResId(int optoutResId) {
            m_optoutResId = optoutResId;
            return this;
        }

        public Builder mainImageResId(int mainImageResId) {
            m_mainImageResId = mainImageResId;
            return this;
        }

        public Builder iconImageResId(int iconImageResId) {
            m_iconImageResId = iconImageResId;
            return this;
        }

        /**
         * Example: new Builder(layout).titleResId(t).ctaResId(c).build() gives a binder whose
         * other ids stay null and whose desired assets are [TITLE, CTA].
         */
        public NativeAdViewBinder build() {
            NativeAdViewBinder binder = new NativeAdViewBinder();
            if (m_iconImageResId != null) {
                binder.setIconImageResId(m_iconImageResId);
            }
            if (m_mainImageResId != null) {
                binder.setMainImageResId(m_mainImageResId);
            }
            if (m_titleResId != null) {
                binder.setTitleResId(m_titleResId);
            }
            if (m_ctaResId != null) {
                binder.setCtaResId(m_ctaResId);
            }
            if (m_sponsoredResId != null) {
                binder.setSponsoredResId(m_sponsoredResId);
            }
            if (m_optoutResId != null) {
                binder.setOptoutResId(m_optoutResId);
            }
            if (m_descResId != null) {
                binder.setDescResId(m_descResId);
            }
            // The layout id always comes from the constructor's int, so this check never skips it.
            if (m_layoutResId != null) {
                binder.setLayoutResId(m_layoutResId);
            }
            binder.loadAssets();
            return binder;
        }
    }

    public void setLayoutResId(int layoutResId) {
        m_layoutResId = layoutResId;
    }

    public void setIconImageResId(int iconImageResId) {
        m_iconImageResId = iconImageResId;
    }

    public void setMainImageResId(int mainImageResId) {
        m_mainImageResId = mainImageResId;
    }

    public void setTitleResId(int titleResId) {
        m_titleResId = titleResId;
    }

    public void setCtaResId(int ctaResId) {
        m_ctaResId = ctaResId;
    }

    public void setSponsoredResId(int sponsoredResId) {
        m_sponsoredResId = sponsoredResId;
    }

    public void setOptoutResId(int optoutResId) {
        m_optoutResId = optoutResId;
    }

    public void setDescResId(int descResId) {
        m_descResId = descResId;
    }

    public int getLayoutResId() {
        return m_layoutResId;
    }

    public int getTitleResId() {
        return m_titleResId;
    }

    public int getDescResId() {
        return m_descResId;
    }

    public int getSponsoredResId() {
        return m_sponsoredResId;
    }

    public int getCtaResId() {
        return m_ctaResId;
    }

    public int getIconImageResId() {
        return m_iconImageResId;
    }

    public int getMainImageResId() {
        return m_mainImageResId;
    }

    public int getOptoutResId() {
        return m_optoutResId;
    }

    /**
     * Replaces the derived list. Ids set later through the setters do not rebuild it, because only
     * build() calls the private loadAssets.
     */
    public void setDesiredAssets(List<AssetType> assets) {
        m_assets = assets;
    }

    public List<AssetType> getDesiredAssets() {
        return m_assets;
    }

    /**
     * Order is fixed: title, icon, main image, description, sponsored, CTA. The opt-out id adds
     * nothing here, because NativeAdView handles opt-out separately.
     */
    private void loadAssets() {
        m_assets = new ArrayList<>();
        m_assets.clear();

        if (m_titleResId != null) {
            m_assets.add(AssetType.TITLE);
        }

        if (m_iconImageResId != null) {
            m_assets.add(AssetType.ICON_IMAGE);
        }

        if (m_mainImageResId != null) {
            m_assets.add(AssetType.MAIN_IMAGE);
        }

        if (m_descResId != null) {
            m_assets.add(AssetType.DESC);
        }

        if (m_sponsoredResId != null) {
            m_assets.add(AssetType.SPONSORED);
        }

        if (m_ctaResId != null) {
            m_assets.add(AssetType.CTA);
        }
    }

    /**
     * NativeAd.onAdLoaded calls this on each successful load; the new view reads its binder from
     * the NativeAd rather than from this instance.
     */
    NativeAdView createView(Context context, NativeAd nativeAd) {
        return new NativeAdView(context, nativeAd);
    }
}
