/*
 * getAds maps a numeric type to one template and initializes the templates that need it before
 * returning them.
 */
package com.lorratix.adfactory.factory

import android.app.Activity
import com.lorratix.adfactory.template.Ads
import com.lorratix.adfactory.template.RdAdFit
import com.lorratix.adfactory.template.RdAdmob
import com.lorratix.adfactory.template.RdAdmobOp
import com.lorratix.adfactory.template.RdCauly
import com.lorratix.adfactory.template.RdFacebook
import com.lorratix.adfactory.template.RdNone
import com.lorratix.adfactory.template.RdUnity
import com.lorratix.adfactory.template.RdWad
import com.lorratix.adfactory.template.RdXw

/**
 * The template of a network, by AdsMobile.parseAdTypeString's type; strAdId is the network's app
 * id where it needs one.
 */
object AdFactory {
    /**
     * Only Cauly and Wad read strAdId, and Cauly and Facebook are initialized here. Any type not
     * listed, such as 1 or 3, gives RdNone, so an unknown type never throws; getAds(8, act, id)
     * returns an RdCauly already initialized with id.
     */
    fun getAds(nAdType: Int, activity: Activity, strAdId: String): Ads {
        return when (nAdType) {
            2 -> RdAdmob(activity)
            12 -> RdAdmobOp(activity)
            4 -> RdXw(activity)
            5 -> RdUnity()
            7 -> RdAdFit(activity)
            8 -> RdCauly(activity).apply { initialize(strAdId) }
            9 -> RdFacebook(activity).apply { initialize() }
            11 -> RdWad(activity).apply { setAppId(strAdId) }
            else -> RdNone()
        }
    }
}
