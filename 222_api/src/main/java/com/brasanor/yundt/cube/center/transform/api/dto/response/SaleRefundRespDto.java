/*
 * Carries one sales refund order to API callers: its identity, organization, platform refund
 * numbers and times, type and status codes, customer and channel, quantity and amount totals, the
 * requested return warehouse and the flow definition used. Lombok generates a getter and setter
 * for each field. The Swagger annotations supply the names and labels shown in the API docs. The
 * class holds no logic, so whatever fills it must keep the values consistent.
 */
package com.brasanor.yundt.cube.center.transform.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 销售退货单DTO
 * </p>
 *
 */
@Getter
@Setter
@ApiModel(value = "SaleRefundRespDto", description = "销售退货单Eo对象")
public class SaleRefundRespDto extends BaseRespDto {
    /**
     * Boxed Long, so an id that was never set stays null instead of defaulting to zero.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;

    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织code")
    private String organizationName;

    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;

    @ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
    private String saleRefundNo;

    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;

    /**
     * Held as a plain String rather than an enum. The codes NORMAL, SPECIAL and BACK are only a
     * convention, and any other text passes through unchecked.
     */
    @ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;

    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
    private String refundNo;

    /**
     * Also a free String. The listed status codes are not enforced here, so callers that compare
     * states must match these exact spellings.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中")
    private String refundStatus;

    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;

    /**
     * Unlike the other ids in this class, the third-party tenant id is a String, not a Long.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户租户id")
    private String thirdPartyId;

    @ApiModelProperty(name = "contactPersonName", value = "联系人名称")
    private String contactPersonName;

    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;

    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private String saleOrgName;

    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    private Long orderChannelId;

    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
    private String orderChannelCode;

    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;

    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;

    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;

    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;

    /**
     * BigDecimal keeps quantities exact, including fractional ones. Either total is null when it
     * was never filled.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private BigDecimal goodsSkuTotalNum;

    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;

    @ApiModelProperty(name = "applyRefundWarehouseName", value = "申请销售退货仓名称")
    private String applyRefundWarehouseName;

    /**
     * BigDecimal keeps money exact, where a double would sum 0.1 and 0.2 to 0.30000000000000004.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
    private Date platformRefundCreateTime;

    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;
}
