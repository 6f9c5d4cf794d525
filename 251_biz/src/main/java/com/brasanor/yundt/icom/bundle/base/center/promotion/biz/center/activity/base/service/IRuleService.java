package com.brasanor.yundt.icom.bundle.base.center.promotion.biz.center.activity.base.service;

import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.RuleReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Rule接口
 */
public interface IRuleService {
    /**
     * 添加Rule
     * @param dto
     */
    Long addRule(RuleReqDto dto);

    /**
     * 修改Rule
     * @param dto
     */
    void modifyRule(long id,RuleReqDto dto);

    /**
     * 删除Rule
     * @param id
     */
    void deleteRule(long id);

    /**
     * 启用Rule
     * @param id
     */
    void enableRule(long id);

    /**
     * 禁用Rule
     * @param id
     */
    void disableRule(long id);

    /**
     * 根据Policy Id List获取
     * @param policyIds
     * @return
     */
    Collection<RuleRespDto> queryByIds(Set<Long> policyIds);

    /**
     * 查询Rule详情
     * @param id
     */
    RuleRespDto queryRuleDetail(Long id);

    /**
     * 查询Rule列表
     * @param dto
     */
    List<RuleRespDto> queryRuleList(RuleQueryReqDto dto);

    /**
     * 分页查询Rule
     * @param dto
     */
    PageInfo<RuleRespDto> queryRulePage(RuleQueryReqDto dto, Integer pageNum, Integer pageSize);
}
