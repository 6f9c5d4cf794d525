/*
 * Binds a row of cs_empower_platform_info to an object that pairs a customer with an empower
 * platform. Besides the two ids, it also stores the customer's code and name and the platform's
 * name, so those values can be read from this row alone.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 客户授权平台: 客户与授权平台的一条关联。type 0 为手动关联，1 为初始化关联。
 */
@Table(name = "cs_empower_platform_info")
public class EmpowerPlatformInfoEo extends CubeBaseEo {

    @Column(name = "customer_id")
    private Long customerId;

    /**
     * customerCode and customerName are set independently of customerId. Nothing in this class
     * refreshes them when the customer record changes.
     */
    @Column(name = "customer_code")
    private String customerCode;

    @Column(name = "customer_name")
    private String customerName;

    @Column(name = "type")
    private Integer type;

    @Column(name = "empower_platform_id")
    private Long empowerPlatformId;

    /**
     * empowerPlatformName is likewise not tied to empowerPlatformId here, so the two must be set
     * together to stay consistent.
     */
    @Column(name = "empower_platform_name")
    private String empowerPlatformName;

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getCustomerId() {
        return this.customerId;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCode() {
        return this.customerCode;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerName() {
        return this.customerName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    public void setEmpowerPlatformId(Long empowerPlatformId) {
        this.empowerPlatformId = empowerPlatformId;
    }

    public Long getEmpowerPlatformId() {
        return this.empowerPlatformId;
    }

    public void setEmpowerPlatformName(String empowerPlatformName) {
        this.empowerPlatformName = empowerPlatformName;
    }

    public String getEmpowerPlatformName() {
        return this.empowerPlatformName;
    }

}
