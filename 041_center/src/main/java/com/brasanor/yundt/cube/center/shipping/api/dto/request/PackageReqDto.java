/*
 * Carries the packages for one delivery order, together with the delivery order's id and number,
 * the trading order's id and number, and the instance and tenant scope. A validator rejects the
 * request if any of these seven fields is null.
 */
package com.brasanor.yundt.cube.center.shipping.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * packageReqDto
 */
@ApiModel(value = "PackageReqDto", description = "包裹请求Dto")
public class PackageReqDto extends BaseVo {

    @ApiModelProperty(name = "deliveryOrderId", value = "发货单ID，必填")
    @NotNull(message = "发货单ID不能为空")
    private Long deliveryOrderId;
    
    @ApiModelProperty(name = "deliveryOrderNo", value = "发货单编码，必填")
    @NotNull(message = "发货单编码不能为空")
    private String deliveryOrderNo;
    
    /**
     * The trading order's id and number are each checked on their own; nothing here ties them to
     * each other or to the delivery order.
     */
    @ApiModelProperty(name = "orderId", value = "交易订单ID，必填")
    @NotNull(message = "交易订单ID不能为空")
    private Long orderId;
    
    @ApiModelProperty(name ="orderNo", value = "交易订单编号，必填")
    @NotNull(message = "交易订单编号不能为空")
    private String orderNo;

    /**
     * 包裹列表
     */
    @ApiModelProperty(name = "packageDtos", value = "包裹列表，必填")
    @NotNull(message = "包裹列表不能为空")
    List<PackageDto> packageDtos;

    /**
     * 实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID，必填")
    @NotNull(message = "实例ID不能为空")
    private Long instanceId;

    /**
     * 租户ID
     */
    @ApiModelProperty(name = "tenantId", value = "租户ID，必填")
    @NotNull(message = "租户实例不能为空")
    private Long tenantId;

    public Long getDeliveryOrderId() {
        return deliveryOrderId;
    }

    public void setDeliveryOrderId(Long deliveryOrderId) {
        this.deliveryOrderId = deliveryOrderId;
    }

    public List<PackageDto> getPackageDtos() {
        return packageDtos;
    }

    public void setPackageDtos(List<PackageDto> packageDtos) {
        this.packageDtos = packageDtos;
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

	public String getDeliveryOrderNo() {
		return deliveryOrderNo;
	}

	public void setDeliveryOrderNo(String deliveryOrderNo) {
		this.deliveryOrderNo = deliveryOrderNo;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(String orderNo) {
		this.orderNo = orderNo;
	}
    
    
}
