package com.norrovel.stubs.server;

import com.google.protobuf.MessageLite;
import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.LoginProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The login jobs against the API server stand-in, through HTTP with protobuf bodies as the app sends them. */
public class ApiServerTest {
    private static final String PHONE = "13800000000";
    private ApiServer server;

    @Before
    public void setUp() throws IOException {
        server = ApiServer.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void phoneLoginThenFirstProfile() throws Exception {
        MeProto.SecurityCodeResponse sent = MeProto.SecurityCodeResponse.parseFrom(post("R-USER/c/getSecurityCode", null,
                MeProto.SecurityCodeRequest.newBuilder().setPhone(PHONE).build()));
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, sent.getResult().getErrcode());
        String code = server.issuedCode(PHONE);
        assertTrue(code.matches("\\d{6}"));

        // a wrong code: an error result with a message the app shows
        String wrong = code.equals("000000") ? "111111" : "000000";
        LoginProto.LoginResponse refused = login(wrong);
        assertNotEquals(ErrorCodeProto.EnumErrorCode.Success, refused.getResult().getErrcode());
        assertFalse(refused.getResult().getErrmsg().isEmpty());

        // the right code: a new, not yet initialised user with a token and an IM password
        LoginProto.LoginResponse first = login(code);
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, first.getResult().getErrcode());
        UserInfoProto.UserInfo user = first.getUserInfo();
        String token = user.getAccesstoken();
        assertFalse(token.isEmpty());
        assertTrue(user.getUserid() > 0);
        assertEquals(PHONE, user.getPhone());
        assertFalse(user.getEasepwd().isEmpty());
        assertEquals(UserInfoProto.EnumUserInitializationState.UNINITIALIZED, user.getInitializationState());
        // a code serves once
        assertNotEquals(ErrorCodeProto.EnumErrorCode.Success, login(code).getResult().getErrcode());

