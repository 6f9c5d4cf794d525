/*
 * Holds member-count figures: an overall total, a count of new members, and a register date. It
 * also holds a nested list of the same type, so one response can carry a series of per-date
 * entries under a summary. The class extends BaseVo and adds only plain field accessors.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(value = "MemberNumberRespDto", description = "会员数量Dto")
public class MemberNumberRespDto extends BaseVo {


    @ApiModelProperty(name = "registerDate", value = "注册日期")
    private String registerDate;

    @ApiModelProperty(name = "total", value = "会员总量")
    private Integer total;

    @ApiModelProperty(name = "newMembers", value = "今日新增")
    private Integer newMembers;

    /**
     * Each element is itself a MemberNumberRespDto, so an entry can set registerDate and
     * newMembers for one day. A nested entry can in turn hold its own list; no code here limits
     * the depth or the list's length.
     */
    @ApiModelProperty(name = "halfOfMonthNewMembers", value = "15日内新增会员数")
    private List<MemberNumberRespDto> halfOfMonthNewMembers;


    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Integer getNewMembers() {
        return newMembers;
    }

    public void setNewMembers(Integer newMembers) {
        this.newMembers = newMembers;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public List<MemberNumberRespDto> getHalfOfMonthNewMembers() {
        return halfOfMonthNewMembers;
    }

    /**
     * The list reference is stored as given, not copied, so later changes by the caller to that
     * list show through getHalfOfMonthNewMembers.
     */
    public void setHalfOfMonthNewMembers(List<MemberNumberRespDto> halfOfMonthNewMembers) {
        this.halfOfMonthNewMembers = halfOfMonthNewMembers;
    }

}
