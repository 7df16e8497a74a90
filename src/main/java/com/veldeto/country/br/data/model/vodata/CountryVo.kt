/*
 * Defines one country record used three ways: Gson fills it from JSON, Room stores it as a
 * tb_country row keyed by skey, and Parcelize lets it pass between Android components.
 */
package com.veldeto.country.br.data.model.vodata

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The index covers skey and then sort_key as one composite key.
 */
@Parcelize
@Entity(tableName = "tb_country",
        indices = [
            Index(value =["skey", "sort_key"])])
/**
 * Every field defaults to an empty string, so a no-argument constructor exists; a record built
 * without skey gets the empty primary key.
 */
data class CountryVo(@PrimaryKey @SerializedName("skey")                @ColumnInfo(name = "skey")          var skey: String ="",
                     @SerializedName("country")                         @ColumnInfo(name = "country")       var country: String = "",
                     @SerializedName("sname")                           @ColumnInfo(name = "sname")         var sname: String = "",
                     @SerializedName("flag_url")                        @ColumnInfo(name = "flag_url")      var flag_url: String = "",
                     @SerializedName("sort_key")                        @ColumnInfo(name = "sort_key")      var sort_key: String = "") : Parcelable
