// Stand-in for androidx.databinding:databinding-runtime (not served): base of the generated bindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final LiveDataListener[] mLocalFieldObservers;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind, mIsExecutingPendingBindings, mInLiveDataRegisterObserver;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // The library skips binding when the root is not attached to a window and binds on
        // reattachment, while this stub binds a detached root too.
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // A non-null argument of another type fails here with ClassCastException, where the
        // library throws IllegalArgumentException.
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** LiveData fields are observed only while an owner is set; rebinds wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) return;
        if (mLifecycleOwner != null) mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        mLifecycleOwner = owner;
        if (owner != null) {
            if (mOnStartListener == null) mOnStartListener = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) executePendingBindings();
            };
            owner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener l : mLocalFieldObservers) if (l != null) l.observe();
    }

    private final java.util.Map<Integer, Observable> mObservedVariables = new java.util.HashMap<>();
    private final Observable.OnPropertyChangedCallback mVariableChanged = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            invalidateAll();
        }
    };

    /** A variable that is Observable rebinds the layout when it reports a change, as the compiler registers it. */
    protected void observeVariable(int variableId, Object value) {
        Observable old = mObservedVariables.remove(variableId);
        if (old != null) old.removeOnPropertyChangedCallback(mVariableChanged);
        if (value instanceof Observable) {
            ((Observable) value).addOnPropertyChangedCallback(mVariableChanged);
            mObservedVariables.put(variableId, (Observable) value);
        }
    }

    protected void requestRebind() {
        if (mLifecycleOwner != null && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) return;
        synchronized (this) {
            if (mPendingRebind) return;
            mPendingRebind = true;
        }
        // The rebind is always posted to the main looper's handler, whereas the library schedules
        // a Choreographer frame callback. So here it runs at the next main-thread message rather
        // than the next frame.
        MAIN.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) return;
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveDataListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.target == liveData) return false;
            old.target.removeObserver(old);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (liveData == null) return old != null;
        mInLiveDataRegisterObserver = true;
        try {
            (mLocalFieldObservers[localFieldId] = new LiveDataListener(localFieldId, liveData)).observe();
        } finally {
            mInLiveDataRegisterObserver = false;
        }
        return true;
    }

    /**
     * The library's listener reaches the binding through a weak reference, so a binding whose
     * views are dropped can be collected while its LiveData lives on. This inner class instead
     * keeps the binding reachable for as long as the LiveData holds it as an observer.
     */
    private class LiveDataListener implements Observer<Object> {
        final int id;
        final LiveData<?> target;

        LiveDataListener(int id, LiveData<?> target) {
            this.id = id;
            this.target = target;
        }

        @SuppressWarnings("unchecked")
        void observe() {
            target.removeObserver(this);
            if (mLifecycleOwner != null) ((LiveData<Object>) target).observe(mLifecycleOwner, this);
        }

        @Override
        public void onChanged(Object value) {
            if (!mInLiveDataRegisterObserver && onFieldChange(id, target, 0)) requestRebind();
        }
    }

    protected void setRootTag(View view) {
        view.setTag(com.example.obs.player.R.id.dataBinding, this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(com.example.obs.player.R.id.dataBinding);
    }

    protected static ViewDataBinding bind(Object component, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) component, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object component) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) component);
    }

    /** Fills slot N with the view tagged "layout/..._N" (root) or "binding_N", else with the slot of its id. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        // Ignores includes and component. The library binds each included layout listed in
        // includes and stores that child binding in its slot, which never happens here, so an
        // included root is mapped only as a plain view by its id.
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) index = parseTagInt(tag, tag.lastIndexOf('_') + 1);
        else if (tag != null && tag.startsWith("binding_")) index = parseTagInt(tag, 8);
        if (index < 0 && viewsWithIds != null && view.getId() != View.NO_ID) index = viewsWithIds.get(view.getId(), -1);
        if (index >= 0 && bindings[index] == null) bindings[index] = view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
        }
    }

    private static int parseTagInt(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A step of a binding expression's property path: getX(), isX(), x() or the field x; null on a null owner. */
    protected static Object property(Object owner, String name) {
        if (owner == null) return null;
        String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            for (String m : new String[]{"get" + cap, "is" + cap, name}) {
                try {
                    Method method = owner.getClass().getMethod(m);
                    method.setAccessible(true);
                    return method.invoke(owner);
                } catch (NoSuchMethodException ignored) {
                }
            }
            Field field = owner.getClass().getField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding expression: no property " + name + " on " + owner.getClass().getName(), e);
        }
    }

    protected static boolean truth(Object value) {
        return Boolean.TRUE.equals(value);
    }

    /** A variable's value in an expression: an ObservableField's content, as the compiler reads it. */
    protected static Object value(Object variable) {
        return variable instanceof ObservableField ? ((ObservableField<?>) variable).get() : variable;
    }

    protected static CharSequence text(Object value) {
        return value == null ? null : value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }

    /** An attribute with no binding adapter: the view's one-argument setter that takes the value. */
    protected static void setProperty(View view, String setter, Object value) {
        for (Method m : view.getClass().getMethods()) {
            if (!m.getName().equals(setter) || m.getParameterTypes().length != 1) continue;
            Class<?> t = m.getParameterTypes()[0];
            if (t.isPrimitive() ? value == null || !BOXES.get(t).isInstance(value) : value != null && !t.isInstance(value)) continue;
            try {
                m.invoke(view, value);
                return;
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("binding expression: no " + setter + " on " + view.getClass().getName() + " for " + value);
    }

    private static final java.util.Map<Class<?>, Class<?>> BOXES = java.util.Map.of(boolean.class, Boolean.class,
            int.class, Integer.class, long.class, Long.class, float.class, Float.class, double.class, Double.class);

    /** Bindings of included layouts; the generator writes none yet. */
    protected static class IncludedLayouts {
    }
}
