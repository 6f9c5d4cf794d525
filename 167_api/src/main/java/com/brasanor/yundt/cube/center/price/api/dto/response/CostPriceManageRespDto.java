/*
 * Returns one SKU's cost price along with its item id, name and item type, plus the common
 * response fields inherited from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.price.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

@Getter
@Setter
@ApiModel(value = "CostPriceManageRespDto", description = "成本价格管理表Eo对象")
public class CostPriceManageRespDto extends BaseRespDto {

    @ApiModelProperty(name = "itemId", value = "")
    private Long itemId;
	

	    /**
	     * BigDecimal keeps the cost exact to its stated decimal places.
	     */
	    @ApiModelProperty(name = "costPrice", value = "成本价")
	    private BigDecimal costPrice;
	

	    @ApiModelProperty(name = "skuCode", value = "skuCode")
	    private String skuCode;

    @ApiModelProperty(name = "skuName", value = "skuName")
    private String skuName;

    @ApiModelProperty(name = "itemType", value = "itemType")
    private Integer itemType;



}
