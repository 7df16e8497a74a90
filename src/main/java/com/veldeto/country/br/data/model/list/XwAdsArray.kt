/*
 * Typed list of XwAds entries, adding no behavior beyond ArrayList.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.XwAds

import java.util.ArrayList

class XwAdsArray : ArrayList<XwAds>() {
}
