package com.brasanor.yundt.cube.center.rebate.biz.service;

import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RebateUseRuleSearchDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.RuleQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.RuleRespDto;
import com.github.pagehelper.PageInfo;

/**
 * Declares rule operations, including stopping a rule, changing its status and running the rebate
 * use rule engine for an order query. stopRule takes the id as a String, while modifyRuleStatus
 * takes a Long id and an Integer status.
 */
public interface IRuleService {

    /**
     * 添加规则
     *
     * @param reqDto
     * @return
     */
    Long addRule(RuleAddReqDto reqDto);

    /**
     * 修改规则
     *
     * @param reqDto
     * @return
     */
    void modifyRule(RuleModifyReqDto reqDto);

    /**
     * 批量删除
     *
     * @param ids
     */
    void removeRule(String ids);

    /**
     * 根据id查询
     *
     * @param id
     * @return
     */
    RuleRespDto queryRuleById(Long id);

    /**
     * 分页查询
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<RuleRespDto> queryRuleByPage(RuleQueryReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 停止规则并撤回规则
     *
     * @param id
     */
    void stopRule(String id);

    /**
     * 返利使用规则引擎
     *
     * @param reqDto
     * @return
     */
    RebateUseRuleSearchDto rebateUseRuleEngine(OrderRebateAmountQueryReqDto reqDto);

    /**
     * 修改规则状态
     *
     * @param id
     * @param status
     * @return
     */
    void modifyRuleStatus(Long id, Integer status);
}
