/*
 * Holds mutable session values shared across the whole process, empty until assigned.
 */
package com.veldeto.country.br.data

object DataStore {
    var userPhoto: String = ""
    var nickName: String = ""
    var loginKey: String = ""
    var photoServiceKey: String = ""
    var commServiceKey: String = ""
    var login_type: Int = 99
}
