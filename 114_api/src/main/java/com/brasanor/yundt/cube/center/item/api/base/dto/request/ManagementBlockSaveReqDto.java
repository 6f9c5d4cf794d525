/*
 * Save request holding a single SKU id and a SKU id list together with scope fields: Integer
 * isAllArea and isAllCustomer flags and lists of customer ids, customer type ids and area codes.
 * Lombok generates accessors and equality that includes BaseReqDto fields.
 */
package com.brasanor.yundt.cube.center.item.api.base.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ManagementBlockSaveReqDto", description = "ManagementBlockSaveReqDto")
public class ManagementBlockSaveReqDto extends BaseReqDto {

    /**
     * skuId and skuIds are independent, and this class neither merges them nor checks that at
     * least one is set.
     */
    @ApiModelProperty(name = "skuId", value = "skuId")
    private Long skuId;

    @ApiModelProperty(name = "skuIds", value = "skuIds")
    private List<Long> skuIds;

    @ApiModelProperty(name = "isAllArea", value = "isAllArea")
    private Integer isAllArea;

    @ApiModelProperty(name = "isAllCustomer", value = "isAllCustomer")
    private Integer isAllCustomer;

    @ApiModelProperty(name = "customerIds", value = "customerIds")
    private List<Long> customerIds;

    @ApiModelProperty(name = "customerTypeIds", value = "customerTypeIds")
    private List<Long> customerTypeIds;

    @ApiModelProperty(name = "areaCodes", value = "areaCodes")
    private List<String> areaCodes;
}
