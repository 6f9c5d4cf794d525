/*
 * Minimal order line: item id and code, quantity, subtype, an attribute map and an image path,
 * with Lombok accessors.
 */
package com.brasanor.yundt.module.trade.api.dto.request.order;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.Map;

@Data
@ApiModel(value = "OrderItemBaseReqDto")
public class OrderItemBaseReqDto {

    @ApiModelProperty(name = "itemCode")
    private String itemCode;

    @ApiModelProperty(name = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "itemNum")
    private Integer itemNum;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;

    /**
     * The values are plain Objects that a reader must cast, and equality compares the map entry by
     * entry.
     */
    @ApiModelProperty(name = "attrs", value = "商品属性")
    private Map<String, Object> attrs;

    @ApiModelProperty(name = "imgPath", value = "商品图片")
    private String imgPath;
}
