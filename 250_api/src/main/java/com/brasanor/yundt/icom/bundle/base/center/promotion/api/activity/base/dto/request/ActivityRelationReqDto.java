/*
 * Groups six values for an activity relation request: source and target template ids, a target
 * activity id, a business id, an Integer relation code and a String target type. Lombok's @Data
 * generates the accessors, equals, hashCode and toString from all six fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityRelationReqDto", description = "ActivityRelationReqDto")
@Data
public class ActivityRelationReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "targetTemplateId")
    private Long targetTemplateId;

    @ApiModelProperty(name = "relation")
    private Integer relation;

    @ApiModelProperty(name = "targetActivityId")
    private Long targetActivityId;

    @ApiModelProperty(name = "targetType")
    private String targetType;

    @ApiModelProperty(name = "bizId")
    private Long bizId;

    @ApiModelProperty(name = "sourceTemplateId")
    private Long sourceTemplateId;

}
