/*
 * Holds one account record for transfer: owner, customer, sale company, shop, item and SKU
 * identifiers, account type and status codes, amounts as BigDecimal, contact and ID fields, and a
 * version number. It extends BaseDto and adds only private fields, each with a public setter and
 * getter. No method reads one field to compute another, so amounts such as balance, frozen and
 * disposable are never reconciled here, and whatever the caller sets is returned unchanged. Every
 * field declared here starts as null.
 */
package com.brasanor.yundt.cube.center.trade.dto.entity;

import com.ralrorix.dg.base.commons.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "AccountDto", description = "传输对象")
public class AccountDto extends BaseDto{

    /**
     * Amount fields use BigDecimal, so they hold exact decimal values, but equals also compares
     * scale: 10.0 and 10.00 are unequal under equals while compareTo returns 0, so compare amounts
     * with compareTo.
     */
    @ApiModelProperty(name = "currDeductionAmount",value = "当前抵扣金额")
    private BigDecimal currDeductionAmount;
    @ApiModelProperty(name = "ownerCode",value = "账户所属者编码")
    private String ownerCode;
    @ApiModelProperty(name = "customerCompanyName",value = "客户公司名称")
    private String customerCompanyName;
    @ApiModelProperty(name = "customerSimpleName",value = "客户简称")
    private String customerSimpleName;
    /**
     * itemCode, skuCode and their names are independent Strings, so an item code and a SKU code
     * from different items can be set together without error.
     */
    @ApiModelProperty(name = "itemCode",value = "商品编码")
    private String itemCode;
    @ApiModelProperty(name = "saleCompanyCode",value = "销售公司编码")
    private String saleCompanyCode;
    @ApiModelProperty(name = "shopName",value = "店铺名称")
    private String shopName;
    @ApiModelProperty(name = "accountTypeName",value = "账户类型名称")
    private String accountTypeName;
    /**
     * preempt, frozen, disposable and balance are separate fields, and nothing here checks, for
     * example, that frozen plus preempt stays within balance, so callers must set each one
     * consistently themselves.
     */
    @ApiModelProperty(name = "preempt",value = "预占金额")
    private BigDecimal preempt;
    @ApiModelProperty(name = "skuName",value = "SKU名称")
    private String skuName;
    @ApiModelProperty(name = "itemName",value = "商品名称")
    private String itemName;
    /**
     * password and salt are stored and returned exactly as set, and this class neither combines
     * them nor derives any value from them.
     */
    @ApiModelProperty(name = "password",value = "账户密码")
    private String password;
    /**
     * Boxed Integer, so it can be null, and unboxing a null balanceType into an int, as in a
     * switch or an == against a literal, throws NullPointerException.
     */
    @ApiModelProperty(name = "balanceType",value = "额度类型：0金额 1数量")
    private Integer balanceType;
    @ApiModelProperty(name = "balance",value = "账户余额")
    private BigDecimal balance;
    /**
     * Boxed Long that stays null until set; == on two Long values compares references, and outside
     * the cached range of -128 to 127 equal ids can compare false, so use equals.
     */
    @ApiModelProperty(name = "dataLimitId",value = "权限受控，默认是组织维度")
    private Long dataLimitId;
    @ApiModelProperty(name = "currency",value = "币种：CNY人民币")
    private String currency;
    @ApiModelProperty(name = "email",value = "邮箱")
    private String email;
    /**
     * parentAccountType and parentAccountTypeName, like accountType and accountTypeName, are set
     * separately, so nothing keeps a name in step with its code.
     */
    @ApiModelProperty(name = "parentAccountType",value = "上级账户类型")
    private String parentAccountType;
    @ApiModelProperty(name = "shopCode",value = "店铺编码")
    private String shopCode;
    @ApiModelProperty(name = "idType",value = "证件类型")
    private String idType;
    @ApiModelProperty(name = "salt",value = "密码盐值")
    private String salt;
    @ApiModelProperty(name = "parentAccountTypeName",value = "上级账户类型编码")
    private String parentAccountTypeName;
    @ApiModelProperty(name = "idCode",value = "证件号码")
    private String idCode;
    /**
     * accountType, status and userType are free Strings, and the codes in the annotations are not
     * enforced: any string, including null or a different case, is stored as given, and matching a
     * code needs equals rather than ==.
     */
    @ApiModelProperty(name = "accountType",value = "账户类型（YFK 预付款账户 BZJ保证金账户 REBATE返利账户 CREDIT 信用账户）")
    private String accountType;
    @ApiModelProperty(name = "mobile",value = "手机号")
    private String mobile;
    @ApiModelProperty(name = "frozen",value = "已冻结余额")
    private BigDecimal frozen;
    /**
     * version is a plain Long that this class never increments or checks; it holds whatever value
     * the caller copies in.
     */
    @ApiModelProperty(name = "version",value = "版本号")
    private Long version;
    @ApiModelProperty(name = "customerName",value = "客户名称")
    private String customerName;
    @ApiModelProperty(name = "disposable",value = "可提现余额")
    private BigDecimal disposable;
    @ApiModelProperty(name = "saleCompanyName",value = "销售公司名称")
    private String saleCompanyName;
    @ApiModelProperty(name = "memberNo",value = "账户编号")
    private String memberNo;
    /**
     * currUseBalance and currDeductionAmount are read and written the same way as balance, and the
     * class does not subtract either from balance or link them to any operation.
     */
    @ApiModelProperty(name = "currUseBalance",value = "当前使用余额")
    private BigDecimal currUseBalance;
    @ApiModelProperty(name = "userType",value = "用户类型（PERSONAL会员用户 ENTERPRISE企业用户）")
    private String userType;
    @ApiModelProperty(name = "customerNo",value = "客户编号")
    private String customerNo;
    @ApiModelProperty(name = "skuCode",value = "SKU编码")
    private String skuCode;
    @ApiModelProperty(name = "status",value = "状态（C=激活、X=冻结、E=挂失、D=注销）")
    private String status;

