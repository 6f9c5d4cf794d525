/*
 * Implements the rule command and query interfaces as a single Spring bean in which each of six
 * methods discards its input and throws BizException, reporting that the inventory center service
 * is not enabled. Every path ends in that exception, so the RestResponse return types are never
 * filled, whether they hold a new Long id, Void, one rule, a list of rules or a page.
 */
package com.brasanor.yundt.cube.center.inventory.api.fallback;

import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRuleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import org.springframework.stereotype.Component;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Component
public class RuleFallBack implements IRuleApi, IRuleQueryApi{


    /**
     * Add throws even when ruleDto is null, since the argument is never read.
     */
    @Override
    public RestResponse<Long> addRule(@RequestBody RuleReqDto ruleDto) {
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Modify behaves the same way, so no stored rule is ever changed.
     */
    @Override
    public RestResponse<Void> modifyRule(@RequestBody RuleReqDto ruleDto){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * Remove does not parse the ids string, so malformed or duplicate ids give the same exception
     * as valid ones.
     */
    @Override
    public RestResponse<Void> removeRule(@PathVariable("ids") String ids){
        throw new BizException("未开启库存中心服务");
    }

    @Override
    public RestResponse<RuleRespDto> queryById(@PathVariable("id") Long id){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The batch lookup throws whether ruleIds is null, empty or full.
     */
    @Override
    public RestResponse<List<RuleRespDto>> queryByIds(List<Long> ruleIds){
        throw new BizException("未开启库存中心服务");
    }

    /**
     * The paging defaults of 1 and 10 are declared but unused, because the method throws first.
     */
    @Override
    public RestResponse<PageInfo<RuleRespDto>> queryByPage(@ModelAttribute RulePageReqDto rulePageReqDto,
                                                           @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize){
        throw new BizException("未开启库存中心服务");
    }
}
