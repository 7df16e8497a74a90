/*
 * Holds CommentVo items as an ArrayList that also declares Parcelable with hand-written members.
 * The list methods it overrides only call the ArrayList versions, so size, lookups and removals
 * behave exactly as in ArrayList.
 */
package com.veldeto.country.br.data.model.list

import android.os.Parcel
import android.os.Parcelable

import com.veldeto.country.br.data.model.vodata.CommentVo

class CommentArray : ArrayList<CommentVo>,Parcelable {
    constructor()

    constructor(parcel: Parcel) : this()

    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override val size: Int
        get() = super.size

    override fun describeContents(): Int {
        // 0 means the parcelled contents carry no file descriptors.
        return 0
    }

    override fun contains(element: CommentVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CommentVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: CommentVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: CommentVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CommentVo {
        return super.removeAt(index)
    }

    /**
     * Android's Parcelable contract looks up the companion named CREATOR to build instances from a
     * Parcel; newArray returns an array of nulls of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<CommentArray> {
        override fun createFromParcel(parcel: Parcel): CommentArray {
            return CommentArray(parcel)
        }

        override fun newArray(size: Int): Array<CommentArray?> {
            return arrayOfNulls(size)
        }
    }

}
