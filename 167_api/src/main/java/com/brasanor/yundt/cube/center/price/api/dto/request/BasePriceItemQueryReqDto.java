/*
 * Filter for base-price item lookups: lists of accepted ids, type ids, SKU codes, organizations,
 * item orgs, item types, item ids, SKU ids, shops and item codes. It also takes single typeId and
 * organizationId values.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * BasePriceItemQueryReqDto
 */
@Data
@ApiModel(value = "BasePriceItemQueryReqDto", description = "BasePriceItemQueryReqDto")
public class BasePriceItemQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "typeIdList", value = "typeIdList")
    private List<Long> typeIdList;

    @ApiModelProperty(name = "skuCodeList", value = "skuCodeList")
    private List<String> skuCodeList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "itemOrgIdList", value = "itemOrgIdList")
    private List<Long> itemOrgIdList;

    @ApiModelProperty(name = "itemTypeList", value = "itemTypeList")
    private List<String> itemTypeList;

    /**
     * Holds String values, while skuIdList and idList hold Long ones.
     */
    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<String> itemIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    @ApiModelProperty(name = "shopIdList", value = "shopIdList")
    private List<Long> shopIdList;

    @ApiModelProperty(name = "itemCodeList", value = "itemCodeList")
    private List<String> itemCodeList;

    /**
     * Single-value form next to typeIdList; organizationId pairs with organizationIdList the same
     * way. This class does not say how the single value and the list combine.
     */
    @ApiModelProperty(name = "typeId", value = "typeId")
    private Long typeId;

    @ApiModelProperty(name = "organizationId", value = "organizationId")
    private Long organizationId;
}
