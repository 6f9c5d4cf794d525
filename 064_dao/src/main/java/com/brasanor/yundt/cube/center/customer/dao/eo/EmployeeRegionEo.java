/*
 * Binds a row of cs_employee_region to an object linking an employee, user and merchant to a
 * region for a time span. Unlike the employee and customer entities, it holds the region as a code
 * and a name rather than as a numeric id. It offers a newInstance factory alongside plain getters
 * and setters.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.eo.BaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 人员关联区域: a customer area governed by an employee (user) of a merchant for a period.
 */
@Table(name = "cs_employee_region")
public class EmployeeRegionEo extends CubeBaseEo {

    @Column(name = "employee_id")
    private Long employeeId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "merchant_id")
    private Long merchantId;

    /**
     * regionCode and regionName sit side by side. Nothing here checks that the name matches the
     * code, so a caller changing one has to change the other as well.
     */
    @Column(name = "region_code")
    private String regionCode;

    @Column(name = "region_name")
    private String regionName;

    /**
     * Either bound of the period may be null, and no order between the two is enforced.
     */
    @Column(name = "start_time")
    private Date startTime;

    @Column(name = "end_time")
    private Date endTime;

    public static EmployeeRegionEo newInstance() {
        return BaseEo.newInstance(EmployeeRegionEo.class);
    }

    public Long getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Long employeeId) {
        this.employeeId = employeeId;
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

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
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
}
