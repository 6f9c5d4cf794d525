/*
 * Serves read-only field limit rule queries by passing each request to the injected
 * IFieldLimitRuleService and wrapping the result in a RestResponse; this is the same service type
 * the field limit write API uses. Besides single and paged rule lookups, it lists common fields,
 * app instances with their roles, a paged role list and the field rules for a user. Paging
 * arguments are forwarded untouched, so ranges, defaults and null handling are decided by the
 * service.
 */
package com.brasanor.yundt.cube.center.data.limit.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserFieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.AppInstanceAndRoleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.CommonFieldRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleDetailRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserFieldLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IFieldLimitRuleQueryApi;
import com.brasanor.yundt.cube.center.data.limit.biz.service.IFieldLimitRuleService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @descriptionï¼šæœ¬ç±»ä¸ºåŠŸèƒ½ã€Œæ‰€æœ‰æŸ¥è¯¢æ¥å£ã€çš„å®ç°ç±»
 **/
@Service
public class FieldLimitRuleQueryApiImpl implements IFieldLimitRuleQueryApi {

    @Resource
    private IFieldLimitRuleService fieldLimitRuleService;

    /**
     * Unlike the other query APIs, lookup by id takes a FieldLimitRuleReqDto instead of a bare
     * Long. It also returns a detail DTO rather than the row type that queryByPage uses.
     */
    @Override
    public RestResponse<FieldLimitRuleDetailRespDto> queryById(FieldLimitRuleReqDto reqDto) {
        return new RestResponse<>(fieldLimitRuleService.queryById(reqDto));
    }

    @Override
    public RestResponse<PageInfo<FieldLimitRuleRespDto>> queryByPage(FieldLimitRuleQueryReqDto reqDto, Integer pageNum,
                                                                     Integer pageSize) {
        return new RestResponse<>(fieldLimitRuleService.queryByPage(reqDto, pageNum, pageSize));
    }

    /**
     * This takes no arguments, so any scoping of the returned field list is applied inside the
     * service.
     */
    @Override
    public RestResponse<List<CommonFieldRespDto>> queryCommonField() {
        return new RestResponse<>(fieldLimitRuleService.queryCommonField());
    }

    /**
     * This reuses FieldLimitRuleReqDto, the same request type as queryById, and returns a plain
     * List without paging.
     */
    @Override
    public RestResponse<List<AppInstanceAndRoleRespDto>> queryAppInstanceAndRole(FieldLimitRuleReqDto queryReqDto) {
        return new RestResponse<>(fieldLimitRuleService.queryAppInstanceAndRole(queryReqDto));
    }

    /**
     * Role rows come back in a PageInfo with paging totals, and pageNum and pageSize are forwarded
     * the same way as in queryByPage.
     */
    @Override
    public RestResponse<PageInfo<RoleQueryRespDto>> queryRoleByPage(RoleQueryReqDto queryReqDto,Integer pageNum,Integer pageSize) {
        return new RestResponse<>(fieldLimitRuleService.queryRoleByPage(queryReqDto,pageNum,pageSize));
    }

    @Override
    public RestResponse<UserFieldLimitRuleQueryRespDto> queryUserFieldLimitRule(UserFieldLimitRuleQueryReqDto queryReqDto) {
        // The user's field rules are resolved entirely by the service from the request DTO, and
        // the result is wrapped unchanged.
        return new RestResponse<>(fieldLimitRuleService.queryUserFieldLimitRule(queryReqDto));
    }

}
