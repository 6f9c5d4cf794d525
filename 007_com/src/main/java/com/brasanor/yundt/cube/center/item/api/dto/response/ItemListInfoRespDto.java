/*
 * Flattened item listing row. It holds item code, name and virtual type, SKU serial and code, an
 * image path, count, weight and spec units, and gross weight. It also holds a directory, a channel
 * SKU code and fields for a compose item with a quantity.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemListInfoRespDto", description = "ItemListInfoRespDto")
public class ItemListInfoRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "virtualType", value = "virtualType")
    private String virtualType;

    @ApiModelProperty(name = "imgPath", value = "imgPath")
    private String imgPath;

    @ApiModelProperty(name = "skuSerial", value = "skuSerial")
    private String skuSerial;

    @ApiModelProperty(name = "skuCode", value = "skuCode")
    private String skuCode;

    @ApiModelProperty(name = "unit", value = "unit")
    private String unit;

    @ApiModelProperty(name = "weightUnit", value = "weightUnit")
    private String weightUnit;

    @ApiModelProperty(name = "specsUnit", value = "specsUnit")
    private String specsUnit;

    /**
     * grossWeight is a String separate from weightUnit, so arithmetic on it needs parsing first.
     */
    @ApiModelProperty(name = "grossWeight", value = "grossWeight")
    private String grossWeight;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    /**
     * type is an Integer code whose values are not defined in this class.
     */
    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    /**
     * composeItemId, composeItemCode, composeItemName and num describe another item linked to this
     * row; all are nullable, and nothing here requires them to be set together.
     */
    @ApiModelProperty(name = "composeItemId", value = "composeItemId")
    private Long composeItemId;

    @ApiModelProperty(name = "num", value = "num")
    private Integer num;

    @ApiModelProperty(name = "composeItemCode", value = "composeItemCode")
    private String composeItemCode;

    @ApiModelProperty(name = "composeItemName", value = "composeItemName")
    private String composeItemName;

    @ApiModelProperty(name = "channelSkuCode", value = "channelSkuCode")
    private String channelSkuCode;

    @ApiModelProperty(name = "dirId", value = "dirId")
    private Long dirId;

    @ApiModelProperty(name = "dirName", value = "dirName")
    private String dirName;
}
