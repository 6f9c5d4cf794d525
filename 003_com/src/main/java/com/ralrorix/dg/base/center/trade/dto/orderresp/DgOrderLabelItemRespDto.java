/*
 * Describes one label attached to a single order item line, identified by SKU code and item line
 * ID, on top of the fields from DgOrderLabelBaseRespDto.
 */
package com.ralrorix.dg.base.center.trade.dto.orderresp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 订单标识商品关联表传输对象
 */
@Data
@ApiModel(value = "DgOrderLabelItemRespDto", description = "订单标识商品关联表传输对象")
public class DgOrderLabelItemRespDto extends DgOrderLabelBaseRespDto {

    @ApiModelProperty(name = "skuCode", value = "SKU编码")
    private String skuCode;

    /**
     * A Long, so it can be null when the line ID is not set; unboxing it to long would then throw
     * NullPointerException.
     */
    @ApiModelProperty(name = "orderItemId", value = "商品行ID")
    private Long orderItemId;

    /**
     * Same pair of label text fields that DgOrderLabelRecordRespDto declares, held separately on
     * each item row.
     */
    @ApiModelProperty(name = "labelName", value = "标识名称")
    private String labelName;

    @ApiModelProperty(name = "labelAbbr", value = "标识缩写")
    private String labelAbbr;

    public String getSkuCode() {
        return skuCode;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelAbbr() {
        return labelAbbr;
    }

    public void setSkuCode(final String skuCode) {
        this.skuCode = skuCode;
    }

    public void setOrderItemId(final Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public void setLabelName(final String labelName) {
        this.labelName = labelName;
    }

    public void setLabelAbbr(final String labelAbbr) {
        this.labelAbbr = labelAbbr;
    }
}
