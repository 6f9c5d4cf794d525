/*
 * One entry in the group-buying team list, extending ActivityGroupRespDto. It adds the team's
 * total order amount, the number of people needed to form the group and how many are still
 * missing. avatar and personName are declared again here with overriding accessors, so they read
 * and write this class's fields instead of the parent's.
 */
package com.brasanor.yundt.icom.bundle.base.center.promotion.api.agg.dto.response;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.crowdordering.dto.response.ActivityGroupRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

@ApiModel(value = "ActivityGroupListRespDto", description = "拼团队伍列表查询响应dto")
public class ActivityGroupListRespDto extends ActivityGroupRespDto {

    /**
     * Total amount of the team's orders, held as BigDecimal for exact decimal money; documented
     * under the name orderAmount.
     */
    @ApiModelProperty(name = "orderAmount", value = "订单总金额")
    private BigDecimal totalOrderAmount;

    /**
     * Number of people the group needs in order to form.
     */
    @ApiModelProperty(name = "totalGroupNumber", value = "成团人数")
    private Integer totalGroupNumber;

    /**
     * Avatar of the team leader.
     */
    @ApiModelProperty(name = "avatar", value = "团长头像")
    private String avatar;

    /**
     * Nickname of a member.
     */
    @ApiModelProperty(name = "personName", value = "成员昵称")
    private String personName;

    /**
     * People still missing before the group forms; this class does not derive it from
     * totalGroupNumber, so it must be set separately.
     */
    @ApiModelProperty(name = "groupLackNum", value = "成团还差人数")
    private Integer groupLackNum;

    public BigDecimal getTotalOrderAmount() {
        return totalOrderAmount;
    }

    public void setTotalOrderAmount(BigDecimal totalOrderAmount) {
        this.totalOrderAmount = totalOrderAmount;
    }

    public Integer getTotalGroupNumber() {
        return totalGroupNumber;
    }

    public void setTotalGroupNumber(Integer totalGroupNumber) {
        this.totalGroupNumber = totalGroupNumber;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    @Override
    public void setAvatar(String avatar)    {
        this.avatar = avatar;
    }

    @Override
    public String getPersonName() {
        return personName;
    }

    @Override
    public void setPersonName(String personName)    {
        this.personName = personName;
    }

    public Integer getGroupLackNum() {
        return groupLackNum;
    }

    public void setGroupLackNum(Integer groupLackNum) {
        this.groupLackNum = groupLackNum;
    }
}
