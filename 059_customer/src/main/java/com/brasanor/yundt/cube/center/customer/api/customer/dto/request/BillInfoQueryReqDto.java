/*
 * Filter for billing-account lookups by organisation and account type, both nullable, plus the id
 * and audit fields inherited from BaseReqDto.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "BillInfoQueryReqDto", description = "客户开票信息查询条件")
@Getter
@Setter
public class BillInfoQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;

    @ApiModelProperty(name = "accountType", value = "账户类型")
    private Integer accountType;
}
