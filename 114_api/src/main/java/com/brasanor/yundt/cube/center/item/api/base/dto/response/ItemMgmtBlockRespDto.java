/*
 * Lists customer type ids and strings, customer ids and strings, and area codes beside an item id
 * and a SKU's id, code and attr text. Every member is generated by Lombok, and equality also
 * consults BaseRespDto's equals.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemMgmtBlockRespDto", description = "ItemMgmtBlockRespDto")
public class ItemMgmtBlockRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * Each id list and its matching string list are separate fields with no check that their
     * lengths agree; the same holds for customerIds and customers.
     */
    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "customerTypes", value = "customerTypes")
    private List<String> customerTypes;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "customers", value = "customers")
    private List<String> customers;

    @ApiModelProperty(name = "areaCodes", value = "areaCodes")
    private List<String> areaCodes;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "attr", value = "attr")
    private String attr;
}
