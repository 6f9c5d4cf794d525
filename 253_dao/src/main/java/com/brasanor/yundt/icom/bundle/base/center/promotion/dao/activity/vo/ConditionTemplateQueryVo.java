/*
 * Extends ConditionTemplateEo with one extra property, ruleId (规则id), so a query result can carry
 * a condition template's columns together with a rule id. @Data adds accessors only for ruleId.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ConditionTemplateEo;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ConditionTemplateQueryVo", description = "ConditionTemplateQueryVo")
@Data
public class ConditionTemplateQueryVo extends ConditionTemplateEo implements java.io.Serializable {

    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
}
