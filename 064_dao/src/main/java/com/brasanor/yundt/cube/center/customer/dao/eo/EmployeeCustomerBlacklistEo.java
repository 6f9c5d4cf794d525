/*
 * Maps a row of cs_employee_customer_blacklist onto an object. Each of its six fields binds to a
 * column through @Column. Setters assign without checks, getters return the stored value, and
 * newInstance is the factory method defined here.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;
import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 员工客户黑名单
 */
@Table(name = "cs_employee_customer_blacklist")
public class EmployeeCustomerBlacklistEo extends CubeBaseEo {

    /**
     * customerId, employeeId, userId and merchantId are Long wrappers, so each stays null until a
     * caller sets it.
     */
    @Column(name = "customer_id")
    private Long customerId;
    @Column(name = "employee_id")
    private Long employeeId;
    @Column(name = "user_id")
    private Long userId;
    @Column(name = "merchant_id")
    private Long merchantId;
    /**
     * Nothing here requires startTime to come before endTime, or either one to be set.
     */
    @Column(name = "start_time")
    private Date startTime;
    @Column(name = "end_time")
    private Date endTime;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Long customerId) {
        this.customerId = customerId;
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Creation goes through BaseEo's generic newInstance with this class rather than through a
     * constructor call.
     */
    public static EmployeeCustomerBlacklistEo newInstance() {
        return BaseEo.newInstance(EmployeeCustomerBlacklistEo.class);
    }
}
