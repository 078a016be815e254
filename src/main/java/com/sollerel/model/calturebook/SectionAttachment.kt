/*
 * Carries one media attachment's fields; tmm_id and tmm_created_on default to empty strings, the
 * other strings to null, and downloadStatus to 0.
 */
package com.sollerel.model.calturebook

class SectionAttachment{
    var tmm_id:String =""
    var tmm_media_type:String?=null
    var tmm_file_name:String?=null
    var tmm_user_id:String?=null
    var tmm_user_type:String?=null
    var tmm_media_type_id:String?=null
    var tmm_media_category:String?=null
    var tmm_created_on:String=""
    var downloadStatus:Int=0
}
