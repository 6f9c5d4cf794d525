/*
 * Input for modifying a member-model configuration entry. It has the same six fields as the create
 * request, each a nullable value with a plain getter and setter and no validation annotation.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  会员体系配置修改dto
 */
@ApiModel(value = "MemberModelConfigModifyReqDto", description = "会员体系配置修改dto")
public class MemberModelConfigModifyReqDto extends RequestDto {
    @ApiModelProperty(name = "memberModelId", value = "会员体系id，可选")
    private Long memberModelId;

    /**
     * Described as required, but only in documentation; a null code passes through this class
     * unchanged.
     */
    @ApiModelProperty(name = "code", value = "配置编码（配置分类查询，同一个配置编码标识），必填")
    private String code;

    /**
     * Raw JSON text that is neither parsed nor checked here.
     */
    @ApiModelProperty(name = "configDetail", value = "配置明细（json格式），可选")
    private String configDetail;

    /**
     * 1 enables and 0 disables. Unlike the create request, no default is described, and null means
     * the caller sent no status.
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】，可选")
    private Integer status;

    @ApiModelProperty(name = "remark", value = "备注，可选")
    private String remark;

    @ApiModelProperty(name = "extension", value = "业务定义扩展值，可选")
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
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
}
