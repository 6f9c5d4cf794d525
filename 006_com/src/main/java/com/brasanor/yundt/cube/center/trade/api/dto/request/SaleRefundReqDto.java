/*
 * Carries the header data of a sales refund order as a request object: identifiers, organization,
 * customer, warehouse, amounts, dates and external-system fields. It extends RequestDto and adds
 * only private fields with plain getters and setters, with no validation or derived values, so any
 * mix of nulls can reach callers. The Swagger annotations only describe fields for generated API
 * documentation, and codes listed in them, such as refund status or source type, are not checked
 * here. Date fields are stored and returned by reference, so mutating a Date after setting it also
 * changes this object.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

@ApiModel(value = "SaleRefundReqDto", description = "销售退货单Eo对象")
public class SaleRefundReqDto extends RequestDto {

    /**
     * Wrapper types are used throughout, so an unset id is null rather than zero.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;
    /**
     * saleRefundNo and platformRefundNo are separate fields; nothing here generates or checks
     * either number.
     */
    @ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
    private String saleRefundNo;
    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;
    /**
     * Free-form String; the three codes in the description are not enforced, so an unknown value
     * passes through unchanged.
     */
    @ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;
    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
    private String refundNo;
    /**
     * Holds the status code as text; this class keeps no order of transitions between the listed
     * states.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中")
    private String refundStatus;
    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;
    /**
     * Kept as a String, while organizationId and customerId are Long, so third-party ids need not
     * be numeric.
     */
    @ApiModelProperty(name = "thirdPartyId", value = "第三方客户租户id")
    private String thirdPartyId;
    @ApiModelProperty(name = "contactPersonName", value = "联系人名称")
    private String contactPersonName;
    @ApiModelProperty(name = "contactPhone", value = "联系电话")
    private String contactPhone;
    @ApiModelProperty(name = "saleOrgName", value = "销售组织名称")
    private String saleOrgName;
    /**
     * Channel id, code and name are separate from distributionChannel further down.
     */
    @ApiModelProperty(name = "orderChannelId", value = "订单渠道id")
    private Long orderChannelId;
    @ApiModelProperty(name = "orderChannelCode", value = "订单渠道code")
    private String orderChannelCode;
    @ApiModelProperty(name = "orderChannelName", value = "订单渠道名称")
    private String orderChannelName;
    /**
     * Customer code, name and id are independent fields that nothing here keeps consistent.
     */
    @ApiModelProperty(name = "customerCode", value = "客户编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "customerId", value = "客户id")
    private Long customerId;
    /**
     * BigDecimal keeps fractional quantities exact. goodsTotalNum and goodsSkuTotalNum are set
     * independently, and nothing here ties them to each other.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "商品总数量")
    private BigDecimal goodsTotalNum;
    @ApiModelProperty(name = "goodsSkuTotalNum", value = "商品sku总数量")
    private BigDecimal goodsSkuTotalNum;
    /**
     * Warehouse code, id and name are set independently, so they can disagree; no lookup fills one
     * from another.
     */
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "申请销售退货仓编码")
    private String applyRefundWarehouseCode;
    @ApiModelProperty(name = "applyRefundWarehouseId", value = "申请销售退货仓id")
    private Long applyRefundWarehouseId;
    @ApiModelProperty(name = "applyRefundWarehouseName", value = "申请销售退货仓名称")
    private String applyRefundWarehouseName;
    /**
     * Exact decimal amount; scale and rounding are whatever the caller supplies, since the setter
     * stores the value as given.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
    private BigDecimal refundTotalAmount;
    @ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
    private Date platformRefundCreateTime;
    /**
     * Only an id reference; the flow it points to is not resolved by this class.
     */
    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;

    /**
     * easOrgId, orgId and easCode are Strings, unlike the Long organization and customer ids
     * above.
     */
    @ApiModelProperty(name = "easOrgId", value = "下单所属子公司eas组织id")
    private String easOrgId;
    @ApiModelProperty(name = "orgId", value = "csp推送过来的供应商组织id")
    private String orgId;
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;
    /**
     * bizDate is separate from the platform times above; nothing here derives one from another.
     */
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;
    /**
     * Free text with no length limit applied here.
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * The described default of 0 is not assigned in this class, so an instance built without
     * calling setSourceType returns null.
     */
    @ApiModelProperty(name = "sourceType", value = "来源类型，0-csp推单，1-手工创建，默认0")
    private Integer sourceType;
    /**
     * invoiceCustomer is plain text, not linked to customerId or customerCode.
     */
    @ApiModelProperty(name = "invoiceCustomer", value = "开票客户")
    private String invoiceCustomer;

    /**
     * sapOrderNo and sapOutOrderNo are separate: one for the SAP order and one for the SAP
     * outbound document, each with its own accessors.
     */
    @ApiModelProperty(name = "sapOrderNo", value = "sap单号")
    private String sapOrderNo;
    /**
     * Integer flag, so besides 0 and 1 it may be null when never set; no other values are
     * rejected.
     */
    @ApiModelProperty(name = "sapAuditFlag", value = "sap审核标识，0：未审核，1：审核通过")
    private Integer sapAuditFlag;

    @ApiModelProperty(name = "sapOutOrderNo", value = "sap出库单号")
    private String sapOutOrderNo;

    /**
     * Channel codes like "11" are held as text, so compare them with equals, not numerically. The
     * field is marked required only in the documentation; nothing here checks it.
     */
    @ApiModelProperty(value = "分销渠道：必填。销售渠道，事例：11：B2B，由CSP推送的线下经销商订单；12：B2B，由CSP推送的线上经销商订单；21：B2C，2C业务，中台每日汇总；22：B2P，平台业务，按单推送，不合并汇总", example = "11")
    private String distributionChannel;

    /**
     * Accessors below just store and return fields, and setters accept null.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return this.id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return this.organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return this.organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return this.organizationName;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }

    public String getPlatformRefundNo() {
        return this.platformRefundNo;
    }

    public void setSaleRefundNo(String saleRefundNo) {
        this.saleRefundNo = saleRefundNo;
    }

    public String getSaleRefundNo() {
        return this.saleRefundNo;
    }

    public void setPlatformRefundApplyTime(Date platformRefundApplyTime) {
        this.platformRefundApplyTime = platformRefundApplyTime;
    }

    public Date getPlatformRefundApplyTime() {
        return this.platformRefundApplyTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return this.refundType;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundNo() {
        return this.refundNo;
    }

    /**
     * Any string is accepted, including ones outside the documented status list.
     */
    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return this.refundStatus;
    }

    public void setActualRefundTime(Date actualRefundTime) {
        this.actualRefundTime = actualRefundTime;
    }

    public Date getActualRefundTime() {
        return this.actualRefundTime;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId() {
        return this.thirdPartyId;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonName() {
        return this.contactPersonName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName() {
        return this.saleOrgName;
    }

    public void setOrderChannelId(Long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }

    public Long getOrderChannelId() {
        return this.orderChannelId;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelCode() {
        return this.orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelName() {
        return this.orderChannelName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalNum() {
        return this.goodsTotalNum;
    }

    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum) {
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }

    public BigDecimal getGoodsSkuTotalNum() {
        return this.goodsSkuTotalNum;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseCode() {
        return this.applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId) {
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public Long getApplyRefundWarehouseId() {
        return this.applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName) {
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public String getApplyRefundWarehouseName() {
        return this.applyRefundWarehouseName;
    }

    /**
     * Stores the reference as given. BigDecimal is immutable, so the stored amount cannot change
     * afterwards through the caller's object.
     */
    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundTotalAmount() {
        return this.refundTotalAmount;
    }

    public void setPlatformRefundCreateTime(Date platformRefundCreateTime) {
        this.platformRefundCreateTime = platformRefundCreateTime;
    }

    public Date getPlatformRefundCreateTime() {
        return this.platformRefundCreateTime;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

    /**
     * orgId is distinct from organizationId: one is a String, the other a Long, each with its own
     * accessors and no link between them.
     */
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getEasCode() {
        return easCode;
    }

    public void setEasCode(String easCode) {
        this.easCode = easCode;
    }

    public Date getBizDate() {
        return bizDate;
    }

    public void setBizDate(Date bizDate) {
        this.bizDate = bizDate;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSapOrderNo() {return sapOrderNo;}

    public void setSapOrderNo(String sapOrderNo) {this.sapOrderNo = sapOrderNo;}

    public String getInvoiceCustomer() {
        return invoiceCustomer;
    }

    public void setInvoiceCustomer(String invoiceCustomer) {
        this.invoiceCustomer = invoiceCustomer;
    }

    /**
     * Callers testing approval should compare with Integer 1 via equals, or unbox only after a
     * null check, since unboxing null throws.
     */
    public Integer getSapAuditFlag() {
        return sapAuditFlag;
    }

    public void setSapAuditFlag(Integer sapAuditFlag) {
        this.sapAuditFlag = sapAuditFlag;
    }

    public String getSapOutOrderNo() {
        return sapOutOrderNo;
    }

    public void setSapOutOrderNo(String sapOutOrderNo) {
        this.sapOutOrderNo = sapOutOrderNo;
    }

    /**
     * Returns the stored channel code unchanged; no mapping to B2B, B2C or B2P is done here.
     */
    public String getDistributionChannel() {
        return distributionChannel;
    }

    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
}
