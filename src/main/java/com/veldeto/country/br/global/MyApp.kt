/*
 * Plain fields on the Application object, shared by everything that reaches the app. Nothing is
 * saved, so every field is back at its default after a process restart.
 */
package com.veldeto.country.br.global

import android.app.Application
import com.veldeto.country.br.data.model.list.TubeArray

/**
 * The application: what the screens and the player service share. m_nRadioPlayTypePage is the page
 * whose list is playing (1 public, 2 favourites, 3 region, 4 search, 5 recents).
 */
class MyApp : Application() {
    var m_bGroupUse = false
    var m_nRadioPlayTypePage = 0
    var m_nPlayPosition = 0
    /** The start popup is asked once a run, when the main screen first opens. */
    var m_bStartPopupLoaded = false
    var playLink = TubeArray()
}
