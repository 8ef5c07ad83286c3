/*
 * Wraps one nullable path string; RefundResponse.data holds these.
 */
package com.renrotix.v3.modules.mrequestrefund.data.model

class RefundPath (val path: String?)
