/*
 * Single-method contract returning the user as a UserAbstract protocol message.
 */
package com.norrovel.bananasays.components

import com.norrovel.proto.UserInfoProto

interface UserProvider {

  fun getUserAbstract(): UserInfoProto.UserAbstract
}
