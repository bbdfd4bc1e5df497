// Stands in for the app's API server: coins and gifts (the balance, the gift catalogue, giving a
// gift, the gifts given and received). Coins are bought through the payment service, which is not
// served here, so a new user has none.
package com.norrovel.stubs.server;

import com.norrovel.proto.ChargeProto;
import com.norrovel.proto.PublicProto;

import java.util.ArrayList;
import java.util.List;

final class ChargeRoutes {

    /** Errcode when the balance does not cover a gift (the app then offers to recharge). */
    static final int NOT_ENOUGH_COINS = 8001;

    private ChargeRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        server.post("R-CHARGE/b/myCoin", ChargeProto.MyCoinResponse.class, call ->
                ChargeProto.MyCoinResponse.newBuilder().setResult(ApiServer.ok())
                        .setBalance(store.coins.getOrDefault(call.user.id, 0)).build());

        server.post("R-CHARGE/b/giftList", ChargeProto.GiftListResponse.class, call -> {
            ChargeProto.GiftListResponse.Builder b = ChargeProto.GiftListResponse.newBuilder();
            for (Store.Gift gift : store.giftCatalogue) {
                b.addGift(gift(gift));
            }
            return b.build();
        });

        // Gives gift giftId to reciverId, paid from the caller's coins.
        server.post("R-CHARGE/b/giftGiving", PublicProto.ResultResponse.class, call -> {
            ChargeProto.GiftGivingRequest req = ChargeProto.GiftGivingRequest.parseFrom(call.body);
            Store.User receiver = UserRoutes.user(store, req.getReciverId());
            Store.Gift gift = null;
            for (Store.Gift g : store.giftCatalogue) {
                if (g.id == req.getGiftId()) {
                    gift = g;
                }
            }
            if (gift == null) {
                throw new ApiServer.Failure("礼物不存在"); // no such gift
            }
            int balance = store.coins.getOrDefault(call.user.id, 0);
            if (balance < gift.price) {
                throw new ApiServer.Failure(NOT_ENOUGH_COINS, "香蕉币不足"); // not enough coins
            }
            store.coins.put(call.user.id, balance - gift.price);
            store.newGiftOrder(gift.id, call.user.id, receiver.id);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-CHARGE/b/receivedGiftList", ChargeProto.CoinOrderListResponse.class, call ->
                giftOrders(store, ChargeProto.CoinOrderListRequest.parseFrom(call.body), call.user.id, false));

        server.post("R-CHARGE/b/sentGiftList", ChargeProto.CoinOrderListResponse.class, call ->
                giftOrders(store, ChargeProto.CoinOrderListRequest.parseFrom(call.body), call.user.id, true));
    }

    private static ChargeProto.Gift gift(Store.Gift gift) {
        return ChargeProto.Gift.newBuilder().setId(gift.id).setName(gift.name).setUrl(gift.url)
                .setCoinamount(gift.price).build();
    }

    /** Ten gifts the caller sent (or received), newest first, older than the request's timestamp. */
    static ChargeProto.CoinOrderListResponse giftOrders(Store store, ChargeProto.CoinOrderListRequest req,
                                                               int userId, boolean sent) {
        List<Store.GiftOrder> orders = new ArrayList<>();
        for (Store.GiftOrder order : store.giftOrders) {
            if ((sent ? order.fromId : order.toId) == userId && (req.getTimestamp() <= 0 || order.time < req.getTimestamp())) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> a.time != b.time ? Long.compare(b.time, a.time) : Integer.compare(b.id, a.id));
        ChargeProto.CoinOrderListResponse.Builder b = ChargeProto.CoinOrderListResponse.newBuilder().setResult(ApiServer.ok());
        for (Store.GiftOrder order : orders.subList(0, Math.min(orders.size(), 10))) {
            Store.Gift gift = null;
            for (Store.Gift g : store.giftCatalogue) {
                if (g.id == order.giftId) {
                    gift = g;
                }
            }
            Store.User other = store.users.get(sent ? order.toId : order.fromId);
            ChargeProto.CoinOrder.Builder o = ChargeProto.CoinOrder.newBuilder()
                    .setId(order.id).setTimestamp(order.time);
            if (other != null) {
                o.setUserDetailInfo(UserRoutes.userAbstract(store, other, userId));
            }
            if (gift != null) {
                o.setGift(gift(gift));
            }
            b.addCoinOrder(o);
        }
        return b.build();
    }
}
