/*
 * Lists the members and rights for a grant, as the class comment says for proactive and event
 * marketing, along with the source of the grant. source, memberIds and rightsIds are required;
 * membershipIds is optional.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * <p>
 * 用于主动营销、事件营销进行发放权益的Dto
 * </p>
 *
 */
@ApiModel(value="RightsLevelGrantDto", description="用于主动营销、事件营销进行发放权益的Dto")
public class RightsLevelGrantDto {

    /**
     * Documented values are 1 for rights obtained, 2 for proactive marketing and 3 for event
     * marketing; no range is enforced.
     */
    @NotNull
    @ApiModelProperty(name = "source", value = "来源：1获得权益类，2主动营销类，3事件营销类")
    private Integer source;

    @NotNull
    @ApiModelProperty(name = "memberIds", value = "会员id数组")
    private List<Long> memberIds;

    /**
     * The same applies here: an empty rightsIds list is allowed by the constraint.
     */
    @NotNull
    @ApiModelProperty(name = "rightsIds", value = "权益id数组")
    private List<Long> rightsIds;

    /**
     * Optional, with no initializer, so it is null unless the caller sets it.
     */
    @ApiModelProperty(name = "membershipIds", value = "会籍id数组")
    private List<Long> membershipIds;

    public List<Long> getMemberIds() {
        return memberIds;
    }

    public void setMemberIds(List<Long> memberIds) {
        this.memberIds = memberIds;
    }

    public List<Long> getRightsIds() {
        return rightsIds;
    }

    public void setRightsIds(List<Long> rightsIds) {
        this.rightsIds = rightsIds;
    }

    public List<Long> getMembershipIds() {
        return membershipIds;
    }

    public void setMembershipIds(List<Long> membershipIds) {
        this.membershipIds = membershipIds;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }
}
