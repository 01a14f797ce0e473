// Stands in for SVGAPlayer's SVGAImageView (com.github.yyued:SVGAPlayer-Android); a plain stand-in: plays nothing, calls back onFinished.
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    public enum FillMode { Forward, Clear }

    private FillMode fillMode = FillMode.Forward;
    private SVGACallback callback;
    private boolean clearsAfterStop = true;
    private int loops;

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FillMode getFillMode() { return fillMode; }
    public void setFillMode(FillMode fillMode) { this.fillMode = fillMode; }
    public SVGACallback getCallback() { return callback; }
    public void setCallback(SVGACallback callback) { this.callback = callback; }
    public boolean getClearsAfterStop() { return clearsAfterStop; }
    public void setClearsAfterStop(boolean clearsAfterStop) { this.clearsAfterStop = clearsAfterStop; }
    public int getLoops() { return loops; }
    public void setLoops(int loops) { this.loops = loops; }

    public void startAnimation() {
        // Nothing plays: onFinished comes at once whatever loops holds, while SVGAPlayer calls it
        // only after the animation's loops end.
        if (callback != null) callback.onFinished();
    }

    public void stopAnimation(boolean clear) {
        if (clear) setImageDrawable(null);
    }
}
