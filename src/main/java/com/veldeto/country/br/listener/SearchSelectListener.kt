/*
 * Reports a search entry being selected, a deletion with a size value, or a cancellation.
 */
package com.veldeto.country.br.listener

import com.veldeto.country.br.data.model.vodata.SearchVo

interface SearchSelectListener {
    fun SearchSelected(searchVo: SearchVo)
    fun SearchDeleted(size: Int)
    fun SearchCanceled()
}
