package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * 幂等缓存key前缀
 *
 */
public interface IdempotentCheckKeyPre {
    /**
     * 发货通知
     */
    String DeliveryNotice = "DeliveryNotice:";

    /**
     * 发货确认
     */
    String DeliveryResult = "DeliveryResult:";

    /**
     * 收货通知
     */
    String ReceiveNotice = "ReceiveNotice:";

    /**
     * 收货确认
     */
    String ReceiveResult = "ReceiveResult:";

    /**
     * 入库通知
     */
    String InNotice = "InNotice:";

    /**
     * 入库确认
     */
    String InResult = "InResult:";

    /**
     * 出库通知
     */
    String OutNotice = "OutNotice:";

    /**
     * 出库确认
     */
    String OutResult = "OutResult:";

    /**
     * 批量更新订单状态（通过）
     */
    String BatchUpdateOrderStatusPass = "BatchUpdateOrderStatusPass:";

    /**
     * 批量更新订单状态（不通过）
     */
    String BatchUpdateOrderStatusNoPass = "BatchUpdateOrderStatusNoPass:";

    /**
     * 批量创建调整出入库单据
     */
    String BatchAdjustDocument = "BatchAdjustDocument:";

    /**
     * 预占库存
     */
    String PREEMPT_INVENTORY = "PREEMPT_INVENTORY:";

    /**
     * 释放库存
     */
    String RELEASE_INVENTORY = "RELEASE_INVENTORY:";

    /**
     * 扣减库存
     */
    String DEDUCTION_INVENTORY = "DEDUCTION_INVENTORY:";

    /**
     * 幂等性校验key后缀
     */
    String SUFFIX = "suffix";
}
