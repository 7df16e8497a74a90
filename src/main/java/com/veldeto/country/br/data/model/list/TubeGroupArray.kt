/*
 * Filters, looks up and sorts a list of tube groups. Both filters build a new array holding the
 * same element objects and leave the receiver unchanged, while sort reorders the receiver itself.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.TubeGroupVo

import java.util.ArrayList
import java.util.Collections
import java.util.Comparator

class TubeGroupArray : ArrayList<TubeGroupVo>() {

    /**
     * Keeps groups with a non-empty strGkey; an empty list gives an empty array.
     */
    fun getGkeyGroup() : TubeGroupArray{
        val mArray = TubeGroupArray()
        for(vo in this){
            if (vo.strGkey.isNotEmpty())
                mArray.add(vo)
        }
        return mArray
    }

    fun getRunGroup() : TubeGroupArray{
        val mArray = TubeGroupArray()
        for(vo in this){
            if (vo.nShowMode == 1)
                mArray.add(vo)
        }
        return mArray
    }

    /**
     * Returns the first match's name, or an empty string if no id matches.
     */
    fun getName(nGroupId : Int) : String{
        for (i in 0 until this.size){
            val vo : TubeGroupVo = this[i]
            if (vo.nGroupId == nGroupId){
                return vo.strGroupName
            }
        }
        return ""
    }

    fun sort(){
        Collections.sort(this, MyComparator())
    }


    inner class MyComparator : Comparator<TubeGroupVo> {

        /**
         * Orders by strSortKey as plain strings, so "10" sorts before "9".
         */
        override fun compare(vo1: TubeGroupVo, vo2: TubeGroupVo): Int {
            return if (vo1.strSortKey.compareTo(vo2.strSortKey) > 0) {
                1
            } else if (vo1.strSortKey.compareTo(vo2.strSortKey) < 0) {
                -1
            } else {
                0
            }
        }
    }
}
