package com.twilio.voice;

/**
 * Stand-in for Twilio Voice's call error (see Voice).
 */
public class CallException extends Exception {
    public CallException(String message) {
        super(message);
    }
}
