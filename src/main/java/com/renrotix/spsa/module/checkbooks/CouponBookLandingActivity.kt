/*
 * Shows a coupon book, with its title, its description and a list of coupons. onCreate builds the
 * view model and inflates the layout, then setupUI creates the list adapter. setupUI also
 * subscribes to three LiveData streams tied to this activity's lifecycle, one each for the book,
 * error messages and the loading flag, and then starts the fetch. Each book that arrives reaches
 * loadData, which fills the header texts and replaces the adapter's rows. The lateinit adapter is
 * assigned in setupUI before any observer that could call loadData is registered.
 */
package com.renrotix.spsa.module.checkbooks

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.renrotix.spsa.module.checkbooks.data.Injector
import com.renrotix.spsa.module.checkbooks.model.CheckbookCoupon
import com.renrotix.spsa.module.checkbooks.model.Coupon
import com.renrotix.spsa.module.checkbooks.viewholder.CouponBookViewHolder
import com.renrotix.spsa.module.checkbooks.viewmodel.CouponBookViewModel
import com.renrotix.v3.mcoreui.components.MFormListAdapter
import com.renrotix.v3.tomas.mcommons.ui.SPSABaseActivity

import kotlinx.android.synthetic.main.activity_checkbook.*

class CouponBookLandingActivity : SPSABaseActivity<CouponBookViewModel>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before setupUI, whose observers and fetch reach it through mViewModel. If it is
        // null, they are silently skipped.
        mViewModel = CouponBookViewModel(Injector.provideCouponRepository())
        setContentView(R.layout.activity_checkbook)
        setupUI(savedInstanceState)
        analytics()?.sendEvent("Chequera de Tomas", "Ingresar", "Ingresar chequera de tomas", "1")
    }

    private fun setupUI(savedInstanceState: Bundle?) {
        enableBackButton()
        setActionBarTitleColor(viewName())
        // Every row uses the same layout and CouponBookViewHolder whatever the viewType. The list
        // stays empty until data arrives.
        adapter = object : MFormListAdapter<Coupon>(listOf()) {
            override fun getLayoutId(viewType: Int): Int {
                return R.layout.row_coupon_book_item
            }

            override fun getViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder {
                return CouponBookViewHolder(view)
            }

        }
        mFormListView.setMRecyclerLinear()
        mFormListView.adapter = adapter

        // A null book is ignored, so the content already on screen stays.
        mViewModel?.couponbook?.observe(this, object : Observer<CheckbookCoupon> {
            override fun onChanged(coupon: CheckbookCoupon?) {
                coupon?.let {
                    loadData(it)
                }
            }
        })
        mViewModel?.onMessageError?.observe(this, object : Observer<String> {
            override fun onChanged(s: String?) {
                s?.let {
                    showMessage(it)
                }
            }
        })

        // A null value changes nothing; only an explicit true shows the progress bar and only an
        // explicit false hides it.
        mViewModel?.onLoad?.observe(this, object : Observer<Boolean> {
            override fun onChanged(b: Boolean?) {
                if (true == b) {
                    showLoading()
                } else if(false == b)  {
                    hideLoading()
                }
            }
        })

        // The view model is built anew in onCreate, so coupons are fetched on every creation.
        mViewModel?.getCheckbookCoupons()
    }

    private fun showLoading() {
        // If pb is null, the ?.let skips the change.
        pb?.let {
            it.visibility = View.VISIBLE
        }
    }

    private fun hideLoading() {
        pb?.let {
            it.visibility = View.GONE
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    private fun loadData(data: CheckbookCoupon) {
        tvTitulo.text = data.titulo
        tvDetial.text = data.descripcion
        // A null cupones list clears the rows by passing an empty list, while the title and
        // description still update.
        val list= data.cupones?.toList() ?: listOf()
        adapter.update(list)
    }

    // Reading this before setupUI assigns it throws UninitializedPropertyAccessException.
    private lateinit var adapter: MFormListAdapter<Coupon>

    override fun viewName(): String {
        return "Chequera de Tomás"
    }
}
