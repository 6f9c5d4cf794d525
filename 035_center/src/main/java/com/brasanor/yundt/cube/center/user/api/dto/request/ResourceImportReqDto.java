/*
 * Represents one row of a resource import. It has the fields of ResourceDto except urlParam, adds
 * a status, and carries an errorMsg buffer for validation outcomes. The buffer starts empty on
 * every new instance, so a row with nothing appended counts as having no errors. Checks append
 * failure reasons to the buffer, which is documented as empty when the row is valid.
 */
package com.brasanor.yundt.cube.center.user.api.dto.request;

import com.brasanor.dto.RequestDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 资源导入
 */
@ApiModel(value = "ResourceImportReqDto", description = "资源导入")
public class ResourceImportReqDto extends RequestDto {

    @ApiModelProperty(name = "code", value = "编码")
    private String code;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    @ApiModelProperty(name = "type", value = "类型:1菜单,2按钮")
    private Integer type;

    @ApiModelProperty(name = "parentCode", value = "父级编码")
    private String parentCode;

    @ApiModelProperty(name = "action", value = "事件")
    private String action;

    @ApiModelProperty(name = "routePath", value = "跳转路径")
    private String routePath;

    @ApiModelProperty(name = "icon", value = "图标")
    private String icon;

    @ApiModelProperty(name = "pageId", value = "页面ID")
    private String pageId;

    @ApiModelProperty(name = "sortNo", value = "序号")
    private Integer sortNo;

    /**
     * status is documented as 1 for enabled and 2 for disabled, the same coding as
     * ResourceBaseDto.
     */
    @ApiModelProperty(name = "status", value = "状态: 1启用 2禁用")
    private Integer status;

    @ApiModelProperty(name = "description", value = "说明")
    private String description;

    /**
     * errorMsg is a mutable StringBuilder created per instance, so validators can append several
     * reasons in turn without replacing earlier ones. An empty buffer means no reason was
     * recorded.
     */
    @ApiModelProperty(name = "errorMsg", value = "校验失败的原因,无误时为空")
    private StringBuilder errorMsg = new StringBuilder();

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getRoutePath() {
        return routePath;
    }

    public void setRoutePath(String routePath) {
        this.routePath = routePath;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live builder, so appending to the returned value changes this row's message
     * directly.
     */
    public StringBuilder getErrorMsg() {
        return errorMsg;
    }

    /**
     * Passing null replaces the buffer with null, after which appending through getErrorMsg throws
     * a NullPointerException.
     */
    public void setErrorMsg(StringBuilder errorMsg) {
        this.errorMsg = errorMsg;
    }

}
