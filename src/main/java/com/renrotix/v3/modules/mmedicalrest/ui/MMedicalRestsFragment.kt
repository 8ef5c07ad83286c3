/*
 * Shows the stored medical rests in a list and lets the user select several of them for deletion.
 * onActivityCreated builds the local interactor and calls getList, whose callback either shows the
 * empty text or gives the list to a new MedicalAdapter. A tap opens the details screen, but in
 * delete mode it toggles the item's interState instead. A long press starts delete mode, greys the
 * action bar and shows the delete menu item. The touch listener, the menu handler and
 * changeStatusItem all share mrList, isOnDelete and the stored menu.
 */
package com.renrotix.v3.modules.mmedicalrest.ui

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.modules.mmedicalrest.data.MUserMedicalRest
import com.renrotix.v3.modules.mmedicalrest.data.local.MedicalRestLocalInteractor
import com.renrotix.v3.modules.mmedicalrest.ui.adapter.MedicalAdapter

import kotlinx.android.synthetic.main.fragment_mmedical_rests.view.*

class MMedicalRestsFragment : RenrotixFragment() {
    private lateinit var medicalRestLocalInteractor: MedicalRestLocalInteractor
    private var mrList: List<MUserMedicalRest> = listOf()
    private var isOnDelete: Boolean = false
    private lateinit var adapter: MedicalAdapter
    var menu: Menu? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_mmedical_rests, container, false)
        // Without this flag the fragment never gets onCreateOptionsMenu or onOptionsItemSelected.
        setHasOptionsMenu(true)
        // This only has an effect when onCreateOptionsMenu has already stored a menu; otherwise
        // menu is null and the call is skipped.
        this.menu?.findItem(R.id.deleteMedicalRest)?.isVisible = false
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpUI()
    }

    private fun setUpUI() {
        this.requireView().recyclerViewMR.layoutManager = LinearLayoutManager(activity)
        this.requireView().recyclerViewMR.setHasFixedSize(true)
        this.requireView().textViewEmpty.visibility = View.INVISIBLE
        this.requireView().recyclerViewMR.addOnItemTouchListener(
            RecyclerTouchListener(activity, this.requireView().recyclerViewMR, object : RecyclerClickListener {
                @Override
                override fun onClick(view: View, position: Int) {
                    // The position indexes mrList directly, since the adapter is built from that
                    // same list.
                    if (!isOnDelete) {
                        val rest = mrList[position]
                        goToDetails(rest)
                    } else {
                        changeStatusItem(position)
                        // The same list is passed back after the toggle so the rows redraw with
                        // their new selection states.
                        adapter.update(mrList, isOnDelete)
                    }
                }

                @Override
                override fun onLongClick(view: View, position: Int) {
                    // Only the first long press switches modes; later long presses just toggle the
                    // pressed item like a tap.
                    if (!isOnDelete) {
                        isOnDelete = true
                        changeColorActionBar("#696A6C")
                        this@MMedicalRestsFragment.menu?.findItem(R.id.deleteMedicalRest)?.isVisible = true
                    }
                    changeStatusItem(position)
                    adapter.update(mrList, isOnDelete)
                }
            })
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        medicalRestLocalInteractor = MedicalRestLocalInteractor()
        getList()
    }

    fun getList() {
        medicalRestLocalInteractor.medicalRestList(object : MedicalRestLocalInteractor.MedicalRestCallback {
            override fun onSuccess(obj: Any?) {
                mLog()?.v("obj ${obj}")
                // Any result that is not a List is ignored, so the view is left as it was.
                if (obj is List<*>) {
                    // The cast is unchecked, so the element type is assumed and not verified.
                    val list: List<MUserMedicalRest> = obj as List<MUserMedicalRest>
                    if (list.isEmpty()) {
                        mLog()?.v("empty medical rest ${list}")
                        emptyMedicalRest()
                    } else {
                        mLog()?.v("render medical rest ${list}")
                        renderMedicalRest(list)
                    }
                }
            }

            override fun onFailure(e: Exception) {
                showMessage(e.message)
            }
        })
        // These lines run as soon as medicalRestList returns, whatever the callback reports, so
        // every reload leaves delete mode and resets the action bar.
        isOnDelete = false
        changeColorActionBar(R.color.colorPrimary)
        this.menu?.findItem(R.id.deleteMedicalRest)?.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_delete, menu)
        // Keeping the menu lets getList, the long press and changeStatusItem show or hide the
        // delete item later.
        this.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    fun renderMedicalRest(mMedicalRestList: List<MUserMedicalRest>) {
        mrList = mMedicalRestList
        // Each load builds a fresh adapter that receives the current delete mode.
        adapter = MedicalAdapter(mMedicalRestList, isOnDelete)
        this.requireView().recyclerViewMR.adapter = adapter
        this.requireView().recyclerViewMR.visibility = View.VISIBLE
        this.requireView().textViewEmpty.visibility = View.GONE
    }

    fun emptyMedicalRest() {
        this.requireView().textViewEmpty.visibility = View.VISIBLE
        this.requireView().recyclerViewMR.visibility = View.INVISIBLE
    }

    fun showMessage(message: String?) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun goToDetails(item: MUserMedicalRest) {
        activity?.let {
            val bundleDetail: Bundle = Bundle()
            bundleDetail.putSerializable("MEDICAL_REST", item)
            try {
                // Navigation errors are only logged, so the user sees nothing when opening the
                // details fails.
                navigation()?.goToActivity(it, bundleDetail, AMedicalRestDetailsActivity::class.java, false)
            } catch (e: Exception) {
                mLog()?.v("error ${e.message}")
            }
        }
    }

    fun changeColorActionBar(colorHex: String) {
        // The cast ties this fragment to MMedicalRestListActivity as its host.
        val activity: MMedicalRestListActivity = activity as MMedicalRestListActivity
        // Color.parseColor takes a hex string such as "#696A6C".
        activity.supportActionBar?.setBackgroundDrawable(
            ColorDrawable(Color.parseColor(colorHex))
        )
    }

    fun changeColorActionBar(colorHex: Int) {
        val activity: MMedicalRestListActivity = activity as MMedicalRestListActivity
        activity.supportActionBar?.setBackgroundDrawable(
            ContextCompat.getDrawable(activity.applicationContext, colorHex)
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.deleteMedicalRest) {
            // The interactor receives the whole list, with each item's interState flag; on success
            // getList reloads the list and leaves delete mode.
            medicalRestLocalInteractor.deleteMedicalRest(mrList, object : MedicalRestLocalInteractor.MedicalRestCallback {

                override fun onSuccess(obj: Any?) {
                    getList()
                }

                override fun onFailure(e: Exception) {
                    showMessage(e.message)
                }
            })
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Toggles the item's selection; delete mode stays on while any item is selected
    fun changeStatusItem(position: Int) {
        // Only a state of 0 becomes 1. A state of null or 1 becomes 0, so an item whose state
        // starts as null needs two toggles before it counts as selected.
        mrList[position].interState =
                if ((mrList[position].interState != null)and((mrList[position].interState == 0))) {
                    1
                }
                else{
                    0
                }
        // The loop stops at the first item with state 1 and returns, skipping the reset below.
        // With an empty list isOnDelete keeps its previous value.
        for (rest in mrList) {
            if ((rest.interState != null)and(rest.interState == 1)) {
                isOnDelete = true
                return
            }
            isOnDelete = false
        }

        // When nothing is selected, the normal bar colour comes back and the delete item is
        // hidden; the caller then redraws the adapter with isOnDelete false.
        if (!isOnDelete) {
            changeColorActionBar(R.color.colorPrimary)
            this.menu?.findItem(R.id.deleteMedicalRest)?.isVisible = false
        }
    }
}
