/*
 * Supplies the purple-and-blue theme, which ThemeSuperFactory returns for any type other than 2;
 * its init block stores three drawable IDs in ThemeSuper, and each getter returns the stored ID
 * unchanged.
 */
package com.veldeto.country.br.data.resource

import com.veldeto.country.br.R

class ThemeBasic : ThemeSuper() {

    init {
        setMainBackgroundResource(R.drawable.shape_background_purple)
        setBarBackgroundResource(R.drawable.shape_tab_blue)
        setPlayBackgroundResource(R.drawable.shape_tab_lightpuple)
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
