/*
 * A base for fragments that read a page address from the "url" argument. It gives null when there
 * are no arguments or no such key.
 */
package com.veldeto.country.br.component.fragment

import androidx.fragment.app.Fragment

/**
 * A help page fragment; i0() is the address of the page it shows, handed in its arguments.
 */
abstract class SettHelperBaseFragment : Fragment() {
    companion object {
        const val EXTRA_URL = "url"
    }

    fun i0(): String? = arguments?.getString(EXTRA_URL)
}
