/*
 * Carries one setting option for import. To the base option fields it adds the code of the setting
 * the option belongs to, a version, and the group and artifact of the project it came from. None
 * of the added fields is validated, so an option can arrive without its setting code.
 */
package com.brasanor.yundt.cube.center.func.api.dto.request;

import com.brasanor.yundt.cube.center.func.api.dto.base.SettingOptionBaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 新增配置项选项请求参数
 * </p>
 *
 */
@ApiModel(value = "SettingOptionImportDto", description = "新增配置项选项请求参数")
public class SettingOptionImportDto extends SettingOptionBaseDto {

    /**
     * version is a free-form String, and no format is checked.
     */
    @ApiModelProperty(name = "version", value = "版本")
    private String version;


    /**
     * 编码
     */
    @ApiModelProperty(name = "settingCode", value = "配置项编码")
    private String settingCode;
    /**
     * 功能包GROUP_ID
     */
    @ApiModelProperty(name = "groupId", value = "记录当前配置项来源的项目分组")
    private String groupId;

    /**
     * 功能包ARTIFACT_ID
     */
    @ApiModelProperty(name = "artifactId", value = "记录当前配置项来源的项目名称")
    private String artifactId;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }


    public String getArtifactId() {
        return artifactId;
    }

    public void setArtifactId(String artifactId) {
        this.artifactId = artifactId;
    }

    public String getSettingCode() {
        return settingCode;
    }

    public void setSettingCode(String settingCode) {
        this.settingCode = settingCode;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
