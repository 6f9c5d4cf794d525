/*
 * Holds shared static constants for the account module, including member growth and level limits,
 * validity periods, scheduler settings, rule-set statuses, message queue topic and tag names,
 * payment notification values and export limits. DEFAULT_EXPIRE_TIME is parsed once, when the
 * class is initialised.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

import com.brasanor.util.DateUtil;

import java.util.Date;

public class Constants{

    //会员初始化的最小累计成长值
    public static final Integer INIT_MIN_GROWTH_VALUE = 0;
    //会员等级定时变更最大条数
    public static final Integer MAX_MODIFY_LEVEL_NUM=100;

    public static final String MEMBER_INFO_MEMBER_NO = "member_info_member_no";

    public static final String MEMBER_WARN_POS_ORDER = "member_warn_pos_order";

    //积分默认有效期
    public static final int PERIOD_OF_VALIDITY = 60;
    //校验码位数
    public static final int VALIDITY_CODE_LENGTH=6;
    //积分失去有效性校验码
    public static final String MEMBER_LOSE_VALIDITY_CODE = "memberValidityCode";
    //积分未失去有效性校验码
    public static final String MEMBER_UN_LOSE_VALIDITY_CODE = "memberValidityCode";
    //默认过期时间
    public static final Date DEFAULT_EXPIRE_TIME = DateUtil.parse("9999-12-31");
    //调度器code
    public static final String SCHEDULER_CODE="calculateLevelTask";
    //启用状态
    public static final int RULESET_STATUS_NORMAL=1;
    //禁用状态
    public static final int RULESET_STATUS_DISABLE=0;
    //调度执行分页查询大小
    public static final int SCHEDULE_PAGE_SIZE=10;
    public static final String MEMBER_GROUP_CODE="memberInfoMapperCode";
    //储值分配预警类型
    public static final int POS_ORDER_WARN = 1;
    /**
     * Pairs with POS_ORDER_WARN, so that 1 and 2 tell the two stored-value allocation warning
     * types apart.
     */
    public static final int STORED_CARD_WARN = 2;

    /**
     * This tag is paired with the topic on the next line for batch creation of stored-value
     * accounts.
     */
    public static final String MEMBER_STORED_ACCOUNT_BATCH_CREATE_TAG = "member_stored_account_batch_create_tag";
    public static final String MEMBER_STORED_ACCOUNT_BATCH_CREATE_TOPIC = "member_stored_account_batch_create_topic";

    /**
     * The event-trigger topic and tag are likewise used as a pair.
     */
    public static final String IMK_EVENT_TRIGGER_TOPIC = "IMK_EVENT_TRIGGER_TOPIC";
    public static final String IMK_EVENT_TRIGGER_TAG = "IMK_EVENT_TRIGGER_TAG";

    /**
     * "S" marks a successful payment notification status.
     */
    public static final String PAY_NOTIFY_STATUS_SUCC = "S";
    public static final String PAY_NOTIFY_PATH = "recharge/";

    /**
     * With pages of 5000, the 50000-row limit allows at most 10 pages, since 50000 / 5000 = 10.
     */
    public static final Integer EXPORT_TOTAL_NUM = 50000;    // 总报表条数限制

    public static final Integer EXPORT_PAGE_SIZE = 5000;      // 每一页条数

}
