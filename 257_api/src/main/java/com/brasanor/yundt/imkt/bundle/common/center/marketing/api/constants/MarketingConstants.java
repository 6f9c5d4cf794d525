/*
 * Shared marketing constants: message-queue tags and one topic name, code prefixes, 0/1 flag
 * values, a package path and a system operator name.
 */
package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.constants;

/**
 * 通用常量
 **/
public class MarketingConstants {

    /**
     * 优惠券发放失败消息tag
     */
    public static final String MQ_BIZ_MARKETING_COUPON_SEND_FAIL_TAG = "BIZ-MARKETING-COUPON-SEND-FAIL";

    /**
     * 用户领取优惠券提醒使用消息tag
     */
    public static final String MQ_BIZ_MARKETING_COUPON_NOTICE_USE_TAG = "BIZ-MARKETING-COUPON-NOTICE-USE";

    /**
     * 积分兑换启用tag
     */
    public static final String MQ_BIZ_MARKETING_POINT_EXCHANGE_ENABLE_TAG = "BIZ-MARKETING-POINT-EXCHANGE-ENABLE";

    public static final String CENTER_PRE_CODE = "MKT";

    /**
     * UN_DELETED/DELETED and NO/YES use the same numbers 0 and 1 but for different flags, so pick
     * the pair that matches the column.
     */
    public static final int UN_DELETED = 0;

    public static final int DELETED = 1;

    public static final int YES = 1;

    public static final int NO = 0;

    /**
     * Code prefixes that go in front of a row id. The seed SQL in MarketingDataInitConstants shows
     * task codes such as ZD1230131614172285960 and event-marketing codes such as
     * SJ1230132074559015941.
     */
    public static final String MARKETING_TASK_PRE_CODE = "ZD";

    public static final String EVENT_MARKETING_PRE_CODE = "SJ";
    /**
     * 系统操作
     */
    public static final String SYSTEM_OPERATE = "system";

    /**
     * 触达节点类包路径
     */
    public static final String NODE_PACKAGE = "com.brasanor.yundt.cube.biz.marketing.biz.davinci.node";


    /**
     * 发券同步tag
     */
    public static final String SYNC_PRSN_COUPON_OSS = "SYNC-PRSN-COUPON-OSS";

    /**
     * 事件池rokectMQtag
     */
    public static final String IMK_EVENT_POOL_RULE_TAG = "IMK_EVENT_POOL_RULE_TAG";

    /**
     * IMK事件池的topic
     */
    public static final String IMK_EVENT_POOL_RULE_TOPIC = "IMK_EVENT_POOL_RULE_TOPIC";

    public static final String DAVINCI_EVENT_MARKETING_TAG = "DAVINCI-EVENT-MARKETING-TAG";


    /**
     * 消息推送任务标签
     */
    public static final String MESSAGE_PUSH_TASK_TAG = "MESSAGE_PUSH_TASK_TAG";


}
