/*
 * Exposes condition template records under /v1/condition/template with create, modify, remove,
 * fetch-by-id and paged queries. Writes go to the injected IConditionTemplateApi bean and reads to
 * the injected IConditionTemplateQueryApi bean, and their responses are returned unchanged. Its
 * path prefix sits beneath /v1/condition, the base of the condition controller, so method paths in
 * the two controllers must not resolve to the same route.
 */
package com.brasanor.yundt.cube.center.rebate.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.IConditionTemplateApi;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateAddReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateModifyReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.ConditionTemplateQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.ConditionTemplateRespDto;
import com.brasanor.yundt.cube.center.rebate.api.query.IConditionTemplateQueryApi;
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
 * <p>Title: 标签模板信息定义</p>
 *
 */
@RestController
@RequestMapping("/v1/condition/template")
public class ConditionTemplateRest implements IConditionTemplateApi, IConditionTemplateQueryApi {

    @Resource
    private IConditionTemplateApi conditionTemplateApi;

    @Resource
    private IConditionTemplateQueryApi conditionTemplateQueryApi;

    @Override
    public RestResponse<Long> addConditionTemplate(@Valid @RequestBody ConditionTemplateAddReqDto conditionTemplateAddDto) {
        return conditionTemplateApi.addConditionTemplate(conditionTemplateAddDto);
    }

    @Override
    public RestResponse<Void> modifyConditionTemplate(@Valid @RequestBody ConditionTemplateModifyReqDto conditionTemplateModifyDto) {
        return conditionTemplateApi.modifyConditionTemplate(conditionTemplateModifyDto);
    }

    /**
     * The ids path text is handed over as a single unparsed string; the delegate decides how
     * several ids are separated.
     */
    @Override
    public RestResponse<Void> removeConditionTemplate(@PathVariable(name = "ids") String ids) {
        return conditionTemplateApi.removeConditionTemplate(ids);
    }

    /**
     * The id segment binds as a Long, so non-numeric input fails conversion at binding.
     */
    @Override
    public RestResponse<ConditionTemplateRespDto> queryConditionTemplateById(@PathVariable("id") Long id) {
        return conditionTemplateQueryApi.queryConditionTemplateById(id);
    }

    /**
     * Omitted paging parameters become pageNum 1 and pageSize 10; the filter DTO is bound from
     * query parameters and is not validated here.
     */
    @Override
    public RestResponse<PageInfo<ConditionTemplateRespDto>> queryConditionTemplateByPage(@SpringQueryMap ConditionTemplateQueryReqDto conditionTemplateQueryDto,
    @RequestParam(name="pageNum", required = false, defaultValue="1")  Integer pageNum,
    @RequestParam(name="pageSize", required = false, defaultValue="10")
                                                                                           Integer pageSize) {
        return conditionTemplateQueryApi.queryConditionTemplateByPage(conditionTemplateQueryDto, pageNum, pageSize);
    }
}