    /**
     * Every setter assigns its argument directly, with no validation or copy, and passing null
     * clears the field.
     */
    public void setCurrDeductionAmount(BigDecimal currDeductionAmount) {
        this.currDeductionAmount = currDeductionAmount;
    }

    public void setOwnerCode(String ownerCode) {
        this.ownerCode = ownerCode;
    }

    public void setCustomerCompanyName(String customerCompanyName) {
        this.customerCompanyName = customerCompanyName;
    }

    public void setCustomerSimpleName(String customerSimpleName) {
        this.customerSimpleName = customerSimpleName;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public void setSaleCompanyCode(String saleCompanyCode) {
        this.saleCompanyCode = saleCompanyCode;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    public void setPreempt(BigDecimal preempt) {
        this.preempt = preempt;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setBalanceType(Integer balanceType) {
        this.balanceType = balanceType;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public void setDataLimitId(Long dataLimitId) {
        this.dataLimitId = dataLimitId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setParentAccountType(String parentAccountType) {
        this.parentAccountType = parentAccountType;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public void setSalt(String salt) {
        this.salt = salt;
    }

    public void setParentAccountTypeName(String parentAccountTypeName) {
        this.parentAccountTypeName = parentAccountTypeName;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setFrozen(BigDecimal frozen) {
        this.frozen = frozen;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDisposable(BigDecimal disposable) {
        this.disposable = disposable;
    }

    public void setSaleCompanyName(String saleCompanyName) {
        this.saleCompanyName = saleCompanyName;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    public void setCurrUseBalance(BigDecimal currUseBalance) {
        this.currUseBalance = currUseBalance;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Getters return the stored reference, and since BigDecimal and String are immutable, callers
     * cannot alter this object's amounts or codes through a returned value, only by calling a
     * setter.
     */
    public BigDecimal getCurrDeductionAmount() {
        return currDeductionAmount;
    }

    public String getOwnerCode() {
        return ownerCode;
    }

    public String getCustomerCompanyName() {
        return customerCompanyName;
    }

    public String getCustomerSimpleName() {
        return customerSimpleName;
    }

    public String getItemCode() {
        return itemCode;
    }

    public String getSaleCompanyCode() {
        return saleCompanyCode;
    }

    public String getShopName() {
        return shopName;
    }

    public String getAccountTypeName() {
        return accountTypeName;
    }

    public BigDecimal getPreempt() {
        return preempt;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPassword() {
        return password;
    }

    public Integer getBalanceType() {
        return balanceType;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public Long getDataLimitId() {
        return dataLimitId;
    }

    public String getCurrency() {
        return currency;
    }

    public String getEmail() {
        return email;
    }

    public String getParentAccountType() {
        return parentAccountType;
    }

    public String getShopCode() {
        return shopCode;
    }

    public String getIdType() {
        return idType;
    }

    public String getSalt() {
        return salt;
    }

    public String getParentAccountTypeName() {
        return parentAccountTypeName;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getMobile() {
        return mobile;
    }

    public BigDecimal getFrozen() {
        return frozen;
    }

    public Long getVersion() {
        return version;
    }

    public String getCustomerName() {
        return customerName;
    }

    public BigDecimal getDisposable() {
        return disposable;
    }

    public String getSaleCompanyName() {
        return saleCompanyName;
    }

    public String getMemberNo() {
        return memberNo;
    }

    public BigDecimal getCurrUseBalance() {
        return currUseBalance;
    }

    public String getUserType() {
        return userType;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getStatus() {
        return status;
    }

}
