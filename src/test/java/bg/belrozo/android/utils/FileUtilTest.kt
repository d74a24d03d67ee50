/*
 * Robolectric checks of FileUtil cover the view intent it builds for a file, how it finds a MIME
 * type, and how it maps file names to extensions and extensions to icon drawables.
 */
package bg.belrozo.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import bg.belrozo.android.R
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FileUtilTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun openFileIntentGivesTheProvidersContentUriWithTheReadGrant() {
        val intent = FileUtil.getOpenFileIntent(context, File(context.filesDir, "report.pdf"), null, null)

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("content://in.belrozo.android.provider/files/report.pdf", intent.data.toString())
        // Comparing flags with equality requires the read grant to be the only flag set.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, intent.flags)
    }

    @Test
    fun mimeTypeComesFromTheProviderOrTheExtension() {
        val contentUri = Uri.parse("content://in.belrozo.android.provider/files/report.pdf")

        assertEquals("application/pdf", FileUtil.getMimeType(context, contentUri))
        // Extension lookup ignores case, so JPG gives image/jpeg. An unknown extension gives an
        // empty string, not null.
        assertEquals("image/jpeg", FileUtil.getMimeType(context, Uri.parse("file:///sdcard/Photo.JPG")))
        assertEquals("", FileUtil.getMimeType(context, Uri.parse("file:///sdcard/notes.nosuchtype")))
    }

    @Test
    fun extensionAndIconOfAFileName() {
        assertEquals("jpg", FileUtil.getFileExtensionFromName("Photo.JPG"))
        // A leading dot alone is no extension. A dot in a directory name does not count when the
        // last segment has none.
        assertEquals("", FileUtil.getFileExtensionFromName(".profile"))
        assertEquals("", FileUtil.getFileExtensionFromName("/sdcard/my.docs/readme"))
        assertEquals("", FileUtil.getFileExtensionFromName(null))
        assertEquals(R.drawable.ic_file_type_jpg, FileUtil.getFileTypeIconId("jpg"))
        assertEquals(R.drawable.ic_file_type_undefined, FileUtil.getFileTypeIconId(""))
        // Icon lookup is case-sensitive: PDF falls back to the undefined icon, unlike lower-case
        // pdf.
        assertEquals(R.drawable.ic_file_type_undefined, FileUtil.getFileTypeIconId("PDF"))

        val types = "pdf csv txt gif png jpg jpeg doc docx xls xlsx ppt pptx odp ods odt".split(" ")
        // Sixteen listed types plus "undefined" give 17 distinct ids, so no two of these inputs
        // share a drawable.
        assertEquals(17, (types + "undefined").map { FileUtil.getFileTypeIconId(it) }.toSet().size)
    }
}
