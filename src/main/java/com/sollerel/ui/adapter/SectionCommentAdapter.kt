/*
 * Shows comments on an article. Each row gives the commenter's full name, designation, comment
 * text, a relative posting time and a profile image. onBindViewHolder hands the
 * ArticleDetailFragment and the row's CommentList to CommentHolder.bindData, which fills the row,
 * and Glide loads are tied to that fragment's lifecycle. Every view lookup is nullable, so a
 * layout without one of the ids just skips that field.
 */
package com.sollerel.ui.adapter

import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.model.calturebook.CommentList
import com.sollerel.ui.fragment.culture_book.ArticleDetailFragment
import java.text.SimpleDateFormat
import java.util.Locale

class SectionCommentAdapter(var context: ArticleDetailFragment,
                             var arrayList: ArrayList<CommentList>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface CommentsCallbacks {

        fun upvoteComment(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_section_comment, parent, false)
        return CommentHolder(view)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentHolder).bindData(context, arrayList[position])
    }

    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(context: ArticleDetailFragment, comment: CommentList) {
            val ivAuthorImage: ImageView? = itemView.findViewById(R.id.iv_commenter)
            val tvCommenterName: TextView? = itemView.findViewById(R.id.tv_commenter_name)
            val tvCommentTime: TextView? = itemView.findViewById(R.id.tv_comment_time)
            val tvComment: TextView? = itemView.findViewById(R.id.tv_comment)
            val tvdesgnation: TextView? = itemView.findViewById(R.id.textViewDesgnation)
            val tvvotes: TextView? = itemView.findViewById(R.id.textViewTotalUpVote)
            val ivvotes: ImageView? = itemView.findViewById(R.id.imageviewUpVote)




            // A null lastName becomes an empty string, which leaves a trailing space after
            // firstName.
            val name = "${comment.firstName} ${ comment.lastName?:""}"

            tvCommenterName?.text = name

            tvComment?.text = comment.comment ?: ""
            tvdesgnation?.text = comment.designation ?: ""

            try {

                // A null or blank createdDate is not parsed; the fixed text below is shown
                // instead.
                if (!comment.createdDate.isNullOrBlank()){
                    // createdDate must follow exactly this pattern, and it is read in the device's
                    // default time zone.
                    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

                    val date = sdf.parse(comment.createdDate)

                    // With a minimum resolution of 0, spans as short as seconds are allowed. A
                    // comment made 90 seconds earlier reads like "1 minute ago", and one from
                    // three hours earlier like "3 hours ago".
                    tvCommentTime?.text = DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), 0) ?: comment.createdDate


                }else{
                    tvCommentTime?.text = "Few seconds ago"
                }

            } catch (e: Exception) {
                // On a parse error the time view shows the raw date text.
                tvCommentTime?.text = comment.createdDate
                e.printStackTrace()
            }

            // The profile image loads only when the row layout contains the iv_commenter view.
            ivAuthorImage?.let {
                Glide.with(context).load(comment.profileImage)
                .into(it)
            }
        }
    }
}
