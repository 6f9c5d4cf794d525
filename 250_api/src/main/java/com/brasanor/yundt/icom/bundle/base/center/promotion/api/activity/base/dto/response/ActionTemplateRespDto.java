/*
 * Response object pairing an action template's id and its action definition text with the id of
 * its trigger. Lombok's @Data generates the accessors and value methods.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActionTemplateRespDto", description = "ActionTemplateRespDto")
@Data
public class ActionTemplateRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "actionDefine")
    private String actionDefine;

    @ApiModelProperty(name = "triggerId", value = "触发器id")
    private Long triggerId;
}
