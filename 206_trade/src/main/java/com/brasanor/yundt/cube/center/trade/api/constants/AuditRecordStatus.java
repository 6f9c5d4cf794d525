package com.brasanor.yundt.cube.center.trade.api.constants;

/**
 * <p>
 * 审核单状态
 * </p>
 */
public interface AuditRecordStatus {

    /**
     * 初始化
     */
    String INIT = "init";

    /**
     * 审核中,审核正在进行中的状态
     */
    String AUDITING = "auditing";

    /**
     * 补充,审核中发现或者存在风险,提示用户补充资料才能进行下级审核
     */
    String REPLENISH = "replenish";

    /**
     * 取消,订单或者其他原因主动取消申请，停止审核、
     */
    String CANCEL = "cancel";

    /**
     * 审核通过
     */
    String PASS = "pass";

    /**
     * 退回，退回某审核节点
     */
    String REFUND = "refund";

    /**
     * 待发货
     */
    String DELIVERY = "delivery";

    /**
     * 拒绝，审核被中止拒绝
     */
    String REJECT = "reject";

}
