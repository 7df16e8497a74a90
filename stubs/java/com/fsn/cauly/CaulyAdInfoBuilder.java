package com.fsn.cauly;

/** Stand-in for Cauly's settings builder (see CaulyAdInfo); the look settings are kept by no one. */
public class CaulyAdInfoBuilder {
  private final String appId;

  public CaulyAdInfoBuilder(String appId) {
    this.appId = appId;
  }

  public CaulyAdInfoBuilder banner_interval(boolean rotate) {
    return this;
  }

  public CaulyAdInfoBuilder effect(String effect) {
    return this;
  }

  public CaulyAdInfoBuilder bannerHeight(String height) {
    return this;
  }

  public CaulyAdInfoBuilder statusbarHide(boolean hide) {
    return this;
  }

  public CaulyAdInfo build() {
    return new CaulyAdInfo(appId);
  }
}
