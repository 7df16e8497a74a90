/*
 * Typed list of TubeSpcVo entries, adding no behavior beyond ArrayList.
 */
package com.veldeto.country.br.data.model.list

import com.veldeto.country.br.data.model.vodata.TubeSpcVo

import java.util.ArrayList

class TubeSpcArray : ArrayList<TubeSpcVo>() {
}
