/*
 * Serializable payload for importing one center's API catalogue, nested three levels deep: the
 * center (code, name, version) holds groups, and each group holds API entries. The nested static
 * classes ApiList and PathList are plain beans with no validation, so any list may be null or
 * empty and every field arrives as it was sent. Request and response parameter descriptions are
 * typed Object, so their structure is left to whoever writes and reads them.
 */
package com.brasanor.yundt.cube.center.data.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "ApiBatchDto", description = "中心API批量导入")
public class ApiBatchDto implements Serializable {

    @ApiModelProperty(name = "centerCode", value = "中心编码")
    private String centerCode;

    @ApiModelProperty(name = "centerName", value = "中心名称")
    private String centerName;

    @ApiModelProperty(name = "version", value = "版本")
    private String version;

    /**
     * The getter and setter pass this list by reference and nothing copies it, so changes made
     * through either side are shared.
     */
    @ApiModelProperty(name = "apiList", value = "API分组列表")
    private List<ApiList> apiList;

    public String getCenterCode() {
        return centerCode;
    }

    public void setCenterCode(String centerCode) {
        this.centerCode = centerCode;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public List<ApiList> getApiList() {
        return apiList;
    }

    public void setApiList(List<ApiList> apiList) {
        this.apiList = apiList;
    }

    /**
     * Within the payload a group has only its groupName; nothing here makes names unique, so
     * duplicate names are kept.
     */
    @ApiModel(value = "ApiList", description = "API分组")
    public static class ApiList implements Serializable {

        @ApiModelProperty(name = "groupName", value = "分组名称")
        private String groupName;

        @ApiModelProperty(name = "groupDesc", value = "分组描述")
        private String groupDesc;

        /**
         * Null when not sent; no default empty list is created.
         */
        @ApiModelProperty(name = "paths", value = "API列表")
        private List<PathList> paths;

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

        public List<PathList> getPaths() {
            return paths;
        }

        public void setPaths(List<PathList> paths) {
            this.paths = paths;
        }

        /**
         * Describes one endpoint by name, path, request method and capability code. The method is
         * free text, so nothing limits it to HTTP verbs.
         */
        @ApiModel(value = "PathList", description = "API")
        public static class PathList implements Serializable {

            @ApiModelProperty(name = "apiName", value = "API名称")
            private String apiName;

            @ApiModelProperty(name = "path", value = "请求路径")
            private String path;

            @ApiModelProperty(name = "method", value = "请求方式")
            private String method;

            @ApiModelProperty(name = "capabilityCode", value = "能力编码")
            private String capabilityCode;

            /**
             * Declared as Object so it can hold any structure; readers must check the runtime type
             * before use. Serializing the DTO only works if the stored value is itself
             * Serializable.
             */
            @ApiModelProperty(name = "requestParams", value = "请求参数")
            private Object requestParams;

            /**
             * Singular, unlike requestParams. The annotation name and the accessors both use
             * responseParam, so keep that spelling when mapping fields.
             */
            @ApiModelProperty(name = "responseParam", value = "响应参数")
            private Object responseParam;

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

            public String getCapabilityCode() {
                return capabilityCode;
            }

            public void setCapabilityCode(String capabilityCode) {
                this.capabilityCode = capabilityCode;
            }

            public Object getRequestParams() {
                return requestParams;
            }

            public void setRequestParams(Object requestParams) {
                this.requestParams = requestParams;
            }

            public Object getResponseParam() {
                return responseParam;
            }

            public void setResponseParam(Object responseParam) {
                this.responseParam = responseParam;
            }
        }
    }
}
