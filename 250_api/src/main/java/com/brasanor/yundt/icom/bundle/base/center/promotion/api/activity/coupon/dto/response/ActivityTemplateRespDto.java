/*
 * Read-side view of an activity template, filled by BeanCopyUtil from stored ActivityTemplateEo
 * records in the detail, list and page queries of ActivityTemplateServiceImpl. It is Serializable
 * so it can travel between services, and Lombok's @Data supplies its accessors, equals and
 * hashCode.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.coupon.dto.response;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityTemplateRespDto", description = "ActivityTemplateRespDto")
@Data
public class ActivityTemplateRespDto implements java.io.Serializable {

    @ApiModelProperty(name = "id")
    private Long id;

    @ApiModelProperty(name = "weight")
    private Integer weight;

    @ApiModelProperty(name = "dimension")
    private Integer dimension;

    @ApiModelProperty(name = "templateCode")
    private String templateCode;

    @ApiModelProperty(name = "templateName")
    private String templateName;

    @ApiModelProperty(name = "contentTemplateId")
    private Long contentTemplateId;

    @ApiModelProperty(name = "activityType")
    private String activityType;

    /**
     * Holds the key of an EnableStatusEnum, as the service writes it on create (ENABLE when none
     * is given) and on enable or disable.
     */
    @ApiModelProperty(name = "templateStatus")
    private String templateStatus;

}
