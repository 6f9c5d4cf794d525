/*
 * Per-customer purchase limit for one item, returned in a list by
 * IControlItemCustomerQueryApi.queryItemCustomerByAreaAndItemIds for a given area, set of item ids
 * and rule.
 */
package com.brasanor.tcbj.center.control.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ControlItemCustomerRespDto", description = "单品管控指定客户限购")
public class ControlItemCustomerRespDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "itemId", value = "商品id")
    private Long itemId;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "calculateType", value = "限购量计算方式：0-固定限购量")
    private Integer calculateType;

    /**
     * limitCount and purchasedCount are Integer wrappers, so null is possible after
     * deserialization.
     */
    @ApiModelProperty(name = "limitCount", value = "限购量")
    private Integer limitCount;

    /**
     * Unlike the area record's purchasedCount, this total belongs to the single customer.
     */
    @ApiModelProperty(name = "purchasedCount", value = "累计已购数量")
    private Integer purchasedCount;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;
}
