/*
 * Carries the filter values for a paged query of sale refund orders: a caller fills any subset of
 * the fields, through the Lombok setters or the all-arguments constructor, and the inherited
 * BasePageDto part travels with them. The type holds data only and runs no checks, so any field
 * may be null, and codes such as refund type, refund status and source type are plain values that
 * nothing here validates.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Lombok generates a getter and a setter for every field declared below; the Swagger annotations
 * only describe the model for API documentation and do not change behaviour.
 */
@Getter
@Setter
@ApiModel(value = "SaleRefundPageReqDto", description = "销售退货单分页查询对象")
public class SaleRefundPageReqDto  extends BasePageDto {

	/**
	 * Identifies the organization by id; organizationCode and organizationName are separate
	 * fields, and nothing in this class keeps the three consistent with each other.
	 */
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
	@ApiModelProperty(name = "organizationName", value = "组织名称")
	private String organizationName;

	/**
	 * 平台退货单号
	 */
	@ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
	private String platformRefundNo;

	/**
	 * 销售退货单号
	 */
	@ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
	private String saleRefundNo;


	/**
	 * 平台退货申请时间
	 */
	@ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
	private Date platformRefundApplyTime;

	/**
	 * 销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货
	 */
	@ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
	private String refundType;

	/**
	 * 内部销售退货单号（暂时没用）
	 */
	@ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
	private String refundNo;

	/**
	 * 销售退货状态 WAIT_CHECK:待确认、HAD_CHECK:已确认、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中、CLOSE:已关闭
	 */
	@ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、HAD_CHECK:已确认、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中、CLOSE:已关闭")
	private String refundStatus;


	/**
	 * 实际退货时间
	 */
	@ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
	private Date actualRefundTime;

	/**
	 * 第三方客户租户id
	 */
	@ApiModelProperty(name = "thirdPartyId", value = "第三方客户租户id")
	private String thirdPartyId;

	/**
	 * 联系人名称
	 */
	@ApiModelProperty(name = "contactPersonName", value = "联系人名称")
	private String contactPersonName;


	/**
	 * 联系电话
	 */
	@ApiModelProperty(name = "contactPhone", value = "联系电话")
	private String contactPhone;

	/**
	 * 销售组织名称
	 */
	@ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
	private String saleOrgName;

	/**
	 * 订单渠道id
	 */
	@ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
	private Long orderChannelId;

	/**
	 * 订单渠道code
	 */
	@ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
	private String orderChannelCode;

	/**
	 * 订单渠道名称
	 */
	@ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
	private String orderChannelName;


	/**
	 * 客户编码
	 */
	@ApiModelProperty(name = "customerCode", value = "客户编码")
	private String customerCode;


	/**
	 * 客户名称
	 */
	@ApiModelProperty(name = "customerName", value = "客户名称")
	private String customerName;

	/**
	 * 客户id
	 */
	@ApiModelProperty(name = "customerId", value = "客户id")
	private Long customerId;


	/**
	 * 商品总数量
	 */
	@ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
	private BigDecimal goodsTotalNum;


	/**
	 * 商品sku总数量
	 */
	@ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
	private BigDecimal goodsSkuTotalNum;
	/**
	 * 申请销售退货仓编码
	 */
	@ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
	private String applyRefundWarehouseCode;

	/**
	 * 申请销售退货仓id
	 */
	@ApiModelProperty(name = "applyRefundWarehouseId", value = "申请销售退货仓id")
	private Long applyRefundWarehouseId;

	/**
	 * 申请销售退货仓名称
	 */
	@ApiModelProperty(name = "applyRefundWarehouseName", value = "申请销售退货仓名称")
	private String applyRefundWarehouseName;


	/**
	 * 退货金额
	 */
	@ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
	private BigDecimal refundTotalAmount;


	/**
	 * 业务单创建日期
	 */
	@ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
	private Date platformRefundCreateTime;


	/**
	 * 所用流程
	 */
	@ApiModelProperty(name = "flowDefId", value = "所用流程")
	private Long flowDefId;


	/**
	 * 下单所属子公司eas组织id
	 */
	@ApiModelProperty(name = "easOrgId", value = "下单所属子公司eas组织id")
	private String easOrgId;


	/**
	 * csp推送过来的供应商组织id
	 */
	@ApiModelProperty(name = "orgId", value = "csp推送过来的供应商组织id")
	private String orgId;


	/**
	 * 客户表easCode
	 */
	@ApiModelProperty(name = "easCode", value = "客户表easCode")
	private String easCode;

	/**
	 * 关联原单退单号
	 */
	@ApiModelProperty(name = "originalOrderNo", value = "关联原单退单号")
	private String originalOrderNo;


