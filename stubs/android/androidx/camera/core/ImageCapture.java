// Stand-in for CameraX's ImageCapture (androidx.camera:camera-core): the served one takes its picture from the phone's
// camera, which this host has none of. Bound by the ProcessCameraProvider stand-in, it takes a picture as the host's
// camera: a plain grey frame of FRAME_WIDTH x FRAME_HEIGHT (4:3, CameraX's default aspect ratio), or the picture in
// the file named by the system property standin.cameraPicture, written as JPEG to the options' file on the caller's
// executor. Unbound, it reports ERROR_INVALID_CAMERA as the served one does. Only the members the app calls are here;
// the rest of camera-core (UseCase, Preview, CameraSelector, ImageCaptureException) is the served one.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;

public final class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_INVALID_CAMERA = 4;
    static final int FRAME_WIDTH = 1280;
    static final int FRAME_HEIGHT = 960;

    private boolean bound;

    ImageCapture() {
        super(null);
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (!bound) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "Not bound to a valid Camera [" + this + "]", null)));
            return;
        }
        executor.execute(() -> {
            String picture = System.getProperty("standin.cameraPicture");
            Bitmap frame;
            if (picture != null) {
                frame = BitmapFactory.decodeFile(picture);
            } else {
                frame = Bitmap.createBitmap(FRAME_WIDTH, FRAME_HEIGHT, Bitmap.Config.ARGB_8888);
                frame.eraseColor(Color.GRAY);
            }
            try (OutputStream out = new FileOutputStream(options.getFile())) {
                frame.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(ERROR_FILE_IO, "Failed to write to the file", e));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.getFile())));
        });
    }

    @Override
    public void onBind() {
        bound = true;
    }

    @Override
    public void onUnbind() {
        bound = false;
    }

    /** No camera takes this use case's configuration. */
    @Override
    public UseCaseConfig<?> getDefaultConfig(boolean applyDefaultConfig, UseCaseConfigFactory factory) {
        return null;
    }

    @Override
    public UseCaseConfig.Builder<?, ?, ?> getUseCaseConfigBuilder(Config config) {
        return null;
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public static final class OutputFileOptions {
        private final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public File getFile() {
            return file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
        private final Uri savedUri;

        public OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }
}
