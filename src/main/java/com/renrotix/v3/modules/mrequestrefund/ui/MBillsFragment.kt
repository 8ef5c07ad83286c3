/*
 * Lists the user's stored bills and opens a details screen for the one tapped. onActivityCreated
 * creates RefundLocalInteractor and asks it for bills. A non-empty List result goes to
 * renderBills, an empty one goes to emptyBills, and a failure shows its message in a toast. The
 * view-state methods return lambdas that callers then invoke, which is why calls look like
 * emptyBills()(). Taps are detected by a RecyclerTouchListener and their position indexes
 * billList, so billList must be the same list the adapter shows.
 */
package com.renrotix.v3.modules.mrequestrefund.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.v3.mcoreui.ui.fragments.RenrotixFragment
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerClickListener
import com.renrotix.v3.mcoreui.ui.recyclerview.RecyclerTouchListener
import com.renrotix.v3.mcoreui.ui.renderer.RVRendererAdapter
import com.renrotix.v3.mcoreui.ui.renderer.RendererBuilder
import com.renrotix.v3.modules.mrequestrefund.data.local.RefundLocalInteractor
import com.renrotix.v3.modules.mrequestrefund.data.model.MUserBill
import com.renrotix.v3.modules.mrequestrefund.ui.adapter.MBillRenderer

class MBillsFragment : RenrotixFragment() {

    private lateinit var refundLocalInteractor: RefundLocalInteractor

    private lateinit var recyclerViewBills: RecyclerView
    private lateinit var textViewEmpty: View

    /**
     * Holds the list bound to the adapter, and tap positions index into it, so it is replaced only
     * together with the adapter.
     */
    private var billList: List<MUserBill> = listOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_mbills, container, false)

        setUpUI(view)

        return view
    }

    private fun setUpUI(view: View) {

        recyclerViewBills = view.findViewById(R.id.recyclerViewBills)
        textViewEmpty = view.findViewById(R.id.textViewEmpty)

        val context: Context? = activity

        recyclerViewBills.layoutManager = LinearLayoutManager(context)
        recyclerViewBills.setHasFixedSize(true)
        // The empty message stays hidden until a load result reports no bills.
        textViewEmpty.visibility = View.GONE

        val listener = object : RecyclerClickListener {

            override fun onClick(view: View, position: Int) {
                if (billList == null)
                    return

                // position comes from the touch listener and is used directly as an index into
                // billList.
                val item = billList[position]
                goToBillDetails(item)
            }

            override fun onLongClick(view: View, position: Int) {

            }
        }

        recyclerViewBills.addOnItemTouchListener(RecyclerTouchListener(context, recyclerViewBills, listener))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        refundLocalInteractor = RefundLocalInteractor()

        refundLocalInteractor.bills(object : RefundLocalInteractor.RefundCallback {
            override fun onSuccess(obj: Any?) {
                if (obj is List<*>) {
                        // The cast does not check element types, so every item is assumed to be an
                        // MUserBill.
                        val list = obj as List<MUserBill>
                        if (list.isEmpty()) {
                            emptyBills()()
                        } else {
                            renderBills()(list)
                        }
                }
            }

            override fun onFailure(e: Exception?) {
                showMessage()(e?.message)
            }
        })
    }

    /**
     * Invoking the returned lambda sets billList first and then builds the adapter over that same
     * list. This keeps tap positions in step with the rows shown. It then shows the list and hides
     * the empty message.
     */
    fun renderBills(): (List<MUserBill>) -> Unit =
        { mBillList ->
            billList = mBillList
            val renderer = MBillRenderer()

            val rendererBuilder = RendererBuilder<MUserBill>()
                .withPrototype(renderer)
                .bind(MUserBill::class.java, MBillRenderer::class.java)

            recyclerViewBills.adapter = RVRendererAdapter(rendererBuilder, this.billList)
            recyclerViewBills.visibility = View.VISIBLE
            textViewEmpty.visibility = View.GONE
        }

    /**
     * Both loading helpers return lambdas that do nothing when invoked.
     */
    private fun showLoading(): () -> Unit = {}

    fun hideLoading(): () -> Unit = {}

    /**
     * Called from onFailure with the exception's message, which may be null.
     */
    fun showMessage(): (message: String?) -> Unit = { message -> Toast.makeText(activity, message, Toast.LENGTH_SHORT).show() }

    fun emptyBills(): () -> Unit = {
        textViewEmpty.visibility = View.VISIBLE
        recyclerViewBills.visibility = View.GONE
    }

    private fun goToBillDetails(item: MUserBill) {
        val bundle = Bundle()
        bundle.putSerializable("MUSER_BILL", item)

        try {
            // Navigation happens only while the fragment is attached to an activity. Any exception
            // is logged through mLog instead of being rethrown.
            activity?.let {
                navigation()?.goToActivityFlow(it, bundle, MBillDetailsActivity::class.java) }
        } catch (e: Exception) {
            mLog()?.v("error " + e.message)
        }
    }
}
