/*
 * Stores three drawable resource IDs that subclasses assign through the protected setters and
 * expose through the abstract getters, so callers only see the get*Background methods. Each ID
 * stays 0 until a subclass sets it; a subclass init block runs after these fields are initialised,
 * so its assignments are the ones that stay.
 */
package com.veldeto.country.br.data.resource

abstract class ThemeSuper {

    private var mainBackgroundResource : Int = 0
    private var barBackgroundResource : Int = 0
    private var playBackgroundResource : Int = 0


    abstract fun getMainBackground() : Int
    abstract fun getBarBackground() : Int
    abstract fun getPlayBackground() : Int


    protected fun getMainBackgroundResource() : Int {
        return mainBackgroundResource
    }

    protected fun getBarBackgroundResource() : Int {
        return barBackgroundResource
    }

    protected fun getPlayBackgroundResource() : Int {
        return playBackgroundResource
    }

 protected fun setMainBackgroundResource(nMainResId: Int){
        mainBackgroundResource = nMainResId
    }

    protected fun setBarBackgroundResource(nBarResId: Int){
       barBackgroundResource = nBarResId
    }

    protected fun setPlayBackgroundResource(nPlayResId: Int){
        playBackgroundResource = nPlayResId
    }


}
