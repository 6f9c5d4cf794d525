/*
 * Represents one link between a right and a rights package, identified by their ids, together with
 * tenant and application-instance scope and a free-form extension string. The accessors only move
 * values in and out, and the class is marked @Deprecated.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 权益包与权益关系表
 * </p>
 *@descption 权益包与权益关系表
 */
@Deprecated
@ApiModel(value = "MemberRightsPackageRightsRepDto", description = "权益包与权益关系表")
public class MemberRightsPackageRightsRespDto extends BaseVo {

    /**
     * Each object holds exactly one right-and-package pair. A package with several rights is
     * therefore described by several of these objects that share the same rightPackageId.
     */
    @ApiModelProperty(name = "rightId", value = "权益id")
    private Long rightId;
    
    @ApiModelProperty(name = "rightPackageId", value = "权益包id")
    private Long rightPackageId;
    
    @ApiModelProperty(name = "tenantId", value = "租户ID")
    private Long tenantId;
    
    @ApiModelProperty(name = "instanceId", value = "应用实例ID")
    private Long instanceId;
    
    /**
     * An opaque string whose format is set by the business that uses it, not by this class.
     */
    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;


    public Long getRightId() {
        return rightId;
    }

    public void setRightId(Long rightId) {
        this.rightId = rightId;
    }
    public Long getRightPackageId() {
        return rightPackageId;
    }

    public void setRightPackageId(Long rightPackageId) {
        this.rightPackageId = rightPackageId;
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
