/*
 * Carries one department's price for an item unit, with a record id, a code and the creating
 * person.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "ItemDepartmentPriceReqDto", description = "ItemDepartmentPriceReqDto")
public class ItemDepartmentPriceReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "id")
    private Long id;

    @ApiModelProperty(name = "code", value = "code")
    private String code;

    @ApiModelProperty(name = "departmentCode", value = "departmentCode")
    private String departmentCode;

    @ApiModelProperty(name = "itemUnit", value = "itemUnit")
    private String itemUnit;

    /**
     * BigDecimal keeps the price exact in decimal, so 12.50 stays 12.50 and 0.1 plus 0.2 sums to
     * exactly 0.3.
     */
    @ApiModelProperty(name = "itemPrice", value = "itemPrice")
    private BigDecimal itemPrice;

    @ApiModelProperty(name = "createPerson", value = "createPerson")
    private String createPerson;
}
