/*
 * Carries the header of a sales return order as a request payload and holds no logic of its own.
 * Lombok's @Getter and @Setter generate a plain accessor pair for every field, and the @ApiModel
 * and @ApiModelProperty annotations only describe the fields for Swagger documentation. It extends
 * RequestDto, so whatever that base class defines travels with these fields. Coded values are kept
 * raw: refundType, refundStatus and inType are enum-like names, while sourceType and sapAuditFlag
 * are numeric flags. None of them are checked or defaulted here, so although sourceType is
 * documented as defaulting to 0, a fresh instance holds null and an unknown code reaches the
 * caller unchanged. Quantities and the return amount use BigDecimal, so fractional counts and
 * exact money values pass through without floating-point rounding, and the id, code and name forms
 * of organization, channel, customer and warehouse are not kept consistent with one another by
 * this class.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 销售退货单Eo对象
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleRefundReqDto", description = "销售退货单Eo对象")
public class SaleRefundReqDto extends RequestDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    /**
     * 组织id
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
     * 销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中")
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
     * 业务时间
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;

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
     * 开票客户
     */
    @ApiModelProperty(name = "invoiceCustomer", value = "开票客户")
    private String invoiceCustomer;

    /**
     * sap单号
     */
    @ApiModelProperty(name = "sapOrderNo", value = "sap单号")
    private String sapOrderNo;
    /**
     * sap审核标识
     */
    @ApiModelProperty(name = "sapAuditFlag", value = "sap审核标识，0：未审核，1：审核通过")
    private Integer sapAuditFlag;
    /**
     * sap出库单号
     */
    @ApiModelProperty(name = "sapOutOrderNo", value = "sap出库单号")
    private String sapOutOrderNo;

    /**
     * Unlike the other annotated fields, this annotation gives no name attribute, only a
     * description and the example "11" for the generated docs. The value is a free-form string
     * code. The documented values are 11 and 12 for B2B dealer orders pushed from CSP (offline and
     * online), 21 for B2C business summarized daily, and 22 for B2P platform business pushed per
     * order without merging. Although the description calls it required, nothing in this class
     * enforces that or checks the code against these four values, so a request that omits it
     * simply carries null.
     */
    @ApiModelProperty(value = "分销渠道：必填。销售渠道，事例：11：B2B，由CSP推送的线下经销商订单；12：B2B，由CSP推送的线上经销商订单；21：B2C，2C业务，中台每日汇总；22：B2P，平台业务，按单推送，不合并汇总",
            example = "11"
    )
    private String distributionChannel;

    /**
     * 临时入库操作类型
     */
    @ApiModelProperty(name = "inType", value = "临时入库操作类型：TEMP_IN-临时入库 VERIFY_IN-核实入库")
    private String inType;


}
