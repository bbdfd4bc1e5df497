// Stand-in for gpuimage-plus's camera view that renders through a texture (see CameraGLSurfaceView):
// not served, a camera device and renderer, not rebuilt.
package org.wysaid.view;

import android.content.Context;
import android.util.AttributeSet;

public class CameraGLSurfaceViewWithTexture extends CameraGLSurfaceView {

    public CameraGLSurfaceViewWithTexture(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
