/*
 * Makes subclasses wait to run onDataReady until two things have happened, in either order: the
 * fragment's activity setup and the data load. The initialized flag is set in onActivityCreated
 * and the dataLoaded flag is set by onDataLoadCompleted. Whichever of the two arrives second calls
 * onDataReady. The host is cached as a BaseActivity so it stays reachable after the fragment
 * detaches.
 */
package com.veldeto.country.br.component.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.data.model.list.TubeArray

open class BaseFragment : Fragment() {
    var dataLoaded: Boolean = false
    var initialized: Boolean = false

    internal var act: BaseActivity? = null

    /**
     * Prefers the live host and falls back to the cached reference when activity is null; a host
     * that is not a BaseActivity throws ClassCastException.
     */
    fun getAct(): BaseActivity? = activity as BaseActivity? ?: act

    open fun sortList(nSortType: Int) {}

    open fun clearSelItems(arr: TubeArray) {
        for (hItem in arr) {
            hItem.bSelected = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val actv = activity as BaseActivity?
        if (actv != null) act = actv

        // If the load finished first, dataLoaded is already true and onDataReady runs here.
        // Because initialized is never reset, this path fires at most once per instance.
        if (!this.initialized) {
            this.initialized = true
            if (this.dataLoaded)
                onDataReady()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    // Called once the fragment is initialized and its data has been loaded
    protected open fun onDataReady() {}

    /**
     * Once the fragment is initialized, each later call runs onDataReady again.
     */
    open fun onDataLoadCompleted() {
        this.dataLoaded = true
        if (this.initialized) {
            onDataReady()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
