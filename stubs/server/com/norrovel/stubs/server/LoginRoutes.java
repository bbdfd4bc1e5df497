// Stands in for the app's API server: the login endpoints (SMS code, phone login, third-party login
// and phone binding, token checks, logout) and the user's own profile (initialisation, update, read).
package com.norrovel.stubs.server;

import com.norrovel.proto.ErrorCodeProto;
import com.norrovel.proto.LoginProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;
import com.norrovel.proto.UserInfoProto;

import java.util.Calendar;

final class LoginRoutes {

    private LoginRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.post("R-USER/c/getSecurityCode", MeProto.SecurityCodeResponse.class, call -> {
            String phone = MeProto.SecurityCodeRequest.parseFrom(call.body).getPhone().replace(" ", "");
            if (!phone.matches("\\d{8}|\\d{11}")) {
                throw new ApiServer.Failure("请输入正确的手机号"); // enter a valid phone number
            }
            System.out.println("[api] SMS code for " + phone + ": " + store.newCode(phone));
            return MeProto.SecurityCodeResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Logs in by phone and SMS code; the first login creates the user (not yet initialised).
        server.post("R-LOGIN/c/phoneNumberLogin", LoginProto.LoginResponse.class, call -> {
            LoginProto.PhoneLoginRequest req = LoginProto.PhoneLoginRequest.parseFrom(call.body);
            String phone = checkCode(store, req.getPhone(), req.getSecuritycode());
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
            }
            return loginResponse(user, store.newToken(user));
        });

        // No WeChat or QQ server here: the QQ openid is taken as it comes, a WeChat code stands
        // for its own openid. An unknown openid answers MissingUser, which sends the app to bind
        // a phone number.
        server.post("R-LOGIN/c/thirdPlatformLogin", LoginProto.LoginResponse.class, call -> {
            LoginProto.ThirdPlatformLoginRequest req = LoginProto.ThirdPlatformLoginRequest.parseFrom(call.body);
            String wechatOpenid = req.getWechatcode().isEmpty() ? "" : "wx-" + req.getWechatcode();
            if (req.getQqopenid().isEmpty() && wechatOpenid.isEmpty()) {
                throw new ApiServer.Failure("缺少第三方账号"); // no third-party account given
            }
            Store.User user = store.userByOpenid(req.getQqopenid(), wechatOpenid);
            if (user != null) {
                return loginResponse(user, store.newToken(user));
            }
            PublicProto.Result missing = PublicProto.Result.newBuilder()
                    .setErrcode(ErrorCodeProto.EnumErrorCode.MissingUser).setErrmsg("请绑定手机号").build();
            UserInfoProto.UserInfo info = UserInfoProto.UserInfo.newBuilder()
                    .setQqopenid(req.getQqopenid())
                    .setWechatopenid(wechatOpenid)
                    .setWechatunionid(wechatOpenid)
                    .setGender(UserInfoProto.EnumGender.SECRET)
                    .build();
            return LoginProto.LoginResponse.newBuilder().setResult(missing).setUserInfo(info).build();
        });

        // Binds a third-party account to a phone number (creating the user if the phone is new).
        server.post("R-LOGIN/c/thirdPlatformBindPhone", LoginProto.LoginResponse.class, call -> {
            LoginProto.BindPhoneNumberRequest req = LoginProto.BindPhoneNumberRequest.parseFrom(call.body);
            String phone = checkCode(store, req.getPhone(), req.getSecuritycode());
            LoginProto.ThirdPlatformInfo third = req.getThirtPlatformInfo();
            Store.User user = store.userByPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
            }
            if (!third.getQqopenid().isEmpty()) {
                user.qqOpenid = third.getQqopenid();
            }
            if (!third.getWechatopenid().isEmpty()) {
                user.wechatOpenid = third.getWechatopenid();
                user.wechatUnionid = third.getWechatunionid();
            }
            if (user.username.isEmpty()) {
                user.username = third.getUsername();
                user.headurl = third.getHeadurl();
                user.gender = third.getGenderValue();
                user.city = third.getCity();
            }
            return loginResponse(user, store.newToken(user));
        });

        server.post("R-LOGIN/b/accessTokenValidity", PublicProto.ResultResponse.class,
                call -> PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build());

        server.post("R-LOGIN/b/refreshToken", PublicProto.ResultResponse.class,
                call -> PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build());

