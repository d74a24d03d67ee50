package bg.belrozo.android.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import bg.belrozo.android.R
import java.io.File

class FileUtil {

    companion object {

        private const val FILE_TYPE = "*/*"

        /**
         * Generates an intent which is used to open a file in the native application, by given app chooser title
         *
         * @return An intent for opening a file by a native application
         */
        @JvmStatic
        fun getOpenFileIntent(context: Context, file: File, contentType: String?, openWithStr: String?) : Intent {
            // On API 24+ a FileProvider content URI is used and contentType and openWithStr are
            // ignored. Older versions use a file URI with an explicit type, wrapped in a chooser.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                /*if the SDK >= 24 (i.e. Nougat 7+) use a content provider URI for the file*/
                val uri = FileProvider.getUriForFile(context, "in.belrozo.android.provider", file)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = uri
                // Assignment replaces all flags. Without the read grant the receiving app cannot
                // open the content URI.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                intent
            } else {
                val mimeType = if (TextUtils.isEmpty(contentType)) FILE_TYPE else contentType

                val intent = Intent() //create intent
                intent.action = Intent.ACTION_VIEW //set the action
                intent.setDataAndType(Uri.fromFile(file), mimeType) //set the data and type
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val openWithIntent = Intent.createChooser(intent, openWithStr)
                // NEW_TASK lets the chooser be started from a non-activity Context.
                openWithIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                openWithIntent
            }
        }

        /**
         * Gets the MimeType of given uri
         *
         * @return The mime type of given uri
         */
        @JvmStatic
        fun getMimeType(context: Context, uri: Uri) : String  {

            val mimeType: String?
            if (uri.scheme != null && uri.scheme == ContentResolver.SCHEME_CONTENT) {
                val contentResolver = context.contentResolver
                mimeType = contentResolver.getType(uri)
            } else {
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    fileExtension.toLowerCase()
                )
            }

            // An unknown type returns "" instead of null.
            return mimeType ?: ""
        }

        /**
         * Gets the lower-case extension of a file name, like "png" or "jpg".
         *
         * @param filePath
         * @return Extension without the dot("."); "" if there is no extension
         * or the path is null or empty.
         */
        @JvmStatic
        fun getFileExtensionFromName(filePath: String?): String {

            if (TextUtils.isEmpty(filePath)) return ""

            val dot = filePath!!.lastIndexOf(".")
            var extWithoutDot = ""
            // The dot must be in the file name, after its first character, so ".profile" and
            // "my.docs/readme" give "". "Photo.JPG" gives "jpg" and "name." gives "".
            if (dot > filePath.lastIndexOf("/") + 1) {
                extWithoutDot = filePath.substring(dot + 1).toLowerCase()
            }

            return extWithoutDot
        }

        /**
         * Gets the icon id of a mime type or a file type extension
         *
         * @param fileType The file type, e.g. pdf
         * @return The icon id of the given type
         */
        @JvmStatic
        fun getFileTypeIconId(fileType: String?) : Int {
            // Keys are lowercase extensions without the dot. Any other value, such as "PDF", gets
            // the undefined icon.
            return if (TextUtils.isEmpty(fileType))
                R.drawable.ic_file_type_undefined
            else when (fileType) {
                "pdf" -> R.drawable.ic_file_type_pdf
                "csv" -> R.drawable.ic_file_type_csv
                "txt" -> R.drawable.ic_file_type_txt
                "gif" -> R.drawable.ic_file_type_gif
                "png" -> R.drawable.ic_file_type_png
                "jpg" -> R.drawable.ic_file_type_jpg
                "jpeg" -> R.drawable.ic_file_type_jpeg
                "doc" -> R.drawable.ic_file_type_doc
                "docx" -> R.drawable.ic_file_type_docx
                "xls" -> R.drawable.ic_file_type_xls
                "xlsx" -> R.drawable.ic_file_type_xlsx
                "ppt" -> R.drawable.ic_file_type_ppt
                "pptx" -> R.drawable.ic_file_type_pptx
                "odp" -> R.drawable.ic_file_type_odp
                "ods" -> R.drawable.ic_file_type_ods
                "odt" -> R.drawable.ic_file_type_odt
                else -> R.drawable.ic_file_type_undefined
            }
        }

    }
}
