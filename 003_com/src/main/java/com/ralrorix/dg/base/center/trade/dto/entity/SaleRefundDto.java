/*
 * Carries one sale refund document between layers: organization, customer, channel, warehouse,
 * amount, status and posting data, with extra fields held as a SaleRefundDtoExtension through
 * CanExtensionDto. Lombok generates getters, setters, a no-arg constructor and an all-args
 * constructor. The all-args constructor covers only the fields declared here, in declaration
 * order.
 */
package com.ralrorix.dg.base.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.CanExtensionDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.math.BigDecimal;
import java.util.Date;

/**
 *<p>销售退货单:传输对象</p>
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(value = "SaleRefundDto", description = "销售退货单传输对象")
public class SaleRefundDto extends CanExtensionDto<SaleRefundDtoExtension> {

    /**
     * The organization id, code and name are three independent fields, and nothing in this class
     * keeps them consistent.
     */
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;

    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;

    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;

    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;

    @ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
    private String saleRefundNo;

    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;

    /**
     * The type is a plain String, and nothing here checks it. NORMAL, SPECIAL and BACK are named
     * only in the API description.
     */
    @ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;

    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
    private String refundNo;

    /**
     * The status is also an unchecked String code. The values from WAIT_CHECK to CLOSE appear only
     * in the API description, so callers must compare the exact code strings.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、HAD_CHECK:已确认、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中、CLOSE:已关闭")
    private String refundStatus;

    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;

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
     * Quantities and the refund amount use BigDecimal, so fractional counts and money keep exact
     * decimal values. Compare them with compareTo, because equals also compares scale: 2.0 and
     * 2.00 are not equal under equals.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;

    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private BigDecimal goodsSkuTotalNum;

    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;

    @ApiModelProperty(name = "applyRefundWarehouseId", value = "申请销售退货仓id")
    private Long applyRefundWarehouseId;

    @ApiModelProperty(name = "applyRefundWarehouseName", value = "申请销售退货仓名称")
    private String applyRefundWarehouseName;

    @ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
    private BigDecimal refundTotalAmount;

    @ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
    private Date platformRefundCreateTime;

    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;

    /**
     * easOrgId and orgId are String identifiers, while the organization, channel, customer and
     * warehouse ids are Long.
     */
    @ApiModelProperty(name = "easOrgId", value = "下单所属子公司eas组织id")
    private String easOrgId;

    @ApiModelProperty(name = "orgId", value = "csp推送过来的供应商组织id")
    private String orgId;

    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;

    @ApiModelProperty(name = "originalOrderNo", value = "关联原单退单号")
    private String originalOrderNo;

    @ApiModelProperty(name = "dataPermission", value = "数据权限(组织-部门-战区)")
    private String dataPermission;

    @ApiModelProperty(name = "bizDate", value = "过账时间")
    private Date bizDate;

    @ApiModelProperty(name = "costCode", value = "成本中心编码")
    private String costCode;

    @ApiModelProperty(name = "refundReason", value = "退款原因")
    private String refundReason;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * As a boxed Integer with no initializer, sourceType is null on an object built with the
     * no-arg constructor until it is set. Nothing in this class assigns the default of 0 named in
     * the description.
     */
    @ApiModelProperty(name = "sourceType", value = "来源类型，0-csp推单，1-手工创建，默认0")
    private Integer sourceType;




}
