/*
 * Holds the criteria for putting items on shelf by brand. Lombok generates accessors, equals, a
 * builder and both constructors.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "QueryItemByBrandAndOrgReqDto", description = "QueryItemByBrandAndOrgReqDto")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class OnShelfByBrandReqDto {
    @ApiModelProperty("品牌方机构号")
    private Long ppfOrgId;
    @ApiModelProperty("品牌id 见it_brand")
    private Long brandId;
    @ApiModelProperty("店铺id")
    private Long shopId;
    @ApiModelProperty("itemId")
    private Long itemId;
    @ApiModelProperty("是否校验品牌禁售")
    private boolean useBrandAuthCheck = false;
}
