/*
 * Batch request for activity prices, holding one ItemSkuActivityPriceDto per SKU together with a
 * source type and two filter switches.
 */
package com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request;

import com.brasanor.dto.RequestDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

@Getter
@Setter
@ApiModel(value = "ActivityPriceBranchQueryReqDto", description = "分支活动价格查询请求Dto")
public class ActivityPriceBranchQueryReqDto extends RequestDto {

    @ApiModelProperty(name = "itemSkuActivityPriceList", value = "商品sku价格集合")
    private List<ItemSkuActivityPriceDto> itemSkuActivityPriceList;

    @ApiModelProperty(name = "srcType", value = "来源类型")
    private Integer srcType;

    /**
     * filterNotBegin and filterSecKill are boxed Booleans and can be null. Code reading them must
     * handle null apart from false, or auto-unboxing throws a NullPointerException.
     */
    @ApiModelProperty(name = "filterNotBegin", value = "是否过滤未开始活动")
    private Boolean filterNotBegin;

    @ApiModelProperty(name = "filterSecKill", value = "是否过滤秒杀活动")
    private Boolean filterSecKill;
}
