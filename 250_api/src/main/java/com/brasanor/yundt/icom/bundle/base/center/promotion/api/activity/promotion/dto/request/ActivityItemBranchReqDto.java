/*
 * Carries two lists of ids, activity ids and item ids, in one request. Lombok generates the
 * accessors, equals and hashCode, and the class is Serializable so it can be sent between
 * services. Either list may be null or empty, because no validation is declared on them.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityItemBranchReqDto", description = "ActivityItemBranchReqDto")
@Data
public class ActivityItemBranchReqDto implements java.io.Serializable {

    @ApiModelProperty(name = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "itemIds")
    private List<Long> itemIds;

}
