/*
 * Maps a theme code to a theme: 2 gives ThemeDark, and every other value gives ThemeBasic.
 */
package com.veldeto.country.br.data.resource

class ThemeSuperFactory : ThemeFactory{

    override fun createTheme(nThmeType: Int): ThemeSuper {

        return when(nThmeType){
                2 -> ThemeDark()        // dark theme
            else -> ThemeBasic()
        }
    }


}
