/*
 * Serves field-limit rules under /v1/field-limit-rule by passing each call unchanged to one of two
 * injected beans. Create, modify, remove, enable, disable and rule-id linking go to
 * IFieldLimitRuleApi. Lookups go to IFieldLimitRuleQueryApi: rule detail, rule pages, common
 * fields, app instances with their roles, role pages and a user's field rules. The controller
 * holds no state and transforms nothing, so every response is the delegate's own.
 */
package com.brasanor.yundt.cube.center.data.limit.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.limit.api.IFieldLimitRuleApi;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleCreateReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleModifyReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.FieldLimitRuleReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RoleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.RuleIdLinkReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.request.UserFieldLimitRuleQueryReqDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.AppInstanceAndRoleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.CommonFieldRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleDetailRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.FieldLimitRuleRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.dto.response.UserFieldLimitRuleQueryRespDto;
import com.brasanor.yundt.cube.center.data.limit.api.query.IFieldLimitRuleQueryApi;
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
@RequestMapping("/v1/field-limit-rule")
public class FieldLimitRuleRest implements IFieldLimitRuleApi, IFieldLimitRuleQueryApi {
    @Resource
    private IFieldLimitRuleApi fieldLimitRuleApi;
    @Resource
    private IFieldLimitRuleQueryApi fieldLimitRuleQueryApi;

    @Override
    public RestResponse<Long> addFieldLimitRule(@Valid @RequestBody FieldLimitRuleCreateReqDto addReqDto) {
        return fieldLimitRuleApi.addFieldLimitRule(addReqDto);
    }

    @Override
    public RestResponse<Void> modifyFieldLimitRule(@Valid @RequestBody FieldLimitRuleModifyReqDto modifyReqDto) {
        return fieldLimitRuleApi.modifyFieldLimitRule(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeFieldLimitRule(@PathVariable("id") Long id) {
        return fieldLimitRuleApi.removeFieldLimitRule(id);
    }

    /**
     * Unlike the other controllers' queryById, the lookup key here is a query-parameter object,
     * not an {id} path segment. The whole object goes to the delegate and returns a detail DTO.
     */
    @Override
    public RestResponse<FieldLimitRuleDetailRespDto> queryById(@SpringQueryMap FieldLimitRuleReqDto reqDto) {
        return fieldLimitRuleQueryApi.queryById(reqDto);
    }

    /**
     * The filter is not validated here. Page defaults are 1 and 10, so ?pageSize=50 forwards
     * (reqDto, 1, 50).
     */
    @Override
    public RestResponse<PageInfo<FieldLimitRuleRespDto>> queryByPage(@SpringQueryMap FieldLimitRuleQueryReqDto reqDto,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return fieldLimitRuleQueryApi.queryByPage(reqDto, pageNum, pageSize);
    }

    /**
     * It takes no input, so every call makes the same request to the delegate.
     */
    @Override
    public RestResponse<List<CommonFieldRespDto>> queryCommonField() {

        return fieldLimitRuleQueryApi.queryCommonField();
    }


    /**
     * It reuses FieldLimitRuleReqDto, the same query-bound filter type as queryById.
     */
    @Override
    public RestResponse<List<AppInstanceAndRoleRespDto>> queryAppInstanceAndRole(@SpringQueryMap FieldLimitRuleReqDto queryReqDto) {
        return fieldLimitRuleQueryApi.queryAppInstanceAndRole(queryReqDto);

    }

    /**
     * This is the only page query in this class whose filter is validated, and it uses the same
     * defaults. For example, ?pageNum=2 forwards (queryReqDto, 2, 10).
     */
    @Override
    public RestResponse<PageInfo<RoleQueryRespDto>> queryRoleByPage(@Valid @SpringQueryMap RoleQueryReqDto queryReqDto, @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize) {
        return fieldLimitRuleQueryApi.queryRoleByPage(queryReqDto, pageNum, pageSize);

    }

    /**
     * The user filter is bound from query parameters without validation here and read through the
     * query delegate.
     */
    @Override
    public RestResponse<UserFieldLimitRuleQueryRespDto> queryUserFieldLimitRule(@SpringQueryMap UserFieldLimitRuleQueryReqDto queryReqDto) {
        return fieldLimitRuleQueryApi.queryUserFieldLimitRule(queryReqDto);
    }

    /**
     * Enable and disable are separate endpoints, and each forwards only the {id} from the path.
     */
    @Override
    public RestResponse<Void> enabled(@PathVariable("id") Long id) {
        return fieldLimitRuleApi.enabled(id);
    }

    @Override
    public RestResponse<Void> disabled(@PathVariable("id") Long id) {
        return fieldLimitRuleApi.disabled(id);
    }

    @Override
    public RestResponse<Void> modifyRuleIdLink(@RequestBody @Valid RuleIdLinkReqDto reqDto) {
        return fieldLimitRuleApi.modifyRuleIdLink(reqDto);
    }


}
