/*
 * Task that marks the start (mode 0) or end (any other mode) of an ad unit's exposure on the
 * host's measurement service. It passes the ad unit id and this task's elapsedTime.
 */
package app.measurement;

import android.os.RemoteException;

public final class ExposureTask extends BaseTask {
    public final int mode;
    public final ChatRoomArgs host;
    public final String adUnitId;
    public ExposureTask(ChatRoomArgs host, String adUnitId, int mode) {
        super(host, true);
        this.mode = mode;
        this.host = host;
        this.adUnitId = adUnitId;
    }
    @Override
    public final void run() throws RemoteException {
        switch (mode) {
            case 0:
                this.host.service.beginAdUnitExposure(this.adUnitId, this.elapsedTime);
                return;
            default:
                this.host.service.endAdUnitExposure(this.adUnitId, this.elapsedTime);
                return;
        }
    }
}
