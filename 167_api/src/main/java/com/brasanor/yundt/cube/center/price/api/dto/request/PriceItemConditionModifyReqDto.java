/*
 * Carries an item condition attached to another document, named by relateId and relateType,
 * restricting items by sku, item id, item type, back-end category and brand.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 价格商品条件修改请求
 */
@Data
@ApiModel(value = "PriceItemConditionModifyReqDto", description = "价格商品条件修改请求")
public class PriceItemConditionModifyReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "id", value = "主键id")
    private Long id;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    /**
     * Ids in these lists are held as strings, so callers parse them before any numeric comparison.
     */
    @ApiModelProperty(name = "skuIds", value = "skuId列表")
    private List<String> skuIds;

    /**
     * Unlike the list fields, item ids arrive as one comma-separated string, for example "11,12"
     * for two items, and must be split before use.
     */
    @ApiModelProperty(name = "itemIds", value = "商品id（逗号分隔）")
    private String itemIds;

    @ApiModelProperty(name = "itemTypes", value = "商品类型列表")
    private List<String> itemTypes;

    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目id列表")
    private List<String> itemBackDirIds;

    @ApiModelProperty(name = "itemBrandIds", value = "品牌id列表")
    private List<String> itemBrandIds;
}
