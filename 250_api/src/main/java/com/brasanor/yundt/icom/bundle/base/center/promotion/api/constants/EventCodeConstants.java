package com.brasanor.yundt.icom.bundle.base.center.promotion.api.constants;

/**
 *
 * 描述：事件码常量
 *
 */
public class EventCodeConstants {

    /**
     * 会员-注册
     */
    public static final String REGISTER = "register";
    /**感兴趣*/
    public static final String INFORMATION = "information";
    /**
     * 冻结提醒
     */
    public static final String WARN_FREEZE = "warn_freeze";
    /**
     * 冻结
     */
    public static final String FREEZE = "freeze";
    /**
     * 生日
     */
    public static final String BIRTHDAY = "birthday";
    /**
     * 解冻
     */
    public static final String UNFREEZE = "unfreeze";
    /**
     * 失效
     */
    public static final String LOSS = "loss";
    /**
     * 好评反馈
     */
    public static final String REPLY = "Reply";
    /**
     * 交易版首购
     */
    public static final String FIRST_BUY = "first_purchase";
    /**
     * 交易版-复购
     */
    public static final String RE_BUY = "re_buy";
    /**
     * 交易版-等级提升-普通等级（目标等级）
     */
    public static final String LEVEL_UP = "level_up";
    /**
     * 交易版-等级降级-普通等级（目标等级）
     */
    public static final String LEVEL_DOWN = "level_down";
    /**
     * 交易版-等级保级-普通等级（目标等级）
     */
    public static final String LEVEL_RESERVE = "level_reserve";
    /**
     * 交易版-被降级-普通等级（目标等级）
     */
    public static final String LEVEL_BE_DOWN = "level_be_down";
    /**
     * 交易版-被提升-普通等级（目标等级）
     */
    public static final String LEVEL_BE_UP = "level_be_up";
    /**
     * 交易版-获取权益
     */
    public static final String OBT_EQUITIES = "obt_equities";
    /**
     * 交易版-使用权益
     */
    public static final String EX_EQUITIES = "ex_equities";
    /**
     * 交易版-获取积分（正）
     */
    public static final String OBT_INTEGRAL_1 = "obt_integral_1";
    /**
     * 交易版-获取积分（负）
     */
    public static final String OBT_INTEGRAL_2 = "obt_integral_2";
    /**
     * 交易版-使用积分
     */
    public static final String USE_INTEGRAL = "use_integral";
    /**
     * 交易版-冻结积分(使用积分)
     */
    public static final String EX_INTEGRAL = "ex_integral";

    /**
     * 交易版-入卡
     */
    public static final String INTO_CARD = "into_card";
    /**
     * 交易版-使用卡
     */
    public static final String USE_CARD = "use_card";
    /**
     * 交易版-绑定卡
     */
    public static final String BIND_CARD = "bind_card";
    /**
     * 交易版-绑定卡使用
     */
    public static final String BIND_CARD_USE = "bind_card_use";

    /**
     * 交易版-入券
     */
    public static final String INTO_COUPON = "into_coupon";
    /**
     * 交易版-使用券
     */
    public static final String USE_COUPON = "use_coupon";
    /**
     * 交易版-使 券失效
     */
    public static final String EX_COUPON = "ex_coupon";
    /**
     * 交易版-入标签群组
     */
    public static final String INTO_TAGGROUP = "into_taggroup";
    /**
     * 交易版-退单
     */
    public static final String RETURN_ORDER = "return_order";
    /**
     * 交易版-店铺评价
     */
    public static final String EVA_STORE = "eva_store";
    /**
     * 交易版-下单
     */
    public static final String ORDER = "order";

}
