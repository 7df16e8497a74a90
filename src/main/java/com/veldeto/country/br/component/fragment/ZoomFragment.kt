/*
 * Displays one picture. The picture's text is kept in the arguments bundle, passed through
 * ComEncrypt.decodeText, and loaded by Glide into the binding's image view. The launcher icon is
 * shown if loading fails.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.veldeto.country.br.R
import com.veldeto.country.br.common.ComEncrypt
import com.veldeto.country.br.databinding.FragmentZoomBinding
import com.veldeto.country.br.global.GlideApp

class ZoomFragment() : Fragment() {
    companion object {
        private const val ARG_URL = "ARG_URL"
        fun newInstance(_strUrl: String) = ZoomFragment(_strUrl)
    }

    /** The address is kept in the arguments, so the fragment is made again after a restore. */
    constructor(strUrl: String) : this() {
        arguments = Bundle().apply { putString(ARG_URL, strUrl) }
    }

    /**
     * Read from the arguments on each access; a missing key gives an empty string.
     * requireArguments throws if no arguments were ever set.
     */
    val strUrl: String get() = requireArguments().getString(ARG_URL) ?: ""

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    private lateinit var m_binding: FragmentZoomBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        m_binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_zoom,
            container,
            false
        )
        // The decoded text, not strUrl itself, is given to Glide as the load source.
        GlideApp.with(requireContext()).load(
            ComEncrypt.decodeText(strUrl)
        ).error(R.mipmap.ic_launcher).into(m_binding.vIvPictureContent)

        return m_binding.root
    }
}
