/*
 * Holds one user's account and profile data as a Realm-persisted object keyed by userid. The
 * no-argument constructor gives fresh instances non-null defaults. Plain getters and setters read
 * and replace single fields, copy returns a field-by-field duplicate, and toString prints the
 * account fields. Every field is a boxed or reference type, so any of them can later be set to
 * null.
 */
package com.norrovel.bananasays.data.entity;

import com.norrovel.proto.UserInfoProto;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

@SuppressWarnings("all")
public class UserEntity extends RealmObject implements Cloneable {
    /**
     * Realm keeps primary keys unique. The constructor sets this to 0, so every freshly built
     * instance carries the same key until setUserid gives it its own, and two such instances
     * cannot both be stored as distinct rows.
     */
    @PrimaryKey
    private Integer userid;
    private String accesstoken;
    private Integer authenticationStatus;
    private String city;
    private String country;
    private String email;
    private Integer exp;
    private Integer gender;
    private String headurl;
    /**
     * Read and written through getInitialized and setInitialized rather than accessors named after
     * the field. The constructor starts it at false.
     */
    private Boolean isInitialized;
    private Integer level;
    private String phone;
    private String qqopenid;
    /**
     * registtime and updatetime are Long values that start at 0L. Nothing in this class fixes
     * their unit.
     */
    private Long registtime;
    private String signature;
    private Long updatetime;
    private String username;
    private Integer validstatus;
    private String wechatopenid;
    private String wechatunionid;
    private String headThumbNailUrl;
    /**
     * Holds the numeric value of a UserInfoProto.EnumGenerationType constant as a plain Integer
     * rather than the enum itself.
     */
    private Integer generationTypeValue;
    /**
     * This is the only field the constructor leaves null.
     */
    private String easePwd;
    private Integer userage;//年龄
    private String province;//省级行政单位
    private Integer height;//身高
    private Double weight;//体重
    private String backgroundimage;//背景图
    /**
     * lon and lat both start at 0, so a user whose location was never set reads as 0, 0 rather
     * than null.
     */
    private Double lon;//经度
    private Double lat;//纬度
    private Integer memlevel;//会员等级
    private Integer onlineflag;//在线标识
    /**
     * Together with month and day, these are stored as three independent numbers that the
     * constructor defaults separately. Setting one does not adjust or check the others.
     */
    private Integer year;
    private Integer month;
    private Integer day;
    private String soundurl;
    private Integer anchorflag;
    private Integer price;

    /**
     * Object.clone copies each field by reference. Every field declared here is a String, a boxed
     * number or a Boolean, none of which can change, so a setter called on the copy leaves the
     * original untouched. This works only because the class implements Cloneable. The return type
     * is narrowed to UserEntity so callers need no cast.
     */
    @Override
    protected UserEntity clone() throws CloneNotSupportedException {
        return (UserEntity) super.clone();
    }

    /**
     * Public entry point to clone, which stays protected. It passes on the checked
     * CloneNotSupportedException, so callers must handle it even though this class implements
     * Cloneable.
     */
    public UserEntity copy() throws CloneNotSupportedException {
        return clone();
    }

    public String getAccesstoken() {
        return accesstoken;
    }

    public Integer getAnchorflag() {
        return anchorflag;
    }

