/*
 * Response model for one community group leader: the leader's name and id and the group's member
 * count. Unlike the sibling types it does not extend BaseVo, so it carries only these three
 * fields.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response;

import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 *   社群组长信息响应Dto
 * </p>
 */
public class ActivityShareLinkGroupDto {


    @ApiModelProperty("社群组长名称")
    private String name;

    @ApiModelProperty("社群组长id")
    private Long groupPersonId;

    /**
     * Nullable count, so null means not set rather than zero members.
     */
    @ApiModelProperty("社群人数")
    private Integer count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getGroupPersonId() {
        return groupPersonId;
    }

    public void setGroupPersonId(Long groupPersonId) {
        this.groupPersonId = groupPersonId;
    }

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
