/*
 * Binds the comments of one answer, showing author name, designation, text, upvote count, a
 * relative post time and the commenter's avatar. The adapter holds the answer's position, so an
 * upvote tap can report both the answer and the comment to CommentsCallbacks. An exception
 * anywhere in binding a row is caught and printed, which leaves that row partly filled instead of
 * stopping the list.
 */
package com.sollerel.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.sollerel.R
import com.sollerel.model.questionAnswer.Comment

import java.text.SimpleDateFormat
import java.util.Locale

class AnswerCommentAdapter(
        var context: Context,
        var arrayList: ArrayList<Comment>,
        var answerPosition: Int,
        var commentsCallbacks: CommentsCallbacks
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentHolder(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_answer_comment, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentHolder).bindData(context, arrayList[position])
    }

    inner class CommentHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindData(context: Context, comment: Comment) {
            // If createdDate fails to parse, the time shows the raw value and the avatar and
            // upvote listener are still bound for this row.
            try {

                val ivCommenter = itemView.findViewById<ImageView>(R.id.iv_commenter)
                val tvCommenterName = itemView.findViewById<TextView>(R.id.tv_commenter_name)
                val tvCommentTime = itemView.findViewById<TextView>(R.id.tv_comment_time)
                val tvDesignation = itemView.findViewById<TextView>(R.id.textViewDesgnation)
                val tvComment = itemView.findViewById<TextView>(R.id.tv_comment)
                val tvTotalUpVote = itemView.findViewById<TextView>(R.id.textViewTotalUpVote)
                var ivUpVote = itemView.findViewById<ImageView>(R.id.imageviewUpVote)


                // A missing last name becomes an empty string, leaving a trailing space after the
                // first name.
                var name = "${comment.firstName} ${comment.lastName ?: ""}"

                tvCommenterName?.text = name
                tvDesignation?.text = comment.designation ?: ""

                tvComment?.text = comment.comment ?: ""

                // The count is the size of the upvotes array; a null array shows 0.
                tvTotalUpVote?.text = (comment.upvotesArray?.size ?: 0).toString()


                val createdDate = comment.createdDate
                // Parsing uses the device's default time zone.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // The inner catch keeps a parse failure away from the outer catch, which would
                // otherwise skip the avatar and upvote binding below.
                val date = try { sdf.parse(createdDate) } catch (e: Exception) { null }

                tvCommentTime?.text = if (date != null)
                        // A minimum resolution of 0 allows spans down to seconds; a comment from
                        // 90 seconds ago reads as one minute ago.
                        DateUtils.getRelativeTimeSpanString(date.time, System.currentTimeMillis(), 0)
                        ?: createdDate
                else createdDate ?: ""



                if (ivCommenter != null) {
                    // Loading through the application context ties the request to the app's
                    // lifecycle rather than to a screen.
                    Glide.with(context.applicationContext).load(comment.profileImage).into(ivCommenter)
                }

                // The answer position comes from the adapter and the comment position from the
                // holder at click time.
                ivUpVote.setOnClickListener {
                    commentsCallbacks.upvoteComment(answerPosition, adapterPosition)
                }


            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    interface CommentsCallbacks {
        fun upvoteComment(answerPosition: Int, commentPosition: Int)
    }


}
