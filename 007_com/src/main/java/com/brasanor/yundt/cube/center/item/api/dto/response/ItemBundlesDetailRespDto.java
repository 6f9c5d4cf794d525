/*
 * One line of a bundle: the parent itemId, a sub-item by id, code and name, its quantity, and unit
 * and total prices.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemBundlesDetailRespDto", description = "ItemBundlesDetailRespDto")
public class ItemBundlesDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * Nothing here derives totalPrice from unitPrice and num; a unit price of 2.50 with num 4
     * yields a total of 10.00 only if the producer sets it that way.
     */
    @ApiModelProperty(name = "unitPrice", value = "unitPrice")
    private BigDecimal unitPrice;

    @ApiModelProperty(name = "totalPrice", value = "totalPrice")
    private BigDecimal totalPrice;

    @ApiModelProperty(name = "subItemId", value = "subItemId")
    private Long subItemId;

    @ApiModelProperty(name = "subItemCode", value = "subItemCode")
    private String subItemCode;

    @ApiModelProperty(name = "subItemName", value = "subItemName")
    private String subItemName;

    /**
     * num is an Integer wrapper and may be null.
     */
    @ApiModelProperty(name = "num", value = "num")
    private Integer num;
}
