/*
 * Response view of the item conditions attached to a price document. It holds SKU, item, item
 * type, back-end category and brand filters, each list paired with a count field, plus per-brand
 * discount entries.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.vo.BaseVo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * 价格商品条件响应
 */
@Data
@ApiModel(value = "PriceItemConditionRespDto", description = "价格商品条件响应")
public class PriceItemConditionRespDto extends BaseVo {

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
     * skuIds holds its ids as Strings in a list, while itemIds is one comma-separated String, so
     * the two need different parsing.
     */
    @ApiModelProperty(name = "skuIds", value = "skuId列表")
    private List<String> skuIds;

    /**
     * skuIdNum, itemTypeNum, itemBackDirIdNum and itemBrandIdNum are separate fields, not computed
     * from the lists, so a count and its list can disagree; for example, skuIds with 3 entries may
     * still carry a skuIdNum of 0.
     */
    @ApiModelProperty(name = "skuIdNum", value = "sku数量")
    private Integer skuIdNum;

    @ApiModelProperty(name = "itemIds", value = "商品id（逗号分隔）")
    private String itemIds;

    @ApiModelProperty(name = "itemTypes", value = "商品类型列表")
    private List<String> itemTypes;

    @ApiModelProperty(name = "itemTypeNum", value = "商品类型数量")
    private Integer itemTypeNum;

    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目id列表")
    private List<String> itemBackDirIds;

    @ApiModelProperty(name = "itemBackDirIdNum", value = "后台类目数量")
    private Integer itemBackDirIdNum;

    @ApiModelProperty(name = "itemBackDirIdsExt", value = "后台类目扩展")
    private String itemBackDirIdsExt;

    @ApiModelProperty(name = "itemBrandIds", value = "品牌id列表")
    private List<String> itemBrandIds;

    @ApiModelProperty(name = "itemBrandIdNum", value = "品牌数量")
    private Integer itemBrandIdNum;

    @ApiModelProperty(name = "priceBrandRespDtos", value = "priceBrandRespDtos")
    private List<PriceBrandRespDto> priceBrandRespDtos;
}
