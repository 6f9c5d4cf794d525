/*
 * Serializable node of a member maintenance tree. Each instance holds one topic with its parent
 * id, description, maintained value, visit counts and three display permissions. Its children sit
 * in memberMainEditRespDtos, which has the same type, so the tree can nest to any depth. Both
 * counts start at 0 and the child list starts empty, so a freshly built node reads as a leaf with
 * no visits instead of returning nulls.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MemberMainEditRespDto implements Serializable {

    private static final long serialVersionUID = -6284024431692793051L;
    @ApiModelProperty(name = "mainTopicId",value = "维系id")
    private Long mainTopicId;
    @ApiModelProperty(name = "parentId",value = "维系父级id")
    private Long parentId;
    @ApiModelProperty(name = "mainDescribe",value = "维系描述")
    private String mainDescribe;
    @ApiModelProperty(name = "totalWaitVisitSon",value = "待回访会员数")
    private Integer totalWaitVisitSon = 0;
    @ApiModelProperty(name = "totalVisitSon",value = "今日全部回访会员数(包含待回访+已回访)")
    private Integer totalVisitSon = 0;
    @ApiModelProperty(name = "mainValue",value = "维护值")
    private String mainValue;
    @ApiModelProperty(name = "MemberMainEditRespDtos",value = "会员维系详情集合")
    private List<MemberMainEditRespDto>  memberMainEditRespDtos = new ArrayList<>();
    @ApiModelProperty(name = "marketPermission",value = "导购助手，展示权限  0展示 1不展示")
    private Integer marketPermission;
    @ApiModelProperty(name = "showPermission",value = "设置表，展示权限 0 z展示 1不展示")
    private Integer showPermission;
    @ApiModelProperty(name = "trickPermission",value = "话术表，展示权限 0展示 1不展示")
    private Integer trickPermission;

    public Long getMainTopicId() {
        return mainTopicId;
    }

    public void setMainTopicId(Long mainTopicId) {
        this.mainTopicId = mainTopicId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getMainDescribe() {
        return mainDescribe;
    }

    public void setMainDescribe(String mainDescribe) {
        this.mainDescribe = mainDescribe;
    }

    public Integer getTotalWaitVisitSon() {
        return totalWaitVisitSon;
    }

    public void setTotalWaitVisitSon(Integer totalWaitVisitSon) {
        this.totalWaitVisitSon = totalWaitVisitSon;
    }

    public Integer getTotalVisitSon() {
        return totalVisitSon;
    }

    public void setTotalVisitSon(Integer totalVisitSon) {
        this.totalVisitSon = totalVisitSon;
    }

    public String getMainValue() {
        return mainValue;
    }

    public void setMainValue(String mainValue) {
        this.mainValue = mainValue;
    }

    public List<MemberMainEditRespDto> getMemberMainEditRespDtos() {
        return memberMainEditRespDtos;
    }

    public void setMemberMainEditRespDtos(List<MemberMainEditRespDto> memberMainEditRespDtos) {
        this.memberMainEditRespDtos = memberMainEditRespDtos;
    }

    public Integer getMarketPermission() {
        return marketPermission;
    }

    public void setMarketPermission(Integer marketPermission) {
        this.marketPermission = marketPermission;
    }

    public Integer getShowPermission() {
        return showPermission;
    }

    public void setShowPermission(Integer showPermission) {
        this.showPermission = showPermission;
    }

    public Integer getTrickPermission() {
        return trickPermission;
    }

    public void setTrickPermission(Integer trickPermission) {
        this.trickPermission = trickPermission;
    }
}
