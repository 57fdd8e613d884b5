/*
 * Reports success and failure through one method that takes a code, a message and the data.
 */
package com.app.network;

/**
 * Result of a service request: code 0 with the data on success, otherwise the failure's code and
 * message.
 */
public interface ResultCallback<T> {
    void onCallback(int code, String msg, T data);
}
