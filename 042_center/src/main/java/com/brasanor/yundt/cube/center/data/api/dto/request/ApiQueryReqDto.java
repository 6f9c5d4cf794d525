/*
 * Gathers optional filters for listing APIs: name, HTTP method, linked field and scene codes,
 * group name, shelf status and module code, plus the inherited BaseReqDto fields. Each filter is a
 * plain nullable value with no checks, so a caller can leave any of them unset.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 文档查询dto
 */
@ApiModel(value = "DocQueryReqDto", description = "文档查询dto")
public class ApiQueryReqDto extends BaseReqDto {

    @ApiModelProperty(name = "apiName", value = "api名称")
    private String apiName;

    /**
     * The method is free text; the verbs listed in the annotation are documented but not enforced,
     * so case and spelling are up to the caller.
     */
    @ApiModelProperty(name = "method", value = "请求方式： POST 、PUT、DELETE、GET ")
    private String method;

    @ApiModelProperty(name = "filedCode", value = "关联领域")
    private String filedCode;

    @ApiModelProperty(name = "sceneCode", value = "关联场景")
    private String sceneCode;

    @ApiModelProperty(name = "groupName", value = "所属分组")
    private String groupName;

    /**
     * The status is an Integer rather than an int, so an absent status stays null and can be told
     * apart from 0.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    @ApiModelProperty(name = "moduleCode", value = "中心编码")
    private String moduleCode;


    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    /**
     * Returns the raw string as it was set, without normalising case.
     */
    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getFiledCode() {
        return filedCode;
    }

    public void setFiledCode(String filedCode) {
        this.filedCode = filedCode;
    }

    public String getSceneCode() {
        return sceneCode;
    }

    public void setSceneCode(String sceneCode) {
        this.sceneCode = sceneCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
