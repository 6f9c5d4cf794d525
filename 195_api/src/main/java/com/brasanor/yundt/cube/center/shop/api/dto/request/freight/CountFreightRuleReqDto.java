/*
 * Bundles the two inputs for working out a shop's freight: the shop and the freight template that
 * applies to it. The template is a response DTO reused inside this request, so any change to
 * FreightTemplateRespDto reaches this type too. There are no checks, and both fields may be null.
 */
package com.brasanor.yundt.cube.center.shop.api.dto.request.freight;

import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightTemplateRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CountFreightRuleReqDto", description = "店铺运费计算依据")
public class CountFreightRuleReqDto {

    @ApiModelProperty(name = "shop", value = "店铺")
    private ShopDto shop;

    @ApiModelProperty(name = "freightTemplate", value = "运费模板")
    private FreightTemplateRespDto freightTemplate;

    public ShopDto getShop() {
        return shop;
    }

    public void setShop(ShopDto shop) {
        this.shop = shop;
    }

    public FreightTemplateRespDto getFreightTemplate() {
        return freightTemplate;
    }

    public void setFreightTemplate(FreightTemplateRespDto freightTemplate) {
        this.freightTemplate = freightTemplate;
    }

}
