/*
 * Concrete binding for activity_q_list. mapBindings walks the inflated tree once and fills a
 * 13-slot array, with slot 0 holding the root and slots 1 to 12 the views listed in sViewsWithIds.
 * The private constructor then casts each slot into the matching superclass field. The layout
 * declares no variables or expressions, so the dirty-flag cycle is minimal: invalidateAll sets one
 * bit and schedules a rebind, and executeBindings only clears the flags. The slot numbers in the
 * static table must match the indices read in the constructor.
 */
package com.veldeto.country.br.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldeto.country.br.R;

public class ActivityQListBindingImpl extends ActivityQListBinding {

    /**
     * Null because the layout includes no other bound layouts, so mapBindings has nothing extra to
     * bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and holds the
        // root, which the constructor reads back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_conBar, 1);
        sViewsWithIds.put(R.id.v_llGoBackContainer, 2);
        sViewsWithIds.put(R.id.v_btnGoBack, 3);
        sViewsWithIds.put(R.id.v_tvAppTitle, 4);
        sViewsWithIds.put(R.id.linearLayout5, 5);
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.linearLayout15, 7);
        sViewsWithIds.put(R.id.v_btnWhole, 8);
        sViewsWithIds.put(R.id.v_btnCompleted, 9);
        sViewsWithIds.put(R.id.v_btnWait, 10);
        sViewsWithIds.put(R.id.v_recyclerView, 11);
        sViewsWithIds.put(R.id.v_btnQna, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityQListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size and must cover the highest slot, 12; the 0 passed below as the
        // local field count means no observable fields are watched.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityQListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameters, not slot order; for
        // example cardView2 comes from slot 6 and vBtnGoBack from slot 3.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[5]
            , (Button) bindings[9]
            , (ImageButton) bindings[3]
            , (Button) bindings[12]
            , (Button) bindings[10]
            , (Button) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read; setRootTag then stores this binding on the
        // root so the binding can later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that one executeBindings run is scheduled before the first
        // frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; it still makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately.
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
        // No variable is stored; any id and value are reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding run only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the constructor registered no observable fields.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
