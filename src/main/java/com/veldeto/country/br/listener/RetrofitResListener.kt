/*
 * Reports a request outcome as success with a Boolean value, or as an error.
 */
package com.veldeto.country.br.listener

interface RetrofitResListener {
    fun onSuccess(value: Boolean)
    fun onError()
}
