/*
 * Per-item statistics row. It gives item and SKU ids, item code and name, a shop id, a sales
 * count, an Integer type, a storge String, an image path and a map keyed by sub-item code.
 */
package com.brasanor.yundt.cube.center.item.api.dto.response;

import com.brasanor.yundt.cube.center.item.api.base.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "EffectiveStaticsItemRespDto", description = "EffectiveStaticsItemRespDto")
public class EffectiveStaticsItemRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemCode", value = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "itemName", value = "itemName")
    private String itemName;

    @ApiModelProperty(name = "shopId", value = "shopId")
    private Long shopId;

    /**
     * Long allows counts beyond int range; null means the value was never set, not zero.
     */
    @ApiModelProperty(name = "salesCount", value = "salesCount")
    private Long salesCount;

    @ApiModelProperty(name = "type", value = "type")
    private Integer type;

    @ApiModelProperty(name = "storge", value = "storge")
    private String storge;

    /**
     * Keyed by sub-item code with Integer values; the map may be null, and its iteration order
     * depends on the Map implementation the producer chose.
     */
    @ApiModelProperty(name = "subItemCodeMap", value = "subItemCodeMap")
    private Map<String, Integer> subItemCodeMap;

    @ApiModelProperty(name = "imagePath", value = "imagePath")
    private String imagePath;
}
