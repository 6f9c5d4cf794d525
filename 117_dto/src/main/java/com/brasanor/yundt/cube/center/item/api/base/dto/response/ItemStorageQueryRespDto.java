/*
 * Returns stock-query results for one shop and SKU: the available quantity, an effective-date
 * string, the item id and nested shelf details. Lombok @Data generates the accessors, equals and
 * hashCode, while toString is written by hand.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@ApiModel(value = "ItemStorageQueryRespDto", description = "商品库存响应Dto")
@Data
public class ItemStorageQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "shopId", value = "店铺ID")
    private Long shopId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "avaNum", value = "可用库存数量")
    private Long avaNum;
    /**
     * Kept as a String, so nothing here parses or checks the yyyy-MM-dd form that the annotation
     * describes.
     */
    @ApiModelProperty(name = "inventoryEffectiveDate", value = "库存有效日期(今天 未来 yyyy-MM-dd)")
    private String inventoryEffectiveDate;

    @ApiModelProperty(name = "itemShelfRespDto", value = "上架信息")
    private ItemShelfRespDto itemShelfRespDto;

    /**
     * Has no ApiModelProperty, so it gets no description in the Swagger model.
     */
    private Long itemId;

    @Override
    public String toString() {
        // Lombok keeps this hand-written method and does not generate its own. Reflection prints
        // every field, inherited ones included, in JSON style, and the nested shelf object is
        // printed through its own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.JSON_STYLE);
    }

}
