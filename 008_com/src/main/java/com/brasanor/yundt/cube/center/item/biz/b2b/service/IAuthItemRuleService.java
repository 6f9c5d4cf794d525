package com.brasanor.yundt.cube.center.item.biz.b2b.service;

import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.github.pagehelper.PageInfo;

/**
 * <p>
 * 权限模型规则
 * </p>
 */
public interface IAuthItemRuleService {

    /**
     * 添加
     *
     * @param authItemRuleReqDto
     * @return
     */
    Long addAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 修改
     *
     * @param authItemRuleReqDto
     */
    void modifyAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 通过ID查询
     *
     * @param id
     * @return
     */
    AuthItemRuleRespDto queryById(Long id);

    /**
     * 通过客户ID查询
     *
     * @param customerId
     * @return
     */
    AuthItemRuleRespDto queryByCustomerId(Long customerId);

    /**
     * 分页查询
     *
     * @param authItemRuleReqDto
     * @return
     */
    PageInfo<AuthItemRuleRespDto> queryByPage(AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 根据条件分页查询规则
     *
     * @param matchAuthItemRuleReqDto
     * @return
     */
    PageInfo<AuthItemRuleRespDto> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto);
}
