package com.norrovel.bananasays.fragment.user

import android.support.v4.app.Fragment

/**
 * The topics tab of a profile. The server keeps no list of a user's topics (its topic list is
 * the caller's own), so the page stays empty.
 */
class TopicFragmentFactory {
    companion object {
        fun newInstance(userId: Int): Fragment = Fragment()
    }
}
