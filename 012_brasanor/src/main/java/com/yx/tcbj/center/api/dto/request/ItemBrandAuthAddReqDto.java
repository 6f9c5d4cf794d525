/*
 * Request body for adding or checking a brand sale restriction, naming the auth and control types,
 * the brand-owner org, brand, shop and item.
 */
package com.yx.tcbj.center.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(value = "ItemBrandAuthAddReqDto", description = "品牌禁售配置")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ItemBrandAuthAddReqDto {
    @ApiModelProperty("授权类型")
    private String authType;
    @ApiModelProperty("控制类型")
    private String saleControlType;
    @ApiModelProperty("品牌方机构号")
    private Long ppfOrgId;
    @ApiModelProperty("品牌id 见it_brand")
    private Long brandId;
    @ApiModelProperty("店铺id")
    private Long shopId;
    @ApiModelProperty("itemId")
    private Long itemId;
}
