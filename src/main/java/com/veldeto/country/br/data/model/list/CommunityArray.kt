/*
 * Holds CommunityVo items as a plain ArrayList subtype. Each overridden member only calls the
 * ArrayList version, so contains, indexOf, lastIndexOf and both remove methods compare elements
 * with equals exactly as ArrayList does.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.CommunityVo

class CommunityArray : ArrayList<CommunityVo>() {
    override val size: Int
        get() = super.size

    override fun contains(element: CommunityVo): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: CommunityVo): Int {
        return super.indexOf(element)
    }

    override fun remove(element: CommunityVo): Boolean {
        return super.remove(element)
    }

    override fun lastIndexOf(element: CommunityVo): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): CommunityVo {
        return super.removeAt(index)
    }
}
