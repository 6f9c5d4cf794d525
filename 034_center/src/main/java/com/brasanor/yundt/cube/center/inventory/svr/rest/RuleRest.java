/*
 * Routes /v2/rule requests for rules. Add, modify and remove go to the ruleApiImpl bean, while
 * single, batch and paged lookups go to ruleQueryApiImpl. Each method is a one-line pass-through,
 * so results and errors are those of the delegates.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.IRuleApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RulePageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RuleReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.RuleRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IRuleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v2/rule")
public class RuleRest implements IRuleApi, IRuleQueryApi {

    /**
     * The named injection keeps this field from resolving to the controller itself, which also
     * implements IRuleApi.
     */
    @Resource(name = "ruleApiImpl")
    private IRuleApi ruleApi;
    @Resource(name = "ruleQueryApiImpl")
    private IRuleQueryApi ruleQueryApi;

    @Override
    public RestResponse<Long> addRule(@RequestBody RuleReqDto ruleDto) {
        // The same RuleReqDto type serves both add and modify, and neither is validated here.
        // Which fields each case requires is decided by ruleApi.
        return ruleApi.addRule(ruleDto);
    }

    @Override
    public RestResponse<Void> modifyRule(@RequestBody RuleReqDto ruleDto) {
        return ruleApi.modifyRule(ruleDto);
    }

    @Override
    public RestResponse<Void> removeRule(@PathVariable(name = "ids") String ids) {
        // ids is forwarded as one raw string without splitting.
        return ruleApi.removeRule(ids);
    }

    @Override
    public RestResponse<RuleRespDto> queryById(@PathVariable("id") Long id) {
        return ruleQueryApi.queryById(id);
    }

    @Override
    public RestResponse<List<RuleRespDto>> queryByIds(List<Long> ruleIds) {
        // The id list is forwarded as bound, and empty or null lists are for the query API to
        // handle.
        return ruleQueryApi.queryByIds(ruleIds);
    }

    @Override
    public RestResponse<PageInfo<RuleRespDto>> queryByPage(@ModelAttribute RulePageReqDto ruleDto,
                                                           @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {
        // A request without paging parameters is forwarded as page 1 with 10 rows. The filter DTO
        // is bound from request parameters.
        return ruleQueryApi.queryByPage(ruleDto, pageNum, pageSize);
    }
}
