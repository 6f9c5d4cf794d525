/*
 * Describes one delivered item line for a management view: item code, name and count, type and
 * subtype names, SKU description and batch number, with Lombok accessors.
 */
package com.brasanor.yundt.module.trade.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "MgmtDeliveryItemDto")
public class MgmtDeliveryItemDto {

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName")
    private String itemName;

    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "itemTypeName")
    private String itemTypeName;

    @ApiModelProperty(name = "skuDesc")
    private String skuDesc;

    /**
     * subType is a raw Integer beside its display name, and the two are set separately.
     */
    @ApiModelProperty(name = "subType")
    private Integer subType;

    @ApiModelProperty(name = "subTypeName")
    private String subTypeName;

    @ApiModelProperty(name = "batchNo", value = "批次号")
    private String batchNo;
}
