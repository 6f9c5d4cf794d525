/*
 * Transfers one API record: identity, display text, path and HTTP method, serialized request and
 * response details, grouping, owning module and flags. It extends RequestDto directly rather than
 * BaseReqDto. None of its fields carries a validation constraint. Every accessor only assigns or
 * returns the field, so callers must handle nulls themselves.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * ApiEo的request对象
 *
 **/

@ApiModel(value = "ApiReqDto", description = "APIEo对象")
@SuppressWarnings("serial")
public class ApiReqDto extends RequestDto{

    /**
     * A boxed Long that stays null until set, for example on a record not yet saved.
     */
    @ApiModelProperty(value = "主键")
    private Long id;
    
    @ApiModelProperty(value = "API名称")
    private String apiName;
    
    @ApiModelProperty(value = "接口描述")
    private String description;
    
    /**
     * Path and method are separate free-text fields; nothing checks the path format or restricts
     * the method to HTTP verbs.
     */
    @ApiModelProperty(value = "API路径")
    private String path;
    
    @ApiModelProperty(value = "请求方法")
    private String method;
    
    /**
     * Parameters and examples are each held as a single string with no structure or length check.
     */
    @ApiModelProperty(value = "请求参数")
    private String requestParam;
    
    @ApiModelProperty(value = "请求示例")
    private String requestDemo;
    
    @ApiModelProperty(value = "响应参数")
    private String responseParam;
    
    @ApiModelProperty(value = "响应示例")
    private String responseDemo;
    
    /**
     * Nothing restricts this to 0 or 1, and null is possible.
     */
    @ApiModelProperty(value = "是否作废：0=否、1=是")
    private Integer deprecate;
    
    @ApiModelProperty(value = "所属分组")
    private String groupName;
    
    @ApiModelProperty(value = "分组描述")
    private String groupDesc;
    
    /**
     * Holds the same kind of module code that ApiComboBoxReqDto uses to filter.
     */
    @ApiModelProperty(value = "所属应用")
    private String moduleCode;
    
    /**
     * Any integer or null passes; 0 and 1 are only documented, not enforced.
     */
    @ApiModelProperty(value = "状态：0=下架、1=上架")
    private Integer status;

    public void setId(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return apiName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return method;
    }

    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getRequestParam() {
        return requestParam;
    }

    public void setRequestDemo(String requestDemo) {
        this.requestDemo = requestDemo;
    }

    public String getRequestDemo() {
        return requestDemo;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public String getResponseParam() {
        return responseParam;
    }

    public void setResponseDemo(String responseDemo) {
        this.responseDemo = responseDemo;
    }

    public String getResponseDemo() {
        return responseDemo;
    }

    public void setDeprecate(Integer deprecate) {
        this.deprecate = deprecate;
    }

    /**
     * Returns the boxed value, so auto-unboxing it when it is null throws NullPointerException.
     */
    public Integer getDeprecate() {
        return deprecate;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Returns the boxed status, which is null when the request omitted it, so check for null
     * before comparing it as an int.
     */
    public Integer getStatus() {
        return status;
    }
    
}
