package com.brasanor.yundt.cube.center.user.api.query;

import com.brasanor.annotation.DataLimitCalcFunc;
import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;

/**
 * <p>
 *     组织机构
 * </p>
 *
 */
@Api(tags = "用户中心：组织机构查询服务(v1)")
@FeignClient(value = "${brasanor.yundt.cube_organization-center-user_api.name:organization-center-user}",
        url = "${brasanor.yundt.cube_organization-center-user_api:}", path = "/v1/organization",
        contextId = "com-brasanor-yundt-cube-center-user-api-query-IOrganizationQueryFunc")
public interface IOrganizationQueryFuncApi {

    /**
     * 查询用户直属上级组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryDirectSuperiorOrgIds", desc = "查询用户直属上级组织id列表")
    @GetMapping(value = "/direct/superior")
    @ApiOperation("查询用户直属上级组织id列表")
    public RestResponse<List<Long>> queryDirectSuperiorOrgIds();

    /**
     * 查询用户直属下级组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryDirectSubordinateOrgIds", desc = "查询用户直属下级组织id列表")
    @GetMapping(value = "/direct/subordinate")
    @ApiOperation("查询用户直属下级组织id列表")
    public RestResponse<List<Long>> queryDirectSubordinateOrgIds();

    /**
     * 查询用户全部下级组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryAllSubordinateOrgIds", desc = "查询用户全部下级组织id列表")
    @GetMapping(value = "/all/subordinate")
    @ApiOperation("查询用户全部下级组织id列表")
    public RestResponse<List<Long>> queryAllSubordinateOrgIds();

    /**
     * 查询用户兄弟组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryBrotherOrgIds", desc = "查询用户兄弟组织id列表")
    @GetMapping(value = "/brother")
    @ApiOperation("查询用户兄弟组织id列表")
    public RestResponse<List<Long>> queryBrotherOrgIds();

    /**
     * 用户兄弟组织的直属下级组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryBrotherDirectSubordinateOrgIds", desc = "查询用户兄弟组织的直属下级组织id列表")
    @GetMapping(value = "/brother/direct/subordinate")
    @ApiOperation("查询用户兄弟组织的直属下级组织id列表")
    public RestResponse<List<Long>> queryBrotherDirectSubordinateOrgIds();

    /**
     * 用户兄弟组织的全部下级组织ID列表
     *
     * @return 组织ID列表
     */
    @DataLimitCalcFunc(beanName = "organizationQueryFunc", funcName = "queryBrotherAllSubordinateOrgIds", desc = "查询用户兄弟组织的所有下级组织id列表")
    @GetMapping(value = "/brother/all/subordinate")
    @ApiOperation("查询用户兄弟组织的所有下级组织id列表")
    public RestResponse<List<Long>> queryBrotherAllSubordinateOrgIds();

}
