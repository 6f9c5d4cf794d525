/*
 * Asks for freight over several orders at once, each order carrying its own cargo list, scoped by
 * instance id and tenant id. The orders and both ids are marked @NotNull, so a validator rejects a
 * request when any of them is absent.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 根据订单列表计算运费Dto模板
 */
@ApiModel(value = "FreightForOrderReqDto", description = "根据订单列表计算运费请求参数模板Dto")
public class FreightForOrderReqDto extends BaseVo {

    /**
     * 订单列表
     */
    @NotNull(message = "订单列表不能为空")
    @ApiModelProperty(name = "orderDetailReqDtos", value = "订单列表Dto，必填")
    private List<OrderDetailReqDto> orderDetailReqDtos;

    /**
     * 实例id
     */
    @NotNull(message = "实例id不能为空")
    @ApiModelProperty(name = "instanceId", value = "实例id，必填")
    private Long instanceId;

    /**
     * 租户ID
     */
    @NotNull(message = "租户id不能为空")
    @ApiModelProperty(name = "tenantId", value = "租户id，必填")
    private Long tenantId;

    /**
     * Validating this object checks only that the list exists; an empty list passes, and each
     * order's fields are checked only when that order is validated.
     */
    public List<OrderDetailReqDto> getOrderDetailReqDtos() {
        return orderDetailReqDtos;
    }

    public void setOrderDetailReqDtos(List<OrderDetailReqDto> orderDetailReqDtos) {
        this.orderDetailReqDtos = orderDetailReqDtos;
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
