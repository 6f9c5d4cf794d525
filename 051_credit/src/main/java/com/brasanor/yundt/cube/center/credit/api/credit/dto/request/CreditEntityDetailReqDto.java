/*
 * Holds the detail of one entity within a credit grouping: identity, type and status codes, quota
 * amounts, and customer attributes such as type, region and status. It extends BaseReqDto and
 * overrides that base's getId and setId so both read and write this class's own id field. No field
 * carries a validation constraint, and the accessors store and return values as given without
 * conversion or checks.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(description = "信用分组主体详情")
public class CreditEntityDetailReqDto extends BaseReqDto {

    /**
     * Because getId and setId are overridden below, code that calls them through a BaseReqDto
     * reference reaches this field rather than anything the base class keeps.
     */
    @ApiModelProperty(name = "id", value = "主体id")
    private Long id;
    @ApiModelProperty(name = "code", value = "主体编号")
    private String code;
    @ApiModelProperty(name = "name", value = "客户名称")
    private String name;
    /**
     * Type codes match those of CreditEntityCustomerSearchReqDto: 1 credit group, 2 shared group
     * and 3 customer.
     */
    @ApiModelProperty(name = " type", value = "主体类型（1.信用组，2.共享组 3.客户）")
    private Integer type;
    /**
     * Status codes are 1 disabled, 2 enabled and 3 pending enable, the same values as the search
     * request's entityStatus without its 4 for deleted.
     */
    @ApiModelProperty(name = " status", value = "状态2.启用1.禁用,3待启用")
    private Integer status;
    /**
     * Quota amounts are BigDecimal so decimal sums stay exact; they may be null, and this class
     * neither computes one from another nor checks sign or scale, so any relation between used,
     * remaining, upper, shared and total quota is kept by whoever fills the object.
     */
    @ApiModelProperty(name = "accountUsedQuota", value = "已使用额度")
    private BigDecimal accountUsedQuota;
    @ApiModelProperty(name = "validCreditQuota", value = "剩余可分配额度(总可用额度)")
    private BigDecimal validCreditQuota;
    @ApiModelProperty(name = "quotaUpper", value = "额度上限")
    private BigDecimal quotaUpper;
    @ApiModelProperty(name = "quotaShare", value = "共享额度")
    private BigDecimal quotaShare;
    @ApiModelProperty(name = "totalQuota", value = "总授信额度")
    private BigDecimal accountQuota;
    @ApiModelProperty(name = "customerTypeName", value = "客户类型")
    private String customerTypeName;
    @ApiModelProperty(name = "regionName", value = "所属区域")
    private String regionName;
    @ApiModelProperty(name = "customerCode", value = "区域编码")
    private String customerCode;
    @ApiModelProperty(name = "customerName", value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "regionCode", value = "区域编码")
    private String regionCode;
    /**
     * Customer type and status appear both as ids and as display names, each set on its own, so
     * nothing here keeps an id and its name in step.
     */
    @ApiModelProperty(name = "customerTypeId", value = "客户类型Id")
    private Long customerTypeId;
    @ApiModelProperty(name = "statusId", value = "客户状态")
    private Long statusId;
    @ApiModelProperty(name = "statusName", value = "客户状态名称")
    private String statusName;
    @ApiModelProperty(name = "customerId", value = "客户Id")
    private Long customerId;
    @ApiModelProperty(name = "区域", value = "regionId")
    private String region;

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * The regionName and customerName setters sit apart from their getters further down but work
     * the same way, writing the field directly.
     */
    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public BigDecimal getAccountUsedQuota() {
        return accountUsedQuota;
    }

    public void setAccountUsedQuota(BigDecimal accountUsedQuota) {
        this.accountUsedQuota = accountUsedQuota;
    }

    public BigDecimal getValidCreditQuota() {
        return validCreditQuota;
    }

    public void setValidCreditQuota(BigDecimal validCreditQuota) {
        this.validCreditQuota = validCreditQuota;
    }

    public BigDecimal getQuotaUpper() {
        return quotaUpper;
    }

    public void setQuotaUpper(BigDecimal quotaUpper) {
        this.quotaUpper = quotaUpper;
    }

    public BigDecimal getQuotaShare() {
        return quotaShare;
    }

    public void setQuotaShare(BigDecimal quotaShare) {
        this.quotaShare = quotaShare;
    }

    public String getCustomerTypeName() {
        return customerTypeName;
    }

    public void setCustomerTypeName(String customerTypeName) {
        this.customerTypeName = customerTypeName;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public Long getCustomerTypeId() {
        return customerTypeId;
    }

    public void setCustomerTypeId(Long customerTypeId) {
        this.customerTypeId = customerTypeId;
    }

    public Long getStatusId() {
        return statusId;
    }

    public void setStatusId(Long statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public BigDecimal getAccountQuota() {
        return accountQuota;
    }

    /**
     * Setters store the BigDecimal reference as given; since BigDecimal is immutable, sharing it
     * with the caller cannot alter the stored amount.
     */
    public void setAccountQuota(BigDecimal accountQuota) {
        this.accountQuota = accountQuota;
    }
}
