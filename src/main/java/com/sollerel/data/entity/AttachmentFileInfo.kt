/*
 * Holds display and location details for one attachment file, with a mutable offlineStatus.
 */
package com.sollerel.data.entity

data class AttachmentFileInfo (
        val fullName: String,
        val sizeInKb: String,
        val absolutePath: String,
        val isRemovable: Boolean,
        var offlineStatus: Int = 0
)
