/*
 * Extends the after-sale item request with edit-only data: the goods type, the refund amount
 * before the edit, and nested component lines for bundled goods.
 */
package com.ralrorix.dg.base.center.trade.dto.aftersale;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * @description: 内部销售售后单商品行修改参数
 */
public class DgAfterSaleOrderItemModifyReqDto extends DgAfterSaleOrderItemReqDto {

    @ApiModelProperty(name = "wareType", value = "商品类型(目前仅限京东): MAIN--主商品, ATTA--附件")
    private String wareType;

    @ApiModelProperty(name = "refundAmount", value = "原退款金额")
    private BigDecimal origRefundAmount;

    /**
     * The self-typed list forms a tree whose depth this class does not bound; it stays null until
     * set, and the getter returns the stored list itself, so changes made through it affect this
     * object.
     */
    @ApiModelProperty(name = "subItemList", value = "组合商品包含的内容")
    private List<DgAfterSaleOrderItemModifyReqDto> subItemList;

    public String getWareType() {
        return wareType;
    }

    public void setWareType(String wareType) {
        this.wareType = wareType;
    }

    public BigDecimal getOrigRefundAmount() {
        return origRefundAmount;
    }

    public void setOrigRefundAmount(BigDecimal origRefundAmount) {
        this.origRefundAmount = origRefundAmount;
    }

    public List<DgAfterSaleOrderItemModifyReqDto> getSubItemList() {
        return subItemList;
    }

    public void setSubItemList(List<DgAfterSaleOrderItemModifyReqDto> subItemList) {
        this.subItemList = subItemList;
    }
}
