/*
 * Maps remote file URLs to per-type folders under the app's internal files directory and checks
 * whether a file is already stored there. getFileParams splits the last path segment into a name
 * and an extension, and getUrlFileType classifies that extension. getPossibleSubdirectory turns
 * the class into a folder created on demand, and isFilePresent looks for prefix.suffix inside it.
 */
package com.sollerel.constant

import android.content.Context
import com.sollerel.data.entity.FileParams
import java.io.File
import java.util.Locale

class SollerelFileSystem {

    companion object {

        /**
         * Type codes returned by getUrlFileType; -1 there means the URL has no usable name and
         * extension.
         */
        var URL_TYPE_VIDEO = 1
        var URL_TYPE_AUDIO = 2
        var URL_TYPE_DOCUMENT = 3
        var URL_TYPE_IMAGE = 4

        private fun getBaseDir(context: Context): File {
            return context.filesDir
        }

        /**
         * Removes the whole internal files directory, including every type folder below it; any
         * exception is swallowed, so callers get no signal of failure.
         */
        fun deleteDataFiles(context: Context) {
            try {
                getBaseDir(context).deleteRecursively()
            } catch (e: Exception) { }
        }

        fun getVideosDir(context: Context): File {
            val videoDir = File (getBaseDir(context), "Videos/")
            // mkdir creates only this one level below filesDir; each directory getter makes its
            // folder on first use, so lookups through them have a side effect.
            if (!videoDir.exists()) videoDir.mkdir()
            return File (getBaseDir(context), "Videos/")
        }

        fun getAudiosDir(context: Context): File {
            val audioDir = File (getBaseDir(context), "Sounds/")
            if (!audioDir.exists()) audioDir.mkdir()
            return audioDir
        }

        fun getImagesDir(context: Context): File {
            val imageDir = File (getBaseDir(context), "Pictures/")
            if (!imageDir.exists()) imageDir.mkdir()
            return imageDir
        }

        fun getDocumentsDir(context: Context): File {
            val docDir = File (getBaseDir(context), "Docs/")
            if (!docDir.exists()) docDir.mkdir()
            return docDir
        }

        fun getFileParams(remoteFileUrl: String): FileParams? {
            if (remoteFileUrl.contains("/") && remoteFileUrl.contains(".")) {
                // no extension in the last path segment (e.g. a dot only in the host)
                if (remoteFileUrl.lastIndexOf(".") < remoteFileUrl.lastIndexOf("/") + 1) return null
                val prefix = remoteFileUrl.substring(remoteFileUrl.lastIndexOf("/") + 1, remoteFileUrl.lastIndexOf("."))
                // Everything after the last dot stays in the suffix, so "v/clip.mp4?x=1" yields
                // "mp4?x=1".
                val suffix = remoteFileUrl.substring(remoteFileUrl.lastIndexOf(".") + 1, remoteFileUrl.length)
                return FileParams(prefix, suffix)
            } else return null
        }

        fun getUrlFileType(remoteUrl: String): Int {
            val videosFormats = ArrayList<String>()
            val documentFormats = ArrayList<String>()
            val audioFormats = ArrayList<String>()
            val imagesFormats = ArrayList<String>()
            // pictures formats files filters
            imagesFormats.add("png")
            imagesFormats.add("jpg")
            imagesFormats.add("jpeg")
            // videos formats files filters
            videosFormats.add("mkv")
            videosFormats.add("mp4")
            videosFormats.add("3gp")
            videosFormats.add("avi")
            videosFormats.add("flv")
            // documents formats files filters
            documentFormats.add("doc")
            documentFormats.add("pdf")
            documentFormats.add("txt")
            documentFormats.add("xls")
            documentFormats.add("ppt")
            documentFormats.add("pptx")
            documentFormats.add("zip")
            // audios formats files filters
            audioFormats.add("mp3")
            audioFormats.add("wav")
            audioFormats.add("amr")
            audioFormats.add("ogg")
            audioFormats.add("aac")
            val fileParams = getFileParams(remoteUrl)
            var type = -1
            if (fileParams != null) {
               // Matching uses the default-locale lowercase suffix; any suffix absent from the
               // three lists, such as "docx" or "csv", falls to URL_TYPE_DOCUMENT, so -1 comes
               // only from a null getFileParams.
               type = if (videosFormats.contains(fileParams.fileSuffix.lowercase(Locale.getDefault()))) URL_TYPE_VIDEO
               else if (audioFormats.contains(fileParams.fileSuffix.lowercase(Locale.getDefault()))) URL_TYPE_AUDIO
               else if (imagesFormats.contains(fileParams.fileSuffix.lowercase(Locale.getDefault()))) URL_TYPE_IMAGE
               else URL_TYPE_DOCUMENT
            }
            return type
        }

        fun getPossibleSubdirectory(remoteUrl: String, context: Context): File {
            val type = getUrlFileType(remoteUrl)
            // A -1 type also lands in the documents folder, so every URL maps to some directory.
            return if (type == URL_TYPE_VIDEO) getVideosDir(context)
            else if (type == URL_TYPE_AUDIO) getAudiosDir(context)
            else if (type == URL_TYPE_IMAGE) getImagesDir(context)
            else getDocumentsDir(context)
        }

        fun isFilePresent(remoteUrl: String, context: Context): Boolean {
            val fileParams = getFileParams(remoteUrl)
            var isPresent = false
            if (fileParams != null) {
                // Rebuilds the exact stored name from the URL; the comparison against listed names
                // is case-sensitive and does not look into subfolders.
                val fileName = fileParams.filePrefix + "." + fileParams.fileSuffix
                val subDir = getPossibleSubdirectory(remoteUrl, context)
                // Proceeds only when the folder exists, can be listed and holds at least one
                // entry; otherwise the result stays false.
                if (!(!subDir.exists() || subDir.listFiles() == null) && subDir.listFiles()!!.isNotEmpty()) {
                    val filesList = ArrayList<String>()
                    for (file in subDir.listFiles()!!) filesList.add(file.name)
                    isPresent = filesList.contains(fileName)
                }
            }
            return isPresent
        }

    }
}
