/*
 * Serves data-limit rules under /v1/data-limit-rule by passing every call unchanged to one of two
 * injected beans. Writes go to the IDataLimitRuleApi bean: rule create, modify and remove,
 * expression config, role-rule copy, and ignore-rule add, modify and remove. Reads go to the
 * IDataLimitRuleQueryApi bean. The controller keeps no state and computes nothing, so each
 * response is exactly what its delegate returns. In this class, input is checked only where a
 * parameter carries @Valid, and Spring then rejects bad input before the delegate is called.
 */
package com.brasanor.yundt.cube.center.data.limit.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IDataLimitRuleApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitIgnoreRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserDataLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryResDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.RuleConfigRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserDataLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IDataLimitRuleQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/data-limit-rule")
public class DataLimitRuleRest implements IDataLimitRuleApi, IDataLimitRuleQueryApi {

    @Resource
    private IDataLimitRuleApi dataLimitRuleApi;
    /**
     * The same by-name lookup applies to the read-side delegate, and every query method below goes
     * through this field.
     */
    @Resource
    private IDataLimitRuleQueryApi dataLimitRuleQueryApi;

    @Override
    public RestResponse<List<Long>> addDataLimitRule(@Valid @RequestBody DataLimitRuleCreateReqDto addReqDto) {
        return dataLimitRuleApi.addDataLimitRule(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyDataLimitRule(@Valid @RequestBody DataLimitRuleModifyReqDto modifyReqDto) {
        return dataLimitRuleApi.modifyDataLimitRule(modifyReqDto);
    }

    /**
     * The {id} path segment is converted to Long before the call, so a non-numeric segment fails
     * in binding and never reaches the delegate.
     */
    @Override
    public RestResponse<Void> removeDataLimitRule(@PathVariable("id") Long id) {
        return dataLimitRuleApi.removeDataLimitRule(id);
    }

    @Override
    public RestResponse<DataLimitRuleRespDto> queryById(@PathVariable("id") Long id) {
        return dataLimitRuleQueryApi.queryById(id);
    }

    /**
     * A missing pageNum or pageSize falls back to 1 or 10. For example, ?pageSize=20 reaches the
     * delegate as pageNum 1 and pageSize 20. The filter object is filled from query parameters and
     * is not validated here.
     */
    @Override
    public RestResponse<PageInfo<DataLimitRuleRespDto>> queryByPage(@SpringQueryMap DataLimitRuleReqDto reqDto,
                                                                    @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                    @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return dataLimitRuleQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    @Override
    public RestResponse<UserDataLimitRuleQueryRespDto> queryUserDataLimitRule(@Valid @SpringQueryMap UserDataLimitRuleQueryReqDto reqDto) {
        return dataLimitRuleQueryApi.queryUserDataLimitRule(reqDto);
    }

    /**
     * A validated expression-config body is sent to the write-side delegate, not the query one.
     */
    @Override
    public RestResponse<Void> expressionConfig(@Valid @RequestBody RuleConfigReqDto configReqDto) {
        return dataLimitRuleApi.expressionConfig(configReqDto);
    }

    /**
     * The two role ids are forwarded positionally, so the order here must stay source first and
     * target second to match the delegate's signature.
     */
    @Override
    public RestResponse<Void> copyRoleRule(Long sourceRoleId, Long targetRoleId) {
        return dataLimitRuleApi.copyRoleRule(sourceRoleId, targetRoleId);
    }

    @Override
    public RestResponse<RuleConfigRespDto> queryExpression(@Valid @SpringQueryMap RuleConfigQueryReqDto queryReqDto) {
        return dataLimitRuleQueryApi.queryExpression(queryReqDto);
    }

    /**
     * The return type is a plain List, unlike queryByPage, so this endpoint's declared result
     * carries no PageInfo totals even though it takes page arguments.
     */
    @Override
    public RestResponse<List<RuleConfigRespDto>> queryExpressionPage(RuleConfigQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return dataLimitRuleQueryApi.queryExpressionPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * Ignore rules are read through the query delegate and paged with PageInfo, like the main rule
     * page.
     */
    @Override
    public RestResponse<PageInfo<IgnoreRuleQueryResDto>> queryIgnoreRuleByPage(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        return dataLimitRuleQueryApi.queryIgnoreRuleByPage(queryReqDto, pageNum, pageSize);
    }

    /**
     * An ignore rule is created through the write delegate and returns a single id, where rule
     * creation returns a list.
     */
    @Override
    public RestResponse<Long> addIgnoreRule(@Valid @RequestBody DataLimitIgnoreRuleCreateReqDto addSkipRuleReqDto) {
        return dataLimitRuleApi.addIgnoreRule(addSkipRuleReqDto);
    }

    /**
     * Ignore-rule changes use the same write delegate as rule changes.
     */
    @Override
    public RestResponse<Void> modifyIgnoreRule(DataLimitIgnoreRuleModifyReqDto modifyReqDto) {
        return dataLimitRuleApi.modifyIgnoreRule(modifyReqDto);
    }

    /**
     * The id is forwarded as given; any handling of a missing rule is left to the delegate.
     */
    @Override
    public RestResponse<Void> removeIgnoreRule(Long id) {
        return dataLimitRuleApi.removeIgnoreRule(id);
    }

}
