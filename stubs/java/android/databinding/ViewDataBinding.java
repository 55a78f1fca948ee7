// Stand-in for the data binding runtime (android.databinding): only the members this app's
// generated bindings and screens call. Views are mapped by id from the root; a rebind requested
// by a binding runs on the next pass of the main looper.
package android.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding {

    /** Binding of each root view, set by setRootTag. */
    private static final Map<View, ViewDataBinding> sRootBindings =
            new WeakHashMap<View, ViewDataBinding>();

    private final View mRoot;

    protected final DataBindingComponent mBindingComponent;

    /** True from requestRebind until the pending bindings have run. */
    private boolean mPendingRebind;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
    }

    /**
     * The outermost view of the bound layout.
     */
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    /**
     * Runs the pending bindings now instead of waiting for the posted rebind.
     */
    public void executePendingBindings() {
        mPendingRebind = false;
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * Schedules executePendingBindings on the root's message queue; repeated requests before it
     * runs are merged into one.
     */
    protected void requestRebind() {
        if (mPendingRebind) {
            return;
        }
        mPendingRebind = true;
        if (!mRoot.post(mRebindRunnable)) {
            // The root is not attached and has no handler yet: bind at once.
            executePendingBindings();
        }
    }

    /**
     * Remembers this binding as the one of the given root view.
     */
    protected void setRootTag(View view) {
        sRootBindings.put(view, this);
    }

    static ViewDataBinding getBinding(View root) {
        return root == null ? null : sRootBindings.get(root);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.<T>inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static <T extends ViewDataBinding> T bind(Object bindingComponent, View view,
            int layoutId) {
        return DataBindingUtil.<T>bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills an array of numBindings slots: slot 0 is the root, each id of viewsWithIds goes to
     * its slot (found with findViewById from the root), and a view tagged "binding_N" goes to
     * slot N. A slot that is neither (an outer layout bound without id) takes the next view group
     * without id, in layout order.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        boolean[] idSlot = new boolean[numBindings];
        if (viewsWithIds != null) {
            for (int i = 0; i < viewsWithIds.size(); i++) {
                int index = viewsWithIds.valueAt(i);
                if (index < numBindings) {
                    idSlot[index] = true;
                    bindings[index] = root.findViewById(viewsWithIds.keyAt(i));
                }
            }
        }
        List<View> noId = new ArrayList<View>();
        collect(root, bindings, noId);
        int next = 0;
        for (int i = 1; i < numBindings; i++) {
            if (bindings[i] == null && !idSlot[i]) {
                while (next < noId.size() && contains(bindings, noId.get(next))) {
                    next++;
                }
                if (next < noId.size()) {
                    bindings[i] = noId.get(next++);
                }
            }
        }
        return bindings;
    }

    private static void collect(View view, Object[] bindings, List<View> noId) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            try {
                int index = Integer.parseInt(((String) tag).substring("binding_".length()));
                if (index > 0 && index < bindings.length && bindings[index] == null) {
                    bindings[index] = view;
                }
            } catch (NumberFormatException ignored) {
                // not a binding tag
            }
        }
        if (view != bindings[0] && view.getId() == View.NO_ID && view instanceof ViewGroup) {
            noId.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, noId);
            }
        }
    }

    private static boolean contains(Object[] bindings, View view) {
        for (Object o : bindings) {
            if (o == view) {
                return true;
            }
        }
        return false;
    }

    /**
     * Describes the layouts included with &lt;include&gt; in a bound layout; this app's layouts
     * include none.
     */
    public static class IncludedLayouts {
    }
}
