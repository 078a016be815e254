/*
 * Static helpers for the UI layer: cutting a file name out of a URL, finding an attachment or top
 * speak by id in a list, and turning a dp size into whole pixels.
 */
package com.sollerel.ui.comman

import android.content.res.Resources
import android.util.TypedValue

import com.sollerel.model.TopSpeak
import com.sollerel.model.calturebook.SectionAttachment

class AppFunctions {

    companion object{
        /**
         * Takes the text between the last slash and the last dot, so "a/b/report.pdf" gives
         * "report"; "a/b.c.d" gives "b.c", and a URL with no slash gives null.
         */
        fun getFileNameFromUrl(url: String): String?{
            if (url.contains("/")){
                val startingPoint = url.lastIndexOf("/")
                // Without an extension after the last slash, the name runs to the end
                val endingPoint = url.lastIndexOf(".").let { if (it > startingPoint) it else url.length }
                return url.substring(startingPoint+1,endingPoint)
            }else{
                return null
            }
        }

        fun getAttachmentById(attachmentList: ArrayList<SectionAttachment>, attId: String): SectionAttachment?{
            // Returns the first element whose tmm_id equals attId, or null; an ArrayList argument
            // resolves to this overload rather than the List one below.
            return attachmentList.find { it.tmm_id == attId }
        }

        fun getTopSpeakById(topSpeaks: List<TopSpeak>, id: String): TopSpeak?{
            return topSpeaks.find {
                it.id == id
            }
        }

        fun getAttachmentById(attachments: List<SectionAttachment>, id: String): SectionAttachment? {
            return attachments.find { it.tmm_id == id }
        }

        fun getPxFromDp(resources: Resources, dpValue: Float): Int{
            // The pixel value is truncated, so 10dp at density 2.625 gives 26.25 and returns 26.
            return TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dpValue,
                    resources.displayMetrics
            ).toInt()
        }
    }
}
