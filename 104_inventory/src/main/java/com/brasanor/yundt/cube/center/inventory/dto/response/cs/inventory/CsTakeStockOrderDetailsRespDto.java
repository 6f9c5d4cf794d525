/*
 * Bundles everything one stock-take order detail response carries: the order header, its goods
 * lines, the documents linked to it and its audit records. It holds no logic. A caller fills each
 * part through the setters, and the serializer reads them back through the getters. Any part left
 * unset comes back as null rather than as an empty list.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory;

import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsStorageAuditRecordRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "CsTakeStockOrderDetailsRespDto", description = "库存盘点单详情返回dto")
public class CsTakeStockOrderDetailsRespDto implements Serializable {
    /**
     * A single header object, while the other three parts are lists, so one response describes one
     * order together with its many lines, linked documents and audit entries.
     */
    @ApiModelProperty(name = "inventoryTakeStockOrderRespDto", value = "盘点单基础信息")
    private CsInventoryTakeStockOrderRespDto inventoryTakeStockOrderRespDto;

    @ApiModelProperty(name = "inventoryTakeStockOrderItemRespDtoList", value = "盘点单商品信息")
    private List<CsInventoryTakeStockOrderItemRespDto> inventoryTakeStockOrderItemRespDtoList;

    @ApiModelProperty(name = "CsInventoryOrderInfoRespDtoList", value = "盘点单关联单据信息")
    private List<CsInventoryOrderInfoRespDto> inventoryOrderInfoRespDtoList;

    @ApiModelProperty(name = "storageAuditRecordRespDtoList", value = "盘点单审核信息")
    private List<CsStorageAuditRecordRespDto> storageAuditRecordRespDtoList;

    public CsInventoryTakeStockOrderRespDto getInventoryTakeStockOrderRespDto() {
        return inventoryTakeStockOrderRespDto;
    }

    public void setInventoryTakeStockOrderRespDto(CsInventoryTakeStockOrderRespDto inventoryTakeStockOrderRespDto) {
        this.inventoryTakeStockOrderRespDto = inventoryTakeStockOrderRespDto;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * object.
     */
    public List<CsInventoryTakeStockOrderItemRespDto> getInventoryTakeStockOrderItemRespDtoList() {
        return inventoryTakeStockOrderItemRespDtoList;
    }

    /**
     * Stores the given reference as is. Passing null clears the goods lines, and no copy or check
     * is made.
     */
    public void setInventoryTakeStockOrderItemRespDtoList(List<CsInventoryTakeStockOrderItemRespDto> inventoryTakeStockOrderItemRespDtoList) {
        this.inventoryTakeStockOrderItemRespDtoList = inventoryTakeStockOrderItemRespDtoList;
    }

    public List<CsInventoryOrderInfoRespDto> getInventoryOrderInfoRespDtoList() {
        return inventoryOrderInfoRespDtoList;
    }

    public void setInventoryOrderInfoRespDtoList(List<CsInventoryOrderInfoRespDto> inventoryOrderInfoRespDtoList) {
        this.inventoryOrderInfoRespDtoList = inventoryOrderInfoRespDtoList;
    }

    public List<CsStorageAuditRecordRespDto> getStorageAuditRecordRespDtoList() {
        return storageAuditRecordRespDtoList;
    }

    public void setStorageAuditRecordRespDtoList(List<CsStorageAuditRecordRespDto> storageAuditRecordRespDtoList) {
        this.storageAuditRecordRespDtoList = storageAuditRecordRespDtoList;
    }
}
