// Stands in for the app's API server: coins and gifts (the balance, the gift catalogue, giving a
// gift, the gifts given and received), voice calls billed by the minute, the coin and membership
// packages and their orders, the bills. Coins are bought through the payment service, which is not
// served here (PayRoutes), so a new user has none and an order stays unpaid.
package com.norrovel.stubs.server;

import com.norrovel.proto.ChargeProto;
import com.norrovel.proto.PublicProto;

import java.util.ArrayList;
import java.util.List;

final class ChargeRoutes {

    /** Errcode when the balance does not cover a gift (the app then offers to recharge). */
    static final int NOT_ENOUGH_COINS = 8001;
    /** Errcode when the balance does not cover the next minute of a call (the app ends the call). */
    static final int CALL_BALANCE_EXHAUSTED = 8000;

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

        // Bills the next minute of a call to reciverId (the order id, once the first minute made one).
        server.post("R-CHARGE/b/createSoundOrder", ChargeProto.SoundExpenseResponse.class, call -> {
            ChargeProto.SoundExpenseRequest req = ChargeProto.SoundExpenseRequest.parseFrom(call.body);
            Store.SoundOrder order = store.soundOrders.get(req.getId());
            Store.User anchor = UserRoutes.user(store, order != null ? order.anchorId : req.getReciverId());
            if (!anchor.anchor) {
                throw new ApiServer.Failure("对方不是主播"); // not an anchor
            }
            int balance = store.coins.getOrDefault(call.user.id, 0);
            if (balance < anchor.price) {
                throw new ApiServer.Failure(CALL_BALANCE_EXHAUSTED, "香蕉币余额不足"); // not enough coins
            }
            if (order == null || order.callerId != call.user.id) {
                order = store.newSoundOrder(call.user.id, anchor.id);
            }
            bill(store, order, 60, anchor.price);
            return ChargeProto.SoundExpenseResponse.newBuilder().setResult(ApiServer.ok()).setId(order.id)
                    .setEnoughFlag(balance - anchor.price < anchor.price ? 1 : 0).build();
        });

        // Minutes of order id that the app could not bill during the call (calltime in seconds),
        // billed now as far as the balance goes.
        server.post("R-CHARGE/b/handelFailingSoundOrder", PublicProto.ResultResponse.class, call -> {
            ChargeProto.SoundExpenseRequest req = ChargeProto.SoundExpenseRequest.parseFrom(call.body);
            Store.SoundOrder order = store.soundOrders.get(req.getId());
            if (order == null || order.callerId != call.user.id) {
                throw new ApiServer.Failure("订单不存在"); // no such order
            }
            bill(store, order, req.getCalltime(), store.users.get(order.anchorId).price * (req.getCalltime() / 60));
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-CHARGE/b/coinPackageList", ChargeProto.ChargeCoinListResponse.class, call -> {
            ChargeProto.ChargeCoinListResponse.Builder b = ChargeProto.ChargeCoinListResponse.newBuilder();
            for (int[] p : store.coinPackages) {
                b.addChargeCoinList(chargeCoin(p));
            }
            return b.build();
        });

        server.post("R-CHARGE/b/memberPackageList", ChargeProto.MemberChargePackageListResponse.class, call -> {
            ChargeProto.MemberChargePackageListResponse.Builder b =
                    ChargeProto.MemberChargePackageListResponse.newBuilder().setResult(ApiServer.ok());
            for (int[] p : store.memberPackages) {
                b.addMemberPackageList(memberPackage(p));
            }
            return b.build();
        });

        server.post("R-CHARGE/b/memberAuthList", ChargeProto.MemberAuthListResponse.class, call -> {
            ChargeProto.MemberAuthListResponse.Builder b = ChargeProto.MemberAuthListResponse.newBuilder().setResult(ApiServer.ok());
            for (String[] auth : store.memberAuths) {
                b.addMemberAuth(ChargeProto.MemberAuth.newBuilder().setAuthrition(auth[0]).setDescription(auth[1]).setIcon(""));
            }
            return b.build();
        });

        // An order of a coin package (type 0) or a membership package (type 1), paid through
        // PayRoutes; it stays unpaid until the payment service says otherwise.
        server.post("R-CHARGE/b/createOrder", ChargeProto.ChargeOrderCreateResponse.class, call -> {
            ChargeProto.ChargeOrderCreateRequest req = ChargeProto.ChargeOrderCreateRequest.parseFrom(call.body);
            if (packageOf(req.getType() == 0 ? store.coinPackages : store.memberPackages, req.getObjectId()) == null) {
                throw new ApiServer.Failure("套餐不存在"); // no such package
            }
            Store.ChargeOrder order = store.newChargeOrder(call.user.id, req.getType(), req.getObjectId());
            return ChargeProto.ChargeOrderCreateResponse.newBuilder().setResult(ApiServer.ok()).setNumber(order.number).build();
        });

