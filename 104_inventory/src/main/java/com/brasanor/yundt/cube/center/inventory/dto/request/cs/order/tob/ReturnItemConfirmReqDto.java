/*
 * Carries an after-sales return receipt request: the warehouse id, the inbound storage order id,
 * the return number and the list of line details. Each line is a ReturnItemConfirmDetailReqDto.
 * Like its lines, the request extends BaseRequestDto, so both the header and each line inherit
 * that base's fields.
 */
package com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.tob;

import com.brasanor.yundt.cube.center.inventory.dto.base.req.BaseRequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ReturnItemConfirmReqDto", description = "售后商品入库")
public class ReturnItemConfirmReqDto extends BaseRequestDto {
    /**
     * 仓库id
     */
    @ApiModelProperty(name = "warehouseId", value = "仓库id")
    private Long warehouseId;
    /**
     * 入库单id
     */
    @ApiModelProperty(name = "storageOrderId", value = "入库单id")
    private Long storageOrderId;
    /**
     * 退货单号
     */
    @ApiModelProperty(name = "returnNo", value = "退货单号")
    private String returnNo;
    /**
     * 商品入库明细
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

    public List<ReturnItemConfirmDetailReqDto> getReturnItemConfirmDetailReqDtos() {
        return returnItemConfirmDetailReqDtos;
    }

    /**
     * Keeps the caller's list reference. Null, empty and duplicate lines are all stored as given,
     * so any checks on them belong to the code that consumes the request.
     */
    public void setReturnItemConfirmDetailReqDtos(List<ReturnItemConfirmDetailReqDto> returnItemConfirmDetailReqDtos) {
        this.returnItemConfirmDetailReqDtos = returnItemConfirmDetailReqDtos;
    }
}
