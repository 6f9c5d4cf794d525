/*
 * Describes which items a price policy covers. It travels as PriceAddReqV2Dto's
 * itemConditionReqDto and can filter by item type, brand, back-end category, SKU and item ids. No
 * field is validated, so any of them may be null.
 */
package com.brasanor.yundt.cube.center.price.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 商品条件添加Dto
 * </p>
 */
@Setter
@Getter
@ApiModel(value = "PriceItemConditionAddReqDto", description = "关联商品条件添加Dto")
public class PriceItemConditionAddReqDto extends BaseVo {

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "itemTypes", value = "商品类型")
    private List<String> itemTypes;

    @ApiModelProperty(name = "itemBrandIds", value = "商品品牌")
    private List<String> itemBrandIds;

    /**
     * Unlike the other filters this is a single String rather than a list, and no format for
     * several ids is set here.
     */
    @ApiModelProperty(name = "itemIds", value = "商品id")
    private String itemIds;

    @ApiModelProperty(name = "relateId", value = "关联id")
    private Long relateId;

    @ApiModelProperty(name = "itemBackDirIds", value = "后台类目")
    private List<String> itemBackDirIds;

    @ApiModelProperty(name = "relateType", value = "关联类型")
    private String relateType;

    @ApiModelProperty(name = "skuIds", value = "skuId")
    private List<String> skuIds;
}
