// Replacement for the unserved basecamera library: hands the photo results of BaseCameraTakePhotoActivity to listeners.
package basecamera.module.cfg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraSateHelper {
    private static final CameraSateHelper INSTANCE = new CameraSateHelper();
    private final List<CameraCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface CameraCallback {
        void onTakePhotoSuccess(String imagePath);

        void onTakePhotoFailure(int result);
    }

    public static CameraSateHelper getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CameraCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unRegisterCallback(CameraCallback callback) {
        callbacks.remove(callback);
    }

    public void notifySuccess(String imagePath) {
        for (CameraCallback c : callbacks) c.onTakePhotoSuccess(imagePath);
    }

    public void notifyFailure(int result) {
        for (CameraCallback c : callbacks) c.onTakePhotoFailure(result);
    }
}
