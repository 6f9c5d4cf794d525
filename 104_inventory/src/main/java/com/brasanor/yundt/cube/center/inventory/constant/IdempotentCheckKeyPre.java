/*
 * Collects string constants that are joined with a business identifier to form keys, one constant
 * per kind of document or inventory operation. Every value except SUFFIX is its constant's name
 * followed by a colon. All the values differ, so the same identifier under two constants yields
 * two distinct keys.
 */
package com.brasanor.yundt.cube.center.inventory.constant;

/**
 * Interface fields are implicitly public static final, so each constant is a compile-time String
 * shared by every class that reads it.
 */
public interface IdempotentCheckKeyPre {
    /**
     * 发货通知单
     */
    String DeliveryNotice = "DeliveryNotice:";
    /**
     * 发货结果单
     */
    String DeliveryResult = "DeliveryResult:";
    /**
     * 收货通知单
     */
    String ReceiveNotice = "ReceiveNotice:";
    /**
     * 收货结果单
     */
    String ReceiveResult = "ReceiveResult:";

    /**
     * 入库通知单
     */
    String InNotice = "InNotice:";
    /**
     * 入库结果单
     */
    String InResult = "InResult:";
    /**
     * 出库通知单
     */
    String OutNotice = "OutNotice:";
    /**
     * 出库结果单
     */
    String OutResult = "OutResult:";
    /**
     * 订单批量改为通过状态
     */
    String BatchUpdateOrderStatusPass = "BatchUpdateOrderStatusPass:";
    /**
     * 订单批量改为非通过状态
     */
    String BatchUpdateOrderStatusNoPass = "BatchUpdateOrderStatusNoPass:";
    /**
     * 创建并审核调整单
     */
    String BatchAdjustDocument = "BatchAdjustDocument:";
    /**
     * 占用锁定库存方法
     */
    String PREEMPT_INVENTORY = "PREEMPT_INVENTORY:";
    /**
     * 释放库存方法
     */
    String RELEASE_INVENTORY = "RELEASE_INVENTORY:";
    /**
     * 扣减占用库存方法
     */
    String DEDUCTION_INVENTORY = "DEDUCTION_INVENTORY:";

    /**
     * Unlike every other value here, SUFFIX is lowercase and has no trailing colon, so it does not
     * follow the name-plus-colon pattern.
     */
    String SUFFIX = "suffix";

    /**
     * 售罄逻辑占用库存方法
     */
    String PREEMPT_CHANNEL_INVENTORY = "PREEMPT_CHANNEL_INVENTORY:";

    String WMS_OUT_BACK = "WMS_OUT_BACK:";//wms反馈出库结果
    String WMS_IN_BACK = "WMS_IN_BACK:";//wms反馈入库结果
    String WMS_CANCEL_BACK = "WMS_CANCEL_BACK:";//wms反馈取消结果

    String OUT_PLANNED_AUDIT = "OUT_PLANNED_AUDIT:"; // 本事务编码 部分出库单据
    String IN_PLANNED_AUDIT = "IN_PLANNED_AUDIT:"; // 本事务编码 部分入库单据

    String CREATE_TRANSFER = "CREATE_TRANSFER:";    //本事务编码  创建调拨单
    String AUDIT_TRANSFER = "AUDIT_TRANSFER:";      //本事务编码  审核调拨单
    String AUDIT_OTHER_STORAGE = "AUDIT_OTHER_STORAGE:";    //本事务编码  审核其他出入库单

    /**
     * Follows the same pattern: with an identifier of 1001, the key reads
     * UPDATE_LOCK_INVENTORY:1001.
     */
    String UPDATE_LOCK_INVENTORY = "UPDATE_LOCK_INVENTORY:";

    /**
     * 调拨单 继续出货唯一标识
     */
    String CONTINUE_DELIVERY = "CONTINUE_DELIVERY:";
    /**
     * 调拨单 自动收货加锁
     */
    String TRANSFER_DELIVERY_RECEIVE = "TRANSFER_DELIVERY_RECEIVE:";
    /**
     * 逻辑仓 占用库存唯一处理标识
     */
    String PREEMPT_LOGIC_INVENTORY_DELIVERY = "PREEMPT_LOGIC_INVENTORY_DELIVERY:";

    //变更逻辑仓库占用，扣减实体仓库库存
    String PREEMPT_PHYSICS_INVENTORY_OUT = "PREEMPT_PHYSICS_INVENTORY_OUT:";

    /**
     * 差异单明唯一标识
     */
    String DISPATCHER_ORDER = "DISPATCHER_ORDER:";
}
