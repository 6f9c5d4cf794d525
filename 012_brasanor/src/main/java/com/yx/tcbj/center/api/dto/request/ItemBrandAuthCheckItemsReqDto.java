/*
 * Request body for checking brand sale restrictions over a list of SKUs in one shop, with the same
 * auth, control and brand-owner fields as the add request.
 */
package com.yx.tcbj.center.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.List;

@ApiModel(value = "ItemBrandAuthCheckItemsReqDto", description = "按sku校验品牌禁售")
@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class ItemBrandAuthCheckItemsReqDto {
    @ApiModelProperty("授权类型")
    private String authType;
    @ApiModelProperty("控制类型")
    private String saleControlType;
    @ApiModelProperty("品牌方机构号")
    private Long ppfOrgId;
    @ApiModelProperty("店铺id")
    private Long shopId;
    /**
     * A null or empty list is passed to the service as is.
     */
    @ApiModelProperty("skuId列表")
    private List<Long> skuIds;
}
