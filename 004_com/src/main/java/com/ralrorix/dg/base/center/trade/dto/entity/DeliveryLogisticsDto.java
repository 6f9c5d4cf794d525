/*
 * Holds one step of a delivery's logistics trail: the delivery number, when the step happened, its
 * description and a remark, each with Lombok accessors. It extends CanExtensionDto typed with
 * DeliveryLogisticsDtoExtension, an empty BaseVo subclass whose fastjson deserializer is
 * DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Getter;
import lombok.Setter;

import java.util.Date;

/**
 * <p>
 * dto 物流轨迹表
* </p>
 *
 */
@Setter
@Getter
@ApiModel(value = "DeliveryLogisticsDto", description = "传输对象")
public class DeliveryLogisticsDto extends CanExtensionDto<DeliveryLogisticsDtoExtension> {
    @ApiModelProperty(name = "deliveryNo", value = "发货单号")
    private String deliveryNo;

    /**
     * A mutable java.util.Date with an empty API description; the constructor stores the caller's
     * object itself, so later changes to it show through here.
     */
    @ApiModelProperty(name = "progressTime", value = "")
    private Date progressTime;

    @ApiModelProperty(name = "progressDesc", value = "进度描述")
    private String progressDesc;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

	public DeliveryLogisticsDto() {

	}

	public DeliveryLogisticsDto(String deliveryNo, Date progressTime, String progressDesc, String remark) {
		this.deliveryNo = deliveryNo;
		this.progressTime = progressTime;
		this.progressDesc = progressDesc;
		this.remark = remark;
	}

}
