/*
 * Supplies the dark theme, which ThemeSuperFactory returns for type 2; init stores its drawable
 * IDs in ThemeSuper, using the black background for both the main and play areas, and each getter
 * returns the stored ID.
 */
package com.veldeto.country.br.data.resource

import com.veldeto.country.br.R

class ThemeDark : ThemeSuper() {

    init {
        setMainBackgroundResource(R.drawable.shape_background_black)
        setBarBackgroundResource(R.drawable.shape_tab_black)
        setPlayBackgroundResource(R.drawable.shape_background_black)
    }

    override fun getMainBackground(): Int {
        return getMainBackgroundResource()
    }

    override fun getBarBackground(): Int {
        return getBarBackgroundResource()
    }

    override fun getPlayBackground(): Int {
        return getPlayBackgroundResource()
    }
}
