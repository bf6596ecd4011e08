/*
 * Stand-in for the TakePhoto library (com.jph.takephoto), the device's photo picker, which is not
 * served by any registry reachable here. It asks the system for an image with an intent for a
 * result; the file that comes back is handed to the listener as both the original and the
 * compressed path (nothing is compressed).
 */
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

public class TakePhoto {

    public static final int PICK_REQUEST_CODE = 0x7A01;

    public interface TakeResultListener {
        void takeSuccess(TResult result);
    }

    private final Activity activity;
    private final TakeResultListener listener;

    public TakePhoto(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void onPickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, PICK_REQUEST_CODE);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        Uri uri = data.getData();
        // Only file URIs reach the listener here, and a content URI is dropped silently, whereas
        // the library resolves such a URI to a path.
        if (uri != null && "file".equals(uri.getScheme())) {
            listener.takeSuccess(new TResult(new TImage(uri.getPath(), uri.getPath())));
        }
    }
}
