// Stands in for the app's API server: the state it keeps in memory (users, access tokens, SMS
// codes). Callers hold the lock of the Store (ApiServer takes it around each request).
package com.norrovel.stubs.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class Store {

    static final class User {
        final int id;
        String phone = "";
        String easePwd;
        String username = "";
        int gender;
        String headurl = "";
        String signature = "";
        String city = "";
        int year, month, day;
        boolean initialized;
        String qqOpenid = "", wechatOpenid = "", wechatUnionid = "";
        final long registered = System.currentTimeMillis();

        User(int id) {
            this.id = id;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    /** access token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** phone number -> the SMS code last issued for it */
    final Map<String, String> codes = new HashMap<>();

    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 10001;

    String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** True once for the code issued to phone: a used code is gone. */
    boolean useCode(String phone, String code) {
        if (code == null || code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    User newUser() {
        User user = new User(nextUserId++);
        user.easePwd = randomHex(8);
        users.put(user.id, user);
        return user;
    }

    User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    User userByOpenid(String qqOpenid, String wechatOpenid) {
        for (User user : users.values()) {
            if ((!qqOpenid.isEmpty() && qqOpenid.equals(user.qqOpenid))
                    || (!wechatOpenid.isEmpty() && wechatOpenid.equals(user.wechatOpenid))) {
                return user;
            }
        }
        return null;
    }

    /** A fresh access token for the user; the tokens given to the user before stop working. */
    String newToken(User user) {
        tokens.values().removeIf(id -> id == user.id);
        String token = randomHex(16);
        tokens.put(token, user.id);
        return token;
    }

    User userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    private String randomHex(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) {
            sb.append(String.format("%02x", random.nextInt(256)));
        }
        return sb.toString();
    }
}
