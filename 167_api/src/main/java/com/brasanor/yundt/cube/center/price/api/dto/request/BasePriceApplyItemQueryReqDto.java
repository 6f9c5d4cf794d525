/*
 * Filter for application item lookups. Each field is a list of accepted values for one attribute,
 * such as ids, SKU codes, organizations or sub types. A list left unset is null because @Data sets
 * no defaults.
 */
package com.brasanor.yundt.cube.center.price.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import java.util.List;
import lombok.Data;

/**
 * BasePriceApplyItemQueryReqDto
 */
@Data
@ApiModel(value = "BasePriceApplyItemQueryReqDto", description = "BasePriceApplyItemQueryReqDto")
public class BasePriceApplyItemQueryReqDto extends RequestDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "idList", value = "idList")
    private List<Long> idList;

    @ApiModelProperty(name = "itemOrgIdList", value = "itemOrgIdList")
    private List<Long> itemOrgIdList;

    @ApiModelProperty(name = "skuCodeList", value = "skuCodeList")
    private List<String> skuCodeList;

    /**
     * Element type is String, while BasePriceApplyItemAddReqDto holds typeId as a Long;
     * applyIdList and itemIdList likewise hold strings.
     */
    @ApiModelProperty(name = "typeIdList", value = "typeIdList")
    private List<String> typeIdList;

    @ApiModelProperty(name = "itemCodeList", value = "itemCodeList")
    private List<String> itemCodeList;

    @ApiModelProperty(name = "applyIdList", value = "applyIdList")
    private List<String> applyIdList;

    @ApiModelProperty(name = "itemIdList", value = "itemIdList")
    private List<String> itemIdList;

    @ApiModelProperty(name = "skuIdList", value = "skuIdList")
    private List<Long> skuIdList;

    @ApiModelProperty(name = "organizationIdList", value = "organizationIdList")
    private List<Long> organizationIdList;

    @ApiModelProperty(name = "subTypeList", value = "subTypeList")
    private List<Integer> subTypeList;
}
