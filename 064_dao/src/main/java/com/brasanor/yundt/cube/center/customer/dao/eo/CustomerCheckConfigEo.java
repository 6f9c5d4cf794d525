/*
 * Maps a row of cs_customer_check_config holding a cron expression, a valid flag and three control
 * dates, each bound to its column by @Column and reached through plain getters and setters, with
 * the rest inherited from CubeBaseEo.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 校验配置
 */
@Table(name="cs_customer_check_config")
public class CustomerCheckConfigEo extends CubeBaseEo {

    /**
     * Kept as raw text; nothing here parses or checks the expression.
     */
    @Column(name = "cron_expression")
    private String cronExpression;
    /**
     * A boxed Integer, so a row can leave it null; this class does not fix the allowed values.
     */
    @Column(name = "valid")
    private Integer valid;
    /**
     * Start and end are separate Date fields, and nothing here checks that start comes before end.
     */
    @Column(name = "control_start_time")
    private Date controlStartTime;
    @Column(name = "control_end_time")
    private Date controlEndTime;
    @Column(name = "control_date")
    private Date controlDate;

    public Date getControlStartTime() {
        return controlStartTime;
    }

    public void setControlStartTime(Date controlStartTime) {
        this.controlStartTime = controlStartTime;
    }

    public Date getControlEndTime() {
        return controlEndTime;
    }

    public void setControlEndTime(Date controlEndTime) {
        this.controlEndTime = controlEndTime;
    }

    public Date getControlDate() {
        return controlDate;
    }

    public void setControlDate(Date controlDate) {
        this.controlDate = controlDate;
    }

    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(String cronExpression) {
        this.cronExpression = cronExpression;
    }

    public void setValid(Integer valid) {
        this.valid = valid;
    }

    public Integer getValid() {
        return valid;
    }

}
