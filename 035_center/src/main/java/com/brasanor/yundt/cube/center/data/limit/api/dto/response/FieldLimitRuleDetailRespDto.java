/*
 * Response bean giving the details of one field permission rule. It holds the id, name, code and
 * remark, the identity ids the rule applies to, and two lists of field settings, common and
 * custom. The setting lists reuse the request DTO types CommonFieldReqDto and CustomFieldReqDto,
 * so a rule read back has the same field shapes as one submitted. No list is initialised, and no
 * conversion or checking happens here.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CommonFieldReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CustomFieldReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotEmpty;

@ApiModel(value = "FieldLimitRuleDetailRespDto", description = "字段权限规则详情响应对象")
public class FieldLimitRuleDetailRespDto extends BaseDto {

    @ApiModelProperty("主键")
    private Long id;

    @ApiModelProperty("规则名称")
    private String name;

    @ApiModelProperty("规则编码")
    private String code;

    @ApiModelProperty("备注，选填")
    private String remark;

    @NotEmpty
    @ApiModelProperty("身份ID列表，必填")
    private List<Long> identityIds;

    /**
     * Neither field-setting list is initialised, so both start as null rather than empty.
     */
    @ApiModelProperty("通用字段设置")
    private List<CommonFieldReqDto> commonFields;

    @ApiModelProperty("自定义字段设置")
    private List<CustomFieldReqDto> customFields;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<Long> getIdentityIds() {
        return identityIds;
    }

    public void setIdentityIds(List<Long> identityIds) {
        this.identityIds = identityIds;
    }

    public List<CommonFieldReqDto> getCommonFields() {
        return commonFields;
    }

    public void setCommonFields(List<CommonFieldReqDto> commonFields) {
        this.commonFields = commonFields;
    }

    public List<CustomFieldReqDto> getCustomFields() {
        return customFields;
    }

    public void setCustomFields(List<CustomFieldReqDto> customFields) {
        this.customFields = customFields;
    }
}
