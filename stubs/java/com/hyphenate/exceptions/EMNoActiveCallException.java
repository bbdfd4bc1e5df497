// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: thrown when a call action
// needs a call and there is none.
package com.hyphenate.exceptions;

public class EMNoActiveCallException extends HyphenateException {
    public EMNoActiveCallException(String description) {
        super(description);
    }
}
