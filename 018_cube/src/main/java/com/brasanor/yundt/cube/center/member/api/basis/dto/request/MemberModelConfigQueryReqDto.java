/*
 * Query criteria for member-model configuration entries, with the same six fields as the create
 * and modify requests but no required markers in their descriptions. Every field is a nullable
 * wrapper or String with a plain getter and setter, so any subset may be filled.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  会员体系配置查询条件dto
 */
@ApiModel(value = "MemberModelConfigQueryReqDto", description = "会员体系配置查询条件dto")
public class MemberModelConfigQueryReqDto extends RequestDto {
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * Entries that share a code belong to one configuration category.
     */
    @ApiModelProperty(name = "code", value = "配置编码（配置分类查询，同一个配置编码标识）")
    private String code;

    /**
     * Raw JSON text; nothing here parses it.
     */
    @ApiModelProperty(name = "configDetail", value = "配置明细（json格式）")
    private String configDetail;

    /**
     * 1 means enabled and 0 means disabled. The field stays null when the caller sends no status.
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    /**
     * Optional free text; null when not given.
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    @ApiModelProperty(name = "extension", value = "业务定义扩展值")
    private String extension;

    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(String configDetail) {
        this.configDetail = configDetail;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
