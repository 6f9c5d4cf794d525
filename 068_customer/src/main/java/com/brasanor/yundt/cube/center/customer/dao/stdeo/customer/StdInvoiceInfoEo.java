package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_invoice_info.
 */
@Table(name = "cs_invoice_info")
public class StdInvoiceInfoEo extends CubeBaseEo {

    @Column(name = "org_info_id")
    private Long orgInfoId;

    @Column(name = "account_type")
    private Integer accountType;

    @Column(name = "is_default")
    private Integer isDefault;

    @Column(name = "invoice_type")
    private Integer invoiceType;

    @Column(name = "invoice_title")
    private String invoiceTitle;

    @Column(name = "duty_num")
    private String dutyNum;

    public Long getOrgInfoId() { return orgInfoId; }
    public void setOrgInfoId(Long orgInfoId) { this.orgInfoId = orgInfoId; }
    public Integer getAccountType() { return accountType; }
    public void setAccountType(Integer accountType) { this.accountType = accountType; }
    public Integer getIsDefault() { return isDefault; }
    public void setIsDefault(Integer isDefault) { this.isDefault = isDefault; }
    public Integer getInvoiceType() { return invoiceType; }
    public void setInvoiceType(Integer invoiceType) { this.invoiceType = invoiceType; }
    public String getInvoiceTitle() { return invoiceTitle; }
    public void setInvoiceTitle(String invoiceTitle) { this.invoiceTitle = invoiceTitle; }
    public String getDutyNum() { return dutyNum; }
    public void setDutyNum(String dutyNum) { this.dutyNum = dutyNum; }
}
