/*
 * Keeps the signed-in user's profile in an encrypted local Realm database and copies the user id
 * and access token into a "user" preferences store. Each update reads a detached copy with
 * getCurrentUser, changes fields and writes it back through saveUser, which replaces any stored
 * user row, so at most one user is kept. getUserId and getUserToken read the preferences first,
 * then fall back to the database and cache what they find. clearUser empties both stores.
 */
package com.norrovel.bananasays.data.local;

import android.support.annotation.IntRange;
import android.text.TextUtils;

import com.norrovel.bananasays.data.entity.UserEntity;
import com.norrovel.bananasays.data.migration.AppRealmMigration;
import com.norrovel.bananasays.utilities.AppUtils;
import com.norrovel.bananasays.utilities.Preferences;
import com.norrovel.proto.UserInfoProto;
import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.annotations.RealmModule;

//处理用户登录信息的存取

public class UserRepository {

	/**
	 * This is the single shared instance. It is volatile so the double-checked lock in getInstance
	 * never hands out a partly built object.
	 */
	private static volatile UserRepository instance;
	private Preferences prefs;

	private UserRepository() {
		prefs = Preferences.of("user");
	}

	public static UserRepository getInstance() {
		if (instance == null) {
			synchronized (UserRepository.class) {
				if (instance == null)
					instance = new UserRepository();
			}
		}
		return instance;
	}

	private Boolean isTokenEmpty(UserEntity user) {
		return TextUtils.isEmpty(user.getAccesstoken());
	}

	/**
	 * Each call opens a new Realm instance from the same configuration, and every caller here
	 * closes it when done. The module limits the schema to UserEntity, and schema version 8 with
	 * AppRealmMigration lets an older file be upgraded rather than refused.
	 */
	private Realm openRealm() {
		return Realm.getInstance(new RealmConfiguration.Builder()
			.encryptionKey(AppUtils.getEncryptionKey())
			.migration(new AppRealmMigration())
			.modules(new UserRealmModel())
			.name("user.realm")
			.schemaVersion(8L)
			.build());
	}

	/**
	 * Copies the stored user's id and token into preferences. With no stored user, the blank
	 * entity's values are written instead.
	 */
	public void saveSession(){
		UserEntity user = getCurrentUser();
		prefs.put("user_id", user.getUserid());
		prefs.put("user_token", user.getAccesstoken());
	}

	/**
	 * Builds the protocol summary of the signed-in account. The relationship is always MYSELF
	 * because the entity describes the current user.
	 */
	public static UserInfoProto.UserAbstract toUserAbstract(UserEntity user) {
		UserInfoProto.UserAbstract.Builder b = UserInfoProto.UserAbstract.newBuilder();
		b.setUserid(user.getUserid())
			.setUsername(user.getUsername())
			.setHeadurl(user.getHeadurl())
			.setRelationship(UserInfoProto.EnumRelationShip.MYSELF)
			.setGenderValue(user.getGender())
			.setSignature(user.getSignature())
			.setLevel(user.getLevel())
			.setExp(user.getExp())
			.setCity(user.getCity())
			.setCountry(user.getCountry())
			.setValidstatusValue(user.getValidstatus())
			.setAuthenticationStatusValue(user.getAuthenticationStatus())
			.setHeadThumbNailUrl(user.getHeadThumbNailUrl());
		return b.build();
	}

	/**
	 * toUserAbstract and getCurrentUser under the names the older publish screens call.
	 */
	public static UserInfoProto.UserAbstract buildAbstract(UserEntity user) {
		return toUserAbstract(user);
	}

	public UserEntity getUser() {
		return getCurrentUser();
	}

	public UserEntity getUserInfo() {
		return getCurrentUser();
	}

	@RealmModule(classes = UserEntity.class, library = true)
	public static class UserRealmModel {
	}


	/**
	 * 切换用户在线状态
	 */
	public void updateOnlineFlag(@IntRange(from = -1L,
		to = 1L) int flag)
	{
		// The IntRange bound is only checked by lint, so any int reaches the entity. If no user is
		// stored, saveUser drops the change because the blank entity has no phone.
		UserEntity user = getCurrentUser();
		user.setOnlineflag(flag);
		saveUser(user);
	}

