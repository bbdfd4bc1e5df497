// Stand-in for the Hyphenate IM SDK (com.hyphenate), which is not served: the body a message carries.
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
