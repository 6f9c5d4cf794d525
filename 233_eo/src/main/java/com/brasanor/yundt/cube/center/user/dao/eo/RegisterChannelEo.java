/*
 * Describes one registration channel as a us_register_channel row: a code, a name, a description,
 * an owner id and an Integer status. All of them pass through the accessors unchanged.
 */
package com.brasanor.yundt.cube.center.user.dao.eo;

import com.brasanor.cube.framework.eo.CubeBaseEo;

import javax.persistence.Column;
import javax.persistence.Table;

/**
 * 注册渠道Eo
 */
@Table(name = "us_register_channel")
public class RegisterChannelEo extends CubeBaseEo {

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    private String name;

    @Column(name = "description")
    private String description;

    /**
     * ownerId is a bare Long id, not an object, so loading the owner is left to other code.
     */
    @Column(name = "owner_id")
    private Long ownerId;

    /**
     * status is an Integer, so null is possible and differs from any set value. The class lists no
     * valid values, and setStatus takes any number.
     */
    @Column(name = "status")
    private Integer status;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
