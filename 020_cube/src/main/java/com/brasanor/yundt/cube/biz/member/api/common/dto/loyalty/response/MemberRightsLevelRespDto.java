/*
 * Links one rights definition to one member level, scoped by tenant and application instance, with
 * a free-form extension string. The type is marked deprecated, so code using it gets a compiler
 * warning. Swagger publishes it under the name given in its ApiModel annotation, not under the
 * class name. Fields are private and reached only through plain accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.common.dto.loyalty.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@Deprecated
@ApiModel(value = "MemberRightsLevelRepDto", description = "等级关联权益表")
public class MemberRightsLevelRespDto extends BaseVo {

    @ApiModelProperty(name="id",value="null")
    private Long id;

    @ApiModelProperty(name="rightsDefineId",value="权益定义id")
    private Long rightsDefineId;

    @ApiModelProperty(name="levelId",value="等级id")
    private Long levelId;

    /**
     * Tenant and instance ids carry scope only, and this class does no filtering by them.
     */
    @ApiModelProperty(name="tenantId",value="租户ID")
    private Long tenantId;

    @ApiModelProperty(name="instanceId",value="应用实例ID")
    private Long instanceId;

    /**
     * The extension is an opaque string that this class never parses.
     */
    @ApiModelProperty(name="extension",value="业务定义扩展值")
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

    public Long getTenantId() {
        return tenantId;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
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
