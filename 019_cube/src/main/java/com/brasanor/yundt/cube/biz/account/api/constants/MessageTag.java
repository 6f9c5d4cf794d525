/*
 * Groups message-queue tag strings as interface constants, which are implicitly public static
 * final, for member creation, cancellation and behaviour events, and for commander creation and
 * balance changes.
 */
package com.brasanor.yundt.cube.biz.account.api.constants;

public interface MessageTag {

    // 会员
    String MEMBER_CREATE_MQ_TAG = "member_create_mq_tag";   // 会员创建
    String MEMBER_CANCEL_MQ_TAG = "member_cancel_mq_tag";   // 会员注销
    String MEMBER_BEHAVIOR_MQ_TAG = "member_behavior_mq_tag"; // 会员行为事件


    String COMMANDER_CREATE_MQ_TAG = "commander_batch_create_mq_tag"; // 指挥官创建
    String COMMANDER_ACCOUNT_AMOUNT_CHANGE_MQ_TAG = "commander_account_amount_change_mq_tag"; // 指挥官账户变更

}
