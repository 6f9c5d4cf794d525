/*
 * Carries a full set of condition fields for an update: the same data as the add request, plus the
 * primary key id that selects the row to change.
 */
package com.brasanor.yundt.cube.center.rebate.api.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "ConditionModifyReqDto", description = "Condition修改请求对象")
public class ConditionModifyReqDto extends RequestDto {

    /**
     * This is the one field the add request lacks. Every field here, this one included, is a
     * nullable wrapper with no validation annotation, so a missing id reaches the receiving code
     * as null.
     */
    @ApiModelProperty("主键id")
    private Long id;

    @ApiModelProperty("业务id(返利政策id，返利规则id)")
    private Long businessId;

    @ApiModelProperty("业务类型(返利政策、返利规则)")
    private String businessType;

    @ApiModelProperty("条件模板id")
    private Long conditionTemplateId;

    /**
     * Kept as an opaque string; this class never parses or checks it.
     */
    @ApiModelProperty("参数配置")
    private String conditionParams;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
