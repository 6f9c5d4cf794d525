/*
 * Wraps a single TemplateDefine under the name conditionDefineDto so it can travel as a request
 * body. Lombok's @Data generates its accessor pair, equals, hashCode and toString, which call the
 * TemplateDefine's own methods.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.modle.TemplateDefine;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ConditionTemplateReqDto", description = "ConditionTemplateReqDto")
@Data
public class ConditionTemplateReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "conditionDefineDto")
    private TemplateDefine conditionDefineDto;

}
