/*
 * Exactly one mode is held at a time, and none of them carries data.
 */
package com.lorratix.adfactory.etc

/**
 * What an interstitial does once loaded: nothing, load only, or show at once.
 */
enum class PopUpOption {
    OPTION_AUTO_NONE, OPTION_AUTO_LOAD, OPTION_AUTO_SHOW
}
