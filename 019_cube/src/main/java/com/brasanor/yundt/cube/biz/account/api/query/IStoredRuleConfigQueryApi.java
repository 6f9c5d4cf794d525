/*
 * Declares an OpenFeign client for reading stored-value rule configurations under
 * /v1/stored-rule-config, using the same service-name and optional-URL properties as the member
 * card client. Lookups go by a single id in the path, or by a list of ids sent as the ids request
 * parameter of a POST. A StoredRuleConfigQueryReqDto can also serve as the query, since
 * @SpringQueryMap flattens its fields into query parameters, and it can be combined with paging.
 * Every result comes back wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleConfigQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.StoredRuleConfigRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>储值规则配置查询接口</p>
 *
 */
@Api(tags = "账户中心：储值规则配置")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IStoredRuleConfigQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/stored-rule-config", url = "${yundt.cube.center.account.api:}")
public interface IStoredRuleConfigQueryApi {

    /**
     * 根据id查询储值规则配置
     * 查询接口
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询储值规则配置", notes = "根据id查询储值规则配置")
    RestResponse<StoredRuleConfigRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询储值规则配置
     * 查询接口
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询储值规则配置", notes = "根据批量id查询储值规则配置")
    RestResponse<List<StoredRuleConfigRespDto>> queryByIds(@RequestParam(name = "ids") List<Long> ids);

    /**
     * 查询储值规则配置
     * 查询接口
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询储值规则配置", notes = "查询储值规则配置")
    RestResponse<List<StoredRuleConfigRespDto>> queryStoredRuleConfig(@SpringQueryMap StoredRuleConfigQueryReqDto reqDto);

    /**
     * 分页查询储值规则配置
     * 查询接口
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询储值规则配置", notes = "分页查询储值规则配置")
    @ApiImplicitParams({
            // The Swagger list names only pageNum and pageSize. The criteria fields reach the
            // query string through @SpringQueryMap on StoredRuleConfigQueryReqDto, so a new
            // criterion means a new DTO field, not a new parameter here. Neither paging parameter
            // sets required=false, so both are required by Spring's default, and the matching rows
            // return as a PageInfo of StoredRuleConfigRespDto.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<StoredRuleConfigRespDto>> queryStoredRuleConfigByPage(@SpringQueryMap StoredRuleConfigQueryReqDto reqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

}