	/**
	 * 从UserAbstract更新用户信息
	 */
	public void updateFromAbstract(UserInfoProto.UserAbstract userInfo) {
		// Only display fields carried by a UserAbstract are copied. The token, phone and id stay
		// as stored, so the row keeps its login state.
		UserEntity user = getCurrentUser();

		user.setUsername(userInfo.getUsername());
		user.setGender(userInfo.getGender().getNumber());
		user.setProvince(userInfo.getProvince());
		user.setHeight(userInfo.getHeight());
		user.setWeight(userInfo.getWeight());
		user.setSignature(userInfo.getSignature());
		user.setHeadurl(userInfo.getHeadurl());
		user.setHeadThumbNailUrl(userInfo.getHeadThumbNailUrl());
		user.setBackgroundimage(userInfo.getBackgroundimage());
		user.setAnchorflag(userInfo.getAnchorflag());
		user.setSoundurl(userInfo.getSoundurl());
		user.setMemlevel(userInfo.getMemlevel());
		user.setOnlineflag(userInfo.getOnlineflag());
		user.setPrice(userInfo.getPrice());
		user.setValidstatus(userInfo.getValidstatusValue());

		saveUser(user);
	}

	/**
	 * Unlike updateFromAbstract, this also copies birth year, month and day. It leaves the anchor,
	 * online, member level, sound and price fields as stored.
	 */
	public void updateFromInfo(UserInfoProto.UserInfo userInfo) {
		UserEntity user = getCurrentUser();
		user.setUsername(userInfo.getUsername());
		user.setGender(userInfo.getGender().getNumber());

		user.setYear(userInfo.getYear());
		user.setMonth(userInfo.getMonth());
		user.setDay(userInfo.getDay());

		user.setProvince(userInfo.getProvince());
		user.setHeight(userInfo.getHeight());
		user.setWeight(userInfo.getWeight());
		user.setSignature(userInfo.getSignature());
		user.setHeadurl(userInfo.getHeadurl());
		user.setHeadThumbNailUrl(userInfo.getHeadThumbNailUrl());
		user.setBackgroundimage(userInfo.getBackgroundimage());

		saveUser(user);
	}

	/**
	 * 切换是否为主播
	 */
	public void updateAnchorFlag(@IntRange(from = -1L,
		to = 1L) int anchorFlag)
	{
		UserEntity user = getCurrentUser();
		user.setAnchorflag(anchorFlag);
		saveUser(user);
	}

	public void saveUser(UserEntity entity) {
		// An entity without a phone is dropped silently. getCurrentUser returns a blank entity
		// when nothing is stored, so every update method does nothing before a user has been
		// saved.
		if (TextUtils.isEmpty(entity.getPhone())) {
			return;
		}

		if (TextUtils.isEmpty(entity.getHeadurl())) {
			entity.setHeadurl("");
		}

		Realm realm = openRealm();
		realm.beginTransaction();
		// The update time is stamped only on entities that carry a token.
		if ((!isTokenEmpty(entity))) {
			entity.setUpdatetime(System.currentTimeMillis());
		}

		// Every row is deleted before the upsert, so the file holds at most one user even when the
		// user id changes.
		realm.where(UserEntity.class).findAll().deleteAllFromRealm();
		realm.copyToRealmOrUpdate(entity);

		realm.commitTransaction();
		realm.close();
		// Reads the user back through another Realm instance to log whether the token survived the
		// write.
		Logger.d(String.format("update token set : %s getUser token set : %s",
			!TextUtils.isEmpty(entity.getAccesstoken()), !TextUtils.isEmpty(getCurrentUser().getAccesstoken())));

		// Preferences are written only after the commit, so they match what was stored.
		prefs.put("user_id", entity.getUserid());
		prefs.put("user_token", entity.getAccesstoken());
	}

