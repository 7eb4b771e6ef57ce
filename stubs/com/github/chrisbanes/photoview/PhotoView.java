// Stand-in for the PhotoView widget (com.github.chrisbanes.photoview), which no registry here serves.
// The app calls only what an ImageView has, so it is a plain ImageView without zoom or pan.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {
    /**
     * Only the inflation constructor exists here; the library's PhotoView also has (Context) and
     * (Context, AttributeSet, int) constructors.
     */
    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
