/*
 * Concrete binding for the theme layout. A static table maps each view id to a slot, mapBindings
 * fills a 28-slot array by walking the view tree, and the constructor passes those slots to the
 * parent's fields while keeping slot 0 as the root. executeBindings applies nothing, so the dirty
 * flags only mark the binding as pending after construction and are cleared when the rebind runs.
 * Every read and write of the flags is synchronized on this, because the rebind requested by
 * invalidateAll can run later than the call that requested it.
 */
package com.veldeto.country.br.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.R;

public class ActivityThemeBindingImpl extends ActivityThemeBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are positions in the bindings array. Position 0 is reserved for
     * the root, which is why numbering starts at 1 and 28 slots are needed for 27 entries plus the
     * root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each index must match the cast in the private constructor; for example, v_conBar goes to
        // slot 1, and bindings[1] is passed as the vConBar argument.
        sViewsWithIds.put(R.id.v_conBar, 1);
        sViewsWithIds.put(R.id.v_llGoBackContainer, 2);
        sViewsWithIds.put(R.id.v_btnGoBack, 3);
        sViewsWithIds.put(R.id.v_tvAppTitle, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.v_llContainer, 6);
        sViewsWithIds.put(R.id.v_conShowBackground, 7);
        sViewsWithIds.put(R.id.v_llShowBar, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.v_llDrawerContainer, 10);
        sViewsWithIds.put(R.id.v_btnDrawer, 11);
        sViewsWithIds.put(R.id.v_llSearch, 12);
        sViewsWithIds.put(R.id.v_tvSearch, 13);
        sViewsWithIds.put(R.id.v_llSort, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.view7, 16);
        sViewsWithIds.put(R.id.v_conRadioContainer, 17);
        sViewsWithIds.put(R.id.v_tvRadioBoxSubTitle, 18);
        sViewsWithIds.put(R.id.v_llRadioBoxPlay, 19);
        sViewsWithIds.put(R.id.v_ivRadioBoxPlay, 20);
        sViewsWithIds.put(R.id.v_llRadioBoxFav, 21);
        sViewsWithIds.put(R.id.v_ivRadioBoxFav, 22);
        sViewsWithIds.put(R.id.linearLayout14, 23);
        sViewsWithIds.put(R.id.v_flThemeBasic, 24);
        sViewsWithIds.put(R.id.v_ivBasicCheck, 25);
        sViewsWithIds.put(R.id.v_flThemeDark, 26);
        sViewsWithIds.put(R.id.v_ivDarkCheck, 27);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityThemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array length; it must be larger than the highest index in sViewsWithIds, which
        // is 27, or mapBindings would have no slot for the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityThemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because nothing observable is tracked, which is why onFieldChange
        // never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            );
        // Slot 0 holds the layout root, which has no public field and is kept only through this
        // private reference.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag after mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit, which is enough because
                // any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings next sets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no fields are observed and the count passed to super is
        // 0.
        return false;
    }
    @Override
    protected void executeBindings() {
        // Only clears the flags; the body applies nothing else to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Although declared last, this field is initialized right after super() returns and before the
     * constructor's own statements run, so invalidateAll then overwrites it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
