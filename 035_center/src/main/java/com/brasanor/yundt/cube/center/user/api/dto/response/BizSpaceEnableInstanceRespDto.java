/*
 * Reports, for one business space code, how many applications in it are enabled.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "BizSpaceEnableInstanceRespDto", description = "查询业务空间的有效应用数目返回dto")
public class BizSpaceEnableInstanceRespDto extends BaseVo {

    @ApiModelProperty("业务空间code")
    private String bizSpaceCode;

    /**
     * An Integer, not an int, so it is null until set rather than 0.
     */
    @ApiModelProperty("启用状态的应用数目")
    private Integer appInstanceNum;


    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public Integer getAppInstanceNum() {
        return appInstanceNum;
    }

    public void setAppInstanceNum(Integer appInstanceNum) {
        this.appInstanceNum = appInstanceNum;
    }
}
