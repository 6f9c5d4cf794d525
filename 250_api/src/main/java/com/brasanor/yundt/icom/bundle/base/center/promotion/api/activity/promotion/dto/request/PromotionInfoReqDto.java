/*
 * Order-level promotion calculation request that carries purchased items, gift items, total
 * discount, freight and freight discount on top of the base fields. It is plain properties with no
 * logic. Every field starts as null, so readers must handle absent lists and amounts. The amounts
 * are BigDecimal, and their scale depends on what the caller sends.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.ItemVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

@ApiModel
public class PromotionInfoReqDto extends BasePromotionDto {

    @ApiModelProperty(name = "items",value = "商品信息集合")
    private List<ItemVo> items;

    @ApiModelProperty(name = "gifts",value = "赠品信息集合")
    private List<ItemVo> gifts;

    @ApiModelProperty(name = "totalDiscountAmount",value = "折扣金额")
    private BigDecimal totalDiscountAmount;

    @ApiModelProperty(name = "freight",value = "运费")
    private BigDecimal freight;

    @ApiModelProperty(name = "totalDiscountFreight",value = "运费优惠金额")
    private BigDecimal totalDiscountFreight;

    public PromotionInfoReqDto() {
    }

    public List<ItemVo> getItems() {
        return items;
    }

    public void setItems(List<ItemVo> items) {
        this.items = items;
    }

    public BigDecimal getTotalDiscountAmount() {
        return totalDiscountAmount;
    }

    public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
        this.totalDiscountAmount = totalDiscountAmount;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public BigDecimal getTotalDiscountFreight() {
        return totalDiscountFreight;
    }

    public void setTotalDiscountFreight(BigDecimal totalDiscountFreight) {
        this.totalDiscountFreight = totalDiscountFreight;
    }

    public List<ItemVo> getGifts() {
        return gifts;
    }

    public void setGifts(List<ItemVo> gifts) {
        this.gifts = gifts;
    }
}
