/*
 * Describes which members a promotion targets, chosen by a numeric type code. Because it
 * implements ConditionDto, it can also sit in a list of rule conditions, such as
 * PromotionInfoRespDto's ruleList, besides its own field there.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.response;

import com.brasanor.vo.BaseVo;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.promotion.dto.request.ConditionDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * 指定人群DTO
 *
 */
public class PopulationRespDto extends BaseVo implements ConditionDto {

    /**
     * Boxed, so null means the scope was never set; per the annotation, 0 selects all members, 1 a
     * named group and 2 a set of member levels.
     */
    @ApiModelProperty(name = "type", value = "类型，0全部会员，1指定人群，2指定等级")
    private Integer type;

    @ApiModelProperty(name = "groupName", value = "如果是指定人群，这里是人群名称")
    private String groupName;

    /**
     * Only a single group id is held, so a group scope names exactly one group; groupName and
     * groupId matter only when type is 1.
     */
    @ApiModelProperty(name = "groupId", value = "如果是指定人群，这里是人群id,目前只有一个")
    private Long groupId;

    @ApiModelProperty(name = "levelIds", value = "等级id集合")
    private List<Long> levelIds;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public List<Long> getLevelIds() {
        return levelIds;
    }

    public void setLevelIds(List<Long> levelIds) {
        this.levelIds = levelIds;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }
}