	/**
	 * 数据权限(组织-部门-战区)
	 */
	@ApiModelProperty(name = "dataPermission", value = "数据权限(组织-部门-战区)")
	private String dataPermission;

	/**
	 * 过账时间
	 */
	@ApiModelProperty(name = "bizDate", value = "过账时间")
	private Date bizDate;


	/**
	 * 成本中心编码
	 */
	@ApiModelProperty(name = "costCode", value = "成本中心编码")
	private String costCode;

	/**
	 * 退款原因
	 */
	@ApiModelProperty(name = "refundReason", value = "退款原因")
	private String refundReason;


	/**
	 * 备注
	 */
	@ApiModelProperty(name = "remark", value = "备注")
	private String remark;

	/**
	 * 来源类型，0-csp推单，1-手工创建，默认0
	 */
	@ApiModelProperty(name = "sourceType", value = "来源类型，0-csp推单，1-手工创建，默认0")
	private Integer sourceType;




	/**
	 * Explicit no-argument constructor: because the class also declares a constructor with
	 * parameters, Java supplies no default one, so removing this would break every new
	 * SaleRefundPageReqDto() call.
	 */
	public SaleRefundPageReqDto() {
	}

	/**
	 * Assigns each of the 38 parameters to the field of the same name, in declaration order, after
	 * the implicit super() call; the inherited BasePageDto state is not set here. Since many
	 * neighbouring parameters share the type String, Long or Date, swapping two arguments still
	 * compiles and silently fills the wrong filter, so check call sites against this order when
	 * adding or moving a field.
	 */
	public SaleRefundPageReqDto(Long organizationId, String organizationCode, String organizationName, String platformRefundNo, String saleRefundNo, Date platformRefundApplyTime, String refundType, String refundNo, String refundStatus, Date actualRefundTime, String thirdPartyId, String contactPersonName, String contactPhone, String saleOrgName, Long orderChannelId, String orderChannelCode, String orderChannelName, String customerCode, String customerName, Long customerId, BigDecimal goodsTotalNum, BigDecimal goodsSkuTotalNum, String applyRefundWarehouseCode, Long applyRefundWarehouseId, String applyRefundWarehouseName, BigDecimal refundTotalAmount, Date platformRefundCreateTime, Long flowDefId, String easOrgId, String orgId, String easCode, String originalOrderNo, String dataPermission, Date bizDate, String costCode, String refundReason, String remark, Integer sourceType) {
		this.organizationId = organizationId;
		this.organizationCode = organizationCode;
		this.organizationName = organizationName;
		this.platformRefundNo = platformRefundNo;
		this.saleRefundNo = saleRefundNo;
		// Date arguments are stored as given, not copied, so a caller that later mutates the same
		// Date object changes this filter too.
		this.platformRefundApplyTime = platformRefundApplyTime;
		this.refundType = refundType;
		this.refundNo = refundNo;
		// refundStatus keeps whatever string is passed; the field's documentation lists the codes,
		// but nothing here rejects any other value.
		this.refundStatus = refundStatus;
		this.actualRefundTime = actualRefundTime;
		this.thirdPartyId = thirdPartyId;
		this.contactPersonName = contactPersonName;
		this.contactPhone = contactPhone;
		this.saleOrgName = saleOrgName;
		this.orderChannelId = orderChannelId;
		this.orderChannelCode = orderChannelCode;
		this.orderChannelName = orderChannelName;
		this.customerCode = customerCode;
		this.customerName = customerName;
		this.customerId = customerId;
		// goodsTotalNum and goodsSkuTotalNum are BigDecimal, so fractional counts such as 2.5 can
		// be passed.
		this.goodsTotalNum = goodsTotalNum;
		this.goodsSkuTotalNum = goodsSkuTotalNum;
		this.applyRefundWarehouseCode = applyRefundWarehouseCode;
		this.applyRefundWarehouseId = applyRefundWarehouseId;
		this.applyRefundWarehouseName = applyRefundWarehouseName;
		// The amount is taken as is, with no scale or rounding applied, so 10.0 and 10.00 stay
		// distinct values for which BigDecimal.equals returns false.
		this.refundTotalAmount = refundTotalAmount;
		this.platformRefundCreateTime = platformRefundCreateTime;
		this.flowDefId = flowDefId;
		this.easOrgId = easOrgId;
		this.orgId = orgId;
		this.easCode = easCode;
		this.originalOrderNo = originalOrderNo;
		this.dataPermission = dataPermission;
		this.bizDate = bizDate;
		this.costCode = costCode;
		this.refundReason = refundReason;
		this.remark = remark;
		// sourceType has no field initializer, so the no-argument constructor leaves it null even
		// though its documented default is 0; here it takes the argument, null included.
		this.sourceType = sourceType;
	}
}
