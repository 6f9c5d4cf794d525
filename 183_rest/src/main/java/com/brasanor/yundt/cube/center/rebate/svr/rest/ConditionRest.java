/*
 * Exposes condition records under /v1/condition with create, modify, remove, fetch-by-id and paged
 * query calls. Writes go to the injected IConditionApi bean and reads to the injected
 * IConditionQueryApi bean, and each delegate response is returned unchanged. The controller holds
 * no state of its own, so nothing here depends on the order in which endpoints are called.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IConditionApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IConditionQueryApi;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>Title: 用户额度信息定义</p>
 *
 */
@RestController
@RequestMapping("/v1/condition")
public class ConditionRest implements IConditionApi, IConditionQueryApi {

    @Resource
    private IConditionApi conditionApi;

    @Resource
    private IConditionQueryApi conditionQueryApi;

    @Override
    public RestResponse<Long> addCondition(@Valid @RequestBody ConditionAddReqDto conditionAddDto) {
        return conditionApi.addCondition(conditionAddDto);
    }

    @Override
    public RestResponse<Void> modifyCondition(@Valid @RequestBody ConditionModifyReqDto conditionModifyDto) {
        return conditionApi.modifyCondition(conditionModifyDto);
    }

    /**
     * The ids path text is forwarded untouched as one string, so its format is defined by
     * conditionApi.
     */
    @Override
    public RestResponse<Void> removeCondition(@PathVariable(name = "ids") String ids) {
        return conditionApi.removeCondition(ids);
    }

    /**
     * The id segment must convert to a Long; text that does not convert fails before
     * conditionQueryApi is called.
     */
    @Override
    public RestResponse<ConditionRespDto> queryConditionById(@PathVariable("id") Long id) {
        return conditionQueryApi.queryConditionById(id);
    }

    /**
     * pageNum and pageSize fall back to 1 and 10, e.g. omitting both returns the first page of up
     * to ten conditions.
     */
    @Override
    public RestResponse<PageInfo<ConditionRespDto>> queryConditionByPage(@SpringQueryMap ConditionQueryReqDto conditionQueryDto,
    @RequestParam(name="pageNum", required = false, defaultValue="1")  Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10")
                                                                                           Integer pageSize) {
        return conditionQueryApi.queryConditionByPage(conditionQueryDto, pageNum, pageSize);
    }
}
