/*
 * Two-valued outcome flag, SUCCESS or FAIL, with no other states.
 */
package com.lorratix.adfactory.etc

enum class EnumAdsState {
    SUCCESS, FAIL
}
