/*
 * Carries the fields for creating a condition that ties a condition template to a business record,
 * either a rebate policy or a rebate rule, together with its parameter settings as one string. It
 * has no id field, so the key is left to whoever stores the record.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ConditionAddReqDto", description = "Condition添加请求对象")
public class ConditionAddReqDto extends RequestDto {

    @ApiModelProperty("业务id(返利政策id，返利规则id)")
    private Long businessId;

    /**
     * A plain string that nothing here limits to the two kinds, so businessId can only be read
     * correctly together with this value.
     */
    @ApiModelProperty("业务类型(返利政策、返利规则)")
    private String businessType;

    @ApiModelProperty("条件模板id")
    private Long conditionTemplateId;

    @ApiModelProperty("参数配置")
    private String conditionParams;

    public Long getBusinessId() {
        return businessId;
    }

    public void setBusinessId(Long businessId) {
        this.businessId = businessId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public Long getConditionTemplateId() {
        return conditionTemplateId;
    }

    public void setConditionTemplateId(Long conditionTemplateId) {
        this.conditionTemplateId = conditionTemplateId;
    }

    public String getConditionParams() {
        return conditionParams;
    }

    public void setConditionParams(String conditionParams) {
        this.conditionParams = conditionParams;
    }
}
