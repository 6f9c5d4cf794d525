package com.brasanor.yundt.icom.bundle.base.center.promotion.dao.activity.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

@ApiModel(value = "ActivityListVo", description = "ActivityListVo")
@Data
public class ActivityListVo implements java.io.Serializable {

    @ApiModelProperty(name = "ids")
    private List<Long> ids;

    @ApiModelProperty(name = "templateIds")
    private List<Long> templateIds;

    @ApiModelProperty(name = "activityStatusList")
    private List<String> activityStatusList;

    @ApiModelProperty(name = "auditStatusList")
    private List<String> auditStatusList;

    @ApiModelProperty(name = "outIds")
    private List<Long> outIds;

    @ApiModelProperty(name = "activityIds")
    private List<Long> activityIds;

    @ApiModelProperty(name = "updatePerson")
    private String updatePerson;

    @ApiModelProperty(name = "activityStatus")
    private String activityStatus;

    @ApiModelProperty(name = "auditStatus")
    private String auditStatus;

}
