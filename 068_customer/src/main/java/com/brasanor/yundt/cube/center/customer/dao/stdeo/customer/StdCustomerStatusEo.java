package com.brasanor.yundt.cube.center.customer.dao.stdeo.customer;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * Maps one row of cs_customer_status.
 */
@Table(name = "cs_customer_status")
public class StdCustomerStatusEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "record_status")
    private Integer recordStatus;

    @Column(name = "account_status")
    private Integer accountStatus;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public Integer getRecordStatus() { return recordStatus; }
    public void setRecordStatus(Integer recordStatus) { this.recordStatus = recordStatus; }
    public Integer getAccountStatus() { return accountStatus; }
    public void setAccountStatus(Integer accountStatus) { this.accountStatus = accountStatus; }
}
