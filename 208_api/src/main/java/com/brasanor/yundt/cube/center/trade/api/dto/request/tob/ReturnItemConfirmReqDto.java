/*
 * Groups the inbound-confirmation request for a return: the warehouse and inbound-order ids, the
 * return number, and a list of ReturnItemConfirmDetailReqDto lines, one per item received. Every
 * field is a plain holder with no default, so any value the request omits is null.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request.tob;

import com.brasanor.yundt.cube.center.trade.api.dto.request.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 售后商品入库
 */
@ApiModel(value = "ReturnItemConfirmReqDto", description = "售后商品入库")
public class ReturnItemConfirmReqDto extends BaseReqDto {

    /**
     * Both ids are Long wrappers, so they are null rather than 0 when absent.
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;

    @ApiModelProperty(name = "storageOrderId", value = "入库单id")
    private Long storageOrderId;

    /**
     * 退货单号
     */
    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;

    /**
     * 入库明细
     */
    @ApiModelProperty(name = "returnItemConfirmDetailReqDtos", value = "入库明细")
    private List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtos;

    public Long getStorageOrderId() {
        return storageOrderId;
    }

    public void setStorageOrderId(Long storageOrderId) {
        this.storageOrderId = storageOrderId;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getReturnNo() {
        return returnNo;
    }

    public void setReturnNo(String returnNo) {
        this.returnNo = returnNo;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits through it change this request;
     * it is null when no lines were sent.
     */
    public List<ReturnItemConfirmDetailReqDto> getReturnItemConfirmDetailReqDtos() {
        return returnItemConfirmDetailReqDtos;
    }

    public void setReturnItemConfirmDetailReqDtos(List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtos) {
        this.returnItemConfirmDetailReqDtos = returnItemConfirmDetailReqDtos;
    }
}
