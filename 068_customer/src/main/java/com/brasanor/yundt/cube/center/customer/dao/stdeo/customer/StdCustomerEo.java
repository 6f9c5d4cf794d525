/*
 * Maps one row of cs_customer, the main customer record, and CustomerEo extends it. The fields
 * fall into groups. Identity covers code, name, and several third-party and external codes. Links
 * to other records use Long ids: user, org info, merchant, parent customer, type, group, level,
 * status, region and salesman. Flags are held as Integers, followed by the audit state and several
 * date windows. Every field is a wrapper or reference type, so unset columns are null, and Integer
 * flags need a null check before unboxing. The class adds no validation and does not link related
 * fields.
 */
package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer.
 */
@Table(name = "cs_customer")
public class StdCustomerEo extends CubeBaseEo {

    /**
     * The customer code as text. This class does not enforce uniqueness.
     */
    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * Three third-party references are kept as strings: the party itself, its parent and a mapping
     * id. Nothing here ties them together.
     */
    @Column(name = "third_party_id")
    private String thirdPartyId;

    @Column(name = "third_parent_party_id")
    private String thirdParentPartyId;

    @Column(name = "third_party_mapping_id")
    private String thirdPartyMappingId;

    /**
     * Codes from other systems sit beside the local code. eas_code, external_code and credit_code
     * are independent strings.
     */
    @Column(name = "eas_code")
    private String easCode;

    @Column(name = "external_code")
    private String externalCode;

    @Column(name = "credit_code")
    private String creditCode;

    /**
     * An Integer type code, separate from customerTypeId below, which points at a record by id.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "org_info_id")
    private Long orgInfoId;

    @Column(name = "merchant_id")
    private Long merchantId;

    /**
     * Refers by id to another cs_customer row, so customers can form parent–child chains. No cycle
     * check exists here.
     */
    @Column(name = "parent_customer_id")
    private Long parentCustomerId;

    @Column(name = "customer_type_id")
    private Long customerTypeId;

    @Column(name = "customer_group_id")
    private Long customerGroupId;

    /**
     * Level and status are referenced by id to other records rather than stored as values.
     */
    @Column(name = "level_id")
    private Long levelId;

    @Column(name = "status_id")
    private Long statusId;

    /**
     * The region is kept both by id and by code, plus a separate county code. Setting one does not
     * update the others.
     */
    @Column(name = "region_id")
    private Long regionId;

    @Column(name = "region_code")
    private String regionCode;

    @Column(name = "county_code")
    private String countyCode;

    /**
     * A single salesman id on the customer row itself. The cs_r_customer_salesman link table maps
     * the same kind of relation in rows of its own.
     */
    @Column(name = "salesman_id")
    private Long salesmanId;

    /**
     * Integer flags such as this one, ifWholeCasePurchase and the print settings are wrapper types
     * whose accepted values are not defined in this class.
     */
    @Column(name = "if_certification")
    private Integer ifCertification;

    /**
     * Goes with ifCertification, but the date is never checked against the flag.
     */
    @Column(name = "certification_deadline")
    private Date certificationDeadline;

    @Column(name = "deliver_method")
    private Integer deliverMethod;

    @Column(name = "if_whole_case_purchase")
    private Integer ifWholeCasePurchase;

    @Column(name = "financial_print")
    private Integer financialPrint;

    @Column(name = "reports_print")
    private Integer reportsPrint;

    @Column(name = "extra_material")
    private Integer extraMaterial;

    /**
     * The audit status is a String, unlike the Integer settle status. It goes with auditDesc and
     * auditTime, which this class does not update together.
     */
    @Column(name = "audit_status")
    private String auditStatus;

    @Column(name = "audit_desc")
    private String auditDesc;

    @Column(name = "audit_time")
    private Date auditTime;

    @Column(name = "settle_status")
    private Integer settleStatus;

    /**
     * Start of the effective window. Nothing checks that the start precedes effectiveEndTime, and
     * either may be null.
     */
    @Column(name = "effective_start_time")
    private Date effectiveStartTime;

    @Column(name = "effective_end_time")
    private Date effectiveEndTime;

    /**
     * Time of the last relation change. No setter in this class updates it automatically.
     */
    @Column(name = "relation_change_time")
    private Date relationChangeTime;

    /**
     * A second validity window, for the accountor, held apart from the effective window above and
     * not checked against it.
     */
    @Column(name = "accountor_effect_starttime")
    private Date accountorEffectStarttime;

