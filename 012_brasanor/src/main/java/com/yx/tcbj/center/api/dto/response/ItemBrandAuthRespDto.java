/*
 * Response body for one brand sales-block configuration entry: its id, the authorization and
 * control types as free strings, and the brand-owner organization, brand, shop and item it points
 * at by id.
 */
package com.yx.tcbj.center.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ItemBrandAuthRespDto", description = "品牌禁售配置")
@Data
public class ItemBrandAuthRespDto {
    @ApiModelProperty("id")
    private Long id;
    @ApiModelProperty("授权类型")
    private String authType;
    @ApiModelProperty("控制类型")
    private String saleControlType;
    @ApiModelProperty("品牌方机构号")
    private Long ppfOrgId;
    @ApiModelProperty("品牌id")
    private Long brandId;
    @ApiModelProperty("店铺id")
    private Long shopId;
    @ApiModelProperty("itemId")
    private Long itemId;
}
