/*
 * Helpers that the Robolectric tests call in a fixed order. resetAppDatabase runs first, then
 * startBackend serves stubs/catalogue.json, and startProgram walks from StartActivity to the main
 * screen. After that, waitFor, onDbThread, list and visibleTexts poll the screens, query the
 * database and read what is shown. waitFor is the only loop here that drains the main looper, so
 * every asynchronous answer a test waits for arrives while it runs.
 */
package com.veldeto.country.br

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veldeto.country.br.component.activity.BaseActivity
import com.veldeto.country.br.component.activity.StartActivity
import com.veldeto.country.br.data.db.AppDatabase
import java.io.File
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import standin.BackendServer

/**
 * Drops the database singletons, so that each test opens its own files, and forgets the last tap,
 * so that an earlier test's tap does not drop this one's first (BlockTouchTimer).
 */
fun resetAppDatabase() {
    // Clears each class's static instance field through reflection; getDeclaredField throws
    // NoSuchFieldException if a class has no field of that name.
    for (db in listOf(AppDatabase::class.java, com.lorratix.adfactory.internal.db.XwAppDatabase::class.java)) {
        val field = db.getDeclaredField("instance")
        field.isAccessible = true
        field.set(null, null)
    }
    com.veldeto.country.br.lib.BlockTouchTimer::class.java.getDeclaredField("m_nLastTime").apply { isAccessible = true }.setLong(null, 0L)
}

/**
 * Room refuses queries on the main thread, where Robolectric runs a test: run the block on a
 * worker.
 */
fun <T> onDbThread(block: () -> T): T {
    // A new single-thread pool is made for each call. get() blocks the calling thread until the
    // block ends and rethrows its failure wrapped in ExecutionException, and the finally shuts the
    // pool so its thread does not outlive the call.
    val pool = Executors.newSingleThreadExecutor()
    try {
        return pool.submit(block).get()
    } finally {
        pool.shutdown()
    }
}

fun startBackend() = BackendServer(File("stubs/catalogue.json")).start()

/** Runs the main looper (where Retrofit answers) until the condition holds, 20 s at most. */
fun waitFor(what: String, condition: () -> Boolean) {
    // The deadline is wall time, while idle() only runs main-looper work that is already due. The
    // 20 ms sleep lets worker threads, such as the network and database threads, move on between
    // checks.
    val end = System.currentTimeMillis() + 20000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/**
 * Starts the program as its launcher intent does and follows the screens it opens until the main
 * screen shows its lists with no wait overlay.
 */
fun startProgram(): BaseActivity {
    var act: Activity = Robolectric.buildActivity(StartActivity::class.java).setup().get()
    while (true) {
        var next: android.content.Intent? = null
        val from = act
        waitFor("the next screen or the lists") {
            next = shadowOf(from).nextStartedActivity
            // nextStartedActivity removes the intent it returns, so it is read once and kept in
            // next. Robolectric never opens a started screen by itself, so the loop builds it
            // below.
            next != null || (from is BaseActivity && from !is StartActivity && from.m_mgrWait.m_waitCount == 0 && from.m_arrWhole.isNotEmpty())
        }
        val intent = next ?: return from as BaseActivity
        // Every later screen is built as BaseActivity from the intent, whatever component that
        // intent names.
        act = Robolectric.buildActivity(BaseActivity::class.java, intent).setup().get()
    }
}

/** The list (v_recyclerView) of the main screen's fragment of type T. */
inline fun <reified T : androidx.fragment.app.Fragment> list(main: BaseActivity): androidx.recyclerview.widget.RecyclerView =
    main.supportFragmentManager.fragments.filterIsInstance<T>().first().requireView().findViewById(R.id.v_recyclerView)

/** The texts of the visible TextViews below a view, in layout order. */
fun visibleTexts(v: View): List<String> = when {
    // A hidden view hides its whole subtree, and blank texts are left out, so an empty label adds
    // nothing.
    v.visibility != View.VISIBLE -> emptyList()
    v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
    v is ViewGroup -> (0 until v.childCount).flatMap { visibleTexts(v.getChildAt(it)) }
    else -> emptyList()
}
