/*
 * Request body for IItemInfoApi.queryItemByBrandAndOrg. It selects a brand owner's items by brand
 * owner organization, brand, shop and item id, and the reply lists shop and item pairs.
 */
package com.brasanor.tcbj.api.dto.request;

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
public class QueryItemByBrandAndOrgReqDto {
    @ApiModelProperty("品牌方机构号")
    private Long ppfOrgId;
    /**
     * Brand id as kept in it_brand.
     */
    @ApiModelProperty("品牌id 见it_brand")
    private Long brandId;
    @ApiModelProperty("店铺id")
    private Long shopId;
    @ApiModelProperty("itemId")
    private Long itemId;
}
