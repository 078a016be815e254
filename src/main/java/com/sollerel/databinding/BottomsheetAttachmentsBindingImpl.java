/*
 * Concrete attachments binding: its constructor walks the inflated view tree once, puts each
 * id-bearing view in a numbered slot and passes the slots to the abstract parent. With no
 * variables or observed fields, the binding lifecycle reduces to the dirty-flag handshake.
 * invalidateAll sets mDirtyFlags and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it. mDirtyFlags is read and written only under the instance lock.
 */
package com.sollerel.databinding;
import com.sollerel.R;
import com.sollerel.BR;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
/**
 * Binds R.layout.bottomsheet_attachments: maps its views once and has no expressions to evaluate.
 */
@SuppressWarnings("unchecked")
public class BottomsheetAttachmentsBindingImpl extends BottomsheetAttachmentsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot index. Slot 0 is the root, so ids start at 1; the slot
        // count of 4 given to mapBindings must exceed the highest index, 3.
        sViewsWithIds.put(R.id.btn_pull, 1);
        sViewsWithIds.put(R.id.recycler_attachments, 2);
        sViewsWithIds.put(R.id.txAttachmentCount, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomsheetAttachmentsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array of 4 slots is filled here, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomsheetAttachmentsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the sViewsWithIds slots: 1 is the pull button, 2 the list, 3 the
        // count text and 0 the root layout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            );
        // Clears the root's tag after mapping; setRootTag then links this binding to root so a
        // later bind() on that view can reuse it.
        this.viewBottomsheetAttachments.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag, meaning rebind everything; hasPendingBindings returns
                // true from here until executeBindings sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind is not done while holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding counts as pending even before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables (BR holds only _all), so no id is set here.
        boolean variableSet = false;
            // Returns false for every id, meaning no variable was accepted.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed, so no change ever requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step so that a concurrent invalidateAll
            // is not lost; the copy is then unused because there is nothing to bind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
