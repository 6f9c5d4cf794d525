/*
 * Carries one sales refund record out of the trade API as a mutable bean. Each field has a plain
 * getter and setter that store and return the value as given, with no validation, copying or
 * defaults. It extends BaseRespDto, so it can be returned wherever that response base type is
 * expected. The Swagger annotations only describe each field in the generated API docs. Callers
 * fill it field by field and read it back. Nothing ties one field to another, so keeping ids,
 * codes and names consistent is left to the code that populates it.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * <p>
 * 销售退货单Eo对象
 * </p>
 *
 */
@ApiModel(value = "SaleRefundRespDto", description = "销售退货单Eo对象")
public class SaleRefundRespDto extends BaseRespDto {

    /**
     * Boxed Long rather than long, so an unset id reads as null rather than 0, and callers that
     * unbox it must check for null first.
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    @ApiModelProperty(name = "organizationId", value = "组织id")
    private Long organizationId;
    @ApiModelProperty(name = "organizationCode", value = "组织code")
    private String organizationCode;
    @ApiModelProperty(name = "organizationName", value = "组织名称")
    private String organizationName;
    /**
     * The platform refund number and the sale refund number below are separate strings. Nothing
     * here checks that either is present or that they are unique.
     */
    @ApiModelProperty(name = "platformRefundNo", value = "平台退货单号")
    private String platformRefundNo;
    @ApiModelProperty(name = "saleRefundNo", value = "销售退货单号")
    private String saleRefundNo;
    /**
     * The apply time, actual refund time, create time and business date are java.util.Date, which
     * is mutable. The setters keep the caller's object and the getters hand the same object back,
     * so changing it afterwards changes this DTO too.
     */
    @ApiModelProperty(name = "platformRefundApplyTime", value = "平台退货申请时间")
    private Date platformRefundApplyTime;
    /**
     * Kept as a free-form String, so any code is accepted, including null or one outside the
     * listed values. Comparisons against the listed codes must match case exactly, since
     * String.equals is case-sensitive.
     */
    @ApiModelProperty(name = "refundType", value = "销售退货单类型 NORMAL:常规退货、SPECIAL:特殊退货、BACK:回购退货")
    private String refundType;
    @ApiModelProperty(name = "refundNo", value = "内部销售退货单号（暂时没用）")
    private String refundNo;
    /**
     * Handled like the refund type: the setter does not check the value against the listed states,
     * and it does not enforce any order of transitions between them.
     */
    @ApiModelProperty(name = "refundStatus", value = "销售退货状态 WAIT_CHECK:待确认、WAIT_HANDLE:待处理、PART_OUTBOUND：部分入库、COMPLETE：已完成、CANCEL：已取消、CANCELING：取消中")
    private String refundStatus;
    @ApiModelProperty(name = "actualRefundTime", value = "实际退货时间")
    private Date actualRefundTime;
    /**
     * Stored as a String while the other ids here are Long, so it is passed through as text and
     * never parsed.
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
     * Quantities are BigDecimal and keep whatever scale the caller gives. Compare them with
     * compareTo, because equals also compares scale: 2.0 and 2.00 are not equal by equals, but
     * compareTo returns 0 for them.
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
    /**
     * The amount is stored without rounding, so the scale set here is the scale read back. No
     * check is made that it is non-negative or that it agrees with the goods totals above.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "退货金额")
    private BigDecimal refundTotalAmount;
    @ApiModelProperty(name = "platformRefundCreateTime", value = "业务单创建日期")
    private Date platformRefundCreateTime;
    /**
     * Only the id of the flow definition is carried. No lookup or check against any flow happens
     * in this class.
     */
    @ApiModelProperty(name = "flowDefId", value = "所用流程")
    private Long flowDefId;

    /**
     * These three external organisation and customer codes are Strings, unlike organizationId and
     * customerId, which are Long. The two kinds of id are not interchangeable.
     */
    @ApiModelProperty(name = "easOrgId", value = "下单所属子公司eas组织id")
    private String easOrgId;
    @ApiModelProperty(name = "orgId", value = "csp推送过来的供应商组织id")
    private String orgId;
    @ApiModelProperty(name = "easCode", value = "客户表easCode")
    private String easCode;
    @ApiModelProperty(name = "bizDate", value = "业务时间")
    private Date bizDate;
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Boxed Integer with no initialiser, so it reads null until a caller sets it. This class
     * assigns no value of its own.
     */
    @ApiModelProperty(name = "sourceType", value = "来源类型，0-csp推单，1-手工创建，默认0")
    private Integer sourceType;

