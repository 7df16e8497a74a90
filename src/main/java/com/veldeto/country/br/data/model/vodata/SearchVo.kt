/*
 * Holds one search entry; being Serializable, it can travel whole in a Bundle.
 */
package com.veldeto.country.br.data.model.vodata

import java.io.Serializable

class SearchVo: Serializable {
    var searchText = ""

    var searchDate = ""

    var searchDeleted = 0

    var searchIdx = 0
}
