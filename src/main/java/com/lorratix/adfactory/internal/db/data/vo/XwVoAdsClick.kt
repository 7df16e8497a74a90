package com.lorratix.adfactory.internal.db.data.vo

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A click on an in-house ad of an app to install (its package): kept for an hour, in which
 * XwJobService reports the install (ad_act.php) if the package appears.
 */
@Entity(tableName = "tb_ads_click")
data class XwVoAdsClick(
    var click_seq: Int = -1,
    var ad_seq: Int = -1,
    var ad_type: Int = -1,
    var action: Int = -1,
    var akey: String = "",
    @PrimaryKey
    var strPackage: String = "",
    /** "yyyy-MM-dd HH:mm:ss" */
    var createTime: String? = ""
)
