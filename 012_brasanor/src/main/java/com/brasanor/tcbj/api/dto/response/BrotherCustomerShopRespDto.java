/*
 * Shop of a sibling customer, tying the shop id to its customer and merchant and carrying
 * free-form extension fields.
 */
package com.brasanor.tcbj.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

@Data
@ApiModel(value = "BrotherCustomerShopRespDto", description = "兄弟客户店铺")
public class BrotherCustomerShopRespDto {

    @ApiModelProperty(name = "id", value = "店铺id")
    private Long id;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    @ApiModelProperty(name = "sellerId", value = "商家id")
    private Long sellerId;

    /**
     * Untyped map of extra fields, so readers look up values by key and cast them.
     */
    @ApiModelProperty(name = "extFields", value = "扩展字段")
    private Map<String, Object> extFields;
}
