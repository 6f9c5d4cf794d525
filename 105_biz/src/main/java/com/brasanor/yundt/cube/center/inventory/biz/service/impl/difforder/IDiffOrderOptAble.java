/*
 * Defines a transfer strategy that DiffOrderOptContext registers under the code returned by
 * getTransferType. handle is the single entry point, and separate operations cover the shortage
 * and surplus settlement ways.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.difforder;

public interface IDiffOrderOptAble {
    /**
     * 获取 调拨方式 code
     * @return String
     */
    String getTransferType();

    /**
     * 统一处理
     */
    void handle(DispatchOperateBo dispatchOperateBo);


    /**
     * 少收库存退回给发货仓
     */
    void lessReturnTransfer(DispatchOperateBo dispatchOperateBo);

    /**
     * 少收库存调拨到理赔/异常仓
     */
    void lessTransfer(DispatchOperateBo dispatchOperateBo);

    /**
     * 多收库存从发货仓补做调拨
     */
    void moreTransfer(DispatchOperateBo dispatchOperateBo);

    /**
     * 少收库存从收货仓重新入库
     */
    void lessInWarehouse(DispatchOperateBo dispatchOperateBo);

    /**
     * 多收库存无需入库 传指令给WMS扣账
     */
    void moreInWarehouseSendWms(DispatchOperateBo dispatchOperateBo);


}
