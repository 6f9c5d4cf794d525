/*
 * The answer form of an offline bank account. The id, tenant and instance ids and the audit
 * columns come from BaseRespDto, and this class adds the seven account fields. Their names and
 * types match BankAccountReqDto, so a property copy by name maps each one across.
 */
package com.brasanor.yundt.cube.center.payment.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BankAccountRespDto", description = "线下收款账户Dto")
public class BankAccountRespDto extends BaseRespDto {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(name = "accountNo", value = "银行账号")
    private String accountNo;

    @ApiModelProperty(name = "accountName", value = "户名")
    private String accountName;

    @ApiModelProperty(name = "bankName", value = "开户银行")
    private String bankName;

    @ApiModelProperty(name = "bankBranch", value = "开户支行")
    private String bankBranch;

    /**
     * A boxed Integer, so an account with no position reads null, and a comparator over these
     * values has to handle that case.
     */
    @ApiModelProperty(name = "sort", value = "排序")
    private Integer sort;

    /**
     * A String, matching the request's status type so values copy across unchanged.
     */
    @ApiModelProperty(name = "status", value = "状态")
    private String status;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
