/*
 * Serves read-only data limit rule queries by forwarding each request to the IDataLimitRuleService
 * type that the write API also uses, then wrapping what it returns in a RestResponse. Lookups
 * cover a single rule by id, paged rule lists, the rules resolved for a user, rule expressions and
 * ignore rules. The paging arguments pageNum and pageSize are passed on untouched, so their
 * defaults, ranges and null handling are decided by the service.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.DataLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleConfigQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserDataLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.DataLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.IgnoreRuleQueryResDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.RuleConfigRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserDataLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IDataLimitRuleQueryApi;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IDataLimitRuleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰æŸ¥è¯¢æ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class DataLimitRuleQueryApiImpl implements IDataLimitRuleQueryApi {

    @Resource
    private IDataLimitRuleService dataLimitRuleService;

    @Override
    public RestResponse<DataLimitRuleRespDto> queryById(Long id) {
        return new RestResponse<>(dataLimitRuleService.queryById(id));
    }

    /**
     * The service returns a PageInfo, so the response carries both the page of rules and the
     * paging totals.
     */
    @Override
    public RestResponse<PageInfo<DataLimitRuleRespDto>> queryByPage(DataLimitRuleReqDto reqDto, Integer pageNum,
        Integer pageSize) {
        return new RestResponse<>(dataLimitRuleService.queryByPage(reqDto, pageNum, pageSize));
    }

    @Override
    public RestResponse<UserDataLimitRuleQueryRespDto> queryUserDataLimitRule(UserDataLimitRuleQueryReqDto reqDto) {
        return new RestResponse<>(dataLimitRuleService.queryUserDataLimitRule(reqDto));
    }

    @Override
    public RestResponse<RuleConfigRespDto> queryExpression(RuleConfigQueryReqDto queryReqDto) {
        return new RestResponse<>(dataLimitRuleService.queryExpression(queryReqDto));
    }

    /**
     * æŸ¥è¯¢è¡¨è¾¾å¼åˆ†é¡µ
     */
    @Override
    public RestResponse<List<RuleConfigRespDto>> queryExpressionPage(RuleConfigQueryReqDto queryReqDto, Integer pageNum, Integer pageSize){
        // This takes the same paging arguments as the other paged queries but returns a plain
        // List, so callers get no total count or page metadata from it.
        return new RestResponse<>(dataLimitRuleService.queryExpressionPage(queryReqDto,pageNum,pageSize));
    }

    /**
     * Ignore rules come back in a PageInfo, and the query DTO type, though declared in the
     * response package, is used here as the request.
     */
    @Override
    public RestResponse<PageInfo<IgnoreRuleQueryResDto>> queryIgnoreRuleByPage(IgnoreRuleQueryReqDto queryReqDto, Integer pageNum, Integer pageSize){
        return new RestResponse<>(dataLimitRuleService.queryIgnoreRuleByPage(queryReqDto,pageNum,pageSize));
    }
}
