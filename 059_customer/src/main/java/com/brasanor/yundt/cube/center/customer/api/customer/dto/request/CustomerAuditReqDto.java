/*
 * Carries an audit decision and an optional comment for one customer.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

@ApiModel(value = "CustomerAuditReqDto", description = "客户审核信息")
@Getter
@Setter
public class CustomerAuditReqDto extends BaseReqDto {

    @ApiModelProperty(name = "customerId", value = "客户ID")
    private Long customerId;

    /**
     * Only the exact string PASS means approval. Any other value, including null or a lowercase
     * pass, counts as a rejection.
     */
    @ApiModelProperty(name = "auditStatus", value = "审核结果，PASS-通过，其他-不通过")
    private String auditStatus;

    @ApiModelProperty(name = "auditDesc", value = "审核意见")
    private String auditDesc;
}
