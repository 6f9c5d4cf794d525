/*
 * Carries one shipment extension record keyed by the shipment order id, holding business reason,
 * cost-center, points, waybill and courier data as plain values. Lombok builds the accessors. The
 * CanExtensionDto type argument routes any extra fields to DgPerformOrderExtensionDtoExtension,
 * which fastjson deserializes with DgExtJsonDeserializer.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 发货扩展信息表传输对象
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderExtensionDto", description = "发货扩展信息表传输对象")
@Getter
@Setter
public class DgPerformOrderExtensionDto extends CanExtensionDto<DgPerformOrderExtensionDtoExtension> {

	/**
	 * 发货单id
	 */
	@ApiModelProperty(name = "orderId", value = "发货单id")
	private Long orderId;

	/**
	 * 赠送原因类型/订购原因( 业务原因 )
	 */
	@ApiModelProperty(name = "bookReason", value = "赠送原因类型/订购原因( 业务原因 )")
	private String bookReason;

	/**
	 * 成本中心
	 */
	@ApiModelProperty(name = "costCenter", value = "成本中心")
	private String costCenter;

	/**
	 * 使用积分
	 */
	@ApiModelProperty(name = "integral", value = "使用积分")
	private BigDecimal integral;

	/**
	 * 运单号
	 */
	@ApiModelProperty(name = "invoiceNo", value = "运单号")
	private String invoiceNo;

	/**
	 * 成本中心
	 */
	@ApiModelProperty(name = "kostl", value = "成本中心")
	private String kostl;

	/**
	 * 快递公司编码
	 */
	@ApiModelProperty(name = "logisticsCompanyCode", value = "快递公司编码")
	private String logisticsCompanyCode;

	/**
	 * 快递名称
	 */
	@ApiModelProperty(name = "logisticsCompany", value = "快递名称")
	private String logisticsCompany;

	/**
	 * 领用项目编号
	 */
	@ApiModelProperty(name = "projectId", value = " 领用项目编号")
	private String projectId;

	/**
	 * Kept explicitly because the nine-argument constructor suppresses Java's implicit no-arg
	 * constructor, which setter-based binding relies on.
	 */
	public DgPerformOrderExtensionDto() {
	}

	/**
	 * All nine parameters are positional. costCenter (third) and kostl (sixth) are both documented
	 * as cost center and are both Strings, and so are the courier code and name. The compiler
	 * therefore cannot catch swapped arguments, and every value, null included, is stored without
	 * checks.
	 */
	public DgPerformOrderExtensionDto(Long orderId, String bookReason, String costCenter, BigDecimal integral, String invoiceNo, String kostl, String logisticsCompanyCode, String logisticsCompany, String projectId) {
		this.orderId = orderId;
		this.bookReason = bookReason;
		this.costCenter = costCenter;
		// Stores the BigDecimal reference as passed, so a caller's scale, for example 10.50, is
		// preserved rather than normalized.
		this.integral = integral;
		this.invoiceNo = invoiceNo;
		this.kostl = kostl;
		this.logisticsCompanyCode = logisticsCompanyCode;
		this.logisticsCompany = logisticsCompany;
		this.projectId = projectId;
	}
}
