/*
 * Carries one company's offline collection bank account as a plain data holder, with Swagger
 * annotations describing each field for generated API docs. Each field is written through its
 * setter and read back through its getter with no validation, conversion or defaulting, so any
 * value, null included, comes back exactly as it was set. Location is held twice, as a name and as
 * a code for each of province, city and district. The setters keep no link between a name and its
 * code, so a caller that changes one must also update the other.
 */
package com.brasanor.yundt.cube.center.customer.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 线下收款账户表 Dto
 * </p>
 *
 */
@ApiModel(value = "CsCompanyBankAccountDto", description = "线下收款账户表传输对象")
public class CsCompanyBankAccountDto extends BaseDto {

    /**
     * Pairs with district below; both are set independently, so a district code of one area can
     * sit beside the district name of another without any error.
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    @ApiModelProperty(name = "accountName", value = "账户名称")
    private String accountName;

    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;

    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;

    @ApiModelProperty(name = "bankName", value = "开户银行名称")
    private String bankName;

    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    /**
     * The account number is kept as a String rather than a number, so leading zeros and long digit
     * runs survive unchanged.
     */
    @ApiModelProperty(name = "accountCode", value = "账户账号")
    private String accountCode;

    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    @ApiModelProperty(name = "depositBranchBank", value = "专票-开户支行")
    private String depositBranchBank;

    @ApiModelProperty(name = "accountType", value = "账户类型")
    private String accountType;

    /**
     * The annotation documents 1 as default and 0 as not, but the field is a nullable Integer with
     * no range check, so readers must compare against 1 and decide for themselves how to treat
     * null or other values.
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 1:默认，0：否")
    private Integer isDefault;

    /**
     * Links the account to its owning company by id only; no company object is held, so loading
     * the company is left to the caller.
     */
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;

    /**
     * Kept separately from depositBranchBank, so the branch name and its bank number are not
     * checked against each other.
     */
    @ApiModelProperty(name = "branchBankNumber", value = "支行联行号")
    private String branchBankNumber;

    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setDepositBranchBank(String depositBranchBank) {
        this.depositBranchBank = depositBranchBank;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * Stores the value unchecked: passing 2 or null is kept and later returned as given.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    public void setBranchBankNumber(String branchBankNumber) {
        this.branchBankNumber = branchBankNumber;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getProvince() {
        return province;
    }

    public String getAccountCode() {
        return accountCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getDepositBranchBank() {
        return depositBranchBank;
    }

    public String getAccountType() {
        return accountType;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getBranchBankNumber() {
        return branchBankNumber;
    }

    public String getDistrict() {
        return district;
    }
}
