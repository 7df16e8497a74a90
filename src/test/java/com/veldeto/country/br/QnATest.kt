/*
 * Follows a help-desk question through the screens against BackendServer. The drawer opens the
 * list screen, which opens the write screen; that screen refuses an empty title, takes a picture
 * from the content picker and uploads. The list then shows the question as waiting, and as
 * answered after server.answer. The read screen shows the answer, and its picture opens a zoom
 * screen that saves a JPEG and sets the wallpaper. HostWallpaperManager is installed as a shadow
 * for that last step, and each screen is built by hand from the intent the one before it started.
 */
package com.veldeto.country.br

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.veldeto.country.br.component.activity.PictureZoomActivity
import com.veldeto.country.br.component.activity.QnAListActivity
import com.veldeto.country.br.component.activity.QnAReadActivity
import com.veldeto.country.br.component.activity.QnAWriteActivity
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import standin.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostWallpaperManager::class])
class QnATest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        resetAppDatabase()
        server = startBackend()
    }

    @After
    fun tearDown() = server.stop()

    private fun rows(list: Activity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.v_recyclerView)
        // Rows exist only after layout. A 2000-pixel height binds every row these checks expect,
        // and each row's v_tvTitle is read.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.v_tvTitle).text.toString() }
    }

    @Test
    fun aQuestionWrittenFromTheDrawerWaitsInTheListThenReadsWithItsAnswer() {
        val main = startProgram()
        main.findViewById<View>(R.id.v_llNotice).performClick()
        // The controller is kept, not only the activity, so the test can later drive pause and
        // resume to make the list reload.
        val listScreen = Robolectric.buildActivity(QnAListActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val list = listScreen.get()
        list.findViewById<View>(R.id.v_btnQna).performClick()
        val write = Robolectric.buildActivity(QnAWriteActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()

        write.findViewById<View>(R.id.v_btnUpload).performClick()
        // The first upload, with no title, is refused with the upload_no_title toast.
        assertEquals(write.getString(R.string.upload_no_title), ShadowToast.getTextOfLatestToast())
        write.findViewById<EditText>(R.id.v_etTitle).setText("No sound")
        write.findViewById<EditText>(R.id.v_etContents).setText("Rádio Caipira is silent")
        // a picture from the phone's pictures, through the first cell
        val pictures = write.findViewById<RecyclerView>(R.id.v_recyclerViewPicture).apply { measure(0, 0); layout(0, 0, 1080, 300) }
        // Clicking the first picture cell starts an activity for a result, which
        // nextStartedActivityForResult returns.
        pictures.getChildAt(0).performClick()
        val pick = shadowOf(write).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // a picture from the phone's pictures (a PNG), as the picker hands it: a content address
        val picture = Uri.parse("content://org.example.gallery/pictures/1")
        // The resolver shadow serves the app's own ic_error.png for that address, so the write
        // screen reads real PNG bytes. The file path is relative to the folder the tests run in.
        shadowOf(write.contentResolver).registerInputStream(picture, File("src/main/res/drawable/ic_error.png").inputStream())
        // receiveResult delivers RESULT_OK with the picture address as data, as the picker would.
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        write.findViewById<View>(R.id.v_btnUpload).performClick()
        // The write screen finishes itself once the question has been sent.
        waitFor("the question sent") { write.isFinishing }
        assertEquals("Rádio Caipira is silent", server.questions.single()["contents"])
        // The question's img_url_1 must point under the server's upload path, which shows that the
        // picture was uploaded and its address sent with the question.
        assertTrue(server.questions.single()["img_url_1"]!!.startsWith(server.baseUrl + "upload/"))

        // back on the list: waiting, not answered
        listScreen.pause().resume()
        waitFor("the question listed") { rows(list) == listOf("No sound") }
        // v_btnCompleted switches the list to answered questions, and the waiting question is not
        // among them.
        list.findViewById<View>(R.id.v_btnCompleted).performClick()
        assertEquals(emptyList<String>(), rows(list))

        // answered by the help desk: it shows among the answered ones, and reads with its answer
        server.answer("No sound", "Fixed, thanks")
        // Pausing and resuming the list makes it load again, now that the server holds the answer.
        // The list still shows answered questions.
        listScreen.pause().resume()
        waitFor("the answered question") { rows(list) == listOf("No sound") }
        list.findViewById<RecyclerView>(R.id.v_recyclerView).getChildAt(0).performClick()
        val read = Robolectric.buildActivity(QnAReadActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        assertEquals("Fixed, thanks", read.findViewById<TextView>(R.id.v_tvAnswer).text.toString())
        assertEquals(View.VISIBLE, read.findViewById<View>(R.id.v_llAnswerContainer).visibility)
        // The picture uploaded with the question shows in v_ivImg1.
        assertEquals(View.VISIBLE, read.findViewById<View>(R.id.v_ivImg1).visibility)
    
        // its picture, zoomed: saved to the phone's pictures, and set as the wallpaper
        read.findViewById<View>(R.id.v_ivImg1).performClick()
        val zoom = Robolectric.buildActivity(PictureZoomActivity::class.java, shadowOf(read).nextStartedActivity).setup().get()
        zoom.findViewById<View>(R.id.v_llDownload).performClick()
        // getLatestDialog can be null before any dialog opens, hence the ?. call. The wait holds
        // until a showing dialog has its v_btnClose gone.
        waitFor("the saved notice") { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().findViewById<View>(R.id.v_btnClose).visibility == View.GONE }
        val folder = File(android.os.Environment.getExternalStorageDirectory(), zoom.getString(R.string.app_title))
        // Exactly one .jpg must be in the folder named after app_title under external storage.
        assertEquals(1, folder.listFiles()!!.count { it.name.endsWith(".jpg") })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.v_btnOK).performClick()
        zoom.findViewById<View>(R.id.v_llWallPaper).performClick()
        // The wallpaper action asks for confirmation first. Its OK leads to the success toast and
        // to a bitmap stored by HostWallpaperManager.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.v_btnOK).performClick()
        waitFor("the wallpaper") { ShadowToast.getTextOfLatestToast() == zoom.getString(R.string.set_background_wallpaper_success) }
        assertTrue(HostWallpaperManager.bitmap != null)
    }
}
