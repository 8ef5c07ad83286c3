/*
 * Helpers for file extensions, Base64 encoding, relative-time text, word casing and toasts, with
 * no shared state. Image files are shrunk by processBitmap and written as PNG Base64 by
 * mEncodeBitmap, with raw bytes as the fallback. mCalculateTime parses a date, gets a rounded unit
 * split from mSPSACompareTime and lets mSPSADiffToString word the largest non-zero unit.
 */
package com.renrotix.v3.tomas.mcommons.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import android.widget.Toast
import com.renrotix.v3.mcoreui.utils.date.mToDate
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Date

//Kotlin extensions
fun String.getExtensionDoc(): String {
    // "docs/v1.2/report.pdf" gives "pdf"; a name with no dot comes back whole.
    return this.substringAfterLast("/").substringAfterLast(".")
}

fun File.mEncodeB64(): String {
    // A non-image file decodes to null and the call on it throws, so it falls back to raw bytes;
    // only the image path wraps Base64 lines.
    return try {
        val bitmap = BitmapFactory.decodeFile(absolutePath)
        bitmap.mEncodeBitmap()
    } catch (e: Exception) {
        e.printStackTrace()
        encodeFileB64()
    }
}

private const val DEFAULT_SIZE: Int = 1240
/**
 * E.g. 2480x1754 at size 1240 becomes 1240x877; Long math avoids Int overflow and the height stays
 * at least 1.
 */
fun Bitmap.processBitmap(size: Int = DEFAULT_SIZE): Bitmap {
    // The threshold is the given size; the result keeps the original aspect ratio.
    return if (width >= size) Bitmap.createScaledBitmap(this, size, (height.toLong() * size / width).toInt().coerceAtLeast(1), false) else this;
}


private const val DEFAULT_QUALITY: Int = 80
fun Bitmap.mEncodeBitmap(size: Int = DEFAULT_SIZE, quality: Int = DEFAULT_QUALITY): String {
    val stream = ByteArrayOutputStream()
    processBitmap(size)
        .compress(Bitmap.CompressFormat.PNG, quality, stream)
    return Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT)
}

fun File.encodeFileB64() = Base64.encodeToString(readBytes(), Base64.NO_WRAP)

fun String.mCalculateTime(): String {
    val current = Date()
    val itemDate = this.mToDate()
    return when {
        // An unparseable string gives null and falls through to the empty result.
        itemDate?.after(current) == true || itemDate?.compareTo(current) == 0 -> {
            "En este momento";
        }
        itemDate != null && itemDate.before(current) -> {
            val diffArr = mSPSACompareTime(current.time, itemDate.time)
            // 90 minutes ago splits as [0,1,30,0], giving "Hace 1 hora"; under one second every
            // unit is 0 and the text is empty.
            when {
                diffArr[0] >= 1 -> mSPSADiffToString(diffArr, 0, "dia", "dias")
                diffArr[1] >= 1 -> mSPSADiffToString(diffArr, 1, "hora", "horas")
                diffArr[2] >= 1 -> mSPSADiffToString(diffArr, 2, "minuto", "minutos")
                else -> mSPSADiffToString(diffArr, 3, "segundo", "segundos")
            }
        }
        else -> ""
    }
}

fun mSPSADiffToString(
    diffArr: Array<Long>,
    index: Int,
    single: String,
    plural: String
): String {
    return when {
        diffArr[index].toInt() == 1 -> "Hace 1 $single"
        diffArr[index].toInt() > 1 -> "Hace ${diffArr[index].toInt()} $plural"
        else -> ""
    }
}

// Returns [days, hours, minutes, seconds] between both times, rounding up each unit when the next smaller one passes its half
fun mSPSACompareTime(startTime: Long, endTime: Long): Array<Long> {
    val minimumSecAccept = 30
    // These values are whole units, not milliseconds; rounding needs the larger unit to be at
    // least 1 already, so 2h 45m 40s gives [0,3,46,40] but 0h 45m keeps 0 hours.
    val different = startTime - endTime
    val secondsInMilli: Long = different / 1000 % 60
    val minutesInMilli: Long = different / 60000 % 60
    val hoursInMilli: Long = different / 3600000 % 24
    val daysInMilli: Long = different / 86400000

    val minutesInMilliTemp: Long =
        if (secondsInMilli > minimumSecAccept && minutesInMilli >= 1) minutesInMilli + 1 else minutesInMilli
    val hoursInMilliTemp: Long =
        if ((minutesInMilli > minimumSecAccept && hoursInMilli >= 1) || minutesInMilliTemp == 60L) hoursInMilli + 1 else hoursInMilli
    val daysInMilliTemp: Long =
        if ((hoursInMilli > 12 && daysInMilli >= 1) || hoursInMilliTemp == 24L) daysInMilli + 1 else daysInMilli

    return arrayOf(
        daysInMilliTemp,
        hoursInMilliTemp % 24,
        minutesInMilliTemp % 60,
        secondsInMilli
    )
}


fun String.mCapitalize(): String {
    var capitalizedText = ""
    // "hOLA  mUNDO" gives "Hola  Mundo": the empty piece from a double space still adds a space.
    this.split(" ").forEach {
        // Every word gets a trailing space; the last one is dropped on return.
        capitalizedText += "${it.toLowerCase().capitalize()} " //añadimos un espacio
    }
    return capitalizedText.dropLast(1)
}


fun Context.mShowMessageToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

/**
 * Both functions compile to the same static JVM signature, so this one needs another name.
 */
@JvmName("mShowMessageToastIn")
fun mShowMessageToast(context: Context, message: String) = context.mShowMessageToast(message)
