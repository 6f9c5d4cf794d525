/*
 * Request body that carries an organisation id, a customer id and a settle status code for that
 * customer.
 */
package com.brasanor.yundt.cube.center.customer.api.customer.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Title: SettleStatusDto
 * <p/>
 * <p>
 * Description: 入驻状态请求Dto
 * <p/>
 * 
 * 
 */
@ApiModel(value = "SettleStatusDto", description = "入驻状态请求Dto")
public class SettleStatusDto{
    
    private static final long serialVersionUID = 4359774324755163472L;

    @ApiModelProperty(name = "orgInfoId", value = "组织信息ID")
    private Long orgInfoId;
    
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * Status codes from the annotation are 1 not settled, 2 applying, 3 settled and enabled, and 4
     * disabled. Nothing here checks the range, so null or any other Integer is stored as given.
     */
    @ApiModelProperty(name = "settleStatus", value = "入驻状态（1：未入驻、2：申请中、3：已入驻(启用)、4：禁用）")
    private Integer settleStatus;

    public Long getOrgInfoId() {
        return orgInfoId;
    }

    public void setOrgInfoId(Long orgInfoId) {
        this.orgInfoId = orgInfoId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Integer getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(Integer settleStatus) {
        this.settleStatus = settleStatus;
    }
}
