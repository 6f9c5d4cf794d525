/*
 * Carries paging values and SKU filters as a Lombok bean whose equality includes RequestDto state.
 * The filters are a shop, a listing organization, a business type, SKU lists to include and
 * exclude, front and back directory lists, a brand, codes and a name.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemSkuExcludeReqDto", description = "ItemSkuExcludeReqDto")
public class ItemSkuExcludeReqDto extends RequestDto {

    @ApiModelProperty(name = "pageNum", value = "pageNum")
    private Integer pageNum;

    @ApiModelProperty(name = "pageSize", value = "pageSize")
    private Integer pageSize;

    @ApiModelProperty(name = "shopId", value = "店铺id")
    private Long shopId;

    @ApiModelProperty(name = "orgId", value = "上架组织id")
    private Long orgId;

    @ApiModelProperty(name = "busType", value = "业务类型")
    private Integer busType;

    /**
     * The annotations document skuIds as the only SKUs to query and outSkuIds as the SKUs to
     * exclude. Both lists may be set at once.
     */
    @ApiModelProperty(name = "skuIds", value = "只查这些sku")
    private List<Long> skuIds;

    @ApiModelProperty(name = "outSkuIds", value = "排除这些sku")
    private List<Long> outSkuIds;

    /**
     * The annotations document dirIds as front-end directory ids and backDirIds as back-end
     * directory ids.
     */
    @ApiModelProperty(name = "dirIds", value = "前台目录id")
    private List<Long> dirIds;

    @ApiModelProperty(name = "backDirIds", value = "后台目录id")
    private List<Long> backDirIds;

    @ApiModelProperty(name = "brandId", value = "品牌id")
    private Long brandId;

    @ApiModelProperty(name = "skuCode", value = "sku编码")
    private String skuCode;

    @ApiModelProperty(name = "itemCode", value = "商品编码")
    private String itemCode;

    /**
     * Documented as a collection of item codes. Here it is typed as List of String, unlike the
     * Object lists in sibling beans.
     */
    @ApiModelProperty(name = "itemCodes", value = "商品编码集合")
    private List<String> itemCodes;

    @ApiModelProperty(name = "itemName", value = "商品名称")
    private String itemName;
}