    @Column(name = "accountor_effect_endtime")
    private Date accountorEffectEndtime;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getThirdPartyId() { return thirdPartyId; }
    public void setThirdPartyId(String thirdPartyId) { this.thirdPartyId = thirdPartyId; }
    public String getThirdParentPartyId() { return thirdParentPartyId; }
    public void setThirdParentPartyId(String thirdParentPartyId) { this.thirdParentPartyId = thirdParentPartyId; }
    public String getThirdPartyMappingId() { return thirdPartyMappingId; }
    public void setThirdPartyMappingId(String thirdPartyMappingId) { this.thirdPartyMappingId = thirdPartyMappingId; }
    public String getEasCode() { return easCode; }
    public void setEasCode(String easCode) { this.easCode = easCode; }
    public String getExternalCode() { return externalCode; }
    public void setExternalCode(String externalCode) { this.externalCode = externalCode; }
    public String getCreditCode() { return creditCode; }
    public void setCreditCode(String creditCode) { this.creditCode = creditCode; }
    public Integer getType() { return type; }
    public void setType(Integer type) { this.type = type; }
    public Long getUserId() { return userId; }
    public void setUserId(Long userId) { this.userId = userId; }
    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
    public Long getMerchantId() { return merchantId; }
    public void setMerchantId(Long merchantId) { this.merchantId = merchantId; }
    public Long getParentCustomerId() { return parentCustomerId; }
    public void setParentCustomerId(Long parentCustomerId) { this.parentCustomerId = parentCustomerId; }
    public Long getCustomerTypeId() { return customerTypeId; }
    public void setCustomerTypeId(Long customerTypeId) { this.customerTypeId = customerTypeId; }
    public Long getCustomerGroupId() { return customerGroupId; }
    public void setCustomerGroupId(Long customerGroupId) { this.customerGroupId = customerGroupId; }
    public Long getLevelId() { return levelId; }
    public void setLevelId(Long levelId) { this.levelId = levelId; }
    public Long getStatusId() { return statusId; }
    public void setStatusId(Long statusId) { this.statusId = statusId; }
    public Long getRegionId() { return regionId; }
    public void setRegionId(Long regionId) { this.regionId = regionId; }
    public String getRegionCode() { return regionCode; }
    public void setRegionCode(String regionCode) { this.regionCode = regionCode; }
    public String getCountyCode() { return countyCode; }
    public void setCountyCode(String countyCode) { this.countyCode = countyCode; }
    public Long getSalesmanId() { return salesmanId; }
    public void setSalesmanId(Long salesmanId) { this.salesmanId = salesmanId; }
    public Integer getIfCertification() { return ifCertification; }
    public void setIfCertification(Integer ifCertification) { this.ifCertification = ifCertification; }
    public Date getCertificationDeadline() { return certificationDeadline; }
    public void setCertificationDeadline(Date certificationDeadline) { this.certificationDeadline = certificationDeadline; }
    public Integer getDeliverMethod() { return deliverMethod; }
    public void setDeliverMethod(Integer deliverMethod) { this.deliverMethod = deliverMethod; }
    public Integer getIfWholeCasePurchase() { return ifWholeCasePurchase; }
    public void setIfWholeCasePurchase(Integer ifWholeCasePurchase) { this.ifWholeCasePurchase = ifWholeCasePurchase; }
    public Integer getFinancialPrint() { return financialPrint; }
    public void setFinancialPrint(Integer financialPrint) { this.financialPrint = financialPrint; }
    public Integer getReportsPrint() { return reportsPrint; }
    public void setReportsPrint(Integer reportsPrint) { this.reportsPrint = reportsPrint; }
    public Integer getExtraMaterial() { return extraMaterial; }
    public void setExtraMaterial(Integer extraMaterial) { this.extraMaterial = extraMaterial; }
    public String getAuditStatus() { return auditStatus; }
    public void setAuditStatus(String auditStatus) { this.auditStatus = auditStatus; }
    public String getAuditDesc() { return auditDesc; }
    public void setAuditDesc(String auditDesc) { this.auditDesc = auditDesc; }
    public Date getAuditTime() { return auditTime; }
    public void setAuditTime(Date auditTime) { this.auditTime = auditTime; }
    public Integer getSettleStatus() { return settleStatus; }
    public void setSettleStatus(Integer settleStatus) { this.settleStatus = settleStatus; }
    public Date getEffectiveStartTime() { return effectiveStartTime; }
    public void setEffectiveStartTime(Date effectiveStartTime) { this.effectiveStartTime = effectiveStartTime; }
    public Date getEffectiveEndTime() { return effectiveEndTime; }
    public void setEffectiveEndTime(Date effectiveEndTime) { this.effectiveEndTime = effectiveEndTime; }
    public Date getRelationChangeTime() { return relationChangeTime; }
    public void setRelationChangeTime(Date relationChangeTime) { this.relationChangeTime = relationChangeTime; }
    public Date getAccountorEffectStarttime() { return accountorEffectStarttime; }
    public void setAccountorEffectStarttime(Date accountorEffectStarttime) { this.accountorEffectStarttime = accountorEffectStarttime; }
    public Date getAccountorEffectEndtime() { return accountorEffectEndtime; }
    public void setAccountorEffectEndtime(Date accountorEffectEndtime) { this.accountorEffectEndtime = accountorEffectEndtime; }
}
