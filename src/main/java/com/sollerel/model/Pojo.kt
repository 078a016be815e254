/*
 * Holds a code and a message, both null until assigned.
 */
package com.sollerel.model

class Pojo {
    var code: String? = null
    var message: String? = null
}
