/*
 * Summarises a batch-activation request: the number of cards to process, how many activated, how
 * many failed, an overall flag (1 success, 2 failure) and a failure reason. The counts are stored
 * as given, and nothing here checks that sucNum plus failNum equals optNum.
 */
package com.brasanor.yundt.cube.biz.member.api.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * 批量激活礼品卡时的批量操作RespDto
 */
@ApiModel(value = "GiftCardMultipleActivateRespDto", description = "批量激活礼品卡时的RespDto")
public class GiftCardMultipleActivateRespDto extends BaseRespDto {

    /** 要操作的数量 */
    @ApiModelProperty(name = "optNum", value = "要操作的数量")
    private Long optNum;
    /** 激活成功数量 */
    @ApiModelProperty(name = "sucNum", value = "激活成功数量")
    private Long sucNum;
    /** 激活失败数量 */
    @ApiModelProperty(name = "failNum", value = "激活失败数量")
    private Long failNum;
    /** 操作标识，1-成功；2-失败 */
    @ApiModelProperty(name = "flag", value = "操作标识，1-成功；2-失败")
    private Integer flag;
    /** 失败消息 */
    @ApiModelProperty(name = "reason", value = "失败消息")
    private String reason = "";

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    /**
     * reason starts as an empty string rather than null, so a fresh object returns "" until
     * setReason is called. Passing null to the setter still makes this return null.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Long getOptNum() {
        return optNum;
    }

    public void setOptNum(Long optNum) {
        this.optNum = optNum;
    }

    /**
     * Example: with optNum 10 and 7 cards activated, a caller would set sucNum 7 and failNum 3;
     * this class stores both without computing either.
     */
    public Long getSucNum() {
        return sucNum;
    }

    public void setSucNum(Long sucNum) {
        this.sucNum = sucNum;
    }

    public Long getFailNum() {
        return failNum;
    }

    public void setFailNum(Long failNum) {
        this.failNum = failNum;
    }
}
