/*
 * Describes one response row that pairs a distributor with its dealer, each identified by customer
 * ID, code, name and credit code, plus a status flag; Lombok @Data generates the accessors,
 * equals, hashCode and toString.
 */
package com.brasanor.yundt.cube.center.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@Data
@ApiModel("配送商列表查询响应")
public class DistributorListRespDto {

    @ApiModelProperty("配送商客户ID")
    private Long distributorCusId;

    @ApiModelProperty("配送商编码")
    private String distributorCode;

    @ApiModelProperty("配送商名称")
    private String distributorName;

    @ApiModelProperty("配送商信用代码")
    private String distCreditCode;

    @ApiModelProperty("经销商客户ID")
    private Long dealerCusId;

    @ApiModelProperty("经销商编码")
    private String dealerCode;

    @ApiModelProperty("经销商名称")
    private String dealerName;

    @ApiModelProperty("经销商信用代码")
    private String dealerCreditCode;

    /**
     * A boxed Integer, so it may be null; per its description, 1 means enabled and 0 disabled.
     */
    @ApiModelProperty("状态：1-启用，0-禁用")
    private Integer status;
}
