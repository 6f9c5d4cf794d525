/*
 * Groups int codes for pickup vouchers: status (1–4), use scope, use rule, return type and expiry
 * handling, plus Integer on/off flags.
 */
package com.brasanor.yundt.cube.center.trade.api.constants;

public class OrderProofConstant {

    //提货卷状态
    public static final int STATUS_UNUSED = 1;           //未使用
    /**
     * The numbers 1, 2 and 3 are reused across the groups below, so a raw int means nothing until
     * you know which field holds it.
     */
    public static final int STATUS_USED = 2;             //已使用
    public static final int STATUS_RETURN = 3;           //已退货
    public static final int STATUS_DISABLE = 4;          //提货卷失效

    //使用范围
    public static final int USE_TYPE_ITEM = 1;           //商品
    /**
     * The int fields are compile-time constants inlined into callers, so changing a value needs
     * those callers recompiled. The Integer fields ENABLED and DISABLED are not inlined this way.
     */
    public static final int USE_TYPE_ORDER = 2;          //订单

    //使用规则
    public static final int USE__RULE_PROOF = 1;         //按提货卷
    public static final int USE_RULE_PROOF_ORDER = 2;    //按订单商品购买总额
    public static final int USE_RULE_PROOF_PHONE = 3;    //验证码/手机

    //退货类型
    public static final int RETURN_TYPE_DISABLE = 1;     //支持若不可用直接退回
    public static final int RETURN_TYPE_MANUAL = 2;      //支持提货券使用过期，人工退款
    public static final int RETURN_TYPE_OVERDATE = 3;    //支持提货券使用过期自动退货

    //是否失效
    public static final int DISABLE_RETURN = 1;
    /**
     * This pair uses 1 and 2, while ENABLED and DISABLED below use 1 and 0, so the two on/off
     * pairs cannot be mixed.
     */
    public static final int ENABLE_RETURN = 2;

    /**
     * 启用状态
     */
    public static final Integer ENABLED = 1;

    /**
     * 禁用状态
     */
    public static final Integer DISABLED = 0;
}
