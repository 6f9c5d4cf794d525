/*
 * Describes one offline collection bank account for a company as a plain JavaBean. It holds the
 * account number and name, the bank name, the branch interbank number, the account type, a default
 * flag, and the bank's province, city and district by name and code. Each field is written and
 * read only through its own setter and getter, with nothing validated or derived.
 */
package com.brasanor.yundt.cube.center.price.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 功能描述   CsCompanyBankAccount DTO类
 * </p>
 */
@ApiModel(value = "CsCompanyBankAccountDto", description = "线下收款账户表传输对象")
public class CsCompanyBankAccountDto extends BaseDto {


    /**
     * 账户账号
     */
    @ApiModelProperty(name = "accountCode", value = "账户账号")
    private String accountCode;

    /**
     * 区编号
     */
    @ApiModelProperty(name = "districtCode", value = "区编号")
    private String districtCode;

    /**
     * 账户名称
     */
    @ApiModelProperty(name = "accountName", value = "账户名称")
    private String accountName;

    /**
     * 所在市名称
     */
    @ApiModelProperty(name = "city", value = "所在市名称")
    private String city;

    /**
     * 省编号
     */
    @ApiModelProperty(name = "provinceCode", value = "省编号")
    private String provinceCode;

    /**
     * 市编号
     */
    @ApiModelProperty(name = "cityCode", value = "市编号")
    private String cityCode;

    /**
     * 账户类型
     */
    @ApiModelProperty(name = "accountType", value = "账户类型")
    private String accountType;

    /**
     * 开户银行名称
     */
    @ApiModelProperty(name = "bankName", value = "开户银行名称")
    private String bankName;

    /**
     * 是否默认 1:默认，0：否
     */
    @ApiModelProperty(name = "isDefault", value = "是否默认 1:默认，0：否")
    private Integer isDefault;

    /**
     * 公司id
     */
    @ApiModelProperty(name = "companyId", value = "公司id")
    private Long companyId;

    /**
     * 支行联行号
     */
    @ApiModelProperty(name = "branchBankNumber", value = "支行联行号")
    private String branchBankNumber;

    /**
     * 所在省名称
     */
    @ApiModelProperty(name = "province", value = "所在省名称")
    private String province;

    /**
     * 所在区名称
     */
    @ApiModelProperty(name = "district", value = "所在区名称")
    private String district;

    /**
     * The account number is held as text, so leading zeros are preserved and no digit or length
     * check is made.
     */
    public void setAccountCode(String accountCode) {
        this.accountCode = accountCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * accountType here is a String, unlike the Integer accountType in CsBillInfoDto, so codes must
     * be converted before they are compared across the two.
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Per the property doc, 1 means default and 0 not; nothing here ensures that a company has
     * only one default account.
     */
    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public void setCompanyId(Long companyId) {
        this.companyId = companyId;
    }

    /**
     * The branch interbank number is stored as given, as text, with no format check.
     */
    public void setBranchBankNumber(String branchBankNumber) {
        this.branchBankNumber = branchBankNumber;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setDistrict(String district) {
        this.district = district;
    }


    public String getAccountCode() {
        return accountCode;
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

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Returns a nullable Integer; unboxing it with == 1 throws NullPointerException when it was
     * never set.
     */
    public Integer getIsDefault() {
        return isDefault;
    }

    public Long getCompanyId() {
        return companyId;
    }

    public String getBranchBankNumber() {
        return branchBankNumber;
    }

    public String getProvince() {
        return province;
    }

    /**
     * The district name is returned independently of getDistrictCode and may not match it, since
     * each is set on its own.
     */
    public String getDistrict() {
        return district;
    }
}
