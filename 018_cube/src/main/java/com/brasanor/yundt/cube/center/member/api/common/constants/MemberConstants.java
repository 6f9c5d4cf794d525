/*
 * Collects the shared codes and keys of the member module as public static final fields: status,
 * trade-state and points-operation codes, card types, names for member sub-records, rule status,
 * type, limit and result codes, cache key prefixes with their separator, paging defaults, bind
 * flags, and the configuration group and code that decide whether a new member is linked to a
 * guest. Callers read the values straight from the class and compare against them. A value carries
 * no meaning of its own beyond the code it holds. Pairs that look alike do not share a scheme, so
 * check each group before reusing a number.
 */
package com.brasanor.yundt.cube.center.member.api.common.constants;

/**
 * <p>
 * 会员常量
 * </p>
 */
public class MemberConstants {

    /** 状态:1正常 */
    public static final int STATUS_NORMAL = 1;
    /** 状态:2禁用 */
    public static final int STATUS_DISABLE = 2;
    /** 交易状态:1成功 */
    public static final int TRADE_STATUS_SUC = 1;
    /** 交易状态:2关闭 */
    public static final int TRADE_STATUS_CLOSE = 2;
    /** 交易状态:3取消 */
    public static final int TRADE_STATUS_CANCEL = 3;
    /** 积分过期:0否 */
    public static final int RECORD_EXPIRED_NO = 0;
    /** 积分过期:1是 */
    public static final int RECORD_EXPIRED_YES = 1;

    /** 操作类型：1消费积分 */
    public static final int POINTS_TRADE_DECR = 1;
    /** 操作类型：2获得积分 */
    public static final int POINTS_TRADE_INCR = 2;
    /** 操作类型：3清除积分 */
    public static final int POINTS_TRADE_CLEAR = 3;
    /** 操作类型：4积分冻结 */
    public static final int POINTS_TRADE_FREEZE = 4;
    /** 操作类型：5解冻积分 */
    public static final int POINTS_TRADE_UNFREEZE = 5;
    /** 操作类型：6积分过期 6 */
    public static final int POINTS_TRADE_EXPIRED = 6;
    /** 操作类型：7销账积分*/
    public static final int POINTS_TRADE_VERIFICATION = 7;
    /** 卡类型：1电子卡 */
    public static final int ELECTRONIC_CARD = 1;
    /** 卡类型：2实体卡 */
    public static final int ENTITY_CARD = 2;

    /**
     * The eight sub-record names from here down are short lowercase strings, and all are distinct,
     * so any one of them can pick out a single sub-record without clashing with another.
     */
    public static final String MEMBER_INFO = "memberInfo";
    public static final String MEMBER_CARD = "card";
    public static final String MEMBER_RIGHTS = "rights";
    public static final String MEMBER_POINTS_ACCOUNT = "account";
    public static final String MEMBER_POINTS_TRADE = "trade";
    public static final String MEMBER_ADDRESS = "address";
    public static final String MEMBER_BILL_INFO = "billInfo";
    public static final String MEMBER_CONTACTS_INFO = "contactsInfo";

    //会员体系常量
    /** 会员体系扩展字段:MEMBER_MODEL_RIGHTS_DEFINE*/
    public static final String MEMBER_MODEL_RIGHTS_DEFINE = "rightsDefine";
    /** 会员体系扩展字段: MEMBER_MODEL_LEVEL_DEFINE */
    public static final String MEMBER_MODEL_LEVEL_DEFINE = "levelDefine";
    /** 会员体系扩展字段: MEMBER_MODEL_RULE */
    public static final String MEMBER_MODEL_RULE = "rule";

    //规则状态
    public static final int RULE_STATUS_NORMAL = 1;
    /**
     * Rule status follows the same 1 normal / 2 disabled numbering as STATUS_NORMAL and
     * STATUS_DISABLE above, so the two can be checked the same way.
     */
    public static final int RULE_STATUS_DISABLE = 2;

    //规则类型
    public static final String RULE_TYPE_TRADE = "1";
    /**
     * Rule types are Strings, not ints, so they must be compared with equals. They line up with
     * EventReqDto.type, where "1" is a points trade and "2" is a level change.
     */
    public static final String RULE_TYPE_LEVEL = "2";
    /**
     * A third rule type, for rights. It is also a String code.
     */
    public static final String RULE_TYPE_RIGHTS = "3";

