/*
 * Assessment method for a dealer that can name a second, merged dealer by code, name and
 * organization id. Single values and code lists both appear, so one object can match one dealer or
 * many.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

/**
 * <p>经销商考核方式</p>
 */
@Data
@ApiModel(value = "CustomerCheckPatternReqDto", description = "经销商考核方式")
public class CustomerCheckPatternReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "主键ID")
    private Long id;

    @ApiModelProperty(name = "patternType", value = "考核方式")
    private Integer patternType;

    @ApiModelProperty(name = "customerCode", value = "经销商编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "经销商名称")
    private String customerName;

    @ApiModelProperty(name = "orgId", value = "经销商组织ID")
    private Long orgId;

    /**
     * The merge fields describe the dealer merged into the one given by customerCode, customerName
     * and orgId.
     */
    @ApiModelProperty(name = "mergeCustomerCode", value = "被合并经销商编码")
    private String mergeCustomerCode;

    @ApiModelProperty(name = "mergeCustomerName", value = "被合并经销商名称")
    private String mergeCustomerName;

    @ApiModelProperty(name = "mergeOrgId", value = "被合并经销商组织ID")
    private Long mergeOrgId;

    /**
     * customerCodes and mergeCustomerCodes are the list forms of the two single code fields, for
     * matching many dealers at once.
     */
    @ApiModelProperty(name = "customerCodes", value = "经销商编码集合")
    private List<String> customerCodes;

    @ApiModelProperty(name = "mergeCustomerCodes", value = "被合并经销商编码集合")
    private List<String> mergeCustomerCodes;
}
