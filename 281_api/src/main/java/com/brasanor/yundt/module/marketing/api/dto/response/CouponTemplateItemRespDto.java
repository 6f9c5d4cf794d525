/*
 * Coupon template response listing applicable items: CouponTemplateTobDto fields plus a list of
 * plain ItemRespDto rows.
 */
package com.brasanor.yundt.module.marketing.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.module.marketing.api.common.CouponTemplateTobDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 优惠券模板DTO
 *
 */
@ApiModel(value = "CouponTemplateItemRespDto", description = "模板适用商品返回参数")
public class CouponTemplateItemRespDto extends CouponTemplateTobDto {

    /**
     * Unlike the detail response, these rows are base ItemRespDto without shop or SKU data. The
     * list is held by reference.
     */
    @ApiModelProperty(name = "itemList", value = "适用的商品列表")
    private List<ItemRespDto> itemList;

    public List<ItemRespDto> getItemList() {
        return itemList;
    }

    public void setItemList(List<ItemRespDto> itemList) {
        this.itemList = itemList;
    }
}
