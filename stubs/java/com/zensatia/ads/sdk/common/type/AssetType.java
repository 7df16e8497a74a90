package com.zensatia.ads.sdk.common.type;

/** Part of the zensatia SDK stand-in (see WSdk): the parts of a native ad. */
public enum AssetType {
  TITLE,
  ICON_IMAGE,
  MAIN_IMAGE,
  DESC,
  SPONSORED,
  CTA
}
