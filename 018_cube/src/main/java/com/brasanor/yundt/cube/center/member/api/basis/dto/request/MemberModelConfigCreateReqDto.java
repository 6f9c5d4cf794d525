/*
 * Input for creating one member-model configuration entry, grouped by a code and holding its
 * settings as a JSON string. All fields are plain nullable values with getters and setters, and
 * none carries a validation annotation. As a result, the required code and the defaults in the
 * descriptions are not enforced by this class.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 *  会员体系配置创建dto
 */
@ApiModel(value = "MemberModelConfigCreateReqDto", description = "会员体系配置创建dto")
public class MemberModelConfigCreateReqDto extends RequestDto {
    @ApiModelProperty(name = "memberModelId", value = "会员体系id，可选")
    private Long memberModelId;

    /**
     * Entries that share a code form one configuration category, per its description.
     */
    @ApiModelProperty(name = "code", value = "配置编码（配置分类查询，同一个配置编码标识），必填")
    private String code;

    /**
     * Stored as raw text; nothing here parses the JSON or checks its format.
     */
    @ApiModelProperty(name = "configDetail", value = "配置明细（json格式），可选")
    private String configDetail;

    /**
     * Expected to be 1 for enabled or 0 for disabled. The described default of 1 is not set here,
     * so an omitted status stays null.
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】，可选，默认1")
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
