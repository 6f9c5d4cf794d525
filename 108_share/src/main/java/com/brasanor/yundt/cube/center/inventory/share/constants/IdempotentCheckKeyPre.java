/*
 * Collects key prefixes for idempotency checks, one per inventory operation. They cover delivery,
 * receipt, inbound and outbound notices and results, batch order status posting, adjustment
 * posting, preempt, release and deduction, and channel inventory preempt and release. They also
 * cover virtual and channel inventory updates, virtual inventory rebuild, shared goods updates and
 * the config change marker. Every prefix except SUFFIX ends in a colon, so appending an identifier
 * gives keys like ReceiveNotice:<id>. No prefix is a leading part of another, which keeps the keys
 * of different operations apart.
 */
package com.brasanor.yundt.cube.center.inventory.share.constants;

/**
 * Fields of an interface are implicitly public static final, so the explicit modifiers add
 * nothing. The naming is mixed: the first eleven use camel case, and from PREEMPT_INVENTORY on
 * they use upper snake case.
 */
public interface IdempotentCheckKeyPre {
    /**
     * 发货通知key
     */
    public static final String DeliveryNotice = "DeliveryNotice:";
    /**
     * 发货结果key
     */
    public static final String DeliveryResult = "DeliveryResult:";
    /**
     * 收货通知key
     */
    public static final String ReceiveNotice = "ReceiveNotice:";
    /**
     * 收货结果key
     */
    public static final String ReceiveResult = "ReceiveResult:";
    /**
     * 入库通知key
     */
    public static final String InNotice = "InNotice:";
    /**
     * 入库结果key
     */
    public static final String InResult = "InResult:";
    /**
     * 出库通知key
     */
    public static final String OutNotice = "OutNotice:";
    /**
     * 出库结果key
     */
    public static final String OutResult = "OutResult:";

    /**
     * 批量修改订单状态 过账成功的key
     */
    public static final String BatchUpdateOrderStatusPass = "BatchUpdateOrderStatusPass:";
     /**
     * 批量修改订单状态 过账失败的key
     */
    public static final String BatchUpdateOrderStatusNoPass = "BatchUpdateOrderStatusNoPass:";

    /**
     * 批量调账单审批过账
     */
    public static final String BatchAdjustDocument = "BatchAdjustDocument:";


    /**
     * 库存 预占幂等
     */
    public static final String PREEMPT_INVENTORY  = "PREEMPT_INVENTORY:";


    /**
     * 库存释放
     */
    public static final String RELEASE_INVENTORY  = "RELEASE_INVENTORY:";

    /**
     * 预占扣减
     */
    public static final String DEDUCTION_INVENTORY  = "DEDUCTION_INVENTORY:";

    /**
     * 单号后缀
     */
    public static final String SUFFIX = "suffix";

    /**
     * 渠道库存预占
     */
    public static final String  PREEMPT_CHANNEL_INVENTORY = "PREEMPT_CHANNEL_INVENTORY:";

    /**
     * 渠道库存释放
     */
    public static final String  PREEMPT_CHANNEL_INVENTORY_RELEASE = "PREEMPT_CHANNEL_INVENTORY_RELEASE:";

    /**
     * 更新渠道库存-修改虚拟仓逻辑仓关系  入参
     */
    public static final String UPDATE_VIRTUAL_INVENTORY = "UPDATE_VIRTUAL_INVENTORY:";

    /**
     * 更新渠道库存-修改已占数量
     */
    public static final String UPDATE_CHANNEL_INVENTORY  = "UPDATE_CHANNEL_INVENTORY:";

    /**
     * 重建虚拟仓   logicInventoryId、shareItemCode、virtualWarehouseCode
     */
    public static final String REBUILD_VIRTUAL_INVENTORY  = "REBUILD_VIRTUAL_INVENTORY:";


    /**
     * 渠道模块 订单过账后更新共享商品数量
     */
    public static final String SHARE_GOODS_ORDER_STATUS_PASS  = "SHARE_GOODS_ORDER_STATUS_PASS:";

    /**
     * 配置变更中变更标识
     */
    public static final String SHARE_CONFIG_CHANGE = "SHARE_CONFIG_CHANGE:";

}
