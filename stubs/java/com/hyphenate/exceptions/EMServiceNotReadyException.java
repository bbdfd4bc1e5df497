// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: thrown when a call is made
// while the client is not logged in.
package com.hyphenate.exceptions;

public class EMServiceNotReadyException extends HyphenateException {
    public EMServiceNotReadyException(int errorCode, String description) {
        super(errorCode, description);
    }
}