	public void createFromInfo(UserInfoProto.UserInfo entity) {

		// A fresh entity is built rather than merged. Fields the proto does not carry keep
		// UserEntity's defaults, because saveUser deletes the old row.
		UserEntity user = new UserEntity();
		user.setAccesstoken(entity.getAccesstoken());
		user.setAuthenticationStatus(entity.getAuthenticationStatusValue());
		user.setCity(entity.getCity());
		user.setCountry(entity.getCountry());
		user.setEmail(entity.getEmail());
		user.setExp(entity.getExp());
		user.setGender(entity.getGenderValue());
		user.setHeadurl(entity.getHeadurl());
		user.setLevel(entity.getLevel());
		user.setPhone(entity.getPhone());
		user.setUserage(entity.getAge());
		user.setGenerationTypeValue(entity.getGenerationTypeValue());
		user.setQqopenid(entity.getQqopenid());
		user.setRegisttime(entity.getRegisttime());
		user.setSignature(entity.getSignature());
		user.setUserid(entity.getUserid());
		user.setUsername(entity.getUsername());
		user.setValidstatus(entity.getValidstatusValue());
		user.setWechatopenid(entity.getWechatopenid());
		user.setWechatunionid(entity.getWechatunionid());
		user.setHeight(entity.getHeight());
		user.setWeight(entity.getWeight());
		user.setBackgroundimage(entity.getBackgroundimage());
		user.setLon(entity.getLon());
		user.setLat(entity.getLat());
		user.setYear(entity.getYear());
		user.setMonth(entity.getMonth());
		user.setDay(entity.getDay());

		//新增
		user.setAnchorflag(entity.getAnchorflag());
		user.setOnlineflag(entity.getOnlineflag());
		user.setMemlevel(entity.getMemlevel());
		user.setSoundurl(entity.getSoundurl());
		user.setPrice(entity.getPrice());
		user.setProvince(entity.getProvince());

		//获取用户环信密码
		user.setEasePwd(entity.getEasepwd());
		// Any initialization state other than INITIALIZED is stored as false.
		user.setInitialized(entity.getInitializationState()== UserInfoProto.EnumUserInitializationState.INITIALIZED);
		user.setHeadThumbNailUrl(entity.getHeadThumbNailUrl());

		saveUser(user);
	}

	public UserEntity getCurrentUser() {
		UserEntity entity;
		Realm realm = openRealm();
		// Only a row with a non-null token counts as the current user. copyFromRealm detaches it,
		// so the caller can read and change it after the Realm is closed. With no match, a new
		// empty entity is returned rather than null.
		UserEntity _entity = realm.where(UserEntity.class).isNotNull("accesstoken").findFirst();
		if (_entity != null) {
			entity = realm.copyFromRealm(_entity);
		} else {
			entity = new UserEntity();
		}
		realm.close();

		return entity;
	}

	public void updateMemLevel(@IntRange(from = 0L,
		to = 1L) int level){
		UserEntity user = getCurrentUser();
		user.setMemlevel(level);
		saveUser(user);
	}

	public void clearUser() {
		Realm realm = openRealm();
		realm.beginTransaction();
		realm.delete(UserEntity.class);
		realm.commitTransaction();
		realm.close();

		// The id is reset to 0 and the token to empty. Later getUserId and getUserToken calls
		// therefore fall back to the now empty database.
		prefs.put("user_id", 0);
		prefs.put("user_token", "");
	}

	public void updatePrice(int price) {
		UserEntity user = getCurrentUser();
		user.setPrice(price);
		saveUser(user);
	}

	public Boolean isLoggedIn() {
		UserEntity user = getCurrentUser();
		// Both a username and a token are required, so a stored row without a username counts as
		// logged out.
		return !TextUtils.isEmpty(user.getUsername()) && !isTokenEmpty(user);
	}

	public int getUserId() {
		int userId = prefs.getInt("user_id", 0);
		// A cached id of 0 or less triggers a database read. The result is cached even when it is
		// still 0, so with no user every call reads the database again.
		if (userId <= 0) {
			userId = getCurrentUser().getUserid();
			prefs.put("user_id", userId);
		}
		return userId;
	}

	public String getUserToken(){
		String token = prefs.getString("user_token", "");
		// An empty cached token is refilled from the database in the same way. With no stored
		// user, the blank entity's token is cached.
		if (TextUtils.isEmpty(token)) {
			token = getCurrentUser().getAccesstoken();
			prefs.put("user_token", token);
		}
		return token;
	}
}
