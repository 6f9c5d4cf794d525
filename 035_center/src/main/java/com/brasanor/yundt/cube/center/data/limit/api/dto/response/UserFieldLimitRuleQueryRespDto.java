/*
 * Response holding a user's field-limit rule settings as two lists, common fields and custom
 * fields, each reusing a request DTO type for its elements.
 */
package com.brasanor.yundt.cube.center.data.limit.api.dto.response;

import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CommonFieldReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.CustomFieldReqDto;
import com.brasanor.yundt.cube.center.user.api.dto.BaseDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * <p>
 * 字段权限规则查询响应对象
 * </p>
 *
 */
@ApiModel(value="UserFieldLimitRuleQueryRespDto", description="字段权限规则查询响应对象")
public class UserFieldLimitRuleQueryRespDto extends BaseDto {

    /**
     * 通用字段设置
     */
    @ApiModelProperty(value = "通用字段设置")
    private List<CommonFieldReqDto> commonFields;

    /**
     * 自定义字段设置
     */
    @ApiModelProperty(value = "自定义字段设置")
    private List<CustomFieldReqDto> customFields;

    /**
     * Neither list has an initializer, so each getter returns null until its setter has run.
     */
    public List<CommonFieldReqDto> getCommonFields() {
        return commonFields;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are
     * visible through the getter.
     */
    public void setCommonFields(List<CommonFieldReqDto> commonFields) {
        this.commonFields = commonFields;
    }

    public List<CustomFieldReqDto> getCustomFields() {
        return customFields;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are
     * visible through the getter.
     */
    public void setCustomFields(List<CustomFieldReqDto> customFields) {
        this.customFields = customFields;
    }
}
