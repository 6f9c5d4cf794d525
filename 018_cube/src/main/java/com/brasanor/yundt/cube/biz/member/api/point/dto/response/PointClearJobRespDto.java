/*
 * Reports the state of one points-clearing job: its id and code, its start and end times, the
 * points expiry time it works against, a set of member and point counters, a status and a version.
 * It extends RequestDto, and its Swagger model is named PointClearJobReqDto, so generated API docs
 * list it under that name rather than under the class name.
 */
package com.brasanor.yundt.cube.biz.member.api.point.dto.response;

import com.brasanor.dto.RequestDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "PointClearJobReqDto", description = "积分清零任务")
public class PointClearJobRespDto extends RequestDto {

    /**
     * id
     */
    @ApiModelProperty(name = "id", value = "id")
    private Long id;
    /**
     * 任务编号
     */
    @ApiModelProperty(name = "code", value = "任务编号")
    private String code;
    /**
     * 开始时间
     */
    @ApiModelProperty(name = "startTime", value = "开始时间")
    private Date startTime;
    /**
     * 结束时间
     */
    @ApiModelProperty(name = "endTime", value = "结束时间")
    private Date endTime;
    /**
     * 积分有效期时间
     */
    @ApiModelProperty(name = "effectiveTime", value = "积分有效期时间")
    private Date effectiveTime;

    /**
     * 已执行会员数量
     */
    @ApiModelProperty(name = "executedNum", value = "已执行会员数量")
    private int executedNum;

    /**
     * 已清零积分总量
     */
    @ApiModelProperty(name = "clearedNum", value = "已清零积分总量")
    private int clearedNum;

    /**
     * 已清零积分总量
     */
    @ApiModelProperty(name = "clearedPoints", value = "已清零积分总量")
    private int clearedPoints;

    /**
     * 会员总数量
     */
    @ApiModelProperty(name = "totalNum", value = "会员总数量")
    private int totalNum;

    /**
     * 不执行会员数量
     */
    @ApiModelProperty(name = "noExecutedNum", value = "不执行会员数量")
    private int noExecutedNum;

    /**
     * 执行正常会员数量
     */
    @ApiModelProperty(name = "executedNormalNum", value = "执行正常会员数量")
    private int executedNormalNum;

    /**
     * 执行异常会员数量
     */
    @ApiModelProperty(name = "executedAbnormalNum", value = "执行异常会员数量")
    private int executedAbnormalNum;

    /**
     * 不清零会员数
     */
    @ApiModelProperty(name = "noClearedNum", value = "不清零会员数")
    private int noClearedNum;


    /**
     * 状态
     */
    @ApiModelProperty(name = "status", value = "状态")
    private int status;

    /**
     * 版本
     */
    @ApiModelProperty(name = "version", value = "版本")
    private Integer version;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * startTime and endTime are set independently. No check here makes endTime later than
     * startTime or requires either one to be present.
     */
    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public Date getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(Date effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    /**
     * Every counter in this class is a primitive int, so any counter a sender leaves out reads as
     * 0 rather than null. Each one tops out at 2147483647.
     */
    public int getExecutedNum() {
        return executedNum;
    }

    public void setExecutedNum(int executedNum) {
        this.executedNum = executedNum;
    }

    public int getClearedNum() {
        return clearedNum;
    }

    public void setClearedNum(int clearedNum) {
        this.clearedNum = clearedNum;
    }

    public int getClearedPoints() {
        return clearedPoints;
    }

    public void setClearedPoints(int clearedPoints) {
        this.clearedPoints = clearedPoints;
    }

    /**
     * Nothing in this class ties totalNum to executedNum, noExecutedNum, executedNormalNum,
     * executedAbnormalNum or noClearedNum. The values are kept exactly as set, so any sum relating
     * them holds only if the code filling the object keeps it.
     */
    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getNoExecutedNum() {
        return noExecutedNum;
    }

    public void setNoExecutedNum(int noExecutedNum) {
        this.noExecutedNum = noExecutedNum;
    }

    public int getExecutedNormalNum() {
        return executedNormalNum;
    }

    public void setExecutedNormalNum(int executedNormalNum) {
        this.executedNormalNum = executedNormalNum;
    }

    public int getExecutedAbnormalNum() {
        return executedAbnormalNum;
    }

    public void setExecutedAbnormalNum(int executedAbnormalNum) {
        this.executedAbnormalNum = executedAbnormalNum;
    }

    public int getNoClearedNum() {
        return noClearedNum;
    }

    public void setNoClearedNum(int noClearedNum) {
        this.noClearedNum = noClearedNum;
    }

    /**
     * A plain int with no codes defined here. An unset status reads as 0, which cannot be told
     * apart from a status that really is 0.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Unlike the counters, version is an Integer, so it stays null when no version was given.
     */
    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
