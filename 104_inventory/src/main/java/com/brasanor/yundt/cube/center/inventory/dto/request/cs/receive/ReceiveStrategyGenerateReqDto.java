package com.brasanor.yundt.cube.center.inventory.dto.request.cs.receive;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Request body for creating or editing one channel's receipt-confirmation day setting.
 * strategyCode is documented as required only for edits, but nothing in this class enforces that,
 * so a null code reaches the service as it is.
 */
@ApiModel(value = "ReceiveStrategyGenerateReqDto", description = "确认收货策略请求DTO对象")
public class ReceiveStrategyGenerateReqDto implements Serializable {
    /**
     * 规则编码
     */
    @ApiModelProperty(name = "strategyCode", value = "规则编码(编辑操作时必传)")
    private String strategyCode;

    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;

    /**
     * 渠道名称
     */
    @ApiModelProperty(name = "channelName", value = "渠道名称")
    private String channelName;

    /**
     * 策略配置，天
     */
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Integer strategyDay;

    /**
     * Getter method for property <tt>strategyCode</tt>.
     *
     * @return property value of strategyCode
     */
    public String getStrategyCode() {
        return strategyCode;
    }

    /**
     * Setter method for property <tt>strategyCode</tt>.
     *
     * @param strategyCode value to be assigned to property strategyCode
     */
    public void setStrategyCode(String strategyCode) {
        // Stored as given with no trimming or blank check.
        this.strategyCode = strategyCode;
    }

    /**
     * Getter method for property <tt>channelCode</tt>.
     *
     * @return property value of channelCode
     */
    public String getChannelCode() {
        return channelCode;
    }

    /**
     * Setter method for property <tt>channelCode</tt>.
     *
     * @param channelCode value to be assigned to property channelCode
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * Getter method for property <tt>channelName</tt>.
     *
     * @return property value of channelName
     */
    public String getChannelName() {
        return channelName;
    }

    /**
     * Setter method for property <tt>channelName</tt>.
     *
     * @param channelName value to be assigned to property channelName
     */
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Getter method for property <tt>strategyDay</tt>.
     *
     * @return property value of strategyDay
     */
    public Integer getStrategyDay() {
        // This is a boxed Integer, so an unset value is null, which differs from zero.
        return strategyDay;
    }

    /**
     * Setter method for property <tt>strategyDay</tt>.
     *
     * @param strategyDay value to be assigned to property strategyDay
     */
    public void setStrategyDay(Integer strategyDay) {
        // No range check here: null, zero or negative day counts are kept as passed.
        this.strategyDay = strategyDay;
    }
}
