/*
 * Binds the fragment_tsearch layout: a LinearLayout root holding a search EditText, a progress
 * bar, a container LinearLayout, an MRecyclerView, a divider View and an included no-data layout
 * that gets its own LayoutNoDataFoundBinding. The inflate overloads feed bind, which finds each
 * child in a fixed order and stops at the first one absent, so the exception names only that first
 * missing ID. The nested binding is built inside bind, so callers reach the included layout's root
 * through layNoDataFound.getRoot().
 */
package com.renrotix.v3.tomas.msearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renrotix.v3.mcoreui.ui.widget.MRecyclerView;
import com.renrotix.v3.tomas.msearch.R;

public final class FragmentTsearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText eteSearchContent;

  /**
   * Wraps the included no-data view instead of exposing a bare View; its root is the view found
   * under R.id.layNoDataFound.
   */
  @NonNull
  public final LayoutNoDataFoundBinding layNoDataFound;

  @NonNull
  public final ProgressBar pbarSearchContent;

  @NonNull
  public final LinearLayout rlaySearchContainer;

  @NonNull
  public final MRecyclerView rviSearchContent;

  @NonNull
  public final View searchBarDivider;

  private FragmentTsearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText eteSearchContent, @NonNull LayoutNoDataFoundBinding layNoDataFound,
      @NonNull ProgressBar pbarSearchContent, @NonNull LinearLayout rlaySearchContainer,
      @NonNull MRecyclerView rviSearchContent, @NonNull View searchBarDivider) {
    this.rootView = rootView;
    this.eteSearchContent = eteSearchContent;
    this.layNoDataFound = layNoDataFound;
    this.pbarSearchContent = pbarSearchContent;
    this.rlaySearchContainer = rlaySearchContainer;
    this.rviSearchContent = rviSearchContent;
    this.searchBarDivider = searchBarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTsearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTsearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent still supplies layout params; a true attachToParent
    // requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_tsearch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTsearchBinding bind(@NonNull View rootView) {
    // A missing view records its ID name and breaks out to the shared throw below.
    String id;
    missingId: {
      EditText eteSearchContent = rootView.findViewById(R.id.eteSearchContent);
      if (eteSearchContent == null) {
        id = "eteSearchContent";
        break missingId;
      }
      View layNoDataFound = rootView.findViewById(R.id.layNoDataFound);
      if (layNoDataFound == null) {
        id = "layNoDataFound";
        break missingId;
      }
      // The included view is bound before the remaining lookups, so a wrong root type in the
      // include throws ClassCastException from LayoutNoDataFoundBinding.bind even when later IDs
      // are also missing.
      LayoutNoDataFoundBinding binding_layNoDataFound = LayoutNoDataFoundBinding.bind(layNoDataFound);
      ProgressBar pbarSearchContent = rootView.findViewById(R.id.pbarSearchContent);
      if (pbarSearchContent == null) {
        id = "pbarSearchContent";
        break missingId;
      }
      LinearLayout rlaySearchContainer = rootView.findViewById(R.id.rlaySearchContainer);
      if (rlaySearchContainer == null) {
        id = "rlaySearchContainer";
        break missingId;
      }
      MRecyclerView rviSearchContent = rootView.findViewById(R.id.rviSearchContent);
      if (rviSearchContent == null) {
        id = "rviSearchContent";
        break missingId;
      }
      View searchBarDivider = rootView.findViewById(R.id.searchBarDivider);
      if (searchBarDivider == null) {
        id = "searchBarDivider";
        break missingId;
      }
      // The cast requires the inflated root to be a LinearLayout; every argument here is non-null
      // because each lookup above either succeeded or broke out.
      return new FragmentTsearchBinding((LinearLayout) rootView, eteSearchContent,
          binding_layNoDataFound, pbarSearchContent, rlaySearchContainer, rviSearchContent,
          searchBarDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
