/*
 * Gathers shared constants and defines no behaviour. They include message tag and topic names,
 * code prefixes, a package name, and int flags. YES and NO use the same values, 1 and 0, as
 * DELETED and UN_DELETED.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants;

/**
 * @className ProConstants
 *
 */
public class ProConstants {

    /**
     * Message tag value that uses uppercase words joined by hyphens.
     */
    public static final String MQ_BIZ_MARKETING_COUPON_SEND_FAIL_TAG = "BIZ-MARKETING-COUPON-SEND-FAIL";
    /** 优惠券开始使用标签 */
    public static final String MQ_BIZ_MARKETING_COUPON_NOTICE_USE_TAG = "BIZ-MARKETING-COUPON-NOTICE-USE";
    /**
     * Tag value in the same uppercase, hyphenated form as the coupon tags above it.
     */
    public static final String MQ_BIZ_MARKETING_POINT_EXCHANGE_ENABLE_TAG = "BIZ-MARKETING-POINT-EXCHANGE-ENABLE";
    /**
     * 中台前缀
     */
    public static final String CENTER_PRE_CODE = "MKT";
    /**
     * 未删除状态
     */
    public static final int UN_DELETED = 0;
    /**
     * 已删除状态
     */
    public static final int DELETED = 1;
    /**
     * 是
     */
    public static final int YES = 1;
    /**
     * 否
     */
    public static final int NO = 0;

    /**
     * 营销任务前缀
     */
    public static final String MARKETING_TASK_PRE_CODE = "ZD";

    /**
     * 事件营销前缀
     */
    public static final String EVENT_MARKETING_PRE_CODE = "SJ";

    /**
     * Fixed lowercase string value "system".
     */
    public static final String SYSTEM_OPERATE = "system";

    /**
     * 节点所在包
     */
    public static final String NODE_PACKAGE = "com.brasanor.yundt.cube.biz.marketing.biz.davinci.node";
    /**
     * 优惠券供需情况同步OSS文本
     */
    public static final String SYNC_PRSN_COUPON_OSS = "SYNC-PRSN-COUPON-OSS";

    /**
     *  营销引擎事件池过滤tag
     */
    public static final String IMK_EVENT_POOL_RULE_TAG = "IMK_EVENT_POOL_RULE_TAG";
    /**
     * 营销引擎事件池生成topic
     */
    public static final String IMK_EVENT_POOL_RULE_TOPIC = "IMK_EVENT_POOL_RULE_TOPIC";

    /**
     * Ends with an underscore, so it works as a prefix. For example, appending 12 gives
     * "single_buy_item_12".
     */
    public static final String INDEX_SINGLE_BUY_ITEM = "single_buy_item_";

    /**
     * Unlike the prefix above, this value has no trailing underscore.
     */
    public static final String INDEX_TYPE_EXCHANGE_NAME = "exchange_item";

    /**
     * Lowercase and joined by underscores, unlike the hyphenated uppercase tags at the top of the
     * class.
     */
    public static final String CHANGE_SINGLE_ITEM_ACTIVITY_STATUS_TAG = "change_single_item_activity_status_tag";
}
