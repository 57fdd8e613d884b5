/*
 * Contract for an image decoder. It is first initialized from a Context and Uri, then decodes a
 * source rectangle at a sample size into a Bitmap, until recycle is called.
 */
package com.ralrafen.widget.longimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface RegionDecoder{

    Point initialize(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sSampleSize);

    boolean isReady();

    void recycle();
}
