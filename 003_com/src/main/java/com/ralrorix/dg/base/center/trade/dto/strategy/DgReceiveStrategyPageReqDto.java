/*
 * Collects filters for a paged query of receipt strategies, adding strategy and channel criteria
 * to the paging parameters inherited from BasePageDto. Values are set through the setters or the
 * all-fields constructor and read back unchanged. Nothing here validates them or combines them
 * into a query.
 */
package com.ralrorix.dg.base.center.trade.dto.strategy;

import com.ralrorix.dg.base.commons.dto.BasePageDto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;
import java.util.List;

/**
 * @description 收货策略分页查询对象
 */
@ApiModel(value = "DgReceiveStrategyPageReqDto", description = "收货策略分页查询对象")
public class DgReceiveStrategyPageReqDto extends BasePageDto {

    /**
     * 规则编码
     */
    @ApiModelProperty(name = "strategyCode", value = "规则编码")
    private String strategyCode;

    /**
     * 规则名称
     */
    @ApiModelProperty(name = "strategyName", value = "规则名称")
    private String strategyName;

    /**
     * 状态,enable-启用,disable-禁用
     */
    @ApiModelProperty(name = "strategyStatus", value = "状态,enable-启用,disable-禁用")
    private String strategyStatus;

    /**
     * 有效周期开始时间
     */
    @ApiModelProperty(name = "startTime", value = "有效周期开始时间")
    private Date startTime;

    /**
     * 有效周期结束时间
     */
    @ApiModelProperty(name = "endTime", value = "有效周期结束时间")
    private Date endTime;

    /**
     * 优先级
     */
    @ApiModelProperty(name = "priority", value = "优先级")
    private Long priority;

    /**
     * 策略配置，天
     */
    @ApiModelProperty(name = "strategyDay", value = "策略配置，天")
    private Integer strategyDay;

    /**
     * 适用渠道的范围，all-全部渠道，part部分渠道
     */
    @ApiModelProperty(name = "channelScope", value = "适用渠道的范围，all-全部渠道，part部分渠道")
    private String channelScope;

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
     * 渠道编码集合
     */
    @ApiModelProperty(name = "channelCodeList", value = "渠道编码集合")
    private List<String> channelCodeList;

    /**
     * Setters store values as given, so null or blank values pass through unchanged.
     */
    public void setStrategyCode(String strategyCode) {
        this.strategyCode = strategyCode;
    }

    public void setStrategyName(String strategyName) {
        this.strategyName = strategyName;
    }

    public void setStrategyStatus(String strategyStatus) {
        this.strategyStatus = strategyStatus;
    }

    /**
     * startTime and endTime are kept by reference and never compared, so a window whose start
     * falls after its end is accepted here.
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPriority(Long priority) {
        this.priority = priority;
    }

    /**
     * strategyDay is an Integer here but a Long in DgReceiveStrategyDto, so copying between the
     * two needs a conversion, and a Long above 2147483647 does not fit.
     */
    public void setStrategyDay(Integer strategyDay) {
        this.strategyDay = strategyDay;
    }

    public void setChannelScope(String channelScope) {
        this.channelScope = channelScope;
    }

    /**
     * channelCode holds one code while channelCodeList holds several. Both are stored
     * independently, and nothing here merges them or gives one priority over the other.
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * The list is stored by reference and not copied, so later changes by the caller show through
     * getChannelCodeList.
     */
    public void setChannelCodeList(List<String> channelCodeList) {
        this.channelCodeList = channelCodeList;
    }

    public String getStrategyCode() {
        return strategyCode;
    }

    public String getStrategyName() {
        return strategyName;
    }

    public String getStrategyStatus() {
        return strategyStatus;
    }

    public Date getStartTime() {
        return startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public Long getPriority() {
        return priority;
    }

    public Integer getStrategyDay() {
        return strategyDay;
    }

    public String getChannelScope() {
        return channelScope;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getChannelName() {
        return channelName;
    }

    public List<String> getChannelCodeList() {
        return channelCodeList;
    }

    /**
     * Leaves every filter null and the inherited paging fields as BasePageDto's constructor sets
     * them.
     */
    public DgReceiveStrategyPageReqDto() {

    }

    /**
     * Takes the eleven filters in declared order. Neighbouring parameters of the same type, such
     * as strategyCode and strategyName or startTime and endTime, still compile when swapped, so
     * callers must keep the order.
     */
    public DgReceiveStrategyPageReqDto(String strategyCode, String strategyName, String strategyStatus, Date startTime, Date endTime,
                                       Long priority, Integer strategyDay, String channelScope, String channelCode, String channelName,
                                       List<String> channelCodeList) {
        // Only the filters are assigned here, and the paging values are left as BasePageDto's
        // no-argument constructor sets them.
        this.strategyCode = strategyCode;
        this.strategyName = strategyName;
        this.strategyStatus = strategyStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.priority = priority;
        this.strategyDay = strategyDay;
        this.channelScope = channelScope;
        this.channelCode = channelCode;
        this.channelName = channelName;
        this.channelCodeList = channelCodeList;
    }
}
