/*
 * Turns an image file into an Observable that emits a multipart upload part. Files under the size
 * limit are wrapped directly through AppUtils. Larger files are decoded with Glide at half their
 * width and height and rewritten as JPEG next to the original, which is deleted. The check then
 * repeats on the new file until it fits. Glide's submit().get() blocks, so subscribers should run
 * this off the main thread.
 */
package air.com.musclemotion.utils

import air.com.musclemotion.App
import air.com.musclemotion.common.Logger
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import okhttp3.MultipartBody
import java.io.File
import java.io.FileOutputStream
import java.io.UnsupportedEncodingException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

 /**
  * 1024 * 1024 = 1,048,576 bytes; the comparison below is strict, so a file of exactly this size
  * is still shrunk.
  */
 const val AVATAR_MAX_SIZE = 1024 * 1024

 fun prepareAvatarResource(path: String): Observable<MultipartBody.Part> {
    return Observable.create { source -> prepareFileResource(File(path), source) }
}


 /**
  * Recursive: each pass halves both dimensions, so a 4000x3000 source becomes 2000x1500, then
  * 1000x750, and so on, until the written JPEG is under the limit.
  */
 fun prepareFileResource(originalFile: File,
                                 source: ObservableEmitter<MultipartBody.Part>) {
    if (originalFile.length() < AVATAR_MAX_SIZE) {
        try {
            source.onNext(AppUtils.prepareAvatarResource(originalFile.absolutePath))
        } catch (e: UnsupportedEncodingException) {
            Logger.e("ImageUtils", e.message, e)
            source.onError(e)
        }
    } else {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.ENGLISH)
        val time = Calendar.getInstance().time
        val formatted = dateFormat.format(time)
        // The timestamp prefix avoids overwriting the source; every further pass adds another
        // prefix to the name.
        val newPath = formatted + "_" + originalFile.name

        val newFile = File(originalFile.parentFile, newPath)
        var fos: FileOutputStream? = null
        try {
            // This first load has no override, so it only reads the full-size dimensions that are
            // halved below.
            val originalBitmap = Glide.with(App.getApp().applicationContext).asBitmap().load(originalFile).fitCenter().submit().get()
            val newWidth = originalBitmap.width / 2
            val newHeight = originalBitmap.height / 2
            val bitmap = Glide.with(App.getApp().applicationContext)
                    .asBitmap()
                    .load(originalFile)
                    .override(newWidth, newHeight)
                    .fitCenter()
                    .submit()
                    .get()
            fos = FileOutputStream(newFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            // The source is deleted before the recursive call, so a later failure leaves only the
            // resized copy on disk.
            originalFile.delete()
            prepareFileResource(newFile, source)
        } catch (e: Throwable) {
            Logger.e("ImageUtils", e.message, e)
            source.onError(e)
        } finally {
            if (fos != null) {
                fos.flush()
                fos.close()
            }
        }
    }
}
