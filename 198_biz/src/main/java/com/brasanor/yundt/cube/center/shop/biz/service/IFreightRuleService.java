package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreightRuleRespDto;

import java.util.List;

/**
 * Same getRules shape as the free-freight rule service: one shop or a list, with enable and
 * bothFare flags; add takes the shop id apart from the rule DTOs.
 */
public interface IFreightRuleService {

    /**
     * 保存规则
     *
     * @param shopId
     * @param freightRuleDtos
     * @return
     */
    List<FreightRuleRespDto> add(Long shopId, List<FreightRuleReqDto> freightRuleDtos);

    /**
     * 获取规则
     *
     * @param shopId
     * @return
     */
    List<FreightRuleRespDto> getRules(Long shopId);

    /**
     * 获取规则
     *
     * @param shopId
     * @param enable
     * @param bothFare 是否获取计费价格
     * @return
     */
    List<FreightRuleRespDto> getRules(Long shopId, boolean enable, boolean bothFare);

    /**
     * 获取规则
     *
     * @param shopIds
     * @param enable
     * @param bothFare
     * @return
     */
    List<FreightRuleRespDto> getRules(List<Long> shopIds, boolean enable, boolean bothFare);
}
