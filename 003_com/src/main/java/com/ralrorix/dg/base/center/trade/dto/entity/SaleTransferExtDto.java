/*
 * Describes one in-transit transfer order linked to a sales order, together with the quantity of a
 * SKU reserved from it. Instances are filled through the Lombok setters or the all-arguments
 * constructor, and CanExtensionDto is typed here to SaleTransferExtDtoExtension.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

@Getter
@Setter
@ApiModel(value = "SaleTransferExtDto", description = "销售单关联的在途调拨单传输对象")
public class SaleTransferExtDto extends CanExtensionDto<SaleTransferExtDtoExtension> {

	@ApiModelProperty(name = "organizationId", value = "组织id")
	private Long organizationId;

	/**
	 * 组织code
	 */
	@ApiModelProperty(name = "organizationCode", value = "组织code")
	private String organizationCode;

	/**
	 * 组织名称
	 */
	@ApiModelProperty(name = "organizationName", value = "组织code")
	private String organizationName;

	/**
	 * 销售单id
	 */
	@ApiModelProperty(name = "orderId", value = "销售订单id")
	private Long orderId;

	/**
	 * 调拨单号
	 */
	@ApiModelProperty(name = "transferOrderNo", value = "调拨单号")
	private String transferOrderNo;


	/**
	 * skuCode
	 */
	@ApiModelProperty(name = "skuCode", value = "skuCode")
	private String skuCode;


	/**
	 * 车牌号
	 */
	@ApiModelProperty(name = "carLicenseNo", value = "车牌号")
	private String carLicenseNo;

	/**
	 * 预计到达时间
	 */
	@ApiModelProperty(name = "planArriveTime", value = "预计到达时间")
	private Date planArriveTime;


	/**
	 * 预占的在途数
	 */
	@ApiModelProperty(name = "num", value = "预占的在途数")
	private BigDecimal num;

	/**
	 * Needed because the parameterized constructor below removes Java's implicit no-argument one.
	 */
	public SaleTransferExtDto() {
	}

	/**
	 * Copies the nine arguments positionally into the fields of the same name; the parent's
	 * extension part is not set here.
	 */
	public SaleTransferExtDto(Long organizationId, String organizationCode, String organizationName, Long orderId, String transferOrderNo, String skuCode, String carLicenseNo, Date planArriveTime, BigDecimal num) {
		this.organizationId = organizationId;
		this.organizationCode = organizationCode;
		this.organizationName = organizationName;
		this.orderId = orderId;
		this.transferOrderNo = transferOrderNo;
		this.skuCode = skuCode;
		this.carLicenseNo = carLicenseNo;
		this.planArriveTime = planArriveTime;
		// num is stored as given; nothing here checks it for null, zero or negative values.
		this.num = num;
	}
}
