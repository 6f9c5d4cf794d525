/*
 * How a dealer is assessed, along with the dealer's code, name and organization id. When dealers
 * are merged, the same three facts are also kept for the dealer that was merged.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * <p>经销商考核方式</p>
 */
@Data
@ApiModel(value = "CustomerCheckPatternRespDto", description = "经销商考核方式")
public class CustomerCheckPatternRespDto extends BaseRespDto {

    @ApiModelProperty(name = "patternType", value = "考核方式")
    private Integer patternType;

    @ApiModelProperty(name = "customerCode", value = "经销商编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "经销商名称")
    private String customerName;

    @ApiModelProperty(name = "orgId", value = "经销商组织ID")
    private Long orgId;

    /**
     * The merge fields form a set of three that mirrors customerCode, customerName and orgId.
     */
    @ApiModelProperty(name = "mergeCustomerCode", value = "被合并经销商编码")
    private String mergeCustomerCode;

    @ApiModelProperty(name = "mergeCustomerName", value = "被合并经销商名称")
    private String mergeCustomerName;

    @ApiModelProperty(name = "mergeOrgId", value = "被合并经销商组织ID")
    private Long mergeOrgId;
}
