/*
 * Gives the full detail of one API: identity and grouping fields, the bundle, version and
 * capability it belongs to, its listing status, the scenes it is attached to, and its request and
 * response parameters. Parameters use the nested Param class, which refers to itself through
 * properties, so each parameter list is a tree that can nest objects to any depth. The class has
 * only getters and setters and creates no list, so each list stays null until set.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "ApiDetailRespDto", description = "API详情dto")
public class ApiDetailRespDto extends BaseRespDto {

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "请求路径")
    private String path;

    @ApiModelProperty(name = "method", value = "请求方式")
    private String method;

    @ApiModelProperty(name = "moduleCode", value = "所属模块编码")
    private String moduleCode;

    @ApiModelProperty(name = "groupName", value = "分组名称")
    private String groupName;

    @ApiModelProperty(name = "groupDesc", value = "分组描述")
    private String groupDesc;

    /**
     * Holds only the function bundle's code as documented in Swagger; no bundle object is
     * attached.
     */
    @ApiModelProperty(name = "bundleCode", value = "功能包编码")
    private String bundleCode;

    /**
     * Held as free text; nothing here parses or compares versions.
     */
    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    @ApiModelProperty(name = "capabilityCode", value = "能力编码")
    private String capabilityCode;

    /**
     * Per the Swagger description, 0 means taken off the shelf and 1 means on the shelf; other
     * values are not rejected here.
     */
    @ApiModelProperty(name = "status", value = "状态：0=下架、1=上架")
    private Integer status;

    /**
     * Top level of the request parameter tree; nested fields sit in each Param's properties.
     */
    @ApiModelProperty(name = "requestParam", value = "请求参数")
    private List<Param> requestParam;

    @ApiModelProperty(name = "responseParam", value = "响应参数")
    private List<Param> responseParam;

    /**
     * A list of SceneDto entries, whereas ApiRespDto carries a single scene code and name.
     */
    @ApiModelProperty(name = "sceneDtos", value = "所属场景")
    private List<SceneDto> sceneDtos;

    public String getApiName() {
        return apiName;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDesc() {
        return groupDesc;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public String getBundleCode() {
        return bundleCode;
    }

    public void setBundleCode(String bundleCode) {
        this.bundleCode = bundleCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Param> getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(List<Param> requestParam) {
        this.requestParam = requestParam;
    }

    public List<Param> getResponseParam() {
        return responseParam;
    }

    public void setResponseParam(List<Param> responseParam) {
        this.responseParam = responseParam;
    }

    public List<SceneDto> getSceneDtos() {
        return sceneDtos;
    }

    public void setSceneDtos(List<SceneDto> sceneDtos) {
        this.sceneDtos = sceneDtos;
    }

    /**
     * Describes one parameter by name, type, description and whether it is required. For an
     * object-like parameter, properties holds its fields as further Param nodes. For example, a
     * parameter "order" could have properties "id" and "items", and "items" could carry properties
     * of its own.
     */
    @ApiModel(value = "Param", description = "API参数")
    public static class Param {

        @ApiModelProperty(name = "name", value = "参数名称")
        private String name;

        @ApiModelProperty(name = "type", value = "参数类型")
        private String type;

        @ApiModelProperty(name = "description", value = "参数描述")
        private String description;

        /**
         * A primitive boolean, so it is false until set and can never be null, unlike the String
         * and list fields around it.
         */
        @ApiModelProperty(name = "required", value = "是否必填")
        private boolean required;

        /**
         * Left null until set, so code walking the tree must treat null as having no
         * sub-properties.
         */
        @ApiModelProperty(name = "properties", value = "下级属性")
        private List<Param> properties;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean getRequired() {
            return required;
        }

        public void setRequired(boolean required) {
            this.required = required;
        }

        public List<Param> getProperties() {
            return properties;
        }

        public void setProperties(List<Param> properties) {
            this.properties = properties;
        }
    }
}
