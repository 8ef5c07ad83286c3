/*
 * Shows the image of one Detail, with a progress bar while it loads. newInstance packs the Detail
 * into the arguments Bundle. After the view is inflated, onViewCreated reads the Detail back in
 * verifyExtras and only then passes its imagen to DefaultImageLoader in setupUI. That order must
 * hold, since setupUI reads the mDetail set by verifyExtras and needs the inflated view.
 */
package com.renrotix.spsa.module.raymi.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.renrotix.spsa.module.raymi.R
import com.renrotix.spsa.module.raymi.model.Detail
import com.renrotix.v3.mcoreui.commons.media.DefaultImageLoader
import com.renrotix.v3.mcoreui.ui.fragments.RenrotixVMFragment
import com.renrotix.v3.mcoreui.ui.widget.MImageView

/**
 * Fragment que muestra la imagen de un [Detail].
 */
@Suppress("DEPRECATION")
class ImageUnloadFragment : RenrotixVMFragment<ViewModel>() {

    private var mDetail = Detail()

    /**
     * It is called on an existing instance, yet it builds and returns a new fragment and leaves
     * the receiver untouched.
     */
    fun newInstance(entity: Detail) : Fragment {
        val fragment = ImageUnloadFragment()
        val args = Bundle()
        args.putSerializable(ARG_RAYMI_DETAIL_IMAGE, entity)
        fragment.arguments = args
        return fragment
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_image_unload, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        verifyExtras()
        setupUI()
    }

    private fun verifyExtras() {
        // The arguments must hold a Detail under this key, because a null result fails the cast to
        // the non-null Detail type.
        mDetail = arguments?.getSerializable(ARG_RAYMI_DETAIL_IMAGE) as Detail
    }
    private fun setupUI() {
        // Image loading progress.
        DefaultImageLoader().loadImageLoading(view!!.findViewById<MImageView>(R.id.iv),
            view!!.findViewById<ProgressBar>(R.id.pbImg), mDetail.imagen)
    }

    companion object {
        const val ARG_RAYMI_DETAIL_IMAGE = "arg_raymi_detail_image"
    }
}
