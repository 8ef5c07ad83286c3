/*
 * Exception for user health plan failures; its message is never null.
 */
package com.renrotix.v3.mcore.data.exception

class MUserHealthPlansException (message: String) : Exception(message)
