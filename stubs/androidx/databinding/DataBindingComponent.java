// Stand-in for androidx.databinding:databinding-runtime (not served): the component handed to the bindings.
package androidx.databinding;

public interface DataBindingComponent {
}
