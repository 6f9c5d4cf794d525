/*
 * Declares a Spring Cloud OpenFeign client for field permission rule queries. Every method issues
 * a GET under /v1/field-limit-rule and gets its result wrapped in RestResponse. Request DTOs are
 * flattened into query parameters through @SpringQueryMap. Callers inject the interface and let
 * OpenFeign build the implementation; the methods share no state and need no calling order.
 */
package com.brasanor.yundt.cube.center.data.limit.api.query;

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
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The target service name is read from configuration, with a fixed fallback. The url property
 * defaults to empty, and in that case OpenFeign resolves the service by that name instead of a
 * fixed address. contextId keeps this client's bean apart from other clients aimed at the same
 * service.
 */
@Api(tags = "用户中心：字段权限规则服务")
@FeignClient(contextId = "com-brasanor-yundt-cube-center-user-api-IFieldLimitRuleQueryApi",
        path = "/v1/field-limit-rule" , name = "${brasanor.yundt.cube_base-center-user_api.name:base-center-user}",
        url = "${brasanor.yundt.cube_base-center-user_api:}"
)
public interface IFieldLimitRuleQueryApi {

    /**
     * The fields of FieldLimitRuleReqDto go out as query parameters to /by-id, and the answer is a
     * single detail DTO. queryAppInstanceAndRole below takes the same request type.
     */
    @GetMapping("/by-id")
    @ApiOperation(value = "根据id查询字段权限规则", notes = "根据id查询字段权限规则")
    RestResponse<FieldLimitRuleDetailRespDto> queryById(@SpringQueryMap FieldLimitRuleReqDto fieldLimitRuleReqDto);


    /**
     * The empty mapping targets the base path itself. Filters come from the DTO, while pageNum and
     * pageSize travel as separate parameters declared with defaults of 1 and 10. For example,
     * leaving both out asks for the first page of ten rows, and the rows come back inside a
     * PageInfo.
     */
    @GetMapping("")
    @ApiOperation(value = "字段权限规则分页数据", notes = "根据FieldLimitRuleReqDto查询条件查询字段权限规则数据")
    RestResponse<PageInfo<FieldLimitRuleRespDto>> queryByPage(@SpringQueryMap FieldLimitRuleQueryReqDto fieldLimitRuleQueryReqDto,
                                                              @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * This call takes no arguments, so the list of common fields it returns cannot vary with any
     * caller-side filter.
     */
    @GetMapping("/common-field")
    @ApiOperation(value = "查询字段权限通用字段列表", notes = "查询字段权限通用字段列表")
    RestResponse<List<CommonFieldRespDto>> queryCommonField();

    /**
     * Unlike queryByPage, this call is not paged, so the whole list of instances and roles arrives
     * in one response.
     */
    @GetMapping("/instance/role")
    @ApiOperation(value = "字段权限-可选择角色列表查询", notes = "字段权限-可选择角色列表查询")
    RestResponse<List<AppInstanceAndRoleRespDto>> queryAppInstanceAndRole(@SpringQueryMap FieldLimitRuleReqDto fieldLimitRuleReqDto);

    /**
     * Roles are paged the same way as queryByPage, with the same pageNum/pageSize defaults.
     * According to its annotation, RoleQueryReqDto selects the roles that are linked, or not
     * linked, to a rule.
     */
    @GetMapping("/role")
    @ApiOperation(value = "字段权限-规则已关联/未关联角色查询", notes = "根据FieldLimitRuleReqDto字段权限-规则已关联/未关联角色查询")
    RestResponse<PageInfo<RoleQueryRespDto>> queryRoleByPage(@SpringQueryMap RoleQueryReqDto roleQueryReqDto,
                                                                     @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                     @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * The answer is one aggregate DTO rather than a list or page. The per-user filter fields are
     * flattened from UserFieldLimitRuleQueryReqDto into the query string.
     */
    @GetMapping("/user")
    @ApiOperation(value = "根据用户id及领域编码，查询字段权限规则集合数据", notes = "根据用户id及领域编码，查询字段权限规则集合数据")
    RestResponse<UserFieldLimitRuleQueryRespDto> queryUserFieldLimitRule(@SpringQueryMap UserFieldLimitRuleQueryReqDto userFieldLimitRuleQueryReqDto);

}
