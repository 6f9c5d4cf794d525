package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.data.api.dto.response.AreaTreeRespDto;
import com.brasanor.yundt.cube.center.shop.api.constant.RuleAreaType;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.RuleAreaBase;
import com.brasanor.yundt.cube.center.shop.dao.eo.FreightRuleAreaEo;

import java.util.List;

/**
 * Every add, lookup and delete is keyed by rule id together with RuleAreaType, and each has both a
 * single and a list form.
 */
public interface IFreightRuleAreaService {

    /**
     * 保存规则区域
     *
     * @param ruleId
     * @param code     地址：省、市
     * @param areaType
     */
    void add(Long ruleId, String code, RuleAreaType areaType);

    /**
     * 保存规则区域
     *
     * @param ruleId
     * @param codes    地址
     * @param areaType
     */
    void add(Long ruleId, List<String> codes, RuleAreaType areaType);

    /**
     * 查询规则区域
     *
     * @param ruleIds
     * @param areaType
     * @return
     */
    List<FreightRuleAreaEo> getAreaList(List<Long> ruleIds, RuleAreaType areaType);

    /**
     * 获取规则中的地区信息
     *
     * @param ruleArea
     * @param areaTreeReqList
     */
    void setAreaMoreInfo(RuleAreaBase ruleArea, List<AreaTreeRespDto> areaTreeReqList);

    /**
     * 逻辑删除规则区域
     *
     * @param ruleId
     * @param ruleAreaType
     */
    void delete(Long ruleId, RuleAreaType ruleAreaType);

    /**
     * 逻辑删除规则区域
     *
     * @param ruleIds
     * @param ruleAreaType
     */
    void delete(List<Long> ruleIds, RuleAreaType ruleAreaType);
}
