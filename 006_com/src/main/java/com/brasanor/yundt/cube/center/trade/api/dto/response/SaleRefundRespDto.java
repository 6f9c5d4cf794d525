/*
 * Holds the header data of one refund record as a plain bean. Every field is private and is
 * reached only through its own hand-written getter and setter, with no validation, defaulting or
 * derived values. Identifiers, codes and names for the organization, order channel, customer and
 * return warehouse sit side by side as separate fields that the class never cross-checks, so
 * whoever fills the object must keep them consistent. The Swagger annotations only describe each
 * property for API documentation and do not change how values are stored or read.
 */
package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.Date;

/**
 * No constructor is declared, so the implicit no-arg constructor leaves every field null. That
 * includes the Integer and BigDecimal fields, which never start at zero.
 */
@ApiModel(value = "SaleRefundRespDto", description = "\u9500\u552e\u9000\u8d27\u5355Eo\u5bf9\u8c61")
public class SaleRefundRespDto extends BaseRespDto {

    /**
     * Boxed Long, so an unset record reports null rather than 0, and unboxing it without a null
     * check throws NullPointerException.
     */
    @ApiModelProperty(name = "id", value = "\u4e3b\u952e")
    private Long        id;
    /**
     * organizationId, organizationCode and organizationName are independent fields. Changing one
     * through its setter leaves the other two untouched, so a caller switching organization must
     * set all three.
     */
    @ApiModelProperty(name = "organizationId", value = "\u7ec4\u7ec7id")
    private Long        organizationId;
    @ApiModelProperty(name = "organizationCode", value = "\u7ec4\u7ec7code")
    private String      organizationCode;
    @ApiModelProperty(name = "organizationName", value = "\u7ec4\u7ec7\u540d\u79f0")
    private String      organizationName;
    @ApiModelProperty(name = "platformRefundNo", value = "\u5e73\u53f0\u9000\u8d27\u5355\u53f7")
    private String      platformRefundNo;
    @ApiModelProperty(name = "saleRefundNo", value = "\u9500\u552e\u9000\u8d27\u5355\u53f7")
    private String      saleRefundNo;
    @ApiModelProperty(name = "platformRefundApplyTime", value = "\u5e73\u53f0\u9000\u8d27\u7533\u8bf7\u65f6\u95f4")
    private Date        platformRefundApplyTime;
    /**
     * Stored as free text: the setter accepts any string or null and never checks it against the
     * uppercase codes listed in the annotation, so an unknown code passes through unchanged.
     */
    @ApiModelProperty(name = "refundType", value = "\u9500\u552e\u9000\u8d27\u5355\u7c7b\u578b NORMAL:\u5e38\u89c4\u9000\u8d27\u3001SPECIAL:\u7279\u6b8a\u9000\u8d27\u3001BACK:\u56de\u8d2d\u9000\u8d27")
    private String      refundType;
    @ApiModelProperty(name = "refundNo", value = "\u5185\u90e8\u9500\u552e\u9000\u8d27\u5355\u53f7\uff08\u6682\u65f6\u6ca1\u7528\uff09")
    private String      refundNo;
    /**
     * Like refundType, the status is an unchecked String. This class enforces no order of
     * transitions, so any move from one status to another is decided by whoever calls
     * setRefundStatus.
     */
    @ApiModelProperty(name = "refundStatus", value = "\u9500\u552e\u9000\u8d27\u72b6\u6001 WAIT_CHECK:\u5f85\u786e\u8ba4\u3001WAIT_HANDLE:\u5f85\u5904\u7406\u3001PART_OUTBOUND\uff1a\u90e8\u5206\u5165\u5e93\u3001COMPLETE\uff1a\u5df2\u5b8c\u6210\u3001CANCEL\uff1a\u5df2\u53d6\u6d88\u3001CANCELING\uff1a\u53d6\u6d88\u4e2d")
    private String      refundStatus;
    @ApiModelProperty(name = "actualRefundTime", value = "\u5b9e\u9645\u9000\u8d27\u65f6\u95f4")
    private Date        actualRefundTime;
    @ApiModelProperty(name = "thirdPartyId", value = "\u7b2c\u4e09\u65b9\u5ba2\u6237\u79df\u6237id")
    private String      thirdPartyId;
    @ApiModelProperty(name = "contactPersonName", value = "\u8054\u7cfb\u4eba\u540d\u79f0")
    private String      contactPersonName;
    @ApiModelProperty(name = "contactPhone", value = "\u8054\u7cfb\u7535\u8bdd")
    private String      contactPhone;
    @ApiModelProperty(name = "saleOrgName", value = "\u9500\u552e\u7ec4\u7ec7\u540d\u79f0")
    private String      saleOrgName;
    /**
     * The channel id, code and name are set one by one, just like the organization fields. A
     * record holding a channel code with no id is accepted as is.
     */
    @ApiModelProperty(name = "orderChannelId", value = "\u8ba2\u5355\u6e20\u9053id")
    private Long        orderChannelId;
    @ApiModelProperty(name = "orderChannelCode", value = "\u8ba2\u5355\u6e20\u9053code")
    private String      orderChannelCode;
    @ApiModelProperty(name = "orderChannelName", value = "\u8ba2\u5355\u6e20\u9053\u540d\u79f0")
    private String      orderChannelName;
    @ApiModelProperty(name = "customerCode", value = "\u5ba2\u6237\u7f16\u7801")
    private String      customerCode;
    @ApiModelProperty(name = "customerName", value = "\u5ba2\u6237\u540d\u79f0")
    private String      customerName;
    @ApiModelProperty(name = "customerId", value = "\u5ba2\u6237id")
    private Long        customerId;
    /**
     * Both totals are supplied by the caller. Nothing here sums line items or checks that
     * goodsSkuTotalNum and goodsTotalNum agree, so each keeps whatever value was last set.
     */
    @ApiModelProperty(name = "goodsTotalNum", value = "\u5546\u54c1\u603b\u6570\u91cf")
    private BigDecimal  goodsTotalNum;
    @ApiModelProperty(name = "goodsSkuTotalNum", value = "\u5546\u54c1sku\u603b\u6570\u91cf")
    private BigDecimal  goodsSkuTotalNum;
    @ApiModelProperty(name = "applyRefundWarehouseCode", value = "\u7533\u8bf7\u9500\u552e\u9000\u8d27\u4ed3\u7f16\u7801")
    private String      applyRefundWarehouseCode;
    @ApiModelProperty(name = "applyRefundWarehouseId", value = "\u7533\u8bf7\u9500\u552e\u9000\u8d27\u4ed3id")
    private Long        applyRefundWarehouseId;
    @ApiModelProperty(name = "applyRefundWarehouseName", value = "\u7533\u8bf7\u9500\u552e\u9000\u8d27\u4ed3\u540d\u79f0")
    private String      applyRefundWarehouseName;
    /**
     * BigDecimal equals depends on scale, so 10.0 and 10.00 are not equal under equals. Compare
     * amounts read from this field with compareTo, which returns 0 for that pair.
     */
    @ApiModelProperty(name = "refundTotalAmount", value = "\u9000\u8d27\u91d1\u989d")
    private BigDecimal  refundTotalAmount;
    @ApiModelProperty(name = "platformRefundCreateTime", value = "\u4e1a\u52a1\u5355\u521b\u5efa\u65e5\u671f")
    private Date        platformRefundCreateTime;
    @ApiModelProperty(name = "flowDefId", value = "\u6240\u7528\u6d41\u7a0b")
    private Long        flowDefId;
    /**
     * 下单所属子公司eas组织id
     */
    @ApiModelProperty(name = "easOrgId", value = "\u4e0b\u5355\u6240\u5c5e\u5b50\u516c\u53f8eas\u7ec4\u7ec7id")
    private String      easOrgId;
    /**
     * csp推送过来的供应商组织id
     */
    @ApiModelProperty(name = "orgId", value = "csp\u63a8\u9001\u8fc7\u6765\u7684\u4f9b\u5e94\u5546\u7ec4\u7ec7id")
    private String      orgId;
    /**
     * 客户表easCode
     */
    @ApiModelProperty(name = "easCode", value = "\u5ba2\u6237\u8868easCode")
    private String      easCode;
    /**
     * 业务时间
     */
    @ApiModelProperty(name = "bizDate", value = "\u4e1a\u52a1\u65f6\u95f4")
    private Date        bizDate;
    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "\u5907\u6ce8")
    private String      remark;
    /**
     * 来源类型，0-csp推单，1-手工创建，默认0
     */
    @ApiModelProperty(name = "sourceType", value = "\u6765\u6e90\u7c7b\u578b\uff0c0-csp\u63a8\u5355\uff0c1-\u624b\u5de5\u521b\u5efa\uff0c\u9ed8\u8ba40")
    private Integer     sourceType;

    /**
     * 开票客户
     */
    @ApiModelProperty(name = "invoiceCustomer", value = "\u5f00\u7968\u5ba2\u6237")
    private String      invoiceCustomer;

    @ApiModelProperty(name = "sapOrderNo", value = "sap\u5355\u53f7")
    private String      sapOrderNo;

    /**
     * Boxed Integer, so an unset flag reads as null, which differs from every numeric value. Check
     * for null before comparing it with an int, or the automatic unboxing throws
     * NullPointerException.
     */
    @ApiModelProperty(name = "sapAuditFlag", value = "sap\u5ba1\u6838\u6807\u8bc6\uff0c0\uff1a\u672a\u5ba1\u6838\uff0c1\uff1a\u5ba1\u6838\u901a\u8fc7")
    private Integer     sapAuditFlag;

    @ApiModelProperty(name = "sapOutOrderNo", value = "sap\u9500\u552e\u51fa\u5e93\u5355\u53f7")
    private String      sapOutOrderNo;

    @ApiModelProperty(name = "distributionChannel", value = "\u5206\u9500\u6e20\u9053")
    private String      distributionChannel;

    /**
     * Each setter stores its argument exactly as given, null included, and returns void, so calls
     * cannot be chained.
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
    /**
     * Date is mutable and is stored by reference, not copied. A caller that later changes the
     * passed Date also changes this record's value, and the same holds for every Date setter in
     * this class.
     */
    public void setPlatformRefundApplyTime(Date platformRefundApplyTime) {
        this.platformRefundApplyTime = platformRefundApplyTime;
    }
    /**
     * Returns the stored Date instance itself, so calling setTime on the result alters this
     * object's field.
     */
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
    /**
     * No range check: a negative or zero quantity is stored without complaint.
     */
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
     * Neither sign nor scale is checked, so a negative amount or one with any number of decimal
     * places is kept exactly as passed.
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
        return this.flowDefId;
    }

    /**
     * The accessors from here on come in get-then-set order and read fields without this, which
     * does not change behavior. easOrgId, orgId and easCode are Strings, unlike the Long ids
     * above, so leading zeros and non-numeric values survive, but they cannot be compared
     * numerically.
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

    /**
     * Shares the stored Date with the caller in the same way as the other Date getters.
     */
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

    /**
     * The field has no initializer and nothing in this class assigns it, so this returns null, not
     * 0, until setSourceType is called. A caller that needs a default must substitute it itself.
     */
    public Integer getSourceType() {
        return sourceType;
    }

    public void setSourceType(Integer sourceType) {
        this.sourceType = sourceType;
    }

    public String getSapOrderNo() {
        return sapOrderNo;
    }

    public void setSapOrderNo(String sapOrderNo) {
        this.sapOrderNo = sapOrderNo;
    }

    public String getInvoiceCustomer() {
        return invoiceCustomer;
    }

    public void setInvoiceCustomer(String invoiceCustomer) {
        this.invoiceCustomer = invoiceCustomer;
    }

    /**
     * May return null even though the field reads as a flag, so handle null before unboxing to
     * int.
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

    public String getDistributionChannel() {
        return distributionChannel;
    }

    /**
     * A property is only visible to bean-based tools when it has both a field and a get/set pair
     * following the same naming, as here. A new field added without both accessors would not be
     * read or written by them.
     */
    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
}
