// Stand-in for CameraX's ProcessCameraProvider (androidx.camera:camera-lifecycle): the served one opens the phone's
// cameras through camera2, which this host has none of. This one is the host's one camera, which answers any
// selector: bindToLifecycle binds the use cases (Preview, ImageCapture: their onBind) to a lifecycle that is not
// destroyed, until unbindAll or that lifecycle's destruction (their onUnbind). A bound ImageCapture (see
// ImageCapture) takes the pictures; the Preview, the served one, is shown no frames. bindToLifecycle returns nothing:
// the camera's controls are not stood in for. The rest of camera-lifecycle is the served one.
package androidx.camera.lifecycle;

import android.content.Context;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    /** The use cases bound, each to its lifecycle. */
    private final Map<UseCase, LifecycleOwner> bound = new HashMap<>();

    private ProcessCameraProvider() {
    }

    /** The process's provider, once the camera is ready (at once here). */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(INSTANCE));
    }

    public void bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create LifecycleCamera with destroyed lifecycle.");
        }
        if (!bound.containsValue(owner)) {
            lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    List<UseCase> mine = new ArrayList<>();
                    for (Map.Entry<UseCase, LifecycleOwner> e : bound.entrySet()) if (e.getValue() == source) mine.add(e.getKey());
                    unbind(mine.toArray(new UseCase[0]));
                }
            });
        }
        for (UseCase u : useCases) {
            if (bound.put(u, owner) == null) u.onBind();
        }
    }

    private void unbind(UseCase... useCases) {
        for (UseCase u : useCases) {
            if (bound.remove(u) != null) u.onUnbind();
        }
    }

    public void unbindAll() {
        unbind(bound.keySet().toArray(new UseCase[0]));
    }
}
