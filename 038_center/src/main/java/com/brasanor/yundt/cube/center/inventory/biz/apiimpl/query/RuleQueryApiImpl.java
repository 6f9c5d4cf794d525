/*
 * Reads rules by id, by a list of ids, or by page through the rule service, and wraps each result
 * in a RestResponse without altering it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRuleQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IRuleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("ruleQueryApiImpl")
public class RuleQueryApiImpl implements IRuleQueryApi {

    @Resource
    private IRuleService ruleService;

    @Override
    public RestResponse<RuleRespDto> queryById(Long id) {
        return new RestResponse(ruleService.queryById(id));
    }

    @Override
    public RestResponse<List<RuleRespDto>> queryByIds(List<Long> ruleId) {
        // Every call from here passes null as the service's second argument; only the id list
        // comes from the caller.
        List<RuleRespDto> ruleRespDtos = ruleService.queryByIds(ruleId, null);
        return new RestResponse(ruleRespDtos);
    }

    @Override
    public RestResponse<PageInfo<RuleRespDto>> queryByPage(RulePageReqDto rulePageReqDto, Integer pageNum, Integer pageSize) {
        rulePageReqDto.setPageNum(pageNum);
        rulePageReqDto.setPageSize(pageSize);
        return new RestResponse(ruleService.queryByPage(rulePageReqDto));
    }
}
