/*
 * Extends the center member-rule request with a member model id, the owning rule set id, a limit
 * switch and the limit conditions as JSON text. The getExtFields override links this class to the
 * parent: it takes the parent's extension map and adds the switch and the limit text to it. That
 * way both values travel in the base request's extension fields.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.request;

import com.brasanor.yundt.cube.center.member.api.dto.request.MemberRuleReqDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Map;

@ApiModel(value = "MemberRuleExtReqDto", description = "会员规则")
public class MemberRuleExtReqDto extends MemberRuleReqDto {

    @ApiModelProperty(name = "memberModelId", value = "会员体系ID")
    private Long memberModelId;

    @ApiModelProperty(name = "ruleSetId", value = "所属规则集ID")
    private Long ruleSetId;

    @ApiModelProperty(name = "isLimit", value = "是否限制")
    private int isLimit;

    @ApiModelProperty(name = "limits", value = "限制条件,JSON格式 例 {period:7,point:10000,useNum:10}")
    private String limits;


    public Long getMemberModelId() {
        return memberModelId;
    }

    public void setMemberModelId(Long memberModelId) {
        this.memberModelId = memberModelId;
    }

    public Long getRuleSetId() {
        return ruleSetId;
    }

    public void setRuleSetId(Long ruleSetId) {
        this.ruleSetId = ruleSetId;
    }

    public int getIsLimit() {
        return isLimit;
    }

    /**
     * isLimit is a primitive int, so it reads 0 when never set and can never be null.
     */
    public void setIsLimit(int isLimit) {
        this.isLimit = isLimit;
    }

    public String getLimits() {
        return limits;
    }

    /**
     * limits is kept as raw JSON text, for example a period, a point amount and a use count as in
     * the annotation. It is not parsed or checked here.
     */
    public void setLimits(String limits) {
        this.limits = limits;
    }

    /**
     * Writes into the map the parent returns and returns that same map. The switch goes under the
     * key isLimits, so readers must use that spelling, and limits is put even when it is null.
     */
    @Override
    public Map<String, Object> getExtFields() {
        Map<String, Object> extFields = super.getExtFields();
        extFields.put("isLimits", isLimit);
        extFields.put("limits", limits);
        return extFields;
    }
}
