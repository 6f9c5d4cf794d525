/*
 * Declares the operations on item authorization rules: saving a rule and returning its id, reading
 * one customer's rule, paging rules, and paging rules that match a condition as customer-oriented
 * rows. Every result comes wrapped in RestResponse, and the paged variants carry a PageHelper
 * PageInfo so the caller keeps the paging metadata.
 */
package com.brasanor.yundt.module.bitem.biz.service;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemAuthCustomerRespDto;
import com.github.pagehelper.PageInfo;

public interface IAuthItemRuleService {

    /**
     * 添加商品授权规则
     *
     * @param authItemRuleReqDto
     */
    RestResponse<Long> saveAuthItemRule(AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 查询商品授权规则
     *
     * @param customerId
     */
    RestResponse<AuthItemRuleRespDto> queryByCustomerId(Long customerId);

    /**
     * 分页查询授权规则
     *
     * @param authItemRuleReqDto
     */
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(AuthItemRuleReqDto authItemRuleReqDto);

    /**
     * 根据条件分页查询授权规则
     *
     * @param matchAuthItemRuleReqDto
     */
    RestResponse<PageInfo<ItemAuthCustomerRespDto>> queryRulePageByCondition(MatchAuthItemRuleReqDto matchAuthItemRuleReqDto);
}