        // Logout: the token stops working.
        server.post("R-LOGIN/b/clearUser", PublicProto.ResultResponse.class, call -> {
            store.tokens.remove(call.token);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Success for any logged-in user: the app's profile page (LoginInfoFragment) sends its
        // update only after this call succeeds. The state itself is UserInfo.initializationState.
        server.post("R-USER/b/checkInitializationState", PublicProto.ResultResponse.class,
                call -> PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build());

        // Stores the fields given (empty or zero ones stay as they were) and marks the user
        // initialised; a user needs a nickname.
        server.post("R-USER/b/updateMyUserInfo", MeProto.UpdateUserInfoResponse.class, call -> {
            MeProto.UpdateUserInfoRequest req = MeProto.UpdateUserInfoRequest.parseFrom(call.body);
            Store.User user = call.user;
            String username = req.getUsername().trim();
            if (username.isEmpty() && user.username.isEmpty()) {
                throw new ApiServer.Failure("请填写昵称"); // enter a nickname
            }
            if (!username.isEmpty()) {
                user.username = username;
            }
            if (req.getGenderValue() != 0) {
                user.gender = req.getGenderValue();
            }
            if (!req.getHeadurl().isEmpty()) {
                user.headurl = req.getHeadurl();
            }
            if (!req.getSignature().isEmpty()) {
                user.signature = req.getSignature();
            }
            if (req.getPrice() != 0) {
                user.price = req.getPrice();
            }
            if (!req.getProvince().isEmpty()) {
                user.province = req.getProvince();
            }
            if (req.getHeight() != 0) {
                user.height = req.getHeight();
            }
            if (req.getWeight() != 0) {
                user.weight = req.getWeight();
            }
            if (req.getYear() != 0) {
                user.year = req.getYear();
                user.month = req.getMonth();
                user.day = req.getDay();
            }
            user.initialized = true;
            return MeProto.UpdateUserInfoResponse.newBuilder()
                    .setResult(ApiServer.ok()).setMyUserInfo(userInfo(user, call.token)).build();
        });

        server.post("R-USER/b/getMyUserInfo", MeProto.MeUserInfoResponse.class, call ->
                MeProto.MeUserInfoResponse.newBuilder()
                        .setResult(ApiServer.ok()).setUserInfo(userInfo(call.user, call.token)).build());
    }

    /** The phone number, spaces removed, if code is the one issued for it; else a Failure. */
    private static String checkCode(Store store, String phone, String code) throws ApiServer.Failure {
        phone = phone.replace(" ", "");
        if (!store.useCode(phone, code)) {
            throw new ApiServer.Failure("验证码错误或已失效"); // wrong or used SMS code
        }
        return phone;
    }

    private static LoginProto.LoginResponse loginResponse(Store.User user, String token) {
        System.out.println("[api] login of user " + user.id + " (" + user.phone + ")");
        return LoginProto.LoginResponse.newBuilder()
                .setResult(ApiServer.ok()).setUserInfo(userInfo(user, token)).build();
    }

    /**
     * What the app stores of its user: the IM account is the user id, its password easepwd; a user
     * without a nickname counts as not initialised in the app.
     */
    static UserInfoProto.UserInfo userInfo(Store.User user, String token) {
        UserInfoProto.UserInfo.Builder b = UserInfoProto.UserInfo.newBuilder()
                .setUserid(user.id)
                .setUsername(user.username)
                .setPhone(user.phone)
                .setAccesstoken(token)
                .setEasepwd(user.easePwd)
                .setQqopenid(user.qqOpenid)
                .setWechatopenid(user.wechatOpenid)
                .setWechatunionid(user.wechatUnionid)
                .setGenderValue(user.gender)
                .setYear(user.year)
                .setMonth(user.month)
                .setDay(user.day)
                .setCity(user.city)
                .setProvince(user.province)
                .setHeight(user.height)
                .setWeight(user.weight)
                .setPrice(user.price)
                .setSignature(user.signature)
                .setHeadurl(user.headurl)
                .setHeadThumbNailUrl(user.headurl)
                .setRegisttime(user.registered)
                .setLevel(1)
                .setMemlevel(user.memExpireTime > System.currentTimeMillis() ? 1 : 0)
                .setMemExpireTime(user.memExpireTime)
                .setInitializationState(user.initialized
                        ? UserInfoProto.EnumUserInitializationState.INITIALIZED
                        : UserInfoProto.EnumUserInitializationState.UNINITIALIZED);
        if (user.year > 0) {
            b.setAge(Calendar.getInstance().get(Calendar.YEAR) - user.year);
            b.setGenerationType(user.year < 1985 ? UserInfoProto.EnumGenerationType.BEFOR1985S
                    : user.year < 1990 ? UserInfoProto.EnumGenerationType.AFTER1985S
                    : user.year < 1995 ? UserInfoProto.EnumGenerationType.AFTER1990S
                    : user.year < 2000 ? UserInfoProto.EnumGenerationType.AFTER1995S
                    : UserInfoProto.EnumGenerationType.AFTER2000S);
        }
        return b.build();
    }
}