    /**
     * Each setter stores the argument reference directly and each getter returns it unchanged, so
     * setting null means reading null. The same pattern holds for every accessor pair below.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationCode(String organizationCode) {
        this.organizationCode = organizationCode;
    }

    public String getOrganizationCode() {
        return organizationCode;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setPlatformRefundNo(String platformRefundNo) {
        this.platformRefundNo = platformRefundNo;
    }

    public String getPlatformRefundNo() {
        return platformRefundNo;
    }

    public void setSaleRefundNo(String saleRefundNo) {
        this.saleRefundNo = saleRefundNo;
    }

    public String getSaleRefundNo() {
        return saleRefundNo;
    }

    public void setPlatformRefundApplyTime(Date platformRefundApplyTime) {
        this.platformRefundApplyTime = platformRefundApplyTime;
    }

    public Date getPlatformRefundApplyTime() {
        return platformRefundApplyTime;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundNo(String refundNo) {
        this.refundNo = refundNo;
    }

    public String getRefundNo() {
        return refundNo;
    }

    public void setRefundStatus(String refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getRefundStatus() {
        return refundStatus;
    }

    public void setActualRefundTime(Date actualRefundTime) {
        this.actualRefundTime = actualRefundTime;
    }

    public Date getActualRefundTime() {
        return actualRefundTime;
    }

    public void setThirdPartyId(String thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getThirdPartyId() {
        return thirdPartyId;
    }

    public void setContactPersonName(String contactPersonName) {
        this.contactPersonName = contactPersonName;
    }

    public String getContactPersonName() {
        return contactPersonName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setSaleOrgName(String saleOrgName) {
        this.saleOrgName = saleOrgName;
    }

    public String getSaleOrgName() {
        return saleOrgName;
    }

    public void setOrderChannelId(Long orderChannelId) {
        this.orderChannelId = orderChannelId;
    }

    public Long getOrderChannelId() {
        return orderChannelId;
    }

    public void setOrderChannelCode(String orderChannelCode) {
        this.orderChannelCode = orderChannelCode;
    }

    public String getOrderChannelCode() {
        return orderChannelCode;
    }

    public void setOrderChannelName(String orderChannelName) {
        this.orderChannelName = orderChannelName;
    }

    public String getOrderChannelName() {
        return orderChannelName;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setGoodsTotalNum(BigDecimal goodsTotalNum) {
        this.goodsTotalNum = goodsTotalNum;
    }

    public BigDecimal getGoodsTotalNum() {
        return goodsTotalNum;
    }

    public void setGoodsSkuTotalNum(BigDecimal goodsSkuTotalNum) {
        this.goodsSkuTotalNum = goodsSkuTotalNum;
    }

    public BigDecimal getGoodsSkuTotalNum() {
        return goodsSkuTotalNum;
    }

    public void setApplyRefundWarehouseCode(String applyRefundWarehouseCode) {
        this.applyRefundWarehouseCode = applyRefundWarehouseCode;
    }

    public String getApplyRefundWarehouseCode() {
        return applyRefundWarehouseCode;
    }

    public void setApplyRefundWarehouseId(Long applyRefundWarehouseId) {
        this.applyRefundWarehouseId = applyRefundWarehouseId;
    }

    public Long getApplyRefundWarehouseId() {
        return applyRefundWarehouseId;
    }

    public void setApplyRefundWarehouseName(String applyRefundWarehouseName) {
        this.applyRefundWarehouseName = applyRefundWarehouseName;
    }

    public String getApplyRefundWarehouseName() {
        return applyRefundWarehouseName;
    }

    public void setRefundTotalAmount(BigDecimal refundTotalAmount) {
        this.refundTotalAmount = refundTotalAmount;
    }

    public BigDecimal getRefundTotalAmount() {
        return refundTotalAmount;
    }

    public void setPlatformRefundCreateTime(Date platformRefundCreateTime) {
        this.platformRefundCreateTime = platformRefundCreateTime;
    }

    public Date getPlatformRefundCreateTime() {
        return platformRefundCreateTime;
    }

    public void setFlowDefId(Long flowDefId) {
        this.flowDefId = flowDefId;
    }

    public Long getFlowDefId() {
        return flowDefId;
    }

    /**
     * From here the accessors are written getter first, but they behave the same as the pairs
     * above.
     */
    public String getEasOrgId() {
        return easOrgId;
    }

    public void setEasOrgId(String easOrgId) {
        this.easOrgId = easOrgId;
    }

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }
}
