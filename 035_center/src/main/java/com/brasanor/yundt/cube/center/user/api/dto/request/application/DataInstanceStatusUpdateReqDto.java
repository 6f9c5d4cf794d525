/*
 * Carries a request to change an application's data-initialization status: a required new status
 * and an optional expected current status. Only newStatus is validated; @NotEmpty fails on null or
 * an empty string, while originStatus may stay null.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request.application;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotEmpty;

/**
 * <p>应用的数据初始化状态 更新请求</p>
 **/
@ApiModel(value = "DataInstanceStatusUpdateReqDto", description = "应用的数据初始化状态 更新请求")
public class DataInstanceStatusUpdateReqDto extends BaseVo {

    @NotEmpty(message = "新状态必须指定")
    @ApiModelProperty(value = "更新的状态", required = true)
    private String newStatus;

    @ApiModelProperty("更新前的状态.如果指定,则必须db中的状态跟请求的值完全一致才更新, 否则返回失败")
    private String originStatus;

    public String getNewStatus() {
        return newStatus;
    }

    /**
     * Returns this so calls chain, e.g. new
     * DataInstanceStatusUpdateReqDto().setNewStatus(a).setOriginStatus(b); because it is not void,
     * standard java.beans introspection does not count it as a setter.
     */
    public DataInstanceStatusUpdateReqDto setNewStatus(String newStatus) {
        this.newStatus = newStatus;
        return this;
    }

    public String getOriginStatus() {
        return originStatus;
    }

    public DataInstanceStatusUpdateReqDto setOriginStatus(String originStatus) {
        this.originStatus = originStatus;
        return this;
    }
}