        // Coins spent: gifts sent and calls made, newest first, older than the request's timestamp.
        server.post("R-CHARGE/b/myCoinBill", ChargeProto.CoinOrderListResponse.class, call -> {
            ChargeProto.CoinOrderListRequest req = ChargeProto.CoinOrderListRequest.parseFrom(call.body);
            ChargeProto.CoinOrderListResponse gifts = giftOrders(store, req, call.user.id, true);
            List<ChargeProto.CoinOrder> orders = new ArrayList<>(gifts.getCoinOrderList());
            for (Store.SoundOrder o : store.soundOrders.values()) {
                if (o.callerId == call.user.id && (req.getTimestamp() <= 0 || o.time < req.getTimestamp())) {
                    orders.add(ChargeProto.CoinOrder.newBuilder().setId(o.id).setTimestamp(o.time)
                            .setUserDetailInfo(UserRoutes.userAbstract(store, store.users.get(o.anchorId), call.user.id))
                            .setSoundRecord(ChargeProto.SoundRecord.newBuilder().setPayamount(o.coins).setCalltime(o.seconds))
                            .build());
                }
            }
            orders.sort((a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
            return ChargeProto.CoinOrderListResponse.newBuilder().setResult(ApiServer.ok())
                    .addAllCoinOrder(orders.subList(0, Math.min(orders.size(), 10))).build();
        });

        // Money spent: paid orders of coins and membership, newest first, older than the timestamp.
        server.post("R-CHARGE/b/myRmbBill", ChargeProto.RmbOrderListResponse.class, call -> {
            ChargeProto.CoinOrderListRequest req = ChargeProto.CoinOrderListRequest.parseFrom(call.body);
            List<Store.ChargeOrder> paid = new ArrayList<>();
            for (Store.ChargeOrder o : store.chargeOrders.values()) {
                if (o.userId == call.user.id && o.paid && (req.getTimestamp() <= 0 || o.paidTime < req.getTimestamp())) {
                    paid.add(o);
                }
            }
            paid.sort((a, b) -> Long.compare(b.paidTime, a.paidTime));
            ChargeProto.RmbOrderListResponse.Builder b = ChargeProto.RmbOrderListResponse.newBuilder().setResult(ApiServer.ok());
            for (Store.ChargeOrder o : paid.subList(0, Math.min(paid.size(), 10))) {
                ChargeProto.RmbOrder.Builder r = ChargeProto.RmbOrder.newBuilder().setTimestamp(o.paidTime);
                if (o.type == 0) {
                    r.setChargeCoin(chargeCoin(packageOf(store.coinPackages, o.objectId)));
                } else {
                    r.setMemberPackage(memberPackage(packageOf(store.memberPackages, o.objectId)));
                }
                b.addRmbOrder(r);
            }
            return b.build();
        });

        // The coins the gifts a user received are worth.
        server.post("R-CHARGE/b/getCharmValue", ChargeProto.CharmValueResponse.class, call -> {
            int charm = 0;
            for (Store.GiftOrder order : store.giftOrders) {
                for (Store.Gift g : store.giftCatalogue) {
                    charm += order.toId == call.user.id && g.id == order.giftId ? g.price : 0;
                }
            }
            return ChargeProto.CharmValueResponse.newBuilder().setCharmValue(charm).build();
        });
    }

    /** Adds seconds of the call to order, taking coins (as far as the balance goes) from the caller. */
    private static void bill(Store store, Store.SoundOrder order, int seconds, int coins) {
        int balance = store.coins.getOrDefault(order.callerId, 0);
        coins = Math.min(coins, balance);
        store.coins.put(order.callerId, balance - coins);
        order.seconds += seconds;
        order.coins += coins;
        System.out.println("[api] call " + order.id + ": " + order.seconds + " s, " + order.coins + " coins");
    }

    static int[] packageOf(List<int[]> packages, int id) {
        for (int[] p : packages) {
            if (p[0] == id) {
                return p;
            }
        }
        return null;
    }

    private static ChargeProto.ChargeCoin chargeCoin(int[] p) {
        return ChargeProto.ChargeCoin.newBuilder().setId(p[0]).setBcoin(p[1]).setPrice(p[2]).build();
    }

    private static ChargeProto.MemberPackage memberPackage(int[] p) {
        return ChargeProto.MemberPackage.newBuilder().setId(p[0]).setProductId("member" + p[1]).setDuration(p[1])
                .setDescription(p[1] + "天会员").setPrice(p[2]).setRealprice(p[3]).build();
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
