/*
 * Links a list of users to one activity. Customer type ids and area codes are each held as a
 * single string rather than a list. Lombok's @Data generates the accessors and value methods.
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

@ApiModel(value = "ActivityUserMappingReqDto", description = "ActivityUserMappingReqDto")
@Data
public class ActivityUserMappingReqDto implements java.io.Serializable {

    /**
     * The generated setter keeps the caller's list itself, not a copy.
     */
    @ApiModelProperty(name = "userIdList")
    private List<Long> userIdList;

    @ApiModelProperty(name = "activityId")
    private Long activityId;

    @ApiModelProperty(name = "customerTypeIds")
    private String customerTypeIds;

    @ApiModelProperty(name = "customerAreaCodes")
    private String customerAreaCodes;

}
