/*
 * Links a product class code to an accounting category code and name as a request body. It extends
 * RequestDto, and @EqualsAndHashCode(callSuper = true) makes equality also compare the inherited
 * fields, so two requests with equal own fields can still differ.
 */
package com.brasanor.yundt.cube.center.item.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@ApiModel(value = "AccountingCategoryReqDto", description = "AccountingCategoryReqDto")
public class AccountingCategoryReqDto extends RequestDto {

    @ApiModelProperty(name = "prodClassCode", value = "prodClassCode")
    private String prodClassCode;

    @ApiModelProperty(name = "accountingCategoryCode", value = "accountingCategoryCode")
    private String accountingCategoryCode;

    @ApiModelProperty(name = "accountingCategoryName", value = "accountingCategoryName")
    private String accountingCategoryName;
}
