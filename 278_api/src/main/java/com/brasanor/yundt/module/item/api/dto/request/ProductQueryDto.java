/*
 * Filters the product library on fields that appear in ProductInfoDto: name, code, brand id,
 * back-end category id and status.
 */
package com.brasanor.yundt.module.item.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel(value = "ProductQueryDto", description = "商品库查询条件")
public class ProductQueryDto {
    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;

    @ApiModelProperty(name = "code", value = "商品编码")
    private String code;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    /**
     * Takes a single category id, whereas ProductInfoDto results carry several in backDirList.
     */
    @ApiModelProperty(name = "dirId", value = "后台目录id")
    private Long dirId;

    @ApiModelProperty(name = "status", value = "状态")
    private Integer status;
}
