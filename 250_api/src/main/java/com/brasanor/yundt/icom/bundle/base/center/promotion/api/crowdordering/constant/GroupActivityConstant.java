/*
 * Holds constants for group-buying activities: int status codes, string keys for extra coupon
 * parameters, and boxed codes for the limit type. Because it is an interface, every field is
 * implicitly public static final.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.constant;

/**
 * <code>GroupActivityConstant</code>
 * 描述：拼团活动常量
 *
 *
 */
public interface GroupActivityConstant {

    /**
     * 0:拼团中，1:拼成功，2:拼失败  3:未上架/未开始，4 已下架
     */
    public static final int IN_PROGRESS= 0;
    /**
     * These status codes continue the sequence begun by IN_PROGRESS, as the comment above it
     * lists.
     */
    public static final int SUCCESS= 1;
    public static final int FAIL= 2;
    public static final int NO_PROGRESS= 3;
    /**
     * It has no modifiers, yet as an interface field it is still public static final, like its
     * neighbours.
     */
    int CLOSE = 4;
    /**
     * Shares the value 2 with FAIL, so the two cannot be told apart by value alone.
     */
    public static final int DETAIL_CANCEL = 2;

    /**
     * 拼团成功，返回优惠券id
     */
    public static final String ACTIVITY_GROUP_ID = "activity_group_id";
    /**
     * 如果是开团 带上此标志位，方便拼团成功时，引导当前用户使用拼团成功优惠券
     */
    public static final String IS_PRE = "IS_PRE";
    /**
     * 优惠券的额外参数（有效期）
     */
    public static final String EFFECTIVE_TERM = "effective_term";
    /**
     * 优惠券，使用额外参数，加入拼团活动的最大人数
     */
    public static final String ACTIVITY_GROUP_NUM = "activity_group_num";
    /**
     * String key written in the same form as ACTIVITY_GROUP_NUM above.
     */
    public static final String ACTIVITY_GROUP_REMAIN_NUM = "activity_group_remain_num";
    /**
     * 优惠券，使用附加业务字段（实付金额）
     */
    public static final String PAY_AMOUNT = "pay_amount";
    /**
     * 限制方式，1：参团人数 2：参团金额
     */
    public static final Integer JOIN_NUM = 1;
    /**
     * Boxed Integer, so compare it with equals rather than by reference.
     */
    public static final Integer JOIN_AMOUNT = 2;



}
