/*
 * Holds a nullable code and a nullable list of file strings.
 */
package com.sollerel.model.calturebook

import java.util.ArrayList

class UploadSectionImageDocumentObject {
    var code:String?=null
    var files:ArrayList<String>?=null
}
