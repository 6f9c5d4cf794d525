/*
 * Binds a row of cs_empower_platform to an object with a code, name, type, status and channel id,
 * each mapped to its own column. Setters assign values without any validation.
 */
package com.brasanor.yundt.cube.center.customer.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 授权平台: 平台编码与名称, 所属渠道。
 */
@Table(name = "cs_empower_platform")
public class EmpowerPlatformEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    /**
     * type and status are Integer wrappers with no allowed values defined here, so null and any
     * int pass through unchanged.
     */
    @Column(name = "type")
    private Integer type;

    @Column(name = "status")
    private Integer status;

    /**
     * channelId is a Long, so a platform object can exist with no channel set.
     */
    @Column(name = "channel_id")
    private Long channelId;

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public Long getChannelId() {
        return this.channelId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getType() {
        return this.type;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }

}
