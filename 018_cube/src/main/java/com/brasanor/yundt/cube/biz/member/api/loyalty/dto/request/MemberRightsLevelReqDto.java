/*
 * Carries the same level-to-rights link as MemberRightsLevelModifyReqDto, but on BaseReqDto, so it
 * also inherits whatever request fields that base class defines.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.yundt.cube.biz.member.api.dto.request.register.BaseReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsLevelReqDto", description = "等级关联权益表")
public class MemberRightsLevelReqDto extends BaseReqDto {

    @ApiModelProperty(name = "id", value = "null")
    private Long id;

    /**
     * Numeric id of the linked rights definition, paired with levelId below.
     */
    @ApiModelProperty(name = "rightsDefineId", value = "分类名称")
    private Long rightsDefineId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * Free-form business extension value, passed through unchanged.
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRightsDefineId() {
        return rightsDefineId;
    }

    public void setRightsDefineId(Long rightsDefineId) {
        this.rightsDefineId = rightsDefineId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    /**
     * These overrides make any caller holding a BaseReqDto reference read and write this class's
     * own instanceId field in place of the base class implementation.
     */
    @Override
    public Long getInstanceId() {
        return instanceId;
    }

    @Override
    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

}
