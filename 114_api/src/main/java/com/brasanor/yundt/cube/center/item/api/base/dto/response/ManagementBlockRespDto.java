/*
 * Carries a managementBlockId for an item and SKU, with area codes, customer type ids and customer
 * ids, each alongside a separate list of strings. It also holds the isAllArea and
 * isAllCustomerType values, an itemStatus, an itemTotalStorage figure, an imgPath and the block's
 * SKU list.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ManagementBlockRespDto", description = "ManagementBlockRespDto")
public class ManagementBlockRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "itemId")
    private Long itemId;

    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "areaCodes", value = "areaCodes")
    private List<String> areaCodes;

    /**
     * These are Integers rather than booleans, so null, 0, 1 and other values can all be stored,
     * and this class gives none of them a meaning.
     */
    @ApiModelProperty(name = "isAllArea", value = "isAllArea")
    private Integer isAllArea;

    @ApiModelProperty(name = "managementBlockId", value = "managementBlockId")
    private Long managementBlockId;

    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "isAllCustomerType", value = "isAllCustomerType")
    private Integer isAllCustomerType;

    @ApiModelProperty(name = "itemStatus", value = "itemStatus")
    private Integer itemStatus;

    /**
     * This uses the same ItemShelfSkuRespDto type as ItemShelfQueryRespDto; itemTotalStorage is a
     * separate field and is not summed from these entries here.
     */
    @ApiModelProperty(name = "skuList", value = "skuList")
    private List<ItemShelfSkuRespDto> skuList;

    @ApiModelProperty(name = "itemTotalStorage", value = "itemTotalStorage")
    private Long itemTotalStorage;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "areaStrings", value = "areaStrings")
    private List<String> areaStrings;

    @ApiModelProperty(name = "customerTypeStrings", value = "customerTypeStrings")
    private List<String> customerTypeStrings;

    @ApiModelProperty(name = "customerStrings", value = "customerStrings")
    private List<String> customerStrings;

    @ApiModelProperty(name = "imgPath", value = "imgPath")
    private String imgPath;
}
