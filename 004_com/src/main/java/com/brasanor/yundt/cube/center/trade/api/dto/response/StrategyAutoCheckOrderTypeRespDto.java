package com.brasanor.yundt.cube.center.trade.api.dto.response;

import com.brasanor.dto.BaseRespDto;
import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * <p>自动审核策略适用订单类型表Eo对象</p>
 *
 */
@ApiModel(value = "StrategyAutoCheckOrderTypeRespDto", description = "自动审核策略适用订单类型表Eo对象")
public class StrategyAutoCheckOrderTypeRespDto extends BaseRespDto {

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
     * 订单类型
     */
    @ApiModelProperty(name = "orderType", value = "订单类型")
    private String orderType;
    /**
     * 选择适用范围 ALL-全选 PART-部分选择
     */
    @ApiModelProperty(name = "selectType", value = "选择适用范围 ALL-全选 PART-部分选择")
    private String selectType;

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
        // The ruleId is not checked against any rule, and null is accepted.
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
     * 获取订单类型
     *
     * @return 订单类型
     */
    public String getOrderType() {
        return this.orderType;
    }

    /**
     * 设置订单类型
     *
     * @param orderType 订单类型
     */
    public void setOrderType(String orderType) {
        // The orderType is free text. No list of valid types is checked here.
        this.orderType = orderType;
    }

    /**
     * 获取选择适用范围 ALL-全选 PART-部分选择
     *
     * @return 选择适用范围 ALL-全选 PART-部分选择
     */
    public String getSelectType() {
        return this.selectType;
    }

    /**
     * 设置选择适用范围 ALL-全选 PART-部分选择
     *
     * @param selectType 选择适用范围 ALL-全选 PART-部分选择
     */
    public void setSelectType(String selectType) {
        // Only ALL and PART are documented, yet any string, or null, is stored unchanged.
        this.selectType = selectType;
    }

}
