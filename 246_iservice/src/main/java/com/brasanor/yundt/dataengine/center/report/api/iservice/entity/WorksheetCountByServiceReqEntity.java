/*
 * Plain mutable request holder for the per-agent worksheet statistics. It carries an agent's id,
 * name, staff number and skill-group names through getter and setter pairs that do no checks, so
 * any field may be null. It implements Serializable, so instances can go through Java
 * serialization.
 */
package com.brasanor.yundt.dataengine.center.report.api.iservice.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * The Swagger annotations only describe the type in the generated API documentation and add no
 * runtime validation.
 */
@ApiModel(value = "WorksheetCountByServiceReqEntity", description = "工单客服统计请求对象")
public class WorksheetCountByServiceReqEntity implements Serializable {
    /**
     * 客服id
     */
    @ApiModelProperty(name = "centerUserId", value = "客服id")
    private Long centerUserId;
    /**
     * 客服名称
     */
    @ApiModelProperty(name = "name", value = "客服名称")
    private String name;
    /**
     * 客服工号
     */
    @ApiModelProperty(name = "code", value = "客服工号")
    private String code;
    /**
     * 技能组名称
     */
    @ApiModelProperty(name = "groupNames", value = "技能组名称")
    private String groupNames;

    public Long getCenterUserId() {
        return centerUserId;
    }

    public void setCenterUserId(Long centerUserId) {
        this.centerUserId = centerUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Several skill-group names share this one String, and the class neither splits nor checks it.
     */
    public String getGroupNames() {
        return groupNames;
    }

    public void setGroupNames(String groupNames) {
        this.groupNames = groupNames;
    }
}
