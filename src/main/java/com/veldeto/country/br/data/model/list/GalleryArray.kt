/*
 * Holds GalleryVo items as an ArrayList subtype with no behavior of its own. Each overridden
 * member only calls the ArrayList version, so equality-based lookups and removals work as in
 * ArrayList.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.GalleryVo

class GalleryArray : ArrayList<GalleryVo>() {
    override val size: Int
        get() = super.size

    override fun contains(element: GalleryVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: GalleryVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: GalleryVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: GalleryVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): GalleryVo {
        return super.removeAt(index)
    }
}
