/*
 * Bundles what one open-API bookkeeping call needs into one serializable carrier: base settings
 * (OrderRuleDto), run parameters (RuleParamReqDto), the records to push, maps of those records
 * keyed by string, and a bookkeeping type flag. It holds no logic. Each setter stores the given
 * reference and each getter returns that same reference, so the caller and the receiver share the
 * lists and maps rather than copies.
 */
package com.brasanor.yundt.cube.center.openapi.dto;

import com.ralrorix.dg.base.center.finance.dao.vo.HckKeepAccountVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

@ApiModel(value = "KeepNodeRuleParam",description = "KeepNodeRuleParam")
public class KeepNodeRuleOpenapiParam implements Serializable {

    @ApiModelProperty(name = "orderRuleDto", value = "记账基础设置传输对象")
    private OrderRuleDto orderRuleDto;

    @ApiModelProperty(name = "paramReqDto", value = "记账初始化参数Dto对象")
    private RuleParamReqDto paramReqDto;

    /**
     * Held as a list, so order and duplicates are kept, and a null list stays distinct from an
     * empty one.
     */
    @ApiModelProperty(name = "hckKeepAccountVos", value = "推送对象List")
    private List<HckKeepAccountVo> hckKeepAccountVos;

    /**
     * Stored as a String, so the values 0 and 1 are compared as text, not numbers. The accessors
     * expose it as keepNodeRuleType, while the annotation documents it under the name type.
     */
    @ApiModelProperty(name = "type", value = "记账类型 0交货记账 1开票记账")
    private String keepNodeRuleType;

    @ApiModelProperty(name = "pushErpMap", value = "推送Map")
    private Map<String, HckKeepAccountVo> pushErpMap;

    @ApiModelProperty(name = "testSuccessAndFailure", value = "自闭环测试使用")
    private String testSuccessAndFailure;

    /**
     * Two levels of string keys: an outer key picks an inner map, which maps its own key to a
     * single record.
     */
    @ApiModelProperty(name = "rePushMap", value = "重新推送集合")
    private Map<String, Map<String, HckKeepAccountVo>> rePushMap;

    /**
     * The no-argument constructor leaves every field null until a setter fills it.
     */
    public KeepNodeRuleOpenapiParam() {
    }

    public void setOrderRuleDto(final OrderRuleDto orderRuleDto) {
        this.orderRuleDto = orderRuleDto;
    }

    public void setParamReqDto(final RuleParamReqDto paramReqDto) {
        this.paramReqDto = paramReqDto;
    }

    public void setHckKeepAccountVos(final List<HckKeepAccountVo> hckKeepAccountVos) {
        this.hckKeepAccountVos = hckKeepAccountVos;
    }

    public void setKeepNodeRuleType(final String keepNodeRuleType) {
        this.keepNodeRuleType = keepNodeRuleType;
    }

    public void setPushErpMap(final Map<String, HckKeepAccountVo> pushErpMap) {
        this.pushErpMap = pushErpMap;
    }

    public void setTestSuccessAndFailure(final String testSuccessAndFailure) {
        this.testSuccessAndFailure = testSuccessAndFailure;
    }

    public void setRePushMap(final Map<String, Map<String, HckKeepAccountVo>> rePushMap) {
        this.rePushMap = rePushMap;
    }

    public OrderRuleDto getOrderRuleDto() {
        return orderRuleDto;
    }

    public RuleParamReqDto getParamReqDto() {
        return paramReqDto;
    }

    public List<HckKeepAccountVo> getHckKeepAccountVos() {
        return hckKeepAccountVos;
    }

    public String getKeepNodeRuleType() {
        return keepNodeRuleType;
    }

    public Map<String, HckKeepAccountVo> getPushErpMap() {
        return pushErpMap;
    }

    public String getTestSuccessAndFailure() {
        return testSuccessAndFailure;
    }

    public Map<String, Map<String, HckKeepAccountVo>> getRePushMap() {
        return rePushMap;
    }
}
