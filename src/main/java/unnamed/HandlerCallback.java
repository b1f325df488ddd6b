/*
 * Forwards progress events to the shared ClickDelegate handler as messages that carry the
 * delegate: what 0 when finished, what 1 with the progress value in arg1.
 */
package unnamed;

import android.os.Handler;

public final class HandlerCallback
    implements ProgressListener
{
    public HandlerCallback(ClickDelegate obj)
    {
        service = obj;
    }

    @Override
    public final void onFinished()
    {
        ClickDelegate.handler.sendMessage(ClickDelegate.handler.obtainMessage(0, service));
    }

    @Override
    public final void onProgress(int i)
    {
        Handler handler = ClickDelegate.handler;
        handler.sendMessage(handler.obtainMessage(1, i, 0, service));
    }

    public final ClickDelegate service;
}
