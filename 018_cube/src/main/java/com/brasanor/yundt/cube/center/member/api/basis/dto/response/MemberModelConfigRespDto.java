/*
 * Response shape for one configuration entry of a member model. It takes the shared response
 * fields from BaseRespDto. It only holds its five values with plain accessors, and it does no
 * validation or conversion.
 */
package com.brasanor.yundt.cube.center.member.api.basis.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Description: 会员体系配置返回dto <br>
 *
 */
@ApiModel(value = "MemberModelConfigRespDto", description = "会员体系配置返回dto")
public class MemberModelConfigRespDto extends BaseRespDto {

    /**
     * 会员体系id
     */
    @ApiModelProperty(name = "memberModelId", value = "会员体系id")
    private Long memberModelId;

    /**
     * 配置编码（配置分类查询，同一个配置编码标识）
     */
    @ApiModelProperty(name = "code", value = "配置编码（配置分类查询，同一个配置编码标识）")
    private String code;

    /**
     * 配置明细（json格式）
     */
    @ApiModelProperty(name = "configDetail", value = "配置明细（json格式）")
    private String configDetail;

    /**
     * 状态【（默认）1：启用 0：禁用】
     */
    @ApiModelProperty(name = "status", value = "状态【（默认）1：启用 0：禁用】")
    private Integer status;

    /**
     * 备注
     */
    @ApiModelProperty(name = "remark", value = "备注")
    private String remark;

    /**
     * Links this entry to its member model. Nothing here checks that the id is set or that the
     * model exists.
     */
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

    /**
     * Returns the JSON text unchanged. Callers parse it themselves, and a malformed or null string
     * passes through as is.
     */
    public String getConfigDetail() {
        return configDetail;
    }

    public void setConfigDetail(String configDetail) {
        this.configDetail = configDetail;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Accepts any Integer, including null and values other than 1 and 0. The documented default is
     * not applied by this class, so a fresh instance reads null.
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

}
