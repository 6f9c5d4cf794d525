/*
 * Carries an outbound-confirmation request: the order number, the items waiting to go out, the
 * shipping warehouse identity, and two Integer flags. Only warehouseCode has a Bean Validation
 * constraint. The required markers on the other fields are Swagger documentation and enforce
 * nothing. The accessors store and return references without copying.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import com.brasanor.yundt.module.trade.api.dto.WaitOutboundItemDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

@ApiModel(value = "OutboundConfirmReqDto", description = "出库确认请求Dto")
public class OutboundConfirmReqDto {

    /**
     * Here, required = true affects only the generated API docs. A missing orderNo, item list or
     * warehouseId still binds as null.
     */
    @ApiModelProperty(name = "orderNo", value = "订货单号", required = true)
    private String orderNo;

    @ApiModelProperty(name = "waitDeliveryItemList", value = "待出库商品清单", required = true)
    private List<WaitOutboundItemDto> waitDeliveryItemList;

    @ApiModelProperty(name = "warehouseId", value = "发货仓库ID", required = true)
    private Long warehouseId;

    @ApiModelProperty(name = "warehouseName", value = "发货仓库名称")
    private String warehouseName;

    @ApiModelProperty(name = "warehouseCode", value = "发货仓库编码", required = true)
    @NotNull(message = "warehouseCode不能为空")
    private String warehouseCode;

    /**
     * Neither flag has an annotation or documented codes. Each is null when the request omits it,
     * which stays distinct from any number sent.
     */
    private Integer isPassOverdueStrategyRemind;

    private Integer isPassQuotaStrategyRemind;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * The stored item list is returned as-is, so the caller and this object share one list.
     */
    public List<WaitOutboundItemDto> getWaitDeliveryItemList() {
        return waitDeliveryItemList;
    }

    public void setWaitDeliveryItemList(List<WaitOutboundItemDto> waitDeliveryItemList) {
        this.waitDeliveryItemList = waitDeliveryItemList;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCode() {
        return warehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        this.warehouseCode = warehouseCode;
    }

    public Integer getIsPassOverdueStrategyRemind() {
        return isPassOverdueStrategyRemind;
    }

    public void setIsPassOverdueStrategyRemind(Integer isPassOverdueStrategyRemind) {
        this.isPassOverdueStrategyRemind = isPassOverdueStrategyRemind;
    }

    public Integer getIsPassQuotaStrategyRemind() {
        return isPassQuotaStrategyRemind;
    }

    /**
     * No range check is made, so any Integer, including null, is stored as given.
     */
    public void setIsPassQuotaStrategyRemind(Integer isPassQuotaStrategyRemind) {
        this.isPassQuotaStrategyRemind = isPassQuotaStrategyRemind;
    }
}
