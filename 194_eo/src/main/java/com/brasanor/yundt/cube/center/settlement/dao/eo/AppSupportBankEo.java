/*
 * Maps rows of st_app_support_bank, each pairing an app code with one bank code it supports.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A bank an app supports (st_app_support_bank).
 */
@Table(name = "st_app_support_bank")
public class AppSupportBankEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "app_code")
    private String appCode;

    @Column(name = "bank_code")
    private String bankCode;

    /**
     * Factory delegating to BaseEo.newInstance.
     */
    public static AppSupportBankEo newInstance() {
        return BaseEo.newInstance(AppSupportBankEo.class);
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }
}
