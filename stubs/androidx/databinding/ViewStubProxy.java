// Stand-in for androidx.databinding:databinding-runtime (not served): a <ViewStub> field of a binding.
package androidx.databinding;

import android.view.ViewStub;

public class ViewStubProxy {
    private ViewStub mViewStub;

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        viewStub.setOnInflateListener((stub, inflated) -> mViewStub = null);
    }

    /** Null once the stub has been inflated. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
