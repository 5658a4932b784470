// Stand-in for com.google.android.gms.tasks.Task with its com.google.android.gms.tasks.TaskCompletionSource (called members only).
package com.google.android.gms.tasks;

/** The result of an asynchronous call, completed once with a result or an exception. */
public final class Task<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized void setResult(T value) {
        finish();
        result = value;
    }

    /**
     * A null exception is accepted here, leaving the task successful with a null result; the
     * library rejects null.
     */
    public synchronized void setException(Exception e) {
        finish();
        exception = e;
    }

    private void finish() {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        complete = true;
    }
}
