// Stand-in for the Agora RTM SDK's ResultCallback (not served here): the outcome of an asynchronous call.
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(ErrorInfo errorInfo);
}
