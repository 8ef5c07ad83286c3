/*
 * Specializes the generic JsonData for TriumphFaq items, adding no members.
 */
package com.renrotix.spsa.module.triumph.model

import com.renrotix.v3.mcore.data.local.model.JsonData

class TriumphFaqJsonData : JsonData<TriumphFaq>()
