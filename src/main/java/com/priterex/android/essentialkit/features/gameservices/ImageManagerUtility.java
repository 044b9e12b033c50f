/*
 * Loads an image from a URI through Play services ImageManager and hands it to a listener as PNG
 * bytes. The request is posted to the UI thread. ImageManager downloads in the background and
 * calls back on the main thread. The static set keeps each anonymous callback reachable until it
 * fires, and the callback then removes itself before reporting.
 */
package com.priterex.android.essentialkit.features.gameservices;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.images.ImageManager;
import com.priterex.android.essentialkit.common.BytesWrapper;
import com.priterex.android.essentialkit.common.interfaces.ILoadAssetListener;

import java.io.ByteArrayOutputStream;

public class ImageManagerUtility
{
    // ImageManager holds listeners weakly.
    static private final java.util.Set<Object> listeners = new java.util.HashSet<> ();

    static public void loadImage(final Activity activity, Uri imageUri, final ILoadAssetListener listener)
    {
        activity.runOnUiThread (() -> {
            // Requests a download of imageUri. The download will occur in a
            // background thread. The image that is downloaded will then be sent
            // back to the main thread and loaded into the callback.
            ImageManager.create (activity).loadImage (new ImageManager.OnImageLoadedListener () {
                {
                    // Added in the instance initializer, so the callback is already held before
                    // loadImage receives it.
                    listeners.add (this);
                }

                @Override
                public void onImageLoaded (@NonNull Uri uri, @Nullable Drawable drawable, boolean isRequestedDrawable)
                {
                    // Removed first, so the set is emptied on success and failure alike.
                    listeners.remove (this);
                    if (isRequestedDrawable)
                    {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap ();

                        ByteArrayOutputStream stream = new ByteArrayOutputStream ();
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap.compress (Bitmap.CompressFormat.PNG, 100, stream);
                        listener.onSuccess (new BytesWrapper (stream.toByteArray ()));
                    }
                    else
                    {
                        listener.onFailure ("Unable to load image");
                    }

                }
            }, imageUri);
        });
    }
}
