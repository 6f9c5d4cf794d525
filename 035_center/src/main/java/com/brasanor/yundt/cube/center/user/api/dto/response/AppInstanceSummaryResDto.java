/*
 * Summarizes one application instance for a response: its id, code, name, status and the code of
 * the business space it belongs to. The class has no @ApiModel, so Swagger names the model from
 * the class name.
 */
package com.brasanor.yundt.cube.center.user.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModelProperty;

public class AppInstanceSummaryResDto extends BaseVo {

    @ApiModelProperty("应用id")
    private Long id;

    @ApiModelProperty("应用所属的业务空间的编码")
    private String bizSpaceCode;

    @ApiModelProperty("应用代码")
    private String appInsCode;

    @ApiModelProperty("应用名称")
    private String name;

    @ApiModelProperty("应用状态")
    private Integer status;

    public Long getId() {
        return id;
    }

    /**
     * Each setter returns this so a summary can be filled in one chain, e.g. new
     * AppInstanceSummaryResDto().setId(1L).setName(n).setStatus(s); non-void setters are not
     * treated as setters by standard java.beans introspection.
     */
    public AppInstanceSummaryResDto setId(Long id) {
        this.id = id;
        return this;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public AppInstanceSummaryResDto setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
        return this;
    }

    public String getAppInsCode() {
        return appInsCode;
    }

    public AppInstanceSummaryResDto setAppInsCode(String appInsCode) {
        this.appInsCode = appInsCode;
        return this;
    }

    public String getName() {
        return name;
    }

    public AppInstanceSummaryResDto setName(String name) {
        this.name = name;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public AppInstanceSummaryResDto setStatus(Integer status) {
        this.status = status;
        return this;
    }
}
