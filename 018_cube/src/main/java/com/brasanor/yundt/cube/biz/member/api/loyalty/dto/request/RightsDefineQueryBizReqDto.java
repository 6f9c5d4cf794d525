/*
 * Collects filter values for searching member right definitions: right type, level, setting type,
 * status, name, a date range given as text, and the last updater. It extends RequestDto rather
 * than RightsDefineReqDto, so it shares none of the definition fields of the add and modify
 * requests. Accessors hold values as given, and toString joins every field into one string.
 */
package com.brasanor.yundt.cube.biz.member.api.loyalty.dto.request;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RightsDefineQueryBizReqDto", description = "会员权益定义查询ReqDto")
public class RightsDefineQueryBizReqDto extends RequestDto {

    @ApiModelProperty(name = "rightTypeId", value = "权益类型id")
    private Long rightTypeId;

    @ApiModelProperty(name = "levelId", value = "等级id")
    private Long levelId;

    /**
     * Uses the same setting type codes as the add request's settingType.
     */
    @ApiModelProperty(name = "settingType", value = "权益分类:1引用规则 2特殊权益 3 第三方权益")
    private Integer settingType;

    /**
     * Same status codes as the add request. Here status is a plain field, not an override of a
     * parent accessor.
     */
    @ApiModelProperty(name = "status", value = "状态：1 启用  2 禁用 3 展示 4屏蔽")
    private Integer status;

    @ApiModelProperty(name = "name", value = "名称")
    private String name;

    /**
     * Kept as text. This class neither parses nor checks the format, and it does not check that
     * the start comes before the end.
     */
    @ApiModelProperty(name ="startDateStr",value = "开始时间字符串")
    private String startDateStr;

    @ApiModelProperty(name ="endDateStr",value = "结束时间字符串")
    private String endDateStr;

    @ApiModelProperty(name = "updatePerson", value = "更新人")
    private String updatePerson;

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getRightTypeId() {
        return rightTypeId;
    }

    public void setRightTypeId(Long rightTypeId) {
        this.rightTypeId = rightTypeId;
    }

    public Long getLevelId() {
        return levelId;
    }

    public void setLevelId(Long levelId) {
        this.levelId = levelId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSettingType() {
        return settingType;
    }

    public void setSettingType(Integer settingType) {
        this.settingType = settingType;
    }

    /**
     * Puts each value directly after its label, with no separator between pairs, and prints nulls
     * as the word null. For example, rightTypeId 5 and levelId null give "
     * rightTypeId=5levelId=null" at the start.
     */
    @Override
    public String toString() {
        return " rightTypeId=" + rightTypeId +
                "levelId=" + levelId +
                "settingType=" + settingType +
                "status=" + status +
                "name=" + name +
                "startDateStr=" + startDateStr +
                "endDateStr=" + endDateStr +
                "updatePerson=" + updatePerson;
    }
}
