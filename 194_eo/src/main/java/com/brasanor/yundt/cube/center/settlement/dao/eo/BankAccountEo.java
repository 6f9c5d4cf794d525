/*
 * Maps rows of st_bank_account, an offline collection account, to an entity holding the account
 * number and name, bank and branch, a sort value, status and remark.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * An offline collection bank account (st_bank_account).
 */
@Table(name = "st_bank_account")
public class BankAccountEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "account_no")
    private String accountNo;

    @Column(name = "account_name")
    private String accountName;

    @Column(name = "bank_name")
    private String bankName;

    /**
     * Bank name and branch are free text; no bank code links this row to the codes in
     * st_app_support_bank.
     */
    @Column(name = "bank_branch")
    private String bankBranch;

    /**
     * sort is a nullable Integer; unboxing an unset value into an int throws NullPointerException.
     */
    @Column(name = "sort")
    private Integer sort;

    /**
     * status is a plain String whose allowed values are not checked here.
     */
    @Column(name = "status")
    private String status;

    @Column(name = "remark")
    private String remark;

    public static BankAccountEo newInstance() {
        return BaseEo.newInstance(BankAccountEo.class);
    }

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
