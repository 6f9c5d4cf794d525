/*
 * Filter and paging request for on-shelf items. It combines category, seller and SKU exclusion
 * lists with keyword, shop, SKU code, brand and sub-type filters. Lombok generates accessors and
 * equality that includes BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemOnShelfSearchDto", description = "ItemOnShelfSearchDto")
public class ItemOnShelfSearchDto extends BaseReqDto {

    @ApiModelProperty(name = "dirIds", value = "dirIds")
    private List<Long> dirIds;

    @ApiModelProperty(name = "backDirIds", value = "backDirIds")
    private List<Long> backDirIds;

    /**
     * pageNum and pageSize are nullable Integers with no default or bound here, so callers must
     * supply them or handle null.
     */
    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "sellerIds", value = "sellerIds")
    private List<Long> sellerIds;

    @ApiModelProperty(name = "busType", value = "busType")
    private Integer busType;

    /**
     * Per its Swagger description, outSkuIds lists SKU ids to exclude.
     */
    @ApiModelProperty(name = "outSkuIds", value = "排除的skuId")
    private List<Long> outSkuIds;

    @ApiModelProperty(name = "searchValue", value = "搜索关键字")
    private String searchValue;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "subType", value = "商品子类型")
    private Integer subType;
}
