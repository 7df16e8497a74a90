/*
 * Callback receiving the clicked search entry and its list position.
 */
package com.veldeto.country.br.listener

import com.veldeto.country.br.data.model.vodata.SearchVo

interface SearchClickListener {
    fun SearchClick(searchVo: SearchVo, position: Int)
}
