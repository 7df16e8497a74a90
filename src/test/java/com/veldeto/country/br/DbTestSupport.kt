package com.veldeto.country.br

import com.veldeto.country.br.data.db.AppDatabase
import java.util.concurrent.Executors

/**
 * Room refuses queries on the main thread, where Robolectric runs a test: run the block on a
 * worker. The database singleton is dropped first, so that each test opens its own file.
 */
fun <T> onDbThread(block: () -> T): T {
    val field = AppDatabase::class.java.getDeclaredField("instance")
    field.isAccessible = true
    field.set(null, null)
    val pool = Executors.newSingleThreadExecutor()
    try {
        return pool.submit(block).get()
    } finally {
        pool.shutdown()
    }
}
