/*
 * Records one order line's sourcing result: its sourcing order, the SKU and batch, the chosen
 * warehouse and how many units ship from it. Lombok's class-level @Setter generates setters for
 * every field except sgOrderNo and sgItemNum, which are hand-written; all getters are
 * hand-written.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 发货寻源操作订单行明细Eo对象
 * </p>
 *
 */
@Setter
@ApiModel(value = "SourceOrderItemReqDto", description = "发货寻源操作订单行明细Eo对象")
public class SourceOrderItemReqDto extends RequestDto{

    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "sgOrderNo", value = "寻源单号")
    private String sgOrderNo;

    @ApiModelProperty(name = "orderItemId", value = "订单行明细ID")
    private Long orderItemId;

    @ApiModelProperty(name = "skuCode", value = "商品sku")
    private String skuCode;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;

    /**
     * Warehouse code kept as a plain string; it is not validated against any warehouse list here.
     */
    @ApiModelProperty(name = "sgWarehouseCode", value = "寻源结果仓code")
    private String sgWarehouseCode;

    /**
     * BigDecimal keeps fractional quantities exact; no range check is made, and null is accepted.
     */
    @ApiModelProperty(name = "sgItemNum", value = "寻源发货数量")
    private BigDecimal sgItemNum;

    public Long getId() {
        return id;
    }

    public void setSgOrderNo(String sgOrderNo) {
        this.sgOrderNo = sgOrderNo;
    }

    public String getSgOrderNo() {
        return sgOrderNo;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public String getSgWarehouseCode() {
        return sgWarehouseCode;
    }

    public void setSgItemNum(BigDecimal sgItemNum) {
        this.sgItemNum = sgItemNum;
    }

    public BigDecimal getSgItemNum() {
        return sgItemNum;
    }
}
