/*
 * Summarises a batch gift card activation: the requested count, the success and failure counts, an
 * overall flag, and a failure message.
 */
package com.brasanor.yundt.cube.biz.member.api.card.dto.response;

import com.brasanor.yundt.cube.center.member.api.common.dto.response.BaseRespDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>
 * 批量激活礼品卡时的RespDto
 * </p>
 *
 */
@ApiModel(value = "GiftCardMultipleActivateRespDto", description = "批量激活礼品卡时的RespDto")
public class GiftCardMultipleActivateRespDto extends BaseRespDto {

    @ApiModelProperty(name = "optNum", value = "要操作的数量")
    private Long optNum;

    /**
     * sucNum and failNum are set independently, and nothing in this class makes them add up to
     * optNum.
     */
    @ApiModelProperty(name = "sucNum", value = "激活成功数量")
    private Long sucNum;

    @ApiModelProperty(name = "failNum", value = "激活失败数量")
    private Long failNum;

    @ApiModelProperty(name = "flag", value = "操作标识，1-成功；2-失败")
    private Integer flag;

    /**
     * Starts as an empty string rather than null, so a response that never sets a reason still
     * returns a non-null value. Calling setReason(null) removes that guarantee.
     */
    @ApiModelProperty(name = "reason", value = "失败消息")
    private String reason = "";

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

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
