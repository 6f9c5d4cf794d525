/*
 * Holds retry settings: whether to retry, how many times, the wait between attempts in seconds,
 * and whether that wait grows by multiples. TaskCreateReqDto and TaskAndBizCreateReqDto extend it
 * and inherit these fields and accessors.
 */
package com.brasanor.yundt.cube.center.scheduler.api.dto.request;

import com.brasanor.vo.BaseVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

@ApiModel(value = "RetryDto" , description = "重试策略Dto")
public class RetryBaseDto extends BaseVo {

    /**
     * The fields are public and boxed, so callers can read them directly or through the getters.
     * None of them is constrained, so each is null whenever the client omits it.
     */
    @ApiModelProperty(name = "isRetry", value = "是否重试（0：不重试，1：重试）")
    public Boolean isRetry;
    @ApiModelProperty(name = "retryNum", value = "重试次数")
    public Integer retryNum;
    @ApiModelProperty(name = "sleepTime", value = "重试时间间隔（单位：秒）")
    public Integer sleepTime;
    @ApiModelProperty(name = "isMultiple", value = "重试时间间隔是否倍数增长（0：否，1：是）")
    public Boolean isMultiple;

    public Boolean getIsRetry() {
        return isRetry;
    }

    public void setIsRetry(Boolean retry) {
        isRetry = retry;
    }

    public Integer getRetryNum() {
        return retryNum;
    }

    public void setRetryNum(Integer retryNum) {
        this.retryNum = retryNum;
    }

    public Integer getSleepTime() {
        return sleepTime;
    }

    public void setSleepTime(Integer sleepTime) {
        this.sleepTime = sleepTime;
    }

    public Boolean getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(Boolean multiple) {
        isMultiple = multiple;
    }
}
