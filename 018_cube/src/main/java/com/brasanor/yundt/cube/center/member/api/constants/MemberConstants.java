/*
 * Shared numeric and string codes for the member module: status flags, trade and points-trade
 * kinds, card kinds, rule settings, level growth values, cache key prefixes and string keys. The
 * class holds no state and has no methods. Every int and String field here is a compile-time
 * constant, so its value is copied into the classes that use it, and a changed value reaches them
 * only when they are recompiled.
 */
package com.brasanor.yundt.cube.center.member.api.constants;

public class MemberConstants {

    /**
     * Enabled is 1 and disabled is 2, so zero is not a valid status here, unlike MODEL_CONFIG_*
     * and MemberModelConfigConstants, where disabled is 0.
     */
    public final static int STATUS_NORMAL = 1; //启用
    public final static int STATUS_DISABLE = 2; //禁用

    /**
     * Trade outcome codes run from 1 to 3 and have no zero value.
     */
    public final static int TRADE_STATUS_SUC = 1; //交易成功
    public final static int TRADE_STATUS_CLOSE = 2; //交易关闭
    public final static int TRADE_STATUS_CANCEL = 3; //交易取消

    /**
     * The expiry flag uses 0 and 1, so an int left at its default of 0 reads as not expired.
     */
    public final static int RECORD_EXPIRED_NO = 0; //未过期
    public final static int RECORD_EXPIRED_YES = 1; //已过期

    /**
     * Points trade kinds take distinct codes from 1 to 7, so one int field can record any of them
     * without ambiguity.
     */
    public final static int POINTS_TRADE_DECR = 1; //扣减积分
    public final static int POINTS_TRADE_INCR = 2; //增加积分
    public final static int POINTS_TRADE_CLEAR = 3; //清空积分
    public final static int POINTS_TRADE_FREEZE = 4; //锁定积分
    public final static int POINTS_TRADE_UNFREEZE = 5; //解锁积分
    public final static int POINTS_TRADE_EXPIRED = 6; //积分过期
    public final static int POINTS_TRADE_VERIFICATION = 7; //校验消减

    public final static int ELECTRONIC_CARD = 1; //电子卡
    public final static int ENTITY_CARD = 2; //实体卡

    /**
     * No two of these string keys share a value, so they can sit side by side as keys in one map.
     */
    public final static String MEMBER_INFO = "memberInfo";
    public final static String MEMBER_CARD = "card";
    public final static String MEMBER_RIGHTS = "rights";
    public final static String MEMBER_POINTS_ACCOUNT = "account";
    public final static String MEMBER_POINTS_TRADE = "trade";
    public final static String MEMBER_ADDRESS="address";
    public final static String MEMBER_BILL_INFO="billInfo";
    public final static String MEMBER_CONTACTS_INFO="contactsInfo";
    public final static String MEMBER_MODEL_RIGHTS_DEFINE = "rightsDefine";
    public final static String MEMBER_MODEL_LEVEL_DEFINE = "levelDefine";
    public final static String MEMBER_MODEL_RULE = "rule";

    /**
     * 会员规则-类型
     */
    public final static String RULE_TYPE_TRADE = "1";
    /**
     * Rule types are Strings rather than ints, so compare them with equals; == on a String built
     * at runtime can be false even when its text is "2".
     */
    public final static String RULE_TYPE_LEVEL = "2";
    public final static String RULE_TYPE_RIGHTS = "3";

    public final static int RULE_SET_LIMIT_TYPE_POINT = 1;
    public final static int RULE_SET_LIMIT_TYPE_COUNT = 2;


    /**
     * Success is 1 and failure is 0, so an int left at its default reads as failed.
     */
    public final static int RULE_USE_STATUS_SUCCESS = 1;
    public final static int RULE_USE_STATUS_FAILED = 0;

    public final static int RULE_STATUS_NORMAL = 1; //启用
    public final static int RULE_STATUS_DISABLE = 2; //禁用

    /**
     * 成长值模型配置 0禁用 1启用
     */
    public final static Integer MODEL_CONFIG_DISABLED = 0;
    /**
     * These two are boxed Integer objects and not compile-time constants, so compare them with
     * equals or by unboxing, and unboxing a null value throws NullPointerException.
     */
    public final static Integer MODEL_CONFIG_ENABLED = 1;

    /**
     * 等级成长方式
     */
    public final static String LEVEL_GROWTH_TYPE = "level_growth_type";
    /**
     * These values are Strings, so compare them with equals and not with ==.
     */
    public final static String LEVEL_MAINTAINED_BY_CUBE = "1";
    public final static String LEVEL_MAINTAINED_BY_PROJECT = "2";

    //会员模块标签
    public final static String MQ_EVENT_TAG = "cube-member";

    /**
     * 会员信息标识
     */
    public final static String MEMBER_INFO_CUSTOMER_ORG = "customerOrg";
    public final static String MEMBER_INFO_CUSTOMER_TAG = "customerTag";

    /**
     * 会员基础数据
     */
    public final static int MEMBER_INFO_POTENTIAL_CUSTOMER=0;
    /**
     * Potential customer is 0 and member is 1, so an int left at its default reads as a potential
     * customer.
     */
    public final static int  MEMBER_INFO_MEMBERS = 1;

    /**
     * key前缀
     */
    public final static String KEY_PREFIX_MEMBER_USER_UNIQUE = "KEY_PREFIX_MEMBER_USER_UNIQUE";
    /**
     * Each key prefix string is identical to the name of its own constant.
     */
    public final static String KEY_PREFIX_MEMBER_UNIQUE = "KEY_PREFIX_MEMBER_UNIQUE";
    public final static String KEY_PREFIX_GUEST_BUSINESSCODE_UNIQUE = "KEY_PREFIX_GUEST_BUSINESSCODE_UNIQUE";
    public final static String KEY_PREFIX_GUEST_PHONE_UNIQUE = "KEY_PREFIX_GUEST_PHONE_UNIQUE";
    public final static String CACHE_SEPARATOR = "_";
    public final static String UNIQUE_CHECK_VALUE = "1";

    /**
     * 会员等级分区key
     */
    public final static String LEVEL_PARTITION_KEY_NAME = "LEVEL_PARTITION_KEY_NAME";

}
