/*
 * Replaces WallpaperManager under Robolectric for tests that list it in @Config shadows. The empty
 * __constructor__ lets the manager be built without a service, and setBitmap only stores the image
 * in the companion, where a test reads it afterwards.
 */
package com.veldeto.country.br

import android.app.IWallpaperManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's wallpaper: Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35
 * lacks (android.app.wallpaper.WallpaperDescription) and cannot load, so a test that sets the
 * wallpaper uses this one, which keeps the bitmap it is given.
 */
@Implements(WallpaperManager::class)
class HostWallpaperManager {
    companion object {
        /**
         * Shared by all instances and kept across tests in the same JVM; nothing here clears it.
         */
        var bitmap: Bitmap? = null
    }

    @Implementation
    protected fun __constructor__(service: IWallpaperManager?, context: Context, handler: Handler?) {
    }

    @Implementation
    fun setBitmap(fullImage: Bitmap) {
        bitmap = fullImage
    }
}
