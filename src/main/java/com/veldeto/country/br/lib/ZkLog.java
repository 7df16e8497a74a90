/*
 * Gates logcat output behind the static m_bDebug flag. The Context overloads also append lines to
 * a per-day file on external storage when m_bFileLog is set. Callers set these static flags, and
 * every overload reads them on each call, so a change takes effect at once. WriteLog builds the
 * path root/LOG_PATH/packageName/sp_YYYYMMDD.log and appends one timestamped line to it. Any
 * exception it hits is only reported to logcat.
 */
package com.veldeto.country.br.lib;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.Charset;
import java.util.Calendar;
import java.util.TimeZone;

public class ZkLog
{
    /**
     * Left unassigned, so it starts false and nothing reaches logcat until a caller sets it.
     */
    public static boolean m_bDebug;
    public static boolean m_bFileLog = false;
    /**
     * Directory under the external storage root; WriteLog writes nothing unless this directory
     * already exists.
     */
    public static String LOG_PATH = "Xw";


    /**
     * Static synchronized locks on the class, so concurrent callers take turns and their lines do
     * not interleave within the file.
     */
    public static synchronized void WriteLog(Context context, String level, String tag, String text)
    {
        try
        {
            String root = Environment.getExternalStorageDirectory().getAbsolutePath();
            Calendar c = Calendar.getInstance(TimeZone.getDefault());
            String path = root + "/" + LOG_PATH;

            File logDir = new File(path);
            // The base directory is never created here, so file logging stays inert on a device
            // where it is absent.
            if (!logDir.exists()) return;

            path += "/" + context.getPackageName();
            logDir = new File(path);
            // The first call per package only creates the package subdirectory and drops its
            // message; later calls write.
            if (!logDir.exists())
            {
                logDir.mkdir();
                return;
            }

            // Calendar.MONTH is zero-based, hence the +1; the date in the name makes a new file
            // start each local day.
            path += "/" + String.format("sp_%04d%02d%02d.log",
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
            // A line reads like "[e 09:05:07] {tag} text", using the 24-hour local time taken from
            // the same Calendar as the file name.
            String logStr = String.format("[%s %02d:%02d:%02d] {%s} ", level, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), tag);
            logStr += text + "\n";

            File logFile = new File(path);
            // Append mode keeps earlier lines of the same day; the stream is opened and closed on
            // every call.
            FileOutputStream outputStream = new FileOutputStream(logFile, true);
            outputStream.write(logStr.getBytes(Charset.forName("utf8")));
            outputStream.close();
        }
        catch (Exception e)
        {
            // Failures, such as a null context once the base directory exists, stop here and never
            // reach the caller.
            Log.e("XwLog", "WriteLog exception : " + e.getMessage());
        }
    }

    /**
     * The overloads without a Context only go to logcat, and only while m_bDebug is set.
     */
    public static void d(String tag, String text)
    {
        if (m_bDebug) android.util.Log.d(tag, text);
    }

    public static void e(String tag, String text)
    {
        if (m_bDebug) android.util.Log.d(tag, text);
    }

    public static void i(String tag, String text)
    {
        if (m_bDebug) android.util.Log.d(tag, text);
    }

    public static void v(String tag, String text)
    {
        if (m_bDebug) android.util.Log.v(tag, text);
    }

    public static void d(String tag, String text, Throwable throwable)
    {
        if (m_bDebug) android.util.Log.v(tag, text, throwable);
    }

    public static void e(String tag, String text, Throwable throwable)
    {
        if (m_bDebug) android.util.Log.v(tag, text, throwable);
    }

    public static void i(String tag, String text, Throwable throwable)
    {
        if (m_bDebug) android.util.Log.v(tag, text, throwable);
    }

    public static void v(String tag, String text, Throwable throwable)
    {
        if (m_bDebug) android.util.Log.v(tag, text, throwable);
    }


    /**
     * The two flags are checked independently, so a message can reach logcat, the file, both or
     * neither; the level letter is written into the file line.
     */
    public static void d(Context context, String tag, String text)
    {
        if (m_bDebug) { android.util.Log.d(tag, text); }
        if (m_bFileLog)
        {
            WriteLog(context,"d", tag, text);
        }
    }

    public static void e(Context context, String tag, String text)
    {
        if (m_bDebug) { android.util.Log.d(tag, text); }
        if (m_bFileLog)
        {
            WriteLog(context,"e", tag, text);
        }
    }

    public static void i(Context context, String tag, String text)
    {
        if (m_bDebug) { android.util.Log.d(tag, text); }
        if (m_bFileLog)
        {
            WriteLog(context,"i", tag, text);
        }
    }

    public static void v(Context context, String tag, String text)
    {
        if (m_bDebug) { android.util.Log.v(tag, text);	}
        if (m_bFileLog)
        {
            WriteLog(context,"v", tag, text);
        }
    }
}
