package com.brasanor.yundt.imkt.bundle.common.center.marketing.api.constants;

/**
 * <p>
 * 事件码
 * </p>
 *
 */
public class EventCodeConstants {

    /**
     * 注册
     */
    public static final String REGISTER = "register";

    /**
     * 完善资料
     */
    public static final String INFORMATION = "information";


    /**
     * 预警冻结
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
     * 解封
     */
    public static final String UNFREEZE = "unfreeze";

    /**
     * 流失
     */
    public static final String LOSS = "loss";

    /**
     * 回复
     */
    public static final String REPLY = "Reply";

    /**
     * 首次消费
     */
    public static final String FIRST_BUY = "first_purchase";

    /**
     * 复购
     */
    public static final String RE_BUY = "re_buy";

    /**
     * 升级
     */
    public static final String LEVEL_UP = "level_up";

    /**
     * 降级
     */
    public static final String LEVEL_DOWN = "level_down";

    /**
     * 保级
     */
    public static final String LEVEL_RESERVE = "level_reserve";

    /**
     * 被降级
     */
    public static final String LEVEL_BE_DOWN = "level_be_down";

    /**
     * 被升级
     */
    public static final String LEVEL_BE_UP = "level_be_up";

    /**
     * 获得权益
     */
    public static final String OBT_EQUITIES = "obt_equities";

    /**
     * 过期权益
     */
    public static final String EX_EQUITIES = "ex_equities";

    /**
     * 获得积分
     */
    public static final String OBT_INTEGRAL_1 = "obt_integral_1";


    /**
     * 获得积分
     */
    public static final String OBT_INTEGRAL_2 = "obt_integral_2";

    /**
     * 使用积分
     */
    public static final String USE_INTEGRAL = "use_integral";

    /**
     * 过期积分
     */
    public static final String EX_INTEGRAL = "ex_integral";

    /**
     * 获取卡
     */
    public static final String INTO_CARD = "into_card";

    /**
     * 使用卡
     */
    public static final String USE_CARD = "use_card";

    /**
     * 绑定卡
     */
    public static final String BIND_CARD = "bind_card";


    /**
     * 绑定卡使用
     */
    public static final String BIND_CARD_USE = "bind_card_use";

    /**
     * 获取优惠券
     */
    public static final String INTO_COUPON = "into_coupon";

    /**
     * 使用优惠券
     */
    public static final String USE_COUPON = "use_coupon";

    /**
     * 过期优惠券
     */
    public static final String EX_COUPON = "ex_coupon";

    /**
     * 打标
     */
    public static final String INTO_TAGGROUP = "into_taggroup";

    /**
     * 订单
     */
    public static final String ORDER = "order";

    /**
     * 退单
     */
    public static final String RETURN_ORDER = "return_order";

    /**
     * 订单评价
     */
    public static final String EVA_STORE = "eva_store";


}
