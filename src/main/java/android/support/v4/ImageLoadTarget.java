/*
 * Decodes a drawable resource into an ImageView, scaled when requestBuilder has a size, and
 * reports the outcome to an optional callback. When deferred is set, loadInto decodes nothing: it
 * stores in tag an ImageViewPreDrawListener built from this target, the view and the callback,
 * then returns.
 */
package android.support.v4;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

/**
 * Loads an image resource into an ImageView, scaled to the size that requestBuilder asks for.
 * While deferred, the load waits for the view's layout to give that size; tag then holds the
 * listener that waits.
 */
public class ImageLoadTarget {
    public final RequestBuilder requestBuilder;
    public boolean deferred;
    public Object tag;

    public ImageLoadTarget(Resources resources, int resourceId) {
        this.requestBuilder = new RequestBuilder(resources, resourceId);
    }

    public void loadInto(ImageView imageView, ImageLoadCallback callback) {
        if (deferred) {
            tag = new ImageViewPreDrawListener(this, imageView, callback);
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeResource(requestBuilder.resources, requestBuilder.resourceId);
        // decodeResource gives null when the resource can't be decoded; the view then keeps its
        // old image and only onError is sent.
        if (bitmap == null) {
            if (callback != null) {
                callback.onError();
            }
            return;
        }
        // Both sides must be above zero; a builder that was never resized keeps 0 and 0, so the
        // bitmap stays at its decoded size.
        if (requestBuilder.width > 0 && requestBuilder.height > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, requestBuilder.width, requestBuilder.height, true);
        }
        imageView.setImageBitmap(bitmap);
        // A null callback is allowed on both the error path and the success path.
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public static final class RequestBuilder {
        public final Resources resources;
        public final int resourceId;
        public int width;
        public int height;

        public RequestBuilder(Resources resources, int resourceId) {
            this.resources = resources;
            this.resourceId = resourceId;
        }

        public RequestBuilder resize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }
    }
}
