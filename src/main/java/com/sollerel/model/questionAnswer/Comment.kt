/*
 * Maps one comment JSON object onto properties through Gson's SerializedName keys, so property
 * names differ from the keys on the wire. A field whose key is absent stays null.
 */
package com.sollerel.model.questionAnswer

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class Comment {
    @SerializedName("tac_id")
    var id: String? = null
    @SerializedName("tac_answer_id")
    var answerId: String? = null
    @SerializedName("tac_comment")
    var comment: String? = null
    @SerializedName("tac_user_id")
    var userId: String? = null
    @SerializedName("tac_created_on")
    var createdDate: String? = null

    /**
     * These author fields use unprefixed keys, unlike the tac_ comment fields above.
     */
    @SerializedName("fname")
    var firstName: String? = null
    @SerializedName("lname")
    var lastName: String? = null
    @SerializedName("role")
    var designation: String? = null
    @SerializedName("profile_image")
    var profileImage: String? = null
    /**
     * Null, not empty, when the upvotes key is missing.
     */
    @SerializedName("upvotes")
    var upvotesArray: ArrayList<Upvote>? = null

    /**
     * A nested class, not inner, so Gson can build each Upvote without an outer Comment.
     */
    class Upvote {
        @SerializedName("tacu_upvoted_by")
        var userId: String? = null
        @SerializedName("tacu_id")
        var upvoteId: String? = null
    }

}
