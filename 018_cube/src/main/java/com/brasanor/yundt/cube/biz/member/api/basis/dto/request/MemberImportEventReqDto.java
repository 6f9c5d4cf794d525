/*
 * Describes one member import job: the import file's location, a duplicate-handling flag, the
 * operator, an import log id, and tenant, instance and updater fields. It extends BaseVo and has
 * only plain accessors with no checks, so every field may be null.
 */
package com.brasanor.yundt.cube.biz.member.api.basis.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>会员导入事件</p>
 */
@ApiModel(value = "MemberImportEventReqDto", description = "会员导入事件")
public class MemberImportEventReqDto extends BaseVo {

    /**
     * 导入文件路径
     */
    @ApiModelProperty(name = "url", value = "导入文件路径")
    private String url;

    /**
     * 0重复不更新，1重复更新
     */
    @ApiModelProperty(name = "type", value = "0重复不更新，1重复更新")
    private Integer type;
    
    /**
     * 操作人
     */
    @ApiModelProperty(name = "operator", value = "操作人")
    private String operator;

    /**
     * 导入操作id
     */
    @ApiModelProperty(name = "logId", value = "导入操作id")
    private Long logId;

    /**
     * 租户id
     */
    @ApiModelProperty(name = "tenantId", value = "租户id")
	private Long tenantId;

    /**
     * 实例ID
     */
    @ApiModelProperty(name = "instanceId", value = "实例ID")
	private Long instanceId;

    /**
     * 修改人
     */
    @ApiModelProperty(name = "updatePerson", value = "修改人")
	private String updatePerson;

    public Long getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(Long instanceId) {
		this.instanceId = instanceId;
	}

	public Long getTenantId() {
		// Tenant and instance ids are carried as given, and this class does not check them.
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public String getUpdatePerson() {
		return updatePerson;
	}

	public void setUpdatePerson(String updatePerson) {
		this.updatePerson = updatePerson;
	}

	public Long getLogId() {
        // Id of the import operation record as set by the caller. Nothing in this class creates or
        // looks it up.
        return logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }
    
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getUrl() {
        // Location of the import file, held as a plain string. It is not parsed or checked here.
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getType() {
        // Per the field note, 0 means duplicates are not updated and 1 means they are updated.
        // Null or other values are not rejected here.
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
