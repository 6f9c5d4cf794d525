/*
 * Response for a share-goods order: its number, status and business type, the supplying and
 * receiving warehouses, a total quantity and a remark. Each warehouse is given by an ID, a code
 * and a name. The class extends BaseRespDto and adds only plain accessors, each storing or
 * returning its value as given.
 */
package com.brasanor.yundt.cube.center.inventory.dto.response.cs.order;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "csShareGoodsOrderRespDto", description = "返回信息Dto")

public class CsShareGoodsOrderRespDto extends BaseRespDto {

    @ApiModelProperty(name = "orderNo", value = "分货单号")
    private String orderNo;

    /**
     * The labelled values are await_audit, completed, cancel and reject. The field is a plain
     * String and setOrderStatus accepts any text, so callers must compare against these literals
     * themselves.
     */
    @ApiModelProperty(name = "orderStatus", value = "单据状态：await_audit：待审核、completed：已完成、cancel：已取消、reject：已驳回")
    private String orderStatus;

    /**
     * The labelled values are manually_create for hand-made orders and procurement for orders
     * created from purchasing. As with the status, the setter makes no check.
     */
    @ApiModelProperty(name = "businessType", value = "业务类型：manually_create：手工创建、procurement：采购分货")
    private String businessType;

    /**
     * Each warehouse's ID, code and name are separate fields set independently, so nothing here
     * keeps them describing the same warehouse.
     */
    @ApiModelProperty(name = "supplyWarehouseId", value = "供货仓库ID")
    private Long supplyWarehouseId;

    @ApiModelProperty(name = "supplyWarehouseCode", value = "供货仓库编码")
    private String supplyWarehouseCode;

    @ApiModelProperty(name = "supplyWarehouseName", value = "供货仓库名称")
    private String supplyWarehouseName;

    @ApiModelProperty(name = "receiveWarehouseId", value = "接收仓库ID")
    private Long receiveWarehouseId;

    @ApiModelProperty(name = "receiveWarehouseCode", value = "接收仓库编码")
    private String receiveWarehouseCode;

    @ApiModelProperty(name = "receiveWarehouseName", value = "接收仓库名称")
    private String receiveWarehouseName;

    /**
     * The total is stored as given and is not computed from any lines within this class. It stays
     * null until set.
     */
    @ApiModelProperty(name = "totalQuantity", value = "总数量")
    private BigDecimal totalQuantity;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getSupplyWarehouseId() {
        return supplyWarehouseId;
    }

    public void setSupplyWarehouseId(Long supplyWarehouseId) {
        this.supplyWarehouseId = supplyWarehouseId;
    }

    public String getSupplyWarehouseCode() {
        return supplyWarehouseCode;
    }

    public void setSupplyWarehouseCode(String supplyWarehouseCode) {
        this.supplyWarehouseCode = supplyWarehouseCode;
    }

    public String getSupplyWarehouseName() {
        return supplyWarehouseName;
    }

    public void setSupplyWarehouseName(String supplyWarehouseName) {
        this.supplyWarehouseName = supplyWarehouseName;
    }

    public Long getReceiveWarehouseId() {
        return receiveWarehouseId;
    }

    public void setReceiveWarehouseId(Long receiveWarehouseId) {
        this.receiveWarehouseId = receiveWarehouseId;
    }

    public String getReceiveWarehouseCode() {
        return receiveWarehouseCode;
    }

    public void setReceiveWarehouseCode(String receiveWarehouseCode) {
        this.receiveWarehouseCode = receiveWarehouseCode;
    }

    public String getReceiveWarehouseName() {
        return receiveWarehouseName;
    }

    public void setReceiveWarehouseName(String receiveWarehouseName) {
        this.receiveWarehouseName = receiveWarehouseName;
    }

    public BigDecimal getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(BigDecimal totalQuantity) {
        this.totalQuantity = totalQuantity;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Stores the remark as given, including null or empty text.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
