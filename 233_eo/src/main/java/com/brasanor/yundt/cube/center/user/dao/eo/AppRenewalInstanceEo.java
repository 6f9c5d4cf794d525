/*
 * Persistence entity for table us_app_renewal_instance that holds a renewal record's status and
 * validity end date, on top of CubeBaseEo's columns.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;
import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 应用实例续费记录Eo
 */
@Table(name = "us_app_renewal_instance")
public class AppRenewalInstanceEo extends CubeBaseEo {

    /** 状态：1生效中，3已失效 */
    @Column(name = "status")
    private Integer status;

    /** 有效期结束时间 */
    @Column(name = "valid_end_date")
    private Date validEndDate;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Date getValidEndDate() {
        return validEndDate;
    }

    /**
     * Keeps the Date object passed in, not a copy, so later changes to that object also change
     * this entity's value.
     */
    public void setValidEndDate(Date validEndDate) {
        this.validEndDate = validEndDate;
    }
}
