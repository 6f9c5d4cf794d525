/*
 * Links one rights definition to one member level for a modify request, with the application
 * instance and a free-form extension string. It extends RequestDto, while MemberRightsLevelReqDto
 * carries the same link on BaseReqDto.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "MemberRightsLevelModifyReqDto", description = "等级关联权益表")
public class MemberRightsLevelModifyReqDto extends RequestDto {

    @ApiModelProperty(name = "id", value = "null")
    private Long id;

    /**
     * A numeric id for the linked rights definition; together with levelId it forms the
     * level-to-rights link.
     */
    @ApiModelProperty(name = "rightsDefineId", value = "分类名称")
    private Long rightsDefineId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;

    /**
     * Application instance the link belongs to.
     */
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;

    /**
     * Opaque string for business-specific values; this class neither parses nor checks it.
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

    public Long getInstanceId() {
        return instanceId;
    }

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
