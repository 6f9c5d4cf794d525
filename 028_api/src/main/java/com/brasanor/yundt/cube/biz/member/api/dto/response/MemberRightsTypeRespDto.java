/*
 * Response object for one category of member rights: its id, its name, the owning application
 * instance, the owning tenant and an extension string. Each accessor only reads or replaces a
 * single field, with no defaults or checks, so any field can be null.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value="MemberRightsTypeRepDto",description = "权益分类表")
public class MemberRightsTypeRespDto extends BaseVo {
    /**
     * The Swagger text calls this the category id; it is a wrapper, so it stays null until setId
     * is called.
     */
    @ApiModelProperty(name="id",value="分类id")
    Long id;
    @ApiModelProperty(name = "typeName", value = "分类名称")
    private String typeName;
    @ApiModelProperty(name="instanceId",value="应用实例ID")
    private Long instanceId;
    /**
     * The extension value is opaque here, so callers decide its format.
     */
    @ApiModelProperty(name="extension",value="业务定义扩展值")
    private String extension;
    @ApiModelProperty(name="tenantId" ,value ="租户ID")
    private Long tenantId;

    public Long getInstanceId() {
        return instanceId;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public void setTenantId(Long tenantId) {
        this.tenantId = tenantId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public String getTypeName() {
        return typeName;
    }

    public Long getTenantId() {
        return tenantId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
