/*
 * Holds typed references to the fragment_home layout: an MNestedScrollView root with thirteen
 * children, including an ImagePagerView, two ProgressBars, two MRecyclerViews and several text
 * views. inflate builds the tree and passes it to bind. bind looks up all thirteen children by ID
 * in declaration order, stops at the first absent one with a NullPointerException naming it, and
 * otherwise returns an instance whose fields are all non-null.
 */
package com.renrotix.v3.tomas.mhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MNestedScrollView;
import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.mcoreui.ui.widget.MTextView;
import com.renrotix.v3.tomas.mhome.R;
import com.renrotix.v3.tomas.mhome.util.ImagePagerView;

/**
 * A view binding for the layout resource {@code fragment_home.xml}.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final MNestedScrollView rootView;

  @NonNull
  public final ImagePagerView ipavNews;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ProgressBar pbarFuncLoading;

  @NonNull
  public final ProgressBar pbarNewsLoading;

  @NonNull
  public final RelativeLayout rlNews;

  @NonNull
  public final MRecyclerView rvBenefits;

  @NonNull
  public final MRecyclerView rviHomeSections;

  @NonNull
  public final MTextView textView;

  @NonNull
  public final MTextView tvBenefits;

  @NonNull
  public final MTextView tvGreeting;

  /**
   * Declared as a plain TextView, unlike the MTextView fields, so any TextView subclass with this
   * ID satisfies bind.
   */
  @NonNull
  public final TextView tvNews;

  @NonNull
  public final MTextView tvSecciones;

  /**
   * Declared as View, so bind accepts any view type with this ID. Only its presence is checked.
   */
  @NonNull
  public final View view2;

  /**
   * Reached only from bind once all thirteen lookups have succeeded. Arguments are in the same
   * order as the fields.
   */
  private FragmentHomeBinding(@NonNull MNestedScrollView rootView,
      @NonNull ImagePagerView ipavNews, @NonNull ImageView ivStore,
      @NonNull ProgressBar pbarFuncLoading, @NonNull ProgressBar pbarNewsLoading,
      @NonNull RelativeLayout rlNews, @NonNull MRecyclerView rvBenefits,
      @NonNull MRecyclerView rviHomeSections, @NonNull MTextView textView,
      @NonNull MTextView tvBenefits, @NonNull MTextView tvGreeting, @NonNull TextView tvNews,
      @NonNull MTextView tvSecciones, @NonNull View view2) {
    this.rootView = rootView;
    this.ipavNews = ipavNews;
    this.ivStore = ivStore;
    this.pbarFuncLoading = pbarFuncLoading;
    this.pbarNewsLoading = pbarNewsLoading;
    this.rlNews = rlNews;
    this.rvBenefits = rvBenefits;
    this.rviHomeSections = rviHomeSections;
    this.textView = textView;
    this.tvBenefits = tvBenefits;
    this.tvGreeting = tvGreeting;
    this.tvNews = tvNews;
    this.tvSecciones = tvSecciones;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public MNestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the return value is the scroll view root. The parent, if any,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID name.
    int id;
    missingId: {
      // Each generic findViewById result is cast to the declared type on assignment. A view with
      // the right ID but the wrong type throws ClassCastException instead of reaching break.
      id = R.id.ipavNews;
      ImagePagerView ipavNews = rootView.findViewById(id);
      if (ipavNews == null) {
        break missingId;
      }

      id = R.id.ivStore;
      ImageView ivStore = rootView.findViewById(id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.pbarFuncLoading;
      ProgressBar pbarFuncLoading = rootView.findViewById(id);
      if (pbarFuncLoading == null) {
        break missingId;
      }

      id = R.id.pbarNewsLoading;
      ProgressBar pbarNewsLoading = rootView.findViewById(id);
      if (pbarNewsLoading == null) {
        break missingId;
      }

      id = R.id.rlNews;
      RelativeLayout rlNews = rootView.findViewById(id);
      if (rlNews == null) {
        break missingId;
      }

      id = R.id.rvBenefits;
      MRecyclerView rvBenefits = rootView.findViewById(id);
      if (rvBenefits == null) {
        break missingId;
      }

      id = R.id.rviHomeSections;
      MRecyclerView rviHomeSections = rootView.findViewById(id);
      if (rviHomeSections == null) {
        break missingId;
      }

      // textView and tvBenefits are checked in sequence. If both are missing, only textView is
      // reported, because the block exits at the first failure.
      id = R.id.textView;
      MTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvBenefits;
      MTextView tvBenefits = rootView.findViewById(id);
      if (tvBenefits == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      MTextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvNews;
      TextView tvNews = rootView.findViewById(id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvSecciones;
      MTextView tvSecciones = rootView.findViewById(id);
      if (tvSecciones == null) {
        break missingId;
      }

      // The last of the thirteen checks. A view2 failure can only happen after all twelve earlier
      // lookups succeeded.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is an MNestedScrollView.
      return new FragmentHomeBinding((MNestedScrollView) rootView, ipavNews, ivStore,
          pbarFuncLoading, pbarNewsLoading, rlNews, rvBenefits, rviHomeSections, textView,
          tvBenefits, tvGreeting, tvNews, tvSecciones, view2);
    }
    // id names the lookup that broke out. For example, a missing tvGreeting yields "Missing
    // required view with ID: tvGreeting".
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
