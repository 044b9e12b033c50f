/*
 * A Robolectric test loads a PNG file through ImageManagerUtility, acting as its own listener. It
 * checks that the bytes passed to onSuccess decode to the same bitmap as the file on disk. A stub
 * receiver is registered for the image-load broadcast action first. The test then polls until the
 * callback has stored the bytes.
 */
package com.priterex.android.essentialkit.features.gameservices;

import android.app.Activity;
import android.graphics.BitmapFactory;

import com.priterex.android.essentialkit.common.BytesWrapper;
import com.priterex.android.essentialkit.common.interfaces.ILoadAssetListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith (RobolectricTestRunner.class)
public class ImageManagerUtilityTest implements ILoadAssetListener
{
    private byte[] bytes;

    public void onSuccess (BytesWrapper data)
    {
        bytes = data.getBytes ();
    }

    // A failure leaves bytes null, so the assertion then throws a NullPointerException on
    // bytes.length instead of failing cleanly.
    public void onFailure (String error)
    {
    }

    @Test
    public void loadImageHandsOnThePngBytes () throws Exception
    {
        Activity activity = Robolectric.setupActivity (Activity.class);
        activity.registerReceiver (new com.google.android.gms.PlayServices (), new android.content.IntentFilter ("com.google.android.gms.common.images.LOAD_IMAGE"));
        String path = "src/test/image.png";
        ImageManagerUtility.loadImage (activity, android.net.Uri.fromFile (new java.io.File (path)), this);
        // Polls at most 100 rounds of 20 ms, about two seconds. Each round idles the main looper
        // so queued work and callbacks run.
        for (int i = 0; i < 100 && bytes == null; i++)
        {
            System.gc ();
            Thread.sleep (20);
            ShadowLooper.idleMainLooper ();
        }
        // Bitmap.sameAs compares dimensions, config and pixel data, so any re-encoding that
        // changes pixels fails the test.
        org.junit.Assert.assertTrue (BitmapFactory.decodeByteArray (bytes, 0, bytes.length).sameAs (BitmapFactory.decodeFile (path)));
    }
}
