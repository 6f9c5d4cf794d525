package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>自动审核策略适用渠道表Eo对象</p>
 *
 */
@ApiModel(value = "StrategyAutoCheckChannelRespDto", description = "自动审核策略适用渠道表Eo对象")
public class StrategyAutoCheckChannelRespDto extends BaseRespDto {

    /**
     * 主键
     */
    @ApiModelProperty(name = "id", value = "主键")
    private Long id;
    /**
     * 规则id
     */
    @ApiModelProperty(name = "ruleId", value = "规则id")
    private Long ruleId;
    /**
     * 渠道id
     */
    @ApiModelProperty(name = "channelId", value = "渠道id")
    private Long channelId;
    /**
     * 渠道编码
     */
    @ApiModelProperty(name = "channelCode", value = "渠道编码")
    private String channelCode;
    /**
     * 选择适用渠道范围 ALL-全选 PART-部分选择
     */
    @ApiModelProperty(name = "channelSelectType", value = "选择适用渠道范围 ALL-全选 PART-部分选择")
    private String channelSelectType;

    /**
     * 设置主键
     *
     * @param id 主键
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * 获取主键
     *
     * @return 主键
     */
    public Long getId() {
        return this.id;
    }

    /**
     * 设置规则ID
     *
     * @param ruleId 规则ID
     */
    public void setRuleId(Long ruleId) {
        this.ruleId = ruleId;
    }

    /**
     * 获取规则ID
     *
     * @return 规则ID
     */
    public Long getRuleId() {
        return this.ruleId;
    }

    /**
     * 设置渠道ID
     *
     * @param channelId 渠道ID
     */
    public void setChannelId(Long channelId) {
        // The channelId and channelCode are set separately. This class does not keep them in step.
        this.channelId = channelId;
    }

    /**
     * 获取渠道ID
     *
     * @return 渠道ID
     */
    public Long getChannelId() {
        return this.channelId;
    }

    /**
     * 设置渠道编码
     *
     * @param channelCode 渠道编码
     */
    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * 获取渠道编码
     *
     * @return 渠道编码
     */
    public String getChannelCode() {
        return this.channelCode;
    }

    /**
     * 设置选择适用渠道范围 ALL-全选 PART-部分选择
     *
     * @param channelSelectType 选择适用渠道范围 ALL-全选 PART-部分选择
     */
    public void setChannelSelectType(String channelSelectType) {
        // Only ALL and PART are documented, but any string, including null, is stored. Nothing
        // here ties channelId or channelCode to the chosen scope.
        this.channelSelectType = channelSelectType;
    }

    /**
     * 获取选择适用渠道范围 ALL-全选 PART-部分选择
     *
     * @return 选择适用渠道范围 ALL-全选 PART-部分选择
     */
    public String getChannelSelectType() {
        return this.channelSelectType;
    }

}