    //规则集限制类型
    public static final int RULE_SET_LIMIT_TYPE_POINT = 1;
    /**
     * A rule set limit is either by points (1) or by count (2).
     */
    public static final int RULE_SET_LIMIT_TYPE_COUNT = 2;

    //规则结果状态
    public static final int RULE_USE_STATUS_SUCCESS = 1;
    /**
     * Result status uses 1 for success and 0 for failure, unlike the 1/2 pairs above, so a zero
     * here means failed and not unset.
     */
    public static final int RULE_USE_STATUS_FAILED = 0;

    /**MQTAG*/
    public static final String MEMBER_BEHAVIOR_MQ_TAG = "member_behavior_mq_tag";

    /**会员常量*/
    /** 会员部门*/
    public static final String MEMBER_INFO_CUSTOMER_ORG = "customerOrg";
    /** 会员标签*/
    public static final String MEMBER_INFO_CUSTOMER_TAG = "customerTag";
    /** 潜在客户  0*/
    public static final int MEMBER_INFO_POTENTIAL_CUSTOMER = 0;
    /** 会员  1*/
    public static final int MEMBER_INFO_MEMBERS = 1;
    /**积分业务配置是否同步*/
    public static final int POINT_BUSINESS_CONFIG_SYNC = 2;
    /**积分业务配置来源系统*/
    public static final int POINT_BUSINESS_CONFIG_SYSTEM = 1;
    /**积分业务配置来源系统*/
    public static final int POINT_BUSINESS_CONFIG_UNSYSTEM = 0;
    
    /** ----------------------------- 缓存Key常量 ----------------------------- */
    /** 会员用户-唯一性检测*/
    public static final String KEY_PREFIX_MEMBER_USER_UNIQUE = "KEY_PREFIX_MEMBER_USER_UNIQUE";
    /** 会员唯一键-唯一性检测*/
    public static final String KEY_PREFIX_MEMBER_UNIQUE = "KEY_PREFIX_MEMBER_UNIQUE";
    /** 游客-业务编码检测*/
    public static final String KEY_PREFIX_GUEST_BUSINESSCODE_UNIQUE = "KEY_PREFIX_GUEST_BUSINESSCODE_UNIQUE";
    /** 游客-手机号唯一性检测*/
    public static final String KEY_PREFIX_GUEST_PHONE_UNIQUE = "KEY_PREFIX_GUEST_PHONE_UNIQUE";
    /** 缓存key分隔符*/
    public static final String CACHE_SEPARATOR = "_";
    /** 缓存唯一性检测固定值*/
    public static final String UNIQUE_CHECK_VALUE = "1";
    /**
     * Paging defaults are boxed Integers. Page numbers start at 1, and a default page holds 20
     * rows.
     */
    public static final Integer PAGE_NO = 1;
    public static final Integer PAGE_SIZE = 20;

    /** 等级改变配置缓存分区键*/
    public final static String LEVEL_PARTITION_KEY_NAME = "LEVEL_PARTITION_KEY_NAME";

    /**绑定解绑类型  绑卡1， 解绑卡0*/
    public static final Integer BIND_CARD_AND_ACCOUNT_TYPE_Y = 1;
    /**
     * Bind is 1 and unbind is 0. Both are boxed Integers, so compare them with equals and not by
     * reference.
     */
    public static final Integer BIND_CARD_AND_ACCOUNT_TYPE_N = 0;
    /**账号类型  */
    public static final String USER_ACCOUNT_TYPE_DEFAULT = "PERSONAL_PLATFORM";

    /**组编码-普通分组下的业务编码.    用用于客户与会员关联或不关联，配置信息想到存放位置   */
    public static final String GROUP_CODE_ASSOCIATE = "yundt-cube-center-member";
    /** 关联 或不关联 的业务编码-普通配置中维护的业务编码.创建会员时，是否与用户关联*/
    public static final String CODE_ASSOCIATE = "associate_with_guest_when_create_member";
    /** 是否关联标识  0:不关联 */
    public static final String NOT_ASSOCIATE = "0";
    /** 是否关联标识  1:关联 */
    public static final String ASSOCIATE = "1";



}
