/*
 * Defers an image load until an ImageView has a real laid-out size. The listener registers for
 * attach events and adds itself as a pre-draw listener whenever the view is attached. On the first
 * pre-draw with positive width and height, it unregisters both listeners, resizes the target's
 * request to those dimensions and starts the load. clear detaches everything without loading.
 */
package android.support.v4;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ImageViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ImageLoadCallback callback;
    public final ImageLoadTarget target;
    /**
     * Held weakly; once cleared or collected, onPreDraw returns without work and clear stops after
     * resetting its fields.
     */
    public final WeakReference<ImageView> imageViewRef;

    public ImageViewPreDrawListener(final ImageLoadTarget target, final ImageView imageView, final ImageLoadCallback callback) {
        this.target = target;
        this.imageViewRef = new WeakReference<>(imageView);
        this.callback = callback;
        imageView.addOnAttachStateChangeListener(this);
        // An already-attached view gets no attach callback, so the pre-draw listener is added here
        // directly.
        if (imageView.getWindowToken() != null) {
            onViewAttachedToWindow(imageView);
        }
    }

    public void clear() {
        this.target.tag = null;
        this.callback = null;
        final ImageView imageView = this.imageViewRef.get();
        if (imageView == null) {
            return;
        }
        this.imageViewRef.clear();
        imageView.removeOnAttachStateChangeListener(this);
        final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        // Calling methods on a dead ViewTreeObserver throws IllegalStateException, so removal only
        // touches a live one.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(this);
        }
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        final ImageView imageView = this.imageViewRef.get();
        if (imageView == null) {
            return true;
        }
        final ViewTreeObserver viewTreeObserver = imageView.getViewTreeObserver();
        if (!viewTreeObserver.isAlive()) {
            return true;
        }
        final int width = imageView.getWidth();
        final int height = imageView.getHeight();
        // A zero size means layout isn't done; the listener stays registered and retries on the
        // next pre-draw, and returning true always lets the frame draw.
        if (width > 0 && height > 0) {
            imageView.removeOnAttachStateChangeListener(this);
            viewTreeObserver.removeOnPreDrawListener(this);
            this.imageViewRef.clear();
            this.target.deferred = false;
            this.target.requestBuilder.resize(width, height);
            this.target.loadInto(imageView, this.callback);
        }
        return true;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewAttachedToWindow(final View view) {
        view.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public void onViewDetachedFromWindow(final View view) {
        view.getViewTreeObserver().removeOnPreDrawListener(this);
    }
}
