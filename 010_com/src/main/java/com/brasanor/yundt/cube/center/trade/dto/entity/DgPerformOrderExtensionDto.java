/*
 * Holds extension data for one delivery order, keyed by orderId, as a Lombok getter and setter
 * bean whose Swagger annotations only document the properties. It gathers EAS references, carrier
 * and waybill data, cost centre, points used and finance-sync flags. No logic links these fields,
 * so any rule between them is kept by callers.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * <p>
 * 发货扩展信息表传输对象
 * </p>
 */
@Getter
@Setter
@ApiModel(value="DgPerformOrderExtensionDto", description="发货扩展信息表传输对象")
public class DgPerformOrderExtensionDto extends BaseDto {
	@ApiModelProperty(name = "easOutOrderNo",value = "EAS出库单号")
	private String easOutOrderNo;
	@ApiModelProperty(name = "orderId",value = "发货单id")
	private Long orderId;
	@ApiModelProperty(name = "logisticsCompanyCode",value = "快递公司编码")
	private String logisticsCompanyCode;
	@ApiModelProperty(name = "easOrderNo",value = "EAS单号")
	private String easOrderNo;
	/**
	 * BigDecimal keeps point amounts exact; null means not set, not zero.
	 */
	@ApiModelProperty(name = "integral",value = "使用积分")
	private BigDecimal integral;
	@ApiModelProperty(name = "easOrgId",value = "EAS必须-组织编码")
	private String easOrgId;
	@ApiModelProperty(name = "logisticsCompany",value = "快递名称")
	private String logisticsCompany;
	@ApiModelProperty(name = "dataLimitId",value = "权限受控，默认是组织维度")
	private Long dataLimitId;
	@ApiModelProperty(name = "extensionDto",value = "发货扩展信息表传输对象扩展类")
	private DgPerformOrderExtensionDtoExtension extensionDto;
	@ApiModelProperty(name = "bookReason",value = "赠送原因类型/订购原因( 业务原因 )")
	private String bookReason;
	@ApiModelProperty(name = "invoiceNo",value = "运单号")
	private String invoiceNo;
	/**
	 * Both kostl and costCenter are labelled cost centre, but they are separate fields and nothing
	 * copies one into the other.
	 */
	@ApiModelProperty(name = "kostl",value = "成本中心")
	private String kostl;
	@ApiModelProperty(name = "easVerifyTime",value = "EAS验证更新时间")
	private Date easVerifyTime;
	/**
	 * The label gives 0 as not verified and 1 as passed, with 0 as default, but the Integer field
	 * starts null and accepts any value.
	 */
	@ApiModelProperty(name = "easVerifyStatus",value = "非药业财务前置单eas验证状态，0 未验证，1验证通过，默认0")
	private Integer easVerifyStatus;
	@ApiModelProperty(name = "costCenter",value = "成本中心")
	private String costCenter;
	/**
	 * The label defines 0 as no and 1 as yes; the field itself has no default and stays null until
	 * set.
	 */
	@ApiModelProperty(name = "ifPullFinance",value = "是否推送财务中台(过账状态) 0 否;1是 ,默认0")
	private Integer ifPullFinance;
	@ApiModelProperty(name = "easCode",value = "EAS客户表Code")
	private String easCode;
	@ApiModelProperty(name = "externalStatus",value = "外部关联订单状态")
	private String externalStatus;
	@ApiModelProperty(name = "projectId",value = " 领用项目编号")
	private String projectId;
}
