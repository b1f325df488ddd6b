/*
 * Callback whose success and failure handlers both ignore their argument and do nothing.
 */
package unnamed;

public final class NoOpCallback extends AbstractCallback {
    @Override
    public final void onSuccess(Object result) {
    }

    @Override
    public final void onFailure(Object cause) {
    }
}
