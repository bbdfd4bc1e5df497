// Stands in for the app's API server: what the chat screen asks about its partner (whether the
// chat may go on, how many users the caller opened chats with today). The stand-in sets no limit
// on messages: count is always -2 (no limit).
package com.norrovel.stubs.server;

import com.norrovel.proto.IMProto;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

final class ImRoutes {

    /** AddGreetResponse.relationship: the partner blocks the caller, mutual follow, anything else. */
    static final int BLACKED = 0, FRIEND = 1, NORMAL = -2;

    /** AddGreetResponse.count: no limit on messages. */
    static final int UNLIMITED = -2;

    private ImRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.post("R-IM/b/findRelationship", IMProto.AddGreetResponse.class, call -> {
            Store.User partner = UserRoutes.user(store, IMProto.AddGreetRequest.parseFrom(call.body).getReciverid());
            return greetResponse(store, call.user.id, partner.id);
        });

        // The caller writes to reciverid: kept as a chat opened today.
        server.post("R-IM/b/addGreet", IMProto.AddGreetResponse.class, call -> {
            Store.User partner = UserRoutes.user(store, IMProto.AddGreetRequest.parseFrom(call.body).getReciverid());
            if (store.blocks(partner.id, call.user.id)) {
                return greetResponse(store, call.user.id, partner.id);
            }
            store.greets.computeIfAbsent(call.user.id, k -> new HashMap<>()).put(partner.id, System.currentTimeMillis());
            return greetResponse(store, call.user.id, partner.id);
        });
    }

    private static IMProto.AddGreetResponse greetResponse(Store store, int userId, int partnerId) {
        int relationship = store.blocks(partnerId, userId) ? BLACKED
                : store.follows(userId, partnerId) && store.follows(partnerId, userId) ? FRIEND : NORMAL;
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        int greetedToday = 0;
        for (Map.Entry<Integer, Long> e : store.greets.getOrDefault(userId, new HashMap<>()).entrySet()) {
            if (e.getValue() >= today.getTimeInMillis()) {
                greetedToday++;
            }
        }
        return IMProto.AddGreetResponse.newBuilder().setResult(ApiServer.ok())
                .setCount(UNLIMITED).setApplynum(greetedToday).setRelationship(relationship).build();
    }
}
