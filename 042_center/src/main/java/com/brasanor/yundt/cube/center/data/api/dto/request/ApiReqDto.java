/*
 * Describes one API record as a client sends it: identity, name, description, path and method,
 * request and response parameter text with examples, a deprecation flag, group name and
 * description, owning module and shelf status. Unlike the create, query and update DTOs in this
 * package, it extends RequestDto rather than BaseReqDto. Every member is a plain field with a
 * getter and setter, and nothing is validated or derived.
 */
package com.brasanor.yundt.cube.center.data.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * API请求对象
 * </p>
 */
@ApiModel(value="ApiReqDto", description="APIEo对象")
public class ApiReqDto extends RequestDto {
    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * API名称
     */
    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    /**
     * 接口描述
     */
    @ApiModelProperty(name = "description", value = "接口描述")
    private String description;
    /**
     * API路径
     */
    @ApiModelProperty(name = "path", value = "API路径")
    private String path;
    /**
     * 请求方法
     */
    @ApiModelProperty(name = "method", value = "请求方法")
    private String method;
    /**
     * 请求参数
     */
    @ApiModelProperty(name = "requestParam", value = "请求参数")
    private String requestParam;
    /**
     * 请求示例
     */
    @ApiModelProperty(name = "requestDemo", value = "请求示例")
    private String requestDemo;
    /**
     * 响应参数
     */
    @ApiModelProperty(name = "responseParam", value = "响应参数")
    private String responseParam;
    /**
     * 响应示例
     */
    @ApiModelProperty(name = "responseDemo", value = "响应示例")
    private String responseDemo;
    /**
     * 是否作废：0=否、1=是
     */
    @ApiModelProperty(name = "deprecate", value = "是否作废：0=否、1=是")
    private Integer deprecate;

    /**
     * 所属分组
     */
    @ApiModelProperty(name = "groupName", value = "所属分组")
    private String groupName;
    /**
     * 分组描述
     */
    @ApiModelProperty(name = "groupDesc", value = "分组描述")
    private String groupDesc;
    /**
     * 所属应用
     */
    @ApiModelProperty(name = "moduleCode", value = "所属应用")
    private String moduleCode;
    /**
     * 状态：0=下架、1=上架
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    /**
     * The id is a boxed Long, so it is null when the client omits it; nothing in this class
     * assigns or checks it.
     */
    public void setId(Long id) {
        this.id = id;
    }
    public Long getId() {
        return this.id;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return this.apiName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * The method is free text rather than an enum, so any string is accepted, including lowercase
     * or unknown verbs.
     */
    public void setMethod(String method) {
        this.method = method;
    }

    public String getMethod() {
        return this.method;
    }

    /**
     * Request and response parameters and their demos are each kept as a single string, and this
     * class does not parse any structure inside them.
     */
    public void setRequestParam(String requestParam) {
        this.requestParam = requestParam;
    }

    public String getRequestParam() {
        return this.requestParam;
    }

    public void setRequestDemo(String requestDemo) {
        this.requestDemo = requestDemo;
    }

    public String getRequestDemo() {
        return this.requestDemo;
    }

    public void setResponseParam(String responseParam) {
        this.responseParam = responseParam;
    }

    public String getResponseParam() {
        return this.responseParam;
    }

    public void setResponseDemo(String responseDemo) {
        this.responseDemo = responseDemo;
    }

    public String getResponseDemo() {
        return this.responseDemo;
    }

    /**
     * Only 0 and 1 carry meaning per the field comment, but other Integers and null are stored
     * unchecked.
     */
    public void setDeprecate(Integer deprecate) {
        this.deprecate = deprecate;
    }

    public Integer getDeprecate() {
        return this.deprecate;
    }



    /**
     * Group name and group description are independent fields, so setting one does not change the
     * other.
     */
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getGroupDesc() {
        return this.groupDesc;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    /**
     * The module code is a free string, and this class does not check it against any module.
     */
    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    /**
     * Status is separate from deprecate, and nothing ties the two, so a record may be on-shelf and
     * deprecated at the same time.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getStatus() {
        return this.status;
    }
}
