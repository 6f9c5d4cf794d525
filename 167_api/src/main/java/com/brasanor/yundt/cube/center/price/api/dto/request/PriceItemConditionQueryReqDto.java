/*
 * Holds filters for finding item conditions. Single-value fields such as relateId and relateType
 * are paired with list fields for matching against several values. The reading query decides how
 * they combine and what null or empty means.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import java.util.List;
import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * 价格商品条件查询请求
 */
@Data
@ApiModel(value = "PriceItemConditionQueryReqDto", description = "价格商品条件查询请求")
public class PriceItemConditionQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "relateId", value = "关联单据id")
    private Long relateId;

    @ApiModelProperty(name = "relateType", value = "关联单据类型")
    private String relateType;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    /**
     * Entries are strings, matching the string form of the sku and item id fields on the modify
     * request.
     */
    @ApiModelProperty(name = "skuIdsList", value = "skuIdsList")
    private List<String> skuIdsList;

    @ApiModelProperty(name = "itemIdsList", value = "itemIdsList")
    private List<String> itemIdsList;

    @ApiModelProperty(name = "relateTypeList", value = "relateTypeList")
    private List<String> relateTypeList;

    /**
     * Nothing here ties relateIdList to relateTypeList element by element.
     */
    @ApiModelProperty(name = "relateIdList", value = "relateIdList")
    private List<Long> relateIdList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;
}
