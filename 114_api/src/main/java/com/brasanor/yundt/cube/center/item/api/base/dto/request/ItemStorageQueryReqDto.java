/*
 * Stock query over a list of SKU ids for one shop and an effective date string. Lombok supplies
 * accessors, and equals compares the id list in order plus BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemStorageQueryReqDto", description = "ItemStorageQueryReqDto")
public class ItemStorageQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "skuIds", value = "skuIds")
    private List<Long> skuIds;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    @ApiModelProperty(name = "inventoryEffectiveDate", value = "inventoryEffectiveDate")
    private String inventoryEffectiveDate;
}
