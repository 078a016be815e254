/*
 * Gives DiffUtil a position-based comparison of two string lists, matching items by string
 * equality.
 */
package com.sollerel.utils

import android.support.v7.util.DiffUtil

import java.util.ArrayList

class StringDiffUtils(val oldArray: ArrayList<String>, val newArray: ArrayList<String>) : DiffUtil.Callback() {

    /**
     * Identity and content use the same equality check, so an edited string shows up as a removal
     * plus an insertion, never as a change; for example, old [a, b] against new [b, c] keeps b,
     * removes a and inserts c.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldArray[oldItemPosition] == newArray[newItemPosition]
    }

    override fun getOldListSize(): Int {
        return oldArray.size
    }

    override fun getNewListSize(): Int {
        return newArray.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldArray[oldItemPosition] == newArray[newItemPosition]
    }
}
