/*
 * Returns one condition attached to a rebate business record. It links a business id and type to a
 * condition template and that template's parameter settings. The fields are plain properties with
 * accessors, and the other members come from BaseRespDto.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.response;

import com.brasanor.dto.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * Condition响应对象
 * </p>
 *
 */
@ApiModel(value = "ConditionRespDto", description = "Condition响应对象")
public class ConditionRespDto extends BaseRespDto {

    /**
     * Which kind of id this is depends on businessType: a rebate policy id or a rebate rule id,
     * according to the annotations.
     */
    @ApiModelProperty(value = "业务id(返利政策id，返利规则id)")
    private Long businessId;

    @ApiModelProperty("业务类型(返利政策、返利规则)")
    private String businessType;

    @ApiModelProperty("条件模板id")
    private Long conditionTemplateId;

    /**
     * The parameter configuration is held as a single String, and this class does not parse or
     * check its format.
     */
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
