// Stand-in for androidx.databinding:databinding-runtime (not served).
package androidx.databinding;

/**
 * Unlike the library class, this stub has no constructor that takes an initial value or dependent
 * observables.
 */
public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
