/*
 * Records one section update: its type, time and updating user, all nullable.
 */
package com.sollerel.model.calturebook

class SectionUpdater {
    var id:String?=null
    var section_id:String?=null
    var update_type:String?=null
    var updated_on:String?=null
    var user_id:String?=null
    var user_type:String?=null
}
