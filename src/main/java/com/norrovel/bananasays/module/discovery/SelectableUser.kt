/*
 * Pairs a user summary proto with a mutable selection flag, initially false.
 */
package com.norrovel.bananasays.module.discovery

import com.norrovel.proto.UserInfoProto

class SelectableUser(val user: UserInfoProto.UserAbstract) {
  var selected: Boolean = false
}
