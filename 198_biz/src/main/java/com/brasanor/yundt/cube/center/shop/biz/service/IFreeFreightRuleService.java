package com.brasanor.yundt.cube.center.shop.biz.service;

import com.brasanor.yundt.cube.center.shop.api.dto.request.freight.FreeFreightRuleReqDto;
import com.brasanor.yundt.cube.center.shop.api.dto.response.freight.FreeFreightRuleRespDto;

import java.util.List;

/**
 * The getRules overloads accept one shop id or a list of them; the flagged forms add enable and
 * bothFare, and the unflagged forms leave both out.
 */
public interface IFreeFreightRuleService {

    /**
     * 保存免邮规则
     *
     * @param shopId
     * @param freeFreightRuleReqDtos
     * @return
     */
    List<FreeFreightRuleRespDto> add(Long shopId, List<FreeFreightRuleReqDto> freeFreightRuleReqDtos);

    /**
     * 获取免邮规则
     *
     * @param shopId
     * @return
     */
    List<FreeFreightRuleRespDto> getRules(Long shopId);

    /**
     * 获取免邮规则
     *
     * @param shopIds
     * @return
     */
    List<FreeFreightRuleRespDto> getRules(List<Long> shopIds);


    /**
     * 获取免邮规则
     *
     * @param shopId
     * @param enable
     * @param bothFare   true:获取费用规则
     * @return
     */
    List<FreeFreightRuleRespDto> getRules(Long shopId, boolean enable, boolean bothFare);

    /**
     * 获取免邮规则
     *
     * @param shopIds
     * @param enable
     * @param bothFare 是否获取包邮条件（金额与件数）
     * @return
     */
    List<FreeFreightRuleRespDto> getRules(List<Long> shopIds, boolean enable, boolean bothFare);
}
