/*
 * Declares how a theme object is built from an integer type code.
 */
package com.veldeto.country.br.data.resource

interface ThemeFactory{
    fun createTheme(nThmeType: Int) : ThemeSuper
}
