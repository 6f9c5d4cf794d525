/*
 * Maps rows of st_app_paytype, each allowing one app code a pay type through a partner, narrowed
 * by terminal and business type, with a sort value.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.annotation.LogicColumn;
import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * A pay type and channel an app is allowed to use (st_app_paytype).
 */
@Table(name = "st_app_paytype")
public class AppPaytypeEo extends CubeBaseEo {

    @LogicColumn
    @Column(name = "app_code")
    private String appCode;

    @Column(name = "pay_type")
    private String payType;

    @Column(name = "partner_code")
    private String partnerCode;

    /**
     * sort is a boxed Integer that may be null; unboxing an unset value throws
     * NullPointerException.
     */
    @Column(name = "sort")
    private Integer sort;

    /**
     * Terminal and business types are free strings, and this class checks none of their values.
     */
    @Column(name = "terminal_type")
    private String terminalType;

    @Column(name = "business_type")
    private String businessType;

    /**
     * Builds the entity through BaseEo.newInstance with this class instead of new.
     */
    public static AppPaytypeEo newInstance() {
        return BaseEo.newInstance(AppPaytypeEo.class);
    }

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPartnerCode() {
        return partnerCode;
    }

    public void setPartnerCode(String partnerCode) {
        this.partnerCode = partnerCode;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }
}
