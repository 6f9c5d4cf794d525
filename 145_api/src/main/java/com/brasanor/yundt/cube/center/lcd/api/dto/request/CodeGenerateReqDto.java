/*
 * Carries a code-generation request: the Lcd application id and plugin id, which must be non-null
 * when validated, plus template settings, plugin data as JSON text, git credentials, repository
 * address and branch. Fields are only stored and returned; no generation or git access happens in
 * this class.
 */
package com.brasanor.yundt.cube.center.lcd.api.dto.request;

import com.brasanor.yundt.cube.center.lcd.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 代码生成请求dto
 */
@ApiModel(value = "CodeGenerateReqDto", description = "代码生成请求dto")
public class CodeGenerateReqDto extends BaseDto {

    /**
     * Lcd应用id
     */
    @ApiModelProperty(value = "Lcd应用id")
    @NotNull(message = "Lcd应用id不能为空")
    private Long id;

    @ApiModelProperty(name = "pluginId", value = "插件id")
    @NotNull(message = "插件id不能为空")
    private Long pluginId;

    /**
     * The setter keeps the caller's list reference rather than a copy, so later changes to that
     * list show through getTemplates. Null is allowed.
     */
    @ApiModelProperty(name = "templates", value = "插件模板配置")
    private List<TemplateConfigReqDto> templates;

    /**
     * Kept as raw JSON text that is not parsed or checked here, so malformed JSON passes through
     * this class unchanged.
     */
    @ApiModelProperty(name = "data", value = "插件数据，json格式")
    private String data;

    @ApiModelProperty(name = "userName", value = "git用户名")
    private String userName;

    /**
     * Stored as plain text and returned unchanged by getPassword.
     */
    @ApiModelProperty(name = "password", value = "git密码(private_token)")
    private String password;

    @ApiModelProperty(name = "repoUrl", value = "git仓库地址")
    private String repoUrl;

    /**
     * 分支名
     */
    @ApiModelProperty(name = "branchName", value = "分支名")
    private String branchName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Long getPluginId() {
        return pluginId;
    }

    public void setPluginId(Long pluginId) {
        this.pluginId = pluginId;
    }

    public List<TemplateConfigReqDto> getTemplates() {
        return templates;
    }

    public void setTemplates(List<TemplateConfigReqDto> templates) {
        this.templates = templates;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getRepoUrl() {
        return repoUrl;
    }

    public void setRepoUrl(String repoUrl) {
        this.repoUrl = repoUrl;
    }

}
