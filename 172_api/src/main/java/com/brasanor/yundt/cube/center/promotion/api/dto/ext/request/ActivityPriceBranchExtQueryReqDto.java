/*
 * Carries a batch activity-price query. It inherits every field of the base batch query request
 * and adds a list of per-SKU activity-price entries. Lombok @Data generates the accessors, equals,
 * hashCode and toString.
 */
package com.brasanor.yundt.cube.center.promotion.api.dto.ext.request;

import com.brasanor.yundt.cube.center.promotion.api.dto.ext.ItemSkuActivityPriceExtDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@ApiModel(value = "ActivityPriceBranchExtQueryReqDto", description = "活动价批量扩展查询Dto")
@Data
public class ActivityPriceBranchExtQueryReqDto extends ActivityPriceBranchQueryReqDto {

    /**
     * 商品sku活动价查询集合
     */
    @ApiModelProperty(name = "itemSkuActivityPriceExtList", value = "商品sku活动价查询集合")
    private List<ItemSkuActivityPriceExtDto> itemSkuActivityPriceExtList;
}
