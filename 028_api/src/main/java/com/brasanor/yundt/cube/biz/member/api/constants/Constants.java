/*
 * Member-module constants grouped by use: starting values and limits for growth, points and manual
 * level changes; key names for locks and SMS verification codes; level-recalculation scheduling
 * and rule-set status; penalty types; map keys and tags that describe a point change; default
 * area, office and store codes; and operator labels. Every field is public static final, and
 * DEFAULT_EXPIRE_TIME is parsed from a date string when the class loads.
 */
package com.brasanor.yundt.cube.biz.member.api.constants;

import com.brasanor.util.DateUtil;

import java.util.Date;

public class Constants {

    /**
     * 初始最小成长值
     */
    public static final Integer INIT_MIN_GROWTH_VALUE = 0;
    /**
     * 初始最小积分值
     */
    public static final Integer INIT_MIN_POINT_VALUE = 0;

    /**
     * 手动调整会员等级的次数上限
     */
    public static final Integer MAX_MODIFY_LEVEL_NUM = 100;

    public static final String MEMBER_INFO_MEMBER_NO = "member_info_member_no";

    public static final String MEMBER_INFO_PHONE_LOCK = "member_info_phone_lock";

    //商户/机构在POS修改门店业务，门店编号一致性锁
    public static final String MEMBER_INFO_UPDATE_STORE_NO = "member_info_update_store_no";

    /**
     * Name for the POS-order warning entry; the numeric penalty type for the same case is
     * POS_ORDER_WARN, which is 1.
     */
    public static final String MEMBER_WARN_POS_ORDER = "member_warn_pos_order";

    //验证码有效期
    public static final int PERIOD_OF_VALIDITY = 60;
    /**
     * Verification codes are six characters long; the 60 in PERIOD_OF_VALIDITY carries no unit in
     * this class, so callers decide whether it counts seconds or something else.
     */
    public static final int VALIDITY_CODE_LENGTH = 6;
    //会员挂失短信验证码
    public static final String MEMBER_LOSE_VALIDITY_CODE = "memberValidityCode";
    //会员取消挂失短信验证码
    public static final String MEMBER_UN_LOSE_VALIDITY_CODE = "memberValidityCode";

    /**
     * 默认卡过期时间（9999-12-31）
     */
    public static final Date DEFAULT_EXPIRE_TIME = DateUtil.parse("9999-12-31");

    /**
     * 调整会员等级
     */
    public static final String SCHEDULER_CODE = "calculateLevelTask";

    /**
     * 会员等级变动标识
     */
    public static final String LEVEL_MARKING = "已发送事件营销消息";

    /**
     * 会员等级规则使用状态 正常
     */
    public static final int RULESET_STATUS_NORMAL = 1;

    /**
     * 会员等级规则使用状态 不使用
     */
    public static final int RULESET_STATUS_DISABLE = 0;

    /**
     * 变更会员升级计划 会员分页大小
     */
    public static final int SCHEDULE_PAGE_SIZE = 1000;

    //会员分组列表接口mapper地址
    public static final String MEMBER_GROUP_CODE = "memberInfoMapperCode";

    /**
     * POS 订单处罚
     */
    public static final int POS_ORDER_WARN = 1;

    /**
     * 储值卡处罚
     */
    public static final int STORED_CARD_WARN = 2;

    /**
     * 积分变动类型
     */
    public static final String POINT_TYPE = "pointType";
    /**
     * 积分变动的订单编号
     */
    public static final String ORDER_NO = "orderNo";
    /**
     * 积分变动的品牌ID
     */
    public static final String BRAND_ID = "brandId";
    /**
     * 积分变动的品牌名称
     */
    public static final String BRAND_NAME = "brandName";
    /**
     * 积分变动的事件代码
     */
    public static final String EVENT_CODE = "eventCode";
    /**
     * 积分变动的规则集主键
     */
    public static final String RULE_SET_ID = "ruleSetId";
    /**
     * 积分变动的事件字典分组
     */
    public static final String POINT_EVENT_DICT_GROUP_CODE = "POINT_EVENT";

    /**
     * 调整会员等级标识
     */
    public static final String RECALCULATE_LEVEL_TAG = "RECALCULATE_LEVEL_TAG";
    /**
     * 清零积分标识--到期
     */
    public static final String POINT_CLEAR_ZERO_TAG = "POINT_CLEAR_ZERO_TAG";
    /**
     * 清零积分标识--当前
     */
    public static final String POINT_CLEAR_ZERO_CURRENT_TAG = "POINT_CLEAR_ZERO_CURRENT_TAG";

    /**
     * Default organisation codes are kept as strings; STORE_CODE 8000101 is OFFICE_CODE 80001
     * followed by 01.
     */
    public static final String AREA_CODE = "100040";
    public static final String OFFICE_CODE = "80001";
    public static final String STORE_CODE = "8000101";
    public static final String DRP_STORE_CODE = "50000";


    /**
     * Chinese labels meaning system and member.
     */
    public static final String SYSTEM = "系统";
    public static final String MEMBER = "会员";


}
