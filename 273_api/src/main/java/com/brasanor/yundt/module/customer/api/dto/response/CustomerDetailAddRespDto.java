/*
 * Returns what a customer save produced: the customer id and the id of its organization
 * information record.
 */
package com.brasanor.yundt.module.customer.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CustomerDetailAddRespDto", description = "客户保存结果")
public class CustomerDetailAddRespDto {

    @ApiModelProperty(name = "id", value = "客户ID")
    private Long id;

    /**
     * Separate from id; both are boxed and stay null if the producer leaves them unset.
     */
    @ApiModelProperty(name = "orgInfoId", value = "客户组织信息ID")
    private Long orgInfoId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }
}