    public Integer getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getBackgroundimage() {
        return backgroundimage;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public Integer getDay() {
        return day;
    }

    /**
     * The stored chat password as it is, null or empty when none was stored.
     */
    public String getEasePwd() {
        return easePwd;
    }

    public String getEmail() {
        return email;
    }

    public Integer getExp() {
        return exp;
    }

    public Integer getGender() {
        return gender;
    }

    public Integer getGenerationTypeValue() {
        return generationTypeValue;
    }

    public String getHeadThumbNailUrl() {
        return headThumbNailUrl;
    }

    public String getHeadurl() {
        return headurl;
    }

    public Integer getHeight() {
        return height;
    }

    public Boolean getInitialized() {
        return isInitialized;
    }

    public Double getLat() {
        return lat;
    }

    public Integer getLevel() {
        return level;
    }

    public Double getLon() {
        return lon;
    }

    public Integer getMemlevel() {
        return memlevel;
    }

    public Integer getMonth() {
        return month;
    }

    public Integer getOnlineflag() {
        return onlineflag;
    }

    public String getPhone() {
        return phone;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProvince() {
        return province;
    }

    public String getQqopenid() {
        return qqopenid;
    }

    public Long getRegisttime() {
        return registtime;
    }

    public String getSignature() {
        return signature;
    }

    public String getSoundurl() {
        return soundurl;
    }

    public Long getUpdatetime() {
        return updatetime;
    }

    public Integer getUserage() {
        return userage;
    }

    public Integer getUserid() {
        return userid;
    }

    public String getUsername() {
        return username;
    }

    public Integer getValidstatus() {
        return validstatus;
    }

    public String getWechatopenid() {
        return wechatopenid;
    }

    public String getWechatunionid() {
        return wechatunionid;
    }

    public Double getWeight() {
        return weight;
    }

    public Integer getYear() {
        return year;
    }

    public void setAccesstoken(String accesstoken) {
        this.accesstoken = accesstoken;
    }

    public void setAnchorflag(Integer anchorflag) {
        this.anchorflag = anchorflag;
    }

    public void setAuthenticationStatus(Integer authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public void setBackgroundimage(String backgroundimage) {
        this.backgroundimage = backgroundimage;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDay(Integer day) {
        this.day = day;
    }

    public void setEasePwd(String easePwd) {
        this.easePwd = easePwd;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExp(Integer exp) {
        this.exp = exp;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setGenerationTypeValue(Integer generationTypeValue) {
        this.generationTypeValue = generationTypeValue;
    }

    public void setHeadThumbNailUrl(String headThumbNailUrl) {
        this.headThumbNailUrl = headThumbNailUrl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setInitialized(Boolean initialized) {
        isInitialized = initialized;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLon(Double lon) {
        this.lon = lon;
    }

    public void setMemlevel(Integer memlevel) {
        this.memlevel = memlevel;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setOnlineflag(Integer onlineflag) {
        this.onlineflag = onlineflag;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setQqopenid(String qqopenid) {
        this.qqopenid = qqopenid;
    }

    public void setRegisttime(Long registtime) {
        this.registtime = registtime;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void setSoundurl(String soundurl) {
        this.soundurl = soundurl;
    }

    public void setUpdatetime(Long updatetime) {
        this.updatetime = updatetime;
    }

    public void setUserage(Integer userage) {
        this.userage = userage;
    }

    public void setUserid(Integer userid) {
        this.userid = userid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setValidstatus(Integer validstatus) {
        this.validstatus = validstatus;
    }

    public void setWechatopenid(String wechatopenid) {
        this.wechatopenid = wechatopenid;
    }

    public void setWechatunionid(String wechatunionid) {
        this.wechatunionid = wechatunionid;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    /**
     * Fills fields with non-null defaults so that reads right after construction need no null
     * checks. Text fields become empty strings and most numbers and flags become 0. userage
     * becomes 18, and anchorflag, onlineflag and memlevel become 1. year, month and day become
     * 1990, 1 and 1. Setters called afterwards replace these values.
     */
    public UserEntity() {
        userid = 0;
        accesstoken = "";
        authenticationStatus = 0;
        city = "";
        country = "";
        email = "";
        exp = 0;
        gender = 0;
        headurl = "";
        isInitialized = false;
        level = 0;
        phone = "";
        qqopenid = "";
        registtime = 0L;
        signature = "";
        updatetime = 0L;
        username = "";
        userage = 18;
        height = 0;
        weight = 0d;
        backgroundimage = "";
        lon = 0d;
        lat = 0d;
        year = 1990;
        month = 1;
        day = 1;
        anchorflag = 1;
        onlineflag = 1;
        memlevel = 1;
        soundurl = "";
        price = 0;
        province = "";
        validstatus = 0;
        wechatopenid = "";
        wechatunionid = "";
        headThumbNailUrl = "";
        generationTypeValue = UserInfoProto.EnumGenerationType.UNRECOGNIZED.getNumber();
    }

    /**
     * Prints the 22 fields from userid through generationTypeValue, with text values in single
     * quotes and all others bare. easePwd and the profile fields from userage to price are not
     * printed, so two entities that differ only in those fields print alike.
     */
    @Override
    public String toString() {
        return "UserEntity{" +
                "userid=" + userid +
                ", accesstoken='" + accesstoken + '\'' +
                ", authenticationStatus=" + authenticationStatus +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", email='" + email + '\'' +
                ", exp=" + exp +
                ", gender=" + gender +
                ", headurl='" + headurl + '\'' +
                ", isInitialized=" + isInitialized +
                ", level=" + level +
                ", phone='" + phone + '\'' +
                ", qqopenid='" + qqopenid + '\'' +
                ", registtime=" + registtime +
                ", signature='" + signature + '\'' +
                ", updatetime=" + updatetime +
                ", username='" + username + '\'' +
                ", validstatus=" + validstatus +
                ", wechatopenid='" + wechatopenid + '\'' +
                ", wechatunionid='" + wechatunionid + '\'' +
                ", headThumbNailUrl='" + headThumbNailUrl + '\'' +
                ", generationTypeValue=" + generationTypeValue +
                '}';
    }
}
