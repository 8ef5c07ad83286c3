/*
 * Binds the activity_spsa_recognize layout, whose root is a RelativeLayout, to seventeen typed
 * child views. inflate builds the tree from that resource and may add it to a parent, then hands
 * the root to bind. bind resolves each child by ID in a fixed order and stops at the first one
 * missing, so a binding exists only when all seventeen were found. The references are final and
 * set once, so each binding is tied to the one view tree it was built from; binding a new tree
 * takes another inflate or bind call.
 */
package com.renrotix.spsa.module.recognition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.spsa.module.recognition.R;
import com.renrotix.v3.mcoreui.components.MFormListView;
import com.renrotix.v3.mcoreui.ui.widget.MButton;
import com.renrotix.v3.mcoreui.ui.widget.MEditText;
import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;

public final class ActivitySpsaRecognizeBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout, unlike the scroll-view roots of the other bindings here, and
   * returned by getRoot with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MButton btRegister;

  @NonNull
  public final MEditText etSearch;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final HorizontalScrollView hScroll;

  @NonNull
  public final LinearLayout lyAddresses;

  @NonNull
  public final LinearLayout lyCollaborators;

  @NonNull
  public final LinearLayout lyStores;

  @NonNull
  public final MFormListView mFormListCollaborators;

  @NonNull
  public final MFormListView mFormListStores;

  @NonNull
  public final MNestedScrollView nScrollSearch;

  @NonNull
  public final RelativeLayout pbAll;

  @NonNull
  public final RelativeLayout pbArea;

  @NonNull
  public final ProgressBar pbAreaScroll;

  @NonNull
  public final MRecyclerView rvAddresses;

  @NonNull
  public final MTextView tvAddresses;

  @NonNull
  public final MTextView tvCollaborators;

  @NonNull
  public final MTextView tvStores;

  /**
   * Parameters are positional and several share a type: three LinearLayout, three MTextView, two
   * MFormListView, and two RelativeLayout besides the root. A swapped pair would compile but bind
   * the wrong views, so the call at the end of bind must keep this order.
   */
  private ActivitySpsaRecognizeBinding(@NonNull RelativeLayout rootView,
      @NonNull MButton btRegister, @NonNull MEditText etSearch,
      @NonNull FrameLayout fragmentLayout, @NonNull HorizontalScrollView hScroll,
      @NonNull LinearLayout lyAddresses, @NonNull LinearLayout lyCollaborators,
      @NonNull LinearLayout lyStores, @NonNull MFormListView mFormListCollaborators,
      @NonNull MFormListView mFormListStores, @NonNull MNestedScrollView nScrollSearch,
      @NonNull RelativeLayout pbAll, @NonNull RelativeLayout pbArea,
      @NonNull ProgressBar pbAreaScroll, @NonNull MRecyclerView rvAddresses,
      @NonNull MTextView tvAddresses, @NonNull MTextView tvCollaborators,
      @NonNull MTextView tvStores) {
    this.rootView = rootView;
    this.btRegister = btRegister;
    this.etSearch = etSearch;
    this.fragmentLayout = fragmentLayout;
    this.hScroll = hScroll;
    this.lyAddresses = lyAddresses;
    this.lyCollaborators = lyCollaborators;
    this.lyStores = lyStores;
    this.mFormListCollaborators = mFormListCollaborators;
    this.mFormListStores = mFormListStores;
    this.nScrollSearch = nScrollSearch;
    this.pbAll = pbAll;
    this.pbArea = pbArea;
    this.pbAreaScroll = pbAreaScroll;
    this.rvAddresses = rvAddresses;
    this.tvAddresses = tvAddresses;
    this.tvCollaborators = tvCollaborators;
    this.tvStores = tvStores;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpsaRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpsaRecognizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the RelativeLayout itself rather than the parent,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_spsa_recognize, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpsaRecognizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Every step stores its ID name in missingId and then breaks on null. For example, if etSearch
    // is found but fragmentLayout is not, the block exits at the third step and the message ends
    // in 'fragmentLayout'. Later views are never looked up once one fails.
    missingId: {
      missingId = "btRegister";
      // The local's type drives findViewById's generic result, so a view with this ID but another
      // class throws ClassCastException here rather than reaching the missing-ID message.
      MButton btRegister = rootView.findViewById(R.id.btRegister);
      if (btRegister == null) {
        break missingId;
      }

      missingId = "etSearch";
      MEditText etSearch = rootView.findViewById(R.id.etSearch);
      if (etSearch == null) {
        break missingId;
      }

      missingId = "fragmentLayout";
      FrameLayout fragmentLayout = rootView.findViewById(R.id.fragmentLayout);
      if (fragmentLayout == null) {
        break missingId;
      }

      missingId = "hScroll";
      HorizontalScrollView hScroll = rootView.findViewById(R.id.hScroll);
      if (hScroll == null) {
        break missingId;
      }

      missingId = "lyAddresses";
      LinearLayout lyAddresses = rootView.findViewById(R.id.lyAddresses);
      if (lyAddresses == null) {
        break missingId;
      }

      missingId = "lyCollaborators";
      LinearLayout lyCollaborators = rootView.findViewById(R.id.lyCollaborators);
      if (lyCollaborators == null) {
        break missingId;
      }

      missingId = "lyStores";
      LinearLayout lyStores = rootView.findViewById(R.id.lyStores);
      if (lyStores == null) {
        break missingId;
      }

      missingId = "mFormListCollaborators";
      MFormListView mFormListCollaborators = rootView.findViewById(R.id.mFormListCollaborators);
      if (mFormListCollaborators == null) {
        break missingId;
      }

      missingId = "mFormListStores";
      MFormListView mFormListStores = rootView.findViewById(R.id.mFormListStores);
      if (mFormListStores == null) {
        break missingId;
      }

      missingId = "nScrollSearch";
      MNestedScrollView nScrollSearch = rootView.findViewById(R.id.nScrollSearch);
      if (nScrollSearch == null) {
        break missingId;
      }

      missingId = "pbAll";
      RelativeLayout pbAll = rootView.findViewById(R.id.pbAll);
      if (pbAll == null) {
        break missingId;
      }

      missingId = "pbArea";
      RelativeLayout pbArea = rootView.findViewById(R.id.pbArea);
      if (pbArea == null) {
        break missingId;
      }

      missingId = "pbAreaScroll";
      ProgressBar pbAreaScroll = rootView.findViewById(R.id.pbAreaScroll);
      if (pbAreaScroll == null) {
        break missingId;
      }

      missingId = "rvAddresses";
      MRecyclerView rvAddresses = rootView.findViewById(R.id.rvAddresses);
      if (rvAddresses == null) {
        break missingId;
      }

      missingId = "tvAddresses";
      MTextView tvAddresses = rootView.findViewById(R.id.tvAddresses);
      if (tvAddresses == null) {
        break missingId;
      }

      missingId = "tvCollaborators";
      MTextView tvCollaborators = rootView.findViewById(R.id.tvCollaborators);
      if (tvCollaborators == null) {
        break missingId;
      }

      missingId = "tvStores";
      MTextView tvStores = rootView.findViewById(R.id.tvStores);
      if (tvStores == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivitySpsaRecognizeBinding((RelativeLayout) rootView, btRegister, etSearch,
          fragmentLayout, hScroll, lyAddresses, lyCollaborators, lyStores, mFormListCollaborators,
          mFormListStores, nScrollSearch, pbAll, pbArea, pbAreaScroll, rvAddresses, tvAddresses,
          tvCollaborators, tvStores);
    }
    // NullPointerException is unchecked, so callers are not forced to handle a layout that lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
