/*
 * Stores voice chat time per order in a per-user Realm and sends it again to the charge service.
 * Each method opens its own realm through the getter and closes it before returning. addCallMinute
 * grows an order's time by 60 per call and uploadCharges sends every stored order. Each successful
 * reply reaches deleteRecord through ChargeCallback, so a record stays until its charge is
 * accepted.
 */
package com.norrovel.bananasays.message.data.local

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.norrovel.bananasays.components.UserProvider
import com.norrovel.bananasays.message.data.api.ChargeApi
import com.norrovel.bananasays.message.data.entity.IMVoiceChatRecord
import com.norrovel.bananasays.utilities.AppUtils
import com.norrovel.proto.ChargeProto
import com.norrovel.proto.PublicProto
import io.github.evnevan.android.ext.getService
import io.github.evnevan.android.utilities.RxSchedulers
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.annotations.RealmModule

class IMVoiceChatRecordRepository private constructor() {

    companion object IMVoiceChatRecordRepositoryCompanion {

        @SuppressLint("StaticFieldLeak")
        private lateinit var CONTEXT: Context

        private val INSTANCE: IMVoiceChatRecordRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            IMVoiceChatRecordRepository()
        }

        @JvmStatic
        val instance: IMVoiceChatRecordRepository
            get() = INSTANCE

        // call this from your Application to setup the context
        @JvmStatic
        fun init(applicationContext: Context) {
            CONTEXT = applicationContext
        }
    }

    @RealmModule(allClasses = false, classes = [IMVoiceChatRecord::class], library = true)
    inner class IMVoiceChatRecordModel {

    }

    // Opens a new realm on every access; callers close it themselves
    private val realm: Realm
        get() {
            // The user id in the file name keeps each user's records apart; CONTEXT must have been
            // set by init() first.
            val userAbstract = ((CONTEXT as Application).getService("UserComponentService") as UserProvider).getUserAbstract()
            val realmConfiguration = RealmConfiguration.Builder()
                    .directory(AppUtils.getRealmDirectory())
                    .modules(IMVoiceChatRecordModel())
                    .migration(IMRealmMigration())
                    .name(String.format("im_voice_chat_%d.realm", userAbstract.getUserid()))
                    .schemaVersion(3)
                    .build()
            return Realm.getInstance(realmConfiguration)
        }

    /**
     * The results are copied out before closing, since managed objects can't be used after
     * close().
     */
    fun getAllRecords(): MutableList<IMVoiceChatRecord> {
        val realm = realm
        val unCommitRecords = realm.copyFromRealm(realm
                .where(IMVoiceChatRecord::class.java)
                .findAll())
        realm.close()
        return unCommitRecords
    }

    /**
     * Requests run asynchronously, one per stored record. Each order id must parse as an int, or
     * parseInt throws and the records left in the loop are not sent.
     */
    fun uploadCharges(chargeService: ChargeApi) {
        val allRecords = this.getAllRecords()
        for (record in allRecords) {
            chargeService
                    .handleFailingSoundOrder(ChargeProto.SoundExpenseRequest.newBuilder()
                            .setCalltime(record.time)
                            .setId(Integer.parseInt(record.orderId))
                            .build())
                    .compose(RxSchedulers.getObservableTransformer<PublicProto.ResultResponse>())
                    .subscribe(ChargeCallback(record, this, chargeService))
        }
    }

    /**
     * Adds 60 to an order's stored time, or creates the order at 60 when it is missing; three
     * calls for one order leave 180.
     */
    fun addCallMinute(orderId: String) {
        val realm = realm

        val oldRecord = realm.where(IMVoiceChatRecord::class.java)
                .equalTo("orderId", orderId)
                .findFirst()
        val newRecord: IMVoiceChatRecord
        if (oldRecord == null) {
            newRecord = IMVoiceChatRecord()
            newRecord.orderId = orderId
            newRecord.time = 60
        } else {
            // Edited as an unmanaged copy outside the transaction, then written back over the row
            // with the same key.
            newRecord = realm.copyFromRealm<RealmModel>(oldRecord) as IMVoiceChatRecord
            newRecord.time = newRecord.time + 60
        }
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(newRecord)
        realm.commitTransaction()

        realm.close()

    }

    fun deleteRecord(orderId: String) {
        val realm = realm

        val oldRecord = realm.where(IMVoiceChatRecord::class.java)
                .equalTo("orderId", orderId)
                .findFirst()
        realm.beginTransaction()
        // An unknown order id leaves the store unchanged, and an empty transaction is committed.
        if (oldRecord != null) {
            oldRecord.deleteFromRealm()
        }
        realm.commitTransaction()

        realm.close()
    }

}
