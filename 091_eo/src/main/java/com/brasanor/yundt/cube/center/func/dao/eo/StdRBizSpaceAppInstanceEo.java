/*
 * Maps a row of bd_r_biz_space_app_instance, pairing a business space code with a numeric app
 * instance ID through plain accessors.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * @desc ：业务空间与应用实例关系表
 */
@Table(name = "bd_r_biz_space_app_instance")
public class StdRBizSpaceAppInstanceEo extends CubeBaseEo {


    /**
     * 业务空间编码
     */
    @Column(name = "biz_space_code")
    private String bizSpaceCode;

    /**
     * 应用实例ID
     */
    @Column(name = "app_instance_id")
    private Long appInstanceId;

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    /**
     * Returns a Long wrapper, so the result is null when the column is empty, and unboxing it to
     * long would throw a NullPointerException.
     */
    public Long getAppInstanceId() {
        return appInstanceId;
    }

    public void setAppInstanceId(Long appInstanceId) {
        this.appInstanceId = appInstanceId;
    }
}