        // first profile, as LoginInfoFragment sends it: the check, then the update
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, PublicProto.ResultResponse.parseFrom(
                post("R-USER/b/checkInitializationState", token, null)).getResult().getErrcode());
        MeProto.UpdateUserInfoResponse updated = MeProto.UpdateUserInfoResponse.parseFrom(post("R-USER/b/updateMyUserInfo", token,
                MeProto.UpdateUserInfoRequest.newBuilder().setUsername("Nana").setGender(UserInfoProto.EnumGender.FEMALE)
                        .setHeadurl("https://assets.example/a.png").setYear(2000).setMonth(3).setDay(5).build()));
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, updated.getResult().getErrcode());
        assertEquals("Nana", updated.getMyUserInfo().getUsername());
        assertEquals(UserInfoProto.EnumUserInitializationState.INITIALIZED, updated.getMyUserInfo().getInitializationState());
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, PublicProto.ResultResponse.parseFrom(
                post("R-USER/b/checkInitializationState", token, null)).getResult().getErrcode());

        // the profile as the app loads it, and the next login of the same user
        UserInfoProto.UserInfo mine = MeProto.MeUserInfoResponse.parseFrom(post("R-USER/b/getMyUserInfo", token, null)).getUserInfo();
        assertEquals(user.getUserid(), mine.getUserid());
        assertEquals(UserInfoProto.EnumGender.FEMALE, mine.getGender());
        assertEquals(5, mine.getDay());
        post("R-USER/c/getSecurityCode", null, MeProto.SecurityCodeRequest.newBuilder().setPhone(PHONE).build());
        UserInfoProto.UserInfo again = login(server.issuedCode(PHONE)).getUserInfo();
        assertEquals(user.getUserid(), again.getUserid());
        assertEquals(UserInfoProto.EnumUserInitializationState.INITIALIZED, again.getInitializationState());
    }

    @Test
    public void loggedInCallsNeedAValidToken() throws Exception {
        post("R-USER/c/getSecurityCode", null, MeProto.SecurityCodeRequest.newBuilder().setPhone(PHONE).build());
        String token = login(server.issuedCode(PHONE)).getUserInfo().getAccesstoken();
        LoginProto.TokenValidityRequest check = LoginProto.TokenValidityRequest.newBuilder()
                .setState(LoginProto.EnumCallingState.INITIALIZE).setChannel("xiaomi").build();
        assertEquals(ErrorCodeProto.EnumErrorCode.Success,
                PublicProto.ResultResponse.parseFrom(post("R-LOGIN/b/accessTokenValidity", token, check)).getResult().getErrcode());

        assertEquals(ErrorCodeProto.EnumErrorCode.InvalidToken,
                MeProto.MeUserInfoResponse.parseFrom(post("R-USER/b/getMyUserInfo", null, null)).getResult().getErrcode());
        assertEquals(ErrorCodeProto.EnumErrorCode.InvalidToken,
                MeProto.MeUserInfoResponse.parseFrom(post("R-USER/b/getMyUserInfo", "nonsense", null)).getResult().getErrcode());
        server.expireTokens();
        assertEquals(ErrorCodeProto.EnumErrorCode.InvalidToken,
                PublicProto.ResultResponse.parseFrom(post("R-LOGIN/b/accessTokenValidity", token, check)).getResult().getErrcode());

        HttpURLConnection unknown = (HttpURLConnection) new URL(server.url() + "R-USER/b/noSuchCall").openConnection();
        unknown.setRequestMethod("POST");
        assertEquals(404, unknown.getResponseCode());
    }

    @Test
    public void thirdPartyLoginBindsAPhoneFirst() throws Exception {
        LoginProto.ThirdPlatformLoginRequest qqLogin = LoginProto.ThirdPlatformLoginRequest.newBuilder().setQqopenid("qq-1").setQqaccesstoken("t")
                .setOs(LoginProto.EnumOS.ANDROID).build();
        LoginProto.LoginResponse unknown = LoginProto.LoginResponse.parseFrom(post("R-LOGIN/c/thirdPlatformLogin", null, qqLogin));
        assertEquals(ErrorCodeProto.EnumErrorCode.MissingUser, unknown.getResult().getErrcode());

        post("R-USER/c/getSecurityCode", null, MeProto.SecurityCodeRequest.newBuilder().setPhone(PHONE).build());
        LoginProto.LoginResponse bound = LoginProto.LoginResponse.parseFrom(post("R-LOGIN/c/thirdPlatformBindPhone", null,
                LoginProto.BindPhoneNumberRequest.newBuilder().setPhone(PHONE).setSecuritycode(server.issuedCode(PHONE))
                        .setChannel("xiaomi").setOs(LoginProto.EnumOS.ANDROID)
                        .setThirtPlatformInfo(LoginProto.ThirdPlatformInfo.newBuilder().setQqopenid("qq-1")
                                .setUsername("Kiwi").setGenderValue(3).build()).build()));
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, bound.getResult().getErrcode());
        assertEquals("Kiwi", bound.getUserInfo().getUsername());

        LoginProto.LoginResponse known = LoginProto.LoginResponse.parseFrom(post("R-LOGIN/c/thirdPlatformLogin", null, qqLogin));
        assertEquals(ErrorCodeProto.EnumErrorCode.Success, known.getResult().getErrcode());
        assertEquals(bound.getUserInfo().getUserid(), known.getUserInfo().getUserid());
    }

    private LoginProto.LoginResponse login(String code) throws IOException {
        return LoginProto.LoginResponse.parseFrom(post("R-LOGIN/c/phoneNumberLogin", null,
                LoginProto.PhoneLoginRequest.newBuilder().setPhone(PHONE).setSecuritycode(code)
                        .setOs(LoginProto.EnumOS.ANDROID).setDeviceToken("test-device").build()));
    }

    /** POSTs a protobuf body (none if null) as the app's Retrofit client does and returns the answer's bytes. */
    private byte[] post(String path, String token, MessageLite body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(server.url() + path).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-protobuf");
        if (token != null) {
            conn.setRequestProperty("B-ACCESS-TOKEN", token);
        }
        try (OutputStream out = conn.getOutputStream()) {
            if (body != null) {
                body.writeTo(out);
            }
        }
        assertEquals(200, conn.getResponseCode());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = conn.getInputStream()) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                bytes.write(buf, 0, n);
            }
        }
        return bytes.toByteArray();
    }
}
