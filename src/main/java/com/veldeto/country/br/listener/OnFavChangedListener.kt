/*
 * Notified with the link item whose favorite state has changed.
 */
package com.veldeto.country.br.listener

import com.veldeto.country.br.data.model.vodata.TubeLinkVo

interface OnFavChangedListener {
    fun onFavoriteChangedListener(_vo: TubeLinkVo)
}
