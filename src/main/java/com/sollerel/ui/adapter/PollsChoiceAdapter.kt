/*
 * Shows poll choice strings in a RecyclerView, one row per string in the list it is given, and
 * changes that list in place. onCreateViewHolder inflates each row and ChoiceHolder.bindChoices
 * fills it. The row's remove button reports back through the fragment, cast to
 * ChoiceAdapterCallbacks. addChoice adds a choice and redraws every row, while updateChoiceList
 * replaces all choices and animates only the rows that a diff finds changed.
 */
package com.sollerel.ui.adapter

import android.support.v4.app.Fragment
import android.support.v7.util.DiffUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.sollerel.R
import com.sollerel.utils.StringDiffUtils

class PollsChoiceAdapter(val fragment: Fragment,
                         val arrayList: ArrayList<String>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    interface ChoiceAdapterCallbacks {
        fun onRemoveChoiceClicked(position: Int)
        fun onAdapetrChoiceClicked(text: String)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_poll_choice, parent, false)
        return ChoiceHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = arrayList[position]
        (holder as ChoiceHolder).bindChoices(model, fragment)
    }

    fun addChoice(title: String) {
        arrayList.add(title)
        notifyDataSetChanged()
    }

    class ChoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindChoices(title: String, fragment: Fragment) {
            val tvChoiceTitle = itemView.findViewById<TextView>(R.id.tv_choice)
            val btnRemoveChoice = itemView.findViewById<ImageView>(R.id.btn_remove)
            // The fragment must implement ChoiceAdapterCallbacks, or this cast throws
            // ClassCastException each time a row is bound.
            val callbacks = fragment as PollsChoiceAdapter.ChoiceAdapterCallbacks
            tvChoiceTitle.text = title
            // adapterPosition is read when the click happens, not at bind time, so the index still
            // matches the row after earlier rows are removed or shifted.
            btnRemoveChoice.setOnClickListener { callbacks.onRemoveChoiceClicked(adapterPosition) }

        }
    }

    fun updateChoiceList(updatedList: ArrayList<String>) {
        // The diff must be computed before arrayList is cleared, because it compares the old
        // contents with the new ones. The result is dispatched only after the list holds the new
        // items, so rebinding reads the updated data.
        val diffResult = DiffUtil.calculateDiff(
                StringDiffUtils(arrayList, updatedList))
        arrayList.clear()
        arrayList.addAll(updatedList)
        diffResult.dispatchUpdatesTo(this)
    }
}
