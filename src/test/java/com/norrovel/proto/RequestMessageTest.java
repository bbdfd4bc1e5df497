/*
 * Builds a PhoneLoginRequest, turns it into bytes and parses the bytes back. Each field that was
 * set must come back unchanged. If the generated lite classes and the protobuf runtime do not fit
 * together, the test fails during building, toByteArray or parseFrom.
 */
package com.norrovel.proto;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Every API call sends a protobuf request: the generated lite code must fit the runtime. */
public class RequestMessageTest {
  @Test
  public void phoneLoginRequestSurvivesBytes() throws Exception {
    LoginProto.PhoneLoginRequest request = LoginProto.PhoneLoginRequest.newBuilder()
        .setPhone("13800000000")
        .setSecuritycode("123456")
        .setOs(LoginProto.EnumOS.ANDROID)
        .setUsersource(2)
        .build();

    LoginProto.PhoneLoginRequest parsed = LoginProto.PhoneLoginRequest.parseFrom(request.toByteArray());

    assertEquals("13800000000", parsed.getPhone());
    assertEquals("123456", parsed.getSecuritycode());
    assertEquals(request.getOs(), parsed.getOs());
    assertEquals(2, parsed.getUsersource());
  }
}
