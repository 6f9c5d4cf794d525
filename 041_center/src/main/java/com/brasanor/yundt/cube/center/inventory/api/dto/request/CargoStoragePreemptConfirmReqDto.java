/*
 * Carries the order number of a preemption to confirm, scoped by an instance id and a tenant id,
 * as a plain bean extending BaseVo.
 */
package com.brasanor.yundt.cube.center.inventory.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "CargoStorageRestReqDto", description = "重置货品缓存请求Dto")
public class CargoStoragePreemptConfirmReqDto extends BaseVo {

    @ApiModelProperty(name = "orderNo", value = "单号")
    private String orderNo;

    /**
     * The instance and tenant ids are marked required in their descriptions while orderNo is not;
     * none of them is checked in this class.
     */
    @ApiModelProperty(name = "instanceId", value = "实例ID，必填")
    private Long instanceId;

    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    private Long tenantId;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }
}
