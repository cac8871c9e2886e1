/*
 * Task that hands a result callback to one of five queries on the host's measurement service,
 * picked by mode. When cancelled, the same callback receives a null result instead.
 */
package app.measurement;

import android.os.RemoteException;

public final class ActionTask extends BaseTask {
    public final int mode;
    public final ChatRoomArgs host;
    public final DataCallback payload;
    public ActionTask(ChatRoomArgs host, DataCallback l, int mode) {
        super(host, true);
        this.mode = mode;
        this.host = host;
        this.payload = l;
    }
    @Override
    public final void run() throws RemoteException {
        // Modes 0 to 3 each pick a fixed query. Any other value, including a negative one, falls
        // through to getCurrentScreenClass.
        switch (this.mode) {
            case 0:
                this.host.service.getGmpAppId(this.payload);
                return;
            case 1:
                this.host.service.getCachedAppInstanceId(this.payload);
                return;
            case 2:
                this.host.service.generateEventId(this.payload);
                return;
            case 3:
                this.host.service.getCurrentScreenName(this.payload);
                return;
            default:
                this.host.service.getCurrentScreenClass(this.payload);
                return;
        }
    }

    @Override
    public final void cancel() {
        // Every mode answers null here, so the payload sees the same outcome whichever query was
        // pending.
        switch (mode) {
            case 0:
                payload.onResult(null);
                return;
            case 1:
                payload.onResult(null);
                return;
            case 2:
                payload.onResult(null);
                return;
            case 3:
                payload.onResult(null);
                return;
            default:
                payload.onResult(null);
        }
    }
}
