/*
 * Lists the activity's countries in a RecyclerView and lets the user pick one. A tap saves that
 * country's skey through AppPrefs, closes this fragment through the activity and asks the activity
 * to fetch its list again. The back container only closes the fragment. Both listeners are fields
 * built at construction, so they already exist when onViewCreated attaches them.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.veldeto.country.br.R
import com.veldeto.country.br.adapter.CountryListAdapter
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.data.model.list.CountryArray
import com.veldeto.country.br.databinding.FragmentCountryBinding
import com.veldeto.country.br.listener.OnItemClickListener
import com.veldeto.country.br.shared.AppPrefs

class CountryFragment : Fragment() {
    private var mBinding: FragmentCountryBinding? = null
    /**
     * Throws NullPointerException if called before onCreateView has set mBinding.
     */
    private fun getBinding() = mBinding!!

    private lateinit var m_baseActivity: BaseActivity
    private val m_arrCountry = CountryArray()
    private var m_adtCountry: CountryListAdapter? = null

    companion object {
        val TAG = this::class.java.simpleName

        fun newInstance() =
            CountryFragment().apply {
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCountryBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment has no host, or ClassCastException if the host is not a
        // BaseActivity.
        m_baseActivity = (activity as BaseActivity?)!!

        // Clearing first stops a recreated view from appending the countries a second time.
        m_arrCountry.clear()
        m_arrCountry.addAll(m_baseActivity.getM_arrCountry())
        m_adtCountry = CountryListAdapter(
            m_baseActivity,
            m_hOnItemClickListener
        )

        getBinding().vRecyclerView.apply {
            layoutManager = LinearLayoutManager(m_baseActivity)
            adapter = m_adtCountry
        }
        // Adapter positions index into m_arrCountry, and the click listener depends on that when
        // it looks up the chosen entry.
        m_adtCountry?.submitList(m_arrCountry)

        getBinding().vLlGoBackContainer.setOnClickListener(m_hOnClickListener)
    }

    private val m_hOnItemClickListener = object : OnItemClickListener {
        override fun onItemClickListener(nPosition: Int) {
            // The key is written before the reload call, so a reload that reads the saved key sees
            // the new choice.
            AppPrefs.writeServiceKey(m_baseActivity, m_arrCountry.get(nPosition).skey)
            m_baseActivity.closeCountryFragment()
            m_baseActivity.retroTubeGetList()
        }
    }

    private val m_hOnClickListener = View.OnClickListener {
        // Only v_llGoBackContainer has this listener attached, so any other id would do nothing.
        when (it.id) {
            R.id.v_llGoBackContainer -> {
                m_baseActivity.closeCountryFragment()
            }
        }
    }
}
