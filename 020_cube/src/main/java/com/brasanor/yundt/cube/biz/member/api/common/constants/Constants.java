/*
 * Shared constants for the member module: lock and cache key strings, status and warning type
 * codes, parameter key names and numeric limits. Every member is public static final and is read
 * directly as Constants.NAME, so renaming a value changes what every caller writes or looks up.
 * Apart from these values, fixed when the class is first loaded, the class holds no state.
 */
package com.brasanor.yundt.cube.biz.member.api.common.constants;

import com.brasanor.util.DateUtil;

import java.util.Date;

/**
 * <p>常量类</p>
 */
public class Constants {

    /**
     * 初始最低标准成长值
     */
    public static final Integer INIT_MIN_GROWTH_VALUE = 0;

    /**
     *  全局锁，key会员编号锁
     */
    public static final String MEMBER_INFO_MEMBER_NO ="member_info_member_no";

    /**
     *  全局锁，手机号锁
     */
    public static final String MEMBER_INFO_PHONE_LOCK = "member_info_phone_lock";

    /**
     * 新增部分数据 会员编号锁
     */
    public static final String MEMBER_INFO_ADD_MEMBER_NO_LOCK="member_info_add_member_no_lock";

    /**
     *  修改会员信息 门店编号锁
     */
    public static final String MEMBER_INFO_UPDATE_STORE_NO = "member_info_update_store_no";

    /**
     * POS订单告警
     */
    public static final String MEMBER_WARN_POS_ORDER = "member_warn_pos_order";


    /** 有效期 */
    public static final int PERIOD_OF_VALIDITY = 60;

    /** 会员升级最大订单数 */
    public static final Integer MAX_MODIFY_LEVEL_NUM = 100;

    /**
     * 会员验证码位数
     */
    public static final int VALIDITY_CODE_LENGTH = 6;

    /** 失效会员标识码 */
    public static final String MEMBER_LOSE_VALIDITY_CODE = "memberValidityCode";

    /** 未失效会员标识码 */
    public static final String MEMBER_UN_LOSE_VALIDITY_CODE = "memberValidityCode";

    /**
     * Far-future date, parsed once when the class is initialized; java.util.Date is mutable, so a
     * caller that changes this shared instance changes it for every other user, and callers
     * needing their own copy should copy it first.
     */
    public static final Date DEFAULT_EXPIRE_TIME = DateUtil.parse("9999-12-31");

    /**
     * Fixed code string for the level calculation task; it is compared as plain text, so changing
     * it changes what matches it.
     */
    public static final String SCHEDULER_CODE = "calculateLevelTask";

    /** 已发送事件营销消息 */
    public static final String LEVEL_MARKING="已发送事件营销消息";

    /**
     * 规则:启用状态
     */
    public static final int RULESET_STATUS_NORMAL = 1;

    /**
     * 规则:禁用状态
     */
    public static final int RULESET_STATUS_DISABLE = 0;

    /**
     * Page size of 1000 records for scheduled batch work; a larger value means fewer but heavier
     * pages.
     */
    public static final int SCHEDULE_PAGE_SIZE = 1000;

    /**
     * 会员群组编码
     */
    public static final String MEMBER_GROUP_CODE = "memberInfoMapperCode";

    /**
     * POS订单告警
     */
    public static final int POS_ORDER_WARN = 1;

    /**
     * 储值卡告警
     */
    public static final int STORED_CARD_WARN = 2;

    /**
     * Key names for map or message parameters; each value is a literal key string, so producer and
     * consumer must both use these constants for the keys to match.
     */
    public static final String POINT_TYPE = "pointType";
    public static final String ORDER_NO = "orderNo";
    public static final String EVENT_CODE = "eventCode";
    public static final String RULE_SET_ID = "ruleSetId";
    /**
     * Unlike the camelCase keys around it, this value is upper case, so it is matched exactly as
     * written.
     */
    public static final String POINT_EVENT_DICT_GROUP_CODE = "POINT_EVENT";
    public static final String SKU_POINTS = "skuPoints";


    /**
     * The key string is "isZip", not the constant's name, so code that spells the key by hand must
     * use that value.
     */
    public static final String IS_GZIP = "isZip";
    public static final String SYNC_TYPE = "syncType";

    public static final String EVENT_NAME = "eventName";

    /**
     * Values for the SYNC_TYPE key, 1 for yes and 0 for no; they are boxed Integers, so compare
     * them with equals rather than ==.
     */
    public static final Integer SYNC_TYPE_YES = 1;
    public static final Integer SYNC_TYPE_NO = 0;

    /**
     * 修改团长统计数据锁key
     */
    public static final String MODIFY_COMMANDER_STATISTICS_LOCK_KEY = "modify_commander_statistics_lock_key";

    /**
     * 事件营销缓存key
     */
    public static final String EVENTMARKETINGEXECDTO_KEY = "eventMarketingExecDto";

    /**
     * 会员群组编码缓存key
     */
    public static final String MEMBER_GROUP_CODE_KEY = "member_group_code_key";

    /**
     * 会员群组编码新增锁
     */
    public static final String MEMBER_GROUP_CODE_ADD_LOCK = "member_group_code_add_lock";

    /**
     * 会员群组会员数量缓存key
     */
    public static final String MEMBER_GROUP_MEMBER_COUNT_KEY = "member_group_member_count_key";

    /**
     * 团长配置缓存key
     */
    public static final String MEMBER_COMMANDER_COMS_CFG_KEY = "member_commander_coms_cfg_key";

}
