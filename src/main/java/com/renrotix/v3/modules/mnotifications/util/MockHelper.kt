/*
 * Turns the objects in a named JSON array into Notification items, copying only the "id" and
 * "titulo" fields. JSON errors never escape, so a caller gets either an empty list or one item per
 * array entry.
 */
package com.renrotix.v3.modules.mnotifications.util

import com.renrotix.v3.modules.mnotifications.data.Notification
import org.json.JSONException
import org.json.JSONObject

object MockHelper {

    fun mockNotifications(jsonObject: JSONObject?, arrayName: String): ArrayList<Notification> {
        val list: ArrayList<Notification> = arrayListOf()
        if(jsonObject != null){
            try {
                val newsArray = jsonObject.getJSONArray(arrayName)
                val list2: ArrayList<JSONObject> = arrayListOf()
                for (j in 0 until newsArray.length()) {
                    val objId = newsArray.getJSONObject(j)
                    if (objId != null) {
                        list2.add(objId)
                    }
                }
                // Items are converted only after every entry has been read, so a bad entry in the
                // loop above leaves the result empty.
                for (item in list2) {
                    list.add(item.getNew())
                }
            }catch (e: JSONException){

            }
        }
        return list
    }

    private fun JSONObject.getNew() : Notification{
        val item =  Notification()
        try {
            item.idnotificacion = getInt("id")
            item.message = getString("titulo")
        }catch (e: JSONException){

        }
        return  item
    }
}
