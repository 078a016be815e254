/*
 * Name and extension pair produced by SollerelFileSystem.getFileParams from a URL.
 */
package com.sollerel.data.entity

data class FileParams (
    val filePrefix: String,
    val fileSuffix: String
)
