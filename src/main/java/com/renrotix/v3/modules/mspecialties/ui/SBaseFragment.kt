/*
 * Base fragment for the specialty list screens: it holds shared state and gives subclasses UI
 * helpers. extras() reads the provider id from the host activity's intent and, when the screen was
 * opened from a schedule, the preselected specialty ids. onAttach keeps the host as a
 * SpecialtiesListener if it implements that interface, and onDetach drops it. The loading, empty
 * and message helpers return lambdas to be passed as callbacks. closeActivity turns the adapter's
 * selection into a result intent and hands it to the listener. Subclasses must assign the lateinit
 * views, adapter and presenter before any helper or onDestroy runs.
 */
package com.renrotix.v3.modules.mspecialties.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcore.domain.model.MSpecialty
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.model.MOption
import com.renrotix.v3.modules.mspecialties.data.MSpecialtiesPresenter
import com.renrotix.v3.modules.mspecialties.ui.adapter.SpecialtiesAdapter

/**
 * The base fragment to manage the specialty lists.
 */
 open class SBaseFragment : RenrotixFragment() {

     protected lateinit var  rviSpecialties:RecyclerView
     protected lateinit var  textViewEmpty:View
     protected lateinit var  progress:View
     protected lateinit var  adapter:SpecialtiesAdapter
     protected lateinit var  presenter: MSpecialtiesPresenter
     protected lateinit var  frameLayoutSearch: View
     protected lateinit var  textViewTitle:View

     /**
      * Non-null only when the intent carried FROM_SCHEDULE; closeActivity treats non-null as the
      * signal to return the selection as a result.
      */
     @JvmField protected var fromSchedule:Boolean? = null
     /**
      * Assigned only in extras() when FROM_SCHEDULE is present; otherwise it stays uninitialized
      * and reading it throws UninitializedPropertyAccessException.
      */
     protected lateinit var  idsSelected:ArrayList<Int>
     @JvmField protected var stateIntegrated:Boolean? = null

     @JvmField protected var idProvider:Int? = null
     @JvmField protected var isTitleVisible = false
     @JvmField protected var isProviderIntegrated = false
     @JvmField protected var providerName: String? = null
     @JvmField protected var providerPhone: String? = null
     /**
      * Set in onAttach only if the host implements SpecialtiesListener and cleared in onDetach;
      * while it is null, closeActivity does nothing.
      */
     private var activityListener: SpecialtiesListener? = null

     protected fun getFromSchedule(): Boolean?{
         return fromSchedule
     }

     protected fun setFromSchedule(fromSchedule: Boolean?) {
         this.fromSchedule = fromSchedule
     }

     protected fun getStateIntegrated(): Boolean?{
         return stateIntegrated
     }

     protected fun setStateIntegrated(stateIntegrated: Boolean?) {
         this.stateIntegrated = stateIntegrated
     }

     protected fun getIdProvider(): Int?{
         return idProvider
     }

     protected fun setIdProvider(idProvider: Int?) {
         this.idProvider = idProvider
     }

     protected fun isTitleVisible():Boolean{
         return isTitleVisible
     }

     protected fun setTitleVisible(titleVisible:Boolean){
         this.isTitleVisible = titleVisible
     }

     protected fun isProviderIntegrated(): Boolean{
         return isProviderIntegrated
     }

     protected fun setProviderIntegrated(providerIntegrated:Boolean){
         this.isProviderIntegrated = providerIntegrated
     }

     protected fun getProviderName(): String?{
         return providerName
     }

     protected fun setProviderName(name: String?) {
         this.providerName = name
     }

     protected fun getProviderPhone(): String?{
         return providerPhone
     }

     protected fun setProviderPhone(phone: String?) {
         this.providerPhone = phone
     }

     protected fun getActivityListener(): SpecialtiesListener?{
         return activityListener
     }

     protected fun setActivityListener(activityListener: SpecialtiesListener?) {
         this.activityListener = activityListener
     }

    /**
     * Extracts the parameters from the intent.
     */
    protected fun extras(){
        // Reads the hosting activity's intent, not the fragment's arguments; with no activity or
        // no extras, no field changes.
        activity?.intent?.extras?.let {
           // The containsKey check keeps idProvider null when the key is absent, because getInt
           // would otherwise return 0.
           if(it.containsKey(ARG_PROVIDER)){
               idProvider = it.getInt(ARG_PROVIDER)
           }

          if(it.containsKey("FROM_SCHEDULE")){
              fromSchedule = it.getBoolean("FROM_SCHEDULE")
              // Each MOption id is a string parsed with toInt, so an id of "12" becomes 12; a
              // non-numeric id throws NumberFormatException.
              val  newList = it.getParcelableArrayList<MOption>("SPECIALTIES")
              // A fresh list replaces any earlier one, so calling extras() twice does not
              // duplicate ids.
              idsSelected = ArrayList<Int>()
              newList?.let {
                  for(item:MOption in it){
                      idsSelected.add(item.id.toInt())
                  }
              }
          }

        }
    }

    /**
     * Sets the context to the listener.
     * @param context the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hosts that do not implement SpecialtiesListener leave the listener null.
        if(context is SpecialtiesListener) {
            this.activityListener = context
        }
    }

    /**
     * Removes the context from the listener.
     */
    override fun onDetach() {
        super.onDetach()
        // Releases the detached activity; later closeActivity calls become no-ops.
        this.activityListener = null
    }

    /**
     * Shows a message.
     */
    protected fun showMessage(): (message:String?) -> Unit{
        // Returned as a lambda so the presenter can call it later; the toast uses the current
        // activity at call time.
        return { message ->  Toast.makeText(activity,message,Toast.LENGTH_SHORT).show() }
    }

     /**
      * Shows an empty specialty empty view.
      */
     protected fun emptySpecialties(): () -> Unit{
        return {
            // Only shows the empty view and hides the list; nothing here restores the list.
            textViewEmpty.visibility = View.VISIBLE
            rviSpecialties.visibility = View.GONE
        }
    }

     /**
      * Shows the loading.
      */
     protected fun showLoading(): () -> Unit{
        // Needs progress assigned before the lambda is invoked.
        return { progress.visibility = View.VISIBLE}
    }

     /**
      * Hides the loading.
      */
     protected fun hideLoading(): () -> Unit{
        return { progress.visibility = View.GONE }
    }

     /**
      * Navigates to the doctors view.
      * @param specialty the MSpecialty selected.
      */
    protected fun goToDoctorsList(specialty: MSpecialty) {

        val bundle = Bundle()
        // The doctors screen receives the specialty as a serializable under "SPECIALTY".
        bundle.putSerializable("SPECIALTY", specialty)
        // The provider id is added only when one was read, so the doctors screen can tell whether
        // a provider was given.
        idProvider?.let{
            bundle.putInt(ARG_PROVIDER,it)
        }

        // Any exception from navigation or analytics is swallowed; if navigation throws, the
        // analytics event is not sent.
        try {
            activity?.let {
                navigation()?.goToActivity(it, bundle,"renrotix.modules.doctors",false)
            }
            // Sent even when there is no activity and so no navigation.
            analytics()?.sendEvent("Médicos/Especialidades","Ver Detalle",specialty.especialidad)
        }catch (e:Exception){
        }
    }

     /**
      * Adds a specialty to the list.
      * @param specialty the MSpecialty to be added.
      */
     protected fun addSpecialtySelected(specialty:MSpecialty) {
        // Delegates to the adapter, which must already be initialized.
        adapter.addSpecialty(specialty)
    }

     /**
      * Closes the specialties view.
      */
    fun closeActivity(){
        var resultIntent: Intent? = null
        // A result is built only when the screen came from a schedule and the adapter exists;
        // otherwise a null intent is passed and the host finishes without a result.
        if(fromSchedule !=null && this::adapter.isInitialized){
            val selected = arrayListOf<MOption>()
            for(item in adapter.selectedSpecialties){
                // Mirrors the parsing in extras(): an idespecialidad of 12 becomes the id "12",
                // with the name as the label.
                selected.add(MOption(item.idespecialidad.toString(),item.especialidad))
            }
            resultIntent = Intent()
            resultIntent.putParcelableArrayListExtra("SPECIALTIES", selected)
        }
        // The listener decides how to finish; with none attached, nothing happens.
        activityListener?.closeActivity(resultIntent)


    }

    /**
     * Navigates to the specialties search view.
     */
    protected fun goToSearchView(){
        try {
            activity?.let {
                // No bundle is passed, so the search screen gets no provider id.
                navigation()?.goToActivity(it,null,"renrotix.modules.specialtysearch",false)
            }
        }catch (e:Exception){
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter must have been assigned by the subclass, or this throws on destroy.
        presenter.clearCache()
    }

}
