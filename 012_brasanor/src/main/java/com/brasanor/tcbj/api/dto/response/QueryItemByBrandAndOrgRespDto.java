/*
 * One shop and item pair returned by the brand and organization item query.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "QueryItemByBrandAndOrgRespDto", description = "QueryItemByBrandAndOrgRespDto")
public class QueryItemByBrandAndOrgRespDto {

    /**
     * The shop id is a String here, while the request carries it as a Long.
     */
    @ApiModelProperty(name = "shopId", value = "店铺id")
    private String shopId;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;
}
