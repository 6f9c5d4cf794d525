/*
 * Mirrors DgPerformOrderExtensionDto field for field but extends BasePageDto and declares no
 * extension type. It serves as the request object for a paged query over shipment extension
 * records, with Lombok generating getters and setters.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;

/**
 * <p>
 * 发货扩展信息表分页查询对象
 * </p>
 *
 */
@ApiModel(value = "DgPerformOrderExtensionPageReqDto", description = "发货扩展信息表分页查询对象")
@Getter
@Setter
public class DgPerformOrderExtensionPageReqDto extends BasePageDto {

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
	 * Required explicitly since the argument constructor below removes the implicit default
	 * constructor.
	 */
	public DgPerformOrderExtensionPageReqDto() {
	}

	/**
	 * Uses the same nine-parameter order as DgPerformOrderExtensionDto. costCenter and kostl sit
	 * third and sixth and share a type, so callers must keep the order themselves. Nothing is
	 * validated.
	 */
	public DgPerformOrderExtensionPageReqDto(Long orderId, String bookReason, String costCenter, BigDecimal integral, String invoiceNo, String kostl, String logisticsCompanyCode, String logisticsCompany, String projectId) {
		this.orderId = orderId;
		this.bookReason = bookReason;
		this.costCenter = costCenter;
		// A null integral is stored as null, not replaced with zero.
		this.integral = integral;
		this.invoiceNo = invoiceNo;
		this.kostl = kostl;
		this.logisticsCompanyCode = logisticsCompanyCode;
		this.logisticsCompany = logisticsCompany;
		this.projectId = projectId;
	}
}
