package com.brasanor.yundt.module.trade.biz.config;

/**
 * Holds only string codes, so changing a value changes the code itself. STOCK_CHANGE_TOPIC and
 * STOCK_CHANGE_TAG use the Spring placeholder form ${NAME:default}: when resolved, they take
 * property NAME if it is set, else the text after the colon.
 */
public interface StockConst {

    //预占单据变更类型 - 新增
    String STOCK_CHANGE_TYPE_PREEMPT_INIT = "PREEMPT_INIT";
    //预占单据变更类型 - 确认
    String STOCK_CHANGE_TYPE_PREEMPT_CONFIRM = "PREEMPT_CONFIRM";
    //预占单据变更类型 - 取消
    String STOCK_CHANGE_TYPE_PREEMPT_CANCEL = "PREEMPT_CANCEL";
    //库存变更类型 - 入库
    String STOCK_CHANGE_TYPE_STOCK_IN = "STOCK_IN";
    //库存变更类型 - 出库
    String STOCK_CHANGE_TYPE_STOCK_OUT = "STOCK_OUT";
    //库存变更类型 - 库存转移
    String STOCK_CHANGE_TYPE_STOCK_TRANSFER = "STOCK_TRANSFER";
    //库存变更类型 - 库存校准
    String STOCK_CHANGE_TYPE_STOCK_OVERRIDE = "STOCK_OVERRIDE";

    //库存更改操作类型 - 结余增加
    String STOCK_TYPE_BALANCE = "balance";
    //库存更改操作类型 - 可用增加
    String STOCK_TYPE_AVAILABLE = "available";
    //库存更改操作类型 - 预占增加
    String STOCK_TYPE_PREEMPT = "preempt";


    //库存更改接口调用业务类型 - 订单 - 退货
    String STOCK_BIZ_TYPE_ORDER_ONLINE_RETURN = "ORDER_ONLINE_RETURN";
    //库存更改接口调用业务类型 - 订单 - 店铺退货
    String STOCK_BIZ_TYPE_ORDER_OFFLINE_RETURN = "ORDER_OFFLINE_RETURN";
    //库存更改接口调用业务类型 - 盘点-溢出
    String STOCK_BIZ_TYPE_INVENTORY_PROFIT = "INVENTORY_PROFIT";
    //库存更改接口调用业务类型 - 盘点 - 亏损
    String STOCK_BIZ_TYPE_INVENTORY_LOSS = "INVENTORY_LOSS";
    //库存更改接口调用业务类型 - 调拨 - 无法定位商品情况
    String STOCK_BIZ_TYPE_TRANSFER_ORDER_VIRTUAL = "TRANSFER_ORDER_VIRTUAL";
    //库存更改接口调用业务类型 - 调拨 - 直发出库
    String STOCK_BIZ_TYPE_TRANSFER_ORDER_PHYSICAL_OUT = "TRANSFER_ORDER_PHYSICAL_OUT";
    //库存更改接口调用业务类型 - 调拨 - 直发入库
    String STOCK_BIZ_TYPE_TRANSFER_ORDER_PHYSICAL_IN = "TRANSFER_ORDER_PHYSICAL_IN";
    //库存更改接口调用业务类型 - 调整
    String STOCK_BIZ_TYPE_STOCK_ADJUST = "STOCK_ADJUST";


    /**
     * stock 订单服务 MQ topic
     */
    String STOCK_CHANGE_TOPIC = "${STOCK_CHANGE_TOPIC:STOCK_CHANGE_TOPIC}";

    /**
     * stock 订单服务 MQ tag
     */
    String STOCK_CHANGE_TAG = "${STOCK_CHANGE_TAG:STOCK_CHANGE_TAG}";
}
