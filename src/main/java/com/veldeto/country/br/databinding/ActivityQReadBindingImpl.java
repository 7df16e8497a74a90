/*
 * Concrete binding for activity_q_read. mapBindings walks the inflated tree once into a 17-slot
 * array, with slot 0 holding the root and slots 1 to 16 the views named in sViewsWithIds. The
 * private constructor casts those slots into the superclass fields. No variables or expressions
 * are declared, so invalidateAll only sets one dirty bit and schedules a rebind, and
 * executeBindings only clears it. Changing a slot number in the static table also needs the
 * matching index in the constructor changed.
 */
package com.veldeto.country.br.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldeto.country.br.R;

public class ActivityQReadBindingImpl extends ActivityQReadBinding {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; the root is not listed and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_conBar, 1);
        sViewsWithIds.put(R.id.v_llGoBackContainer, 2);
        sViewsWithIds.put(R.id.v_btnGoBack, 3);
        sViewsWithIds.put(R.id.v_tvAppTitle, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.v_tvTitle, 6);
        sViewsWithIds.put(R.id.v_llAnswerState, 7);
        sViewsWithIds.put(R.id.v_tvAnswerState, 8);
        sViewsWithIds.put(R.id.v_tvQnaDate, 9);
        sViewsWithIds.put(R.id.v_tvContents, 10);
        sViewsWithIds.put(R.id.v_tvImgTitle, 11);
        sViewsWithIds.put(R.id.v_ivImg1, 12);
        sViewsWithIds.put(R.id.v_ivImg2, 13);
        sViewsWithIds.put(R.id.v_llAnswerContainer, 14);
        sViewsWithIds.put(R.id.v_tvAnswerDate, 15);
        sViewsWithIds.put(R.id.v_tvAnswer, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQReadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16; a smaller size would not leave room for slot 16,
        // vTvAnswer.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityQReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order; for example vIvImg1 comes from
        // slot 12 and vTvTitle from slot 6.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag used during mapping; setRootTag then stores this binding on the
        // root view for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first frame run executeBindings once, which clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; every variable id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so a run only resets the dirty flags to zero.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, since 0 was passed as the field count.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
