/*
 * Holds an image's name and two URL strings, all nullable; the JSON key image fills image_name.
 */
package com.sollerel.model

import com.google.gson.annotations.SerializedName

class SectionImagesObject{
    @SerializedName("image")
    var image_name:String?=null
    var url:String?=null
    var image_url:String?=null
}
