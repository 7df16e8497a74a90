/*
 * Holds PictureVo items as an ArrayList subtype with no behavior of its own. Each overridden
 * member only calls the ArrayList version, so equality-based lookups and removals work as in
 * ArrayList.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.PictureVo

class PictureArray : ArrayList<PictureVo>() {
    override val size: Int
        get() = super.size

    override fun contains(element: PictureVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: PictureVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: PictureVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: PictureVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): PictureVo {
        return super.removeAt(index)
    }
}
