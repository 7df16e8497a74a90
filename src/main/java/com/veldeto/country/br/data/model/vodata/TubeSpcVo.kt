/*
 * Plain holder of ids, a type and a rank, with defaults.
 */
package com.veldeto.country.br.data.model.vodata

data class TubeSpcVo(

    var nSpcId: Int = 0,

    var nAppLinkId: Int = 0,

    var nLinkId : Int = 0,

    var nSpcType : Int = 1,

    var nRank : Int = 99999999

    )
