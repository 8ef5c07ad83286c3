package com.renrotix.v3.modules.mnotifications.adapter

import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.commons.media.ImageLoader
import com.renrotix.v3.mcoreui.ui.extensions.mColor
import com.renrotix.v3.mcoreui.utils.date.mToDate
import com.renrotix.v3.modules.mnotifications.R
import com.renrotix.v3.modules.mnotifications.data.Notification
import com.renrotix.v3.modules.mnotifications.extensions.inflate

import java.util.Date

/**
 * Permite generar la lista de elementos de notificaciones
 *
 * @param notifications Lista de Notificaciones obtenidos del servicio
 * @param timeEnable devuelve el tiempo que se tardo el usuario en revisar sus notificaciones
 * @param changeColorIcon verifica si la notificación presento una intervencion.
 *
 * <p><b>extends RecyclerView.Adapter<NotificationsAdapter.NotificationsHolder></b></p>
 */
class NotificationsAdapter(var notifications: MutableList<Notification>, val timeEnable: Boolean = false, val changeColorIcon : Boolean = false) :
    RecyclerView.Adapter<NotificationsAdapter.NotificationsHolder>() {


    /**
     * lo que hace es inflar el layout item_mnotification dentro del adapter del recyclerview de notificaciones
     * @param parent Se mapean los atributos de item_mnotification dentro del viewGroup
     * @param viewType lo que de un entero que permite diferencia las distintas vistas de item_mnotification
     * @return devuelve el tipo de item del recyclerview se le asema NotificationsHolder con un itemView
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationsHolder {
        return NotificationsHolder(parent.inflate(R.layout.item_mnotification, false))
    }

    /**
     * Devuelve el holder a un valor de data en una posicion especifica
     * @param holder Instancia de un objeto de tipo NotificationsHolder
     * @param position la posición listado actual del recyclerview devuelve el objeto obtenido
     */
    override fun onBindViewHolder(holder: NotificationsHolder, position: Int) {
        val itemNotification = notifications[position]
        holder.bindNotification(itemNotification, timeEnable, changeColorIcon)
    }

    /**
     * Devuelve el tamaño de la lista de notificaciones obtenidos del backend.
     */
    override fun getItemCount() = notifications.size


    /** Al momento de realizar la actualización de datos el objeto notifications es devuelto a su
     * estado inicial, cuando volvamos a cargar los datos se agregar a un lista vacia
     * @see notifications
     */
    fun reset() {
        // This clears the same list object given to the constructor, so a caller holding that list
        // sees it emptied too.
        notifications.clear()
        notifyDataSetChanged()
    }


    /** Este metodo se encarga de asignarle al objeto notifications la lista de objetos de tipo Notification
     * devueltos por el backend
     */
    fun update(list: List<Notification>){
        // The whole list is replaced and the full data set is redrawn; no per-item change events
        // are sent.
        notifications.clear()
        notifications.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * <h2>{@link NotificationsHolder }</h2><br>
     * Esta clase representa una instancia Holder de un recyclerview, que nos permite definir los datos que queremos
     * manipular dentro del layout en cuestion e ir actualizando de acuerdo a los valores que se obtiene en
     * {@link Notification }
     *
     * <br><br><b>extends </b><i>RecyclerView.ViewHolder(v)</i>
     */
    class NotificationsHolder(v: View) : RecyclerView.ViewHolder(v) {

        //Atributos obtenidos del Layout item_notification
        private var linearLayContainer: View = v.findViewById(R.id.linearLayContainer)
        private var title: TextView = v.findViewById(R.id.tviItemNotification)
        private var time: TextView = v.findViewById(R.id.tviItemNotificationTime)
        private var icon: ImageView = v.findViewById(R.id.iviItemNotification)
        //Implementacion de la interfaz ImageLoader
        private var imageLoader: ImageLoader = DefaultImageLoader()


        /**
         * Este metodo permite obtener el tiempo transcurrido entre dos fechas, es decir desde la fecha
         * de creación de la notificacion hasta la fecha actual.
         * @param timeStart Fecha actual
         * @param timeEnd Fecha de creación de la notificación
         * @return Devuelve una arreglo (dia,hora, minuto,segundo) que ayudan armar un texto legible para el usuario final.
         */
        private fun compareTime(timeStart: Long, timeEnd: Long): Array<Long> {

            // Callers pass the current time first, and only for earlier dates, so diff is a
            // positive count of milliseconds.
            val diff = timeStart - timeEnd
            val seconds = diff / 1000
            val minutes = diff / 60000
            val hours = diff / 3600000
            // Each unit is a truncated total; e.g. 93,784,000 ms gives 93,784 s, 1,563 min, 26 h
            // and 1 day, and the remainders below give [1, 2, 3, 4].
            val days = diff / 86400000

            val roundSeconds = seconds % 60
            var roundMinutes = minutes % 60
            var roundHours = hours % 24
            var roundDays = days

            // Cada ajuste usa los valores sin redondear de la unidad menor
            if (roundHours > 12 && roundDays >= 1) {
                // Strictly more than 12 hours is needed: 1 day 13 h shows as 2 days, while 1 day
                // 12 h stays 1 day.
                roundDays++
            }

            // Hour rounding must see minutes before the seconds bump; e.g. 1 h 30 min 45 s raises
            // minutes to 31 but leaves hours at 1.
            val originalMinutes = roundMinutes

            // Rounding needs at least one whole minute, so a span under a minute is never promoted
            // to minutes.
            if (roundSeconds > 30 && roundMinutes >= 1) {
                roundMinutes++
            }

            // A rounded-up 60 minutes carries into the hours.
            if ((originalMinutes > 30 && roundHours >= 1) || roundMinutes == 60L) {
                roundHours++
            }

            // A rounded-up 24 hours carries into the days, unless they were already rounded up.
            if (roundHours == 24L && roundDays == days) {
                roundDays++
            }

            return arrayOf(roundDays, roundHours % 24, roundMinutes % 60, roundSeconds)
        }


        /**
         * Permite generar un texto con el tiempo que le tomo al usuario realizar la notificación sea dias,horas,minutos o segundos
         * depediendo del resultado obtenido con  {@link compareTime() }
         *
         * @param diffArr arreglo de resultado obtenido de {@link compareTime() }
         * @param unit valor de tipo entero
         * @param single unidad del tiempo en singular
         * @param plural unidad del tiempo en plural
         *
         * @return retornar una cadena de texto el cual podemos informarle le usuario el tiempo y la unidad para su entendiemiento.
         * @see diffArr
         */
        private fun diffToString(diffArr: Array<Long>, unit: Int, single: String, plural: String): String {
            var strReturn = ""
            // A zero value yields an empty string, a value of 1 the singular form, and anything
            // larger the plural.
            if (diffArr[unit].toInt() == 1) {
                strReturn += "Hace 1 $single"
            } else if (diffArr[unit].toInt() > 1) {
                strReturn += "Hace " + diffArr[unit].toInt() + " $plural"
            }

            return strReturn
        }

        /**
         * Este metodo permite validar el tiempo que se le tardo al usuario en realizar su notificación y nos devuelve
         * el texto para ser mostrado en pantalla sea en segundo remoto,mintuos,horas,días
         * @param date Fecha de notificacion.
         *
         * @return Devuelve el tiempo que le tomo al usuario realizar la notificación y si es mayor a 1 min entonces
         * devuelve el tiempo en dias,mintuso,segundos o horas.<br>
         * Ejm. "Hace 25 días" | "Hace 1 día" <br>
         *  "Hace 2 horas" | "Hace 1 hora" entre otros <br>
         * "Hace 12 minutos" | "Hace 1 minuto" entre otros<br>
         * "Hace 45 segundos" | "Hace 1 segundo" entre otros
         *
         * @see date
         */
        private fun calculateTime(date: String): String {
            // The current time is read once so the comparisons and the difference all use the same
            // instant.
            val nowDate = Date()
            val dateOfNotification = date.mToDate()

            // A creation time equal to or later than the device clock is shown as the present
            // moment instead of a negative span.
            return if (dateOfNotification != null && (dateOfNotification.after(nowDate) || dateOfNotification.compareTo(nowDate) == 0)) {
                "En este momento"
            } else if (dateOfNotification != null && dateOfNotification.before(nowDate)) {

                val diffArr = compareTime(nowDate.time, dateOfNotification.time)

                // Only the largest non-zero unit is shown; e.g. [1, 2, 3, 4] reads "Hace 1 dia". A
                // span under one second falls to seconds and gives an empty string.
                when {
                    diffArr[0] >= 1 -> diffToString(diffArr, 0, "dia", "dias")
                    diffArr[1] >= 1 -> diffToString(diffArr, 1, "hora", "horas")
                    diffArr[2] >= 1 -> diffToString(diffArr, 2, "minuto", "minutos")
                    else -> diffToString(diffArr, 3, "segundo", "segundos")
                }
            } else {
                ""
            }
        }


        /**Este metodo nos permite obtener los objetos a manipular dentro del holder<br>
         * linearLayContainer: Contendor principal del item layout <br>
         * title :Titulo de la notificacion<br>
         * time :tiempo transcurrido que le tomo al usuario realizar la notificación<br>
         * icon : icono de la intervención<br>
         *
         * @param: notification: Objeto obtenido de la lista de notificaciones devueltas por el servicio.
         * @param timeEnable: boolean(true) que permite para mostrar el tiempo en que el usuario realizo la notificación<br>
         * @param changeColorIcon: (true) Permite cambiar el colo el icono cuando se haya tenido una intervencion con el paciente.
         */
        fun bindNotification(notification: Notification, timeEnable: Boolean, changeColorIcon: Boolean) {
            this.title.text = notification.message
            this.time.text = notification.creationDate?.let {
                // With timeEnable off the text is cleared instead of kept from a previous binding.
                if (timeEnable) calculateTime(it) else ""
            } ?: ""

            // The same default drawable is passed in all three drawable slots.
            this.imageLoader.loadImage(
                this@NotificationsHolder.icon,
                R.drawable.ic_item_notification_default,
                R.drawable.ic_item_notification_default,
                R.drawable.ic_item_notification_default,
                notification.imagen
            )

            // A missing intervention status is treated as no intervention.
            val statusInter = notification.statusInter ?: false

            // Both branches set a colour because holders are reused, so a row must never keep the
            // background of one bound earlier.
            if (statusInter) { //Caso que ya haya tenido intervencion
                this.linearLayContainer.setBackgroundColor(mColor(linearLayContainer.context,
                    R.color.mcolor_background_row_notifications_disable
                ))
            } else { //si no ha tenidos una intervencion sin importar el tiempo que le tomo
                this.linearLayContainer.setBackgroundColor(mColor(linearLayContainer.context,
                    R.color.mcolor_background_row_notifications
                ))
            }

            // The grey tint needs both an intervention and changeColorIcon; otherwise the filter
            // is cleared so a reused icon loses any earlier tint.
            if(statusInter && changeColorIcon){
                this.icon.setColorFilter(mColor(linearLayContainer.context,R.color.mcolor_icon_disabled_row_notifications), PorterDuff.Mode.SRC_IN)
            }else{
                this.icon.clearColorFilter()
            }

        }


    }
}
