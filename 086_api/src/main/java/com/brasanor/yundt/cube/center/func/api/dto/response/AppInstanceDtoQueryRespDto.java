/*
 * Heads the answer to a query about one DTO used by an API of an application instance. It names
 * the app, the instance, the business space, the API and the DTO, and hangs the DTO's property
 * tree under children. Each child is an AppInstanceDtoTreeRespDto, which can hold children in
 * turn, so the full property hierarchy nests beneath this single object.
 */
package com.brasanor.yundt.cube.center.func.api.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "AppInstanceDtoQueryRespDto", description = "API响应DTO属性信息")
public class AppInstanceDtoQueryRespDto extends BaseRespDto {

    @ApiModelProperty(name = "appCode", value = "应用编码")
    private String appCode;

    @ApiModelProperty(name = "appInsName", value = "应用实例名称")
    private String appInsName;

    @ApiModelProperty(name = "bizSpaceCode", value = "业务空间编码")
    private String bizSpaceCode;

    @ApiModelProperty(name = "bizSpaceName", value = "业务空间名称")
    private String bizSpaceName;

    @ApiModelProperty(name = "apiName", value = "API名称")
    private String apiName;

    @ApiModelProperty(name = "path", value = "API路径")
    private String path;

    /**
     * Identifies which DTO of the API the property tree describes; the tree nodes themselves carry
     * property codes, not this code.
     */
    @ApiModelProperty(name = "dtoCode", value = "DTO编码")
    private String dtoCode;

    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Holds only the top-level properties; deeper ones sit in each node's own children list. It is
     * null until setChildren is called, so readers should handle null as well as an empty list.
     */
    @ApiModelProperty(name = "children", value = "DTO属性树")
    private List<AppInstanceDtoTreeRespDto> children;

    public String getAppCode() {
        return appCode;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public String getAppInsName() {
        return appInsName;
    }

    public void setAppInsName(String appInsName) {
        this.appInsName = appInsName;
    }

    public String getBizSpaceCode() {
        return bizSpaceCode;
    }

    public void setBizSpaceCode(String bizSpaceCode) {
        this.bizSpaceCode = bizSpaceCode;
    }

    public String getBizSpaceName() {
        return bizSpaceName;
    }

    public void setBizSpaceName(String bizSpaceName) {
        this.bizSpaceName = bizSpaceName;
    }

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

    public String getDtoCode() {
        return dtoCode;
    }

    public void setDtoCode(String dtoCode) {
        this.dtoCode = dtoCode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<AppInstanceDtoTreeRespDto> getChildren() {
        return children;
    }

    public void setChildren(List<AppInstanceDtoTreeRespDto> children) {
        this.children = children;
    }
}
