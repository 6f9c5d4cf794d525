/*
 * Describes which members an activity targets, as an Integer type code plus a list of member level
 * ids. The list is stored and returned as the same reference.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.common;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 活动适用人群
 */
@ApiModel(value = "PopulationDto", description = "活动适用人群")
public class PopulationDto {

    @ApiModelProperty(name = "type", value = "人群类型：0 全部，2 按会员等级")
    private Integer type;

    @ApiModelProperty(name = "levelIds", value = "会员等级id")
    private List<Long> levelIds;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public List<Long> getLevelIds() {
        return levelIds;
    }

    public void setLevelIds(List<Long> levelIds) {
        this.levelIds = levelIds;
    }
}
