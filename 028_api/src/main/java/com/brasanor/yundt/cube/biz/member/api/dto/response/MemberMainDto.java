/*
 * Serializable summary of one member maintenance dimension: its dictionary id, description and
 * maintained value, plus two visit counts for the sub-dimensions beneath it. The two counts are
 * independent fields and nothing here ties them together.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class MemberMainDto implements Serializable {

    /**
     * A fixed serialVersionUID keeps older serialized instances readable while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -2791978899735109652L;

    @ApiModelProperty(name="id",value="维系字典id")
    private Long id;
    @ApiModelProperty(name = "mainDescribe",value = "维系描述")
    private String mainDescribe;
    @ApiModelProperty(name = "totalWaitVisitSon",value = "子维度下待回访会员数")
    private Integer totalWaitVisitSon;
    /**
     * Counts both pending and completed visits for today. For example, 3 members still awaiting a
     * return visit and 2 already visited give totalWaitVisitSon 3 and totalVisitSon 5.
     */
    @ApiModelProperty(name = "totalWaitVisitSon",value = "子维度下今日全部回访会员数(包含待回访+已回访)")
    private Integer totalVisitSon;
    @ApiModelProperty(name = "mainValue",value = "维护值")
    private String mainValue;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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
}
