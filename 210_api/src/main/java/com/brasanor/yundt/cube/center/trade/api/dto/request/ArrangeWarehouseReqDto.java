/*
 * Carries the request to assign a logical warehouse and batch to one order item, with getters and
 * setters written out by hand instead of Lombok. The warehouse is given three ways, by ID, code
 * and name, and each is stored as given with no cross-check here. The negative-stock flag starts
 * at 1, so stock validation is on unless the caller turns it off.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 指定仓库的参数对象
 */
@ApiModel(value = "ArrangeWarehouseReqDto", description = "指定仓库的参数对象")
public class ArrangeWarehouseReqDto extends BaseVo {

    /**
     * 订单商品主键
     */
    @ApiModelProperty(name = "orderItemId", value = "订单商品主键")
    private Long orderItemId;
    /**
     * 订单ID
     */
    @ApiModelProperty(name = "orderId", value = "订单ID")
    private Long orderId;
    /**
     * 批次号
     */
    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
    /**
     * 逻辑仓名称
     */
    @ApiModelProperty(name = "logicalWarehouseName", value = "逻辑仓名称")
    private String logicalWarehouseName;
    /**
     * 逻辑仓code
     */
    @ApiModelProperty(name = "logicalWarehouseCode", value = "逻辑仓code")
    private String logicalWarehouseCode;
    /**
     * 逻辑仓ID
     */
    @ApiModelProperty(name = "logicalWarehouseId", value = "逻辑仓ID")
    private Long logicalWarehouseId;

    /**
     * 是否校验负库存  0-不校验，允许负库存     1-校验(默认)，不允许负库存
     */
    @ApiModelProperty(name = "negativeValidate", value = "是否校验负库存  0-不校验，允许负库存     1-校验(默认)，不允许负库存")
    private Integer negativeValidate = 1;

    public Long getOrderItemId() {
        return orderItemId;
    }

    /**
     * Stores the item key only, and nothing here ties it to the orderId that is set separately.
     */
    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public String getLogicalWarehouseName() {
        return logicalWarehouseName;
    }

    public void setLogicalWarehouseName(String logicalWarehouseName) {
        this.logicalWarehouseName = logicalWarehouseName;
    }

    public String getLogicalWarehouseCode() {
        return logicalWarehouseCode;
    }

    public void setLogicalWarehouseCode(String logicalWarehouseCode) {
        this.logicalWarehouseCode = logicalWarehouseCode;
    }

    public Long getLogicalWarehouseId() {
        return logicalWarehouseId;
    }

    public void setLogicalWarehouseId(Long logicalWarehouseId) {
        this.logicalWarehouseId = logicalWarehouseId;
    }

    /**
     * Returns 1 for a fresh instance, and 0 means stock may go negative. It returns null only
     * after the setter was given null.
     */
    public Integer getNegativeValidate() {
        return negativeValidate;
    }

    /**
     * Overwrites the default 1 with any value, including null or numbers other than 0 and 1, since
     * no range is enforced here.
     */
    public void setNegativeValidate(Integer negativeValidate) {
        this.negativeValidate = negativeValidate;
    }
}
