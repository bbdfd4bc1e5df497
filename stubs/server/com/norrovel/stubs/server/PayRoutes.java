// Stands in for the app's API server: the payment of coin and membership orders (R-PAY). Payment is
// billing, which is not rebuilt: the WeChat prepay answer is a plain one that no WeChat app takes,
// and an order stays unpaid until a test marks it paid (ApiServer.markPaid), which credits the
// coins or the membership.
package com.norrovel.stubs.server;

import com.norrovel.proto.AppPayProto;
import com.norrovel.proto.PublicProto;

import java.util.UUID;

final class PayRoutes {

    private PayRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // Prepares the payment of an order the caller made, at its package's price.
        server.post("R-PAY/b/memberCoinPay", AppPayProto.PreparePaymentInfoResponse.class, call -> {
            AppPayProto.PreparePaymentInfoRequest req = AppPayProto.PreparePaymentInfoRequest.parseFrom(call.body);
            Store.ChargeOrder order = order(store, req.getOrderheadnumber(), call.user);
            if (req.getPrice() != price(store, order)) {
                throw new ApiServer.Failure("订单金额不符"); // the price is not the order's
            }
            String nonce = UUID.randomUUID().toString().replace("-", "");
            return AppPayProto.PreparePaymentInfoResponse.newBuilder().setResult(ApiServer.ok())
                    .setAppid("YOUR_WX_APP_ID").setPartnerId("stand-in").setPrepayId("prepay-" + order.number)
                    .setNonceStr(nonce).setTimestamp(System.currentTimeMillis() / 1000).setPackage("Sign=WXPay")
                    .setSign(Integer.toHexString((order.number + nonce).hashCode())).setOrderheadnumber(order.number)
                    .build();
        });

        // Whether the order is paid: ok if so, else an error result.
        server.post("R-PAY/b/memberCoinQuery", PublicProto.ResultResponse.class, call -> {
            Store.ChargeOrder order = order(store, AppPayProto.PaymentResultRequest.parseFrom(call.body).getOrderheadnumber(), call.user);
            if (!order.paid) {
                throw new ApiServer.Failure("订单未支付"); // not paid
            }
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });
    }

    private static Store.ChargeOrder order(Store store, String number, Store.User user) throws ApiServer.Failure {
        Store.ChargeOrder order = store.chargeOrders.get(number);
        if (order == null || order.userId != user.id) {
            throw new ApiServer.Failure("订单不存在"); // no such order
        }
        return order;
    }

    /** In cents: a coin package's price, a membership package's real price. */
    static int price(Store store, Store.ChargeOrder order) {
        return order.type == 0 ? ChargeRoutes.packageOf(store.coinPackages, order.objectId)[2]
                : ChargeRoutes.packageOf(store.memberPackages, order.objectId)[3];
    }

    /** The payment service says the order is paid: the coins or the membership days are credited. */
    static void pay(Store store, Store.ChargeOrder order) {
        if (order.paid) {
            return;
        }
        order.paid = true;
        order.paidTime = System.currentTimeMillis();
        Store.User user = store.users.get(order.userId);
        if (order.type == 0) {
            store.coins.merge(user.id, ChargeRoutes.packageOf(store.coinPackages, order.objectId)[1], Integer::sum);
        } else {
            long days = ChargeRoutes.packageOf(store.memberPackages, order.objectId)[1];
            user.memExpireTime = Math.max(user.memExpireTime, order.paidTime) + days * 24 * 3600 * 1000;
        }
        System.out.println("[api] order " + order.number + " paid");
    }
}
