/*
 * Carries the two lists of document numbers sent with a stock update and a status change after an
 * outside system creates inbound or outbound documents. It is a plain Serializable bean; the
 * accessors store and return the list references as given.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.listener;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsSapChangeInventoryTransactionalReqDto", description = "sap新增出入库单据后更新库存信息及出入库结果单状态入参")
public class CsSapChangeInventoryTransactionalReqDto implements Serializable {

    /**
     * Numbers of the inbound/outbound result documents whose status is to change; null or empty
     * means none were sent.
     */
    @ApiModelProperty(name = "resultNoList", value = "出入库结果单list")
    private List<String> resultNoList;

    /**
     * Numbers of the receipt/shipment result documents, kept apart from the result list so each
     * kind can be handled on its own.
     */
    @ApiModelProperty(name = "deliveryNoList", value = "收发货结果单list")
    private List<String> deliveryNoList;

    public List<String> getResultNoList() {
        return resultNoList;
    }

    public void setResultNoList(List<String> resultNoList) {
        this.resultNoList = resultNoList;
    }

    public List<String> getDeliveryNoList() {
        return deliveryNoList;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through this
     * object.
     */
    public void setDeliveryNoList(List<String> deliveryNoList) {
        this.deliveryNoList = deliveryNoList;
    }
}
