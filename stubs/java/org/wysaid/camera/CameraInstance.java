// Stand-in for gpuimage-plus's camera holder (org.wysaid.camera): there is no camera device here;
// it keeps the modes it is given.
package org.wysaid.camera;

public class CameraInstance {

    private static final CameraInstance instance = new CameraInstance();

    private String flashMode = "auto";
    private String focusMode = "auto";
    private boolean open;

    public static synchronized CameraInstance getInstance() {
        return instance;
    }

    public boolean setFlashMode(String mode) {
        flashMode = mode;
        return true;
    }

    public void setFocusMode(String mode) {
        focusMode = mode;
    }

    public void stopCamera() {
        open = false;
    }
}
