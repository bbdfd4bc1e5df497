// Stands in for the app's API server: anchors (applications to become one, kept with their
// status; the voice intro; going online) and an anchor's income from the gifts received, with the
// withdrawals recorded against it. An operator certifies an application (ApiServer.certifyAnchor).
package com.norrovel.stubs.server;

import com.norrovel.proto.ChargeProto;
import com.norrovel.proto.MeProto;
import com.norrovel.proto.PublicProto;

import java.util.ArrayList;
import java.util.List;

final class AnchorRoutes {

    /** Income in cents for a coin received (coins sell at 10 cents each). */
    static final int CENTS_PER_COIN = 10;

    private AnchorRoutes() {
    }

    static void register(ApiServer server) {
        Store store = server.store;

        // Keeps the application, waiting for review; every field of the form is needed.
        server.post("R-USER/b/applyCertification", PublicProto.ResultResponse.class, call -> {
            MeProto.AnchorInfo info = MeProto.ApplyCertificationRequest.parseFrom(call.body).getAnchorInfo();
            if (info.getName().isEmpty() || info.getIdcode().isEmpty() || info.getIdcarda().isEmpty()
                    || info.getIdcardb().isEmpty() || info.getPersoncard().isEmpty() || info.getSoundurl().isEmpty()) {
                throw new ApiServer.Failure("认证资料不完整"); // the form is incomplete
            }
            store.applications.put(call.user.id, info);
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // 1 an anchor, 0 an application waiting for review, 2 no application yet.
        server.post("R-USER/b/getApplyStatus", MeProto.ApplyStatus.class, call ->
                MeProto.ApplyStatus.newBuilder().setResult(ApiServer.ok())
                        .setStatus(call.user.anchor ? 1 : store.applications.containsKey(call.user.id) ? 0 : 2).build());

        server.post("R-USER/b/updateSound", PublicProto.ResultResponse.class, call -> {
            MeProto.editSoundRequest req = MeProto.editSoundRequest.parseFrom(call.body);
            if (req.getSoundurl().isEmpty()) {
                throw new ApiServer.Failure("语音上传失败"); // no voice
            }
            call.user.soundurl = req.getSoundurl();
            call.user.soundtime = req.getSoundtime();
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Status 1 goes online, any other offline; only an anchor may.
        server.post("R-USER/b/anchorOnline", PublicProto.ResultResponse.class, call -> {
            if (!call.user.anchor) {
                throw new ApiServer.Failure("您还未成为主播"); // not an anchor
            }
            call.user.online = MeProto.AnchorOnline.parseFrom(call.body).getOnlineStatus() == 1;
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        server.post("R-CHARGE/b/myIncome", ChargeProto.MyIncomeResponse.class, call -> {
            int available = income(store, call.user.id) - withdrawn(store, call.user.id);
            return ChargeProto.MyIncomeResponse.newBuilder().setResult(ApiServer.ok())
                    .setAccumulatedIncome(income(store, call.user.id)).setWithdrawal(available)
                    .setStatus(available > 0 ? 1 : 0).build();
        });

        // The gifts received since the last withdrawal.
        server.post("R-CHARGE/b/normalCoinAmount", ChargeProto.AmountResponse.class, call -> {
            long since = 0;
            for (Store.Withdrawal w : store.withdrawals) {
                if (w.userId == call.user.id) {
                    since = Math.max(since, w.time);
                }
            }
            int count = 0;
            for (Store.GiftOrder order : store.giftOrders) {
                if (order.toId == call.user.id && order.time > since) {
                    count++;
                }
            }
            return ChargeProto.AmountResponse.newBuilder().setResult(ApiServer.ok()).setAmount(count).build();
        });

        server.post("R-CHARGE/b/incomeList", ChargeProto.CoinOrderListResponse.class, call ->
                ChargeRoutes.giftOrders(store, ChargeProto.CoinOrderListRequest.newBuilder()
                        .setTimestamp(ChargeProto.InComeRecordListRequest.parseFrom(call.body).getTimestamp()).build(),
                        call.user.id, false));

        // Withdraws all the income not yet withdrawn.
        server.post("R-CHARGE/b/createWithdrawal", PublicProto.ResultResponse.class, call -> {
            int available = income(store, call.user.id) - withdrawn(store, call.user.id);
            if (available <= 0) {
                throw new ApiServer.Failure("暂无可提现的收益"); // nothing to withdraw
            }
            store.withdrawals.add(new Store.Withdrawal(call.user.id, available));
            return PublicProto.ResultResponse.newBuilder().setResult(ApiServer.ok()).build();
        });

        // Ten withdrawals, newest first, older than the request's timestamp.
        server.post("R-CHARGE/b/withdrawalList", ChargeProto.WithdrawalRecordListResponse.class, call -> {
            long before = ChargeProto.WithdrawalRecordListRequest.parseFrom(call.body).getTimestamp();
            List<Store.Withdrawal> mine = new ArrayList<>();
            for (Store.Withdrawal w : store.withdrawals) {
                if (w.userId == call.user.id && (before <= 0 || w.time < before)) {
                    mine.add(0, w);
                }
            }
            ChargeProto.WithdrawalRecordListResponse.Builder b =
                    ChargeProto.WithdrawalRecordListResponse.newBuilder().setResult(ApiServer.ok());
            for (Store.Withdrawal w : mine.subList(0, Math.min(mine.size(), 10))) {
                b.addWithdrawalRecord(ChargeProto.WithdrawalRecord.newBuilder().setTimestamp(w.time)
                        .setAmount(w.amount).setStatus(ChargeProto.WithdrawalStatus.Withdring));
            }
            return b.build();
        });
    }

    /** All the user's income, in cents: the coins of the gifts received. */
    private static int income(Store store, int userId) {
        int cents = 0;
        for (Store.GiftOrder order : store.giftOrders) {
            for (Store.Gift gift : store.giftCatalogue) {
                if (order.toId == userId && gift.id == order.giftId) {
                    cents += gift.price * CENTS_PER_COIN;
                }
            }
        }
        return cents;
    }

    private static int withdrawn(Store store, int userId) {
        int cents = 0;
        for (Store.Withdrawal w : store.withdrawals) {
            if (w.userId == userId) {
                cents += w.amount;
            }
        }
        return cents;
    }
}
