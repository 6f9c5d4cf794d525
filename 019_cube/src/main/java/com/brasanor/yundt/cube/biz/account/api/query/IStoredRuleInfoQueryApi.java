/*
 * Declares an OpenFeign client for reading stored-value rule information under
 * /v1/stored-rule-info, using the same service-name and optional-URL properties as the other
 * account clients. Rules can be fetched by a single id in the path, by a list of ids passed as the
 * ids request parameter of a POST, or by a StoredRuleInfoQueryReqDto whose fields @SpringQueryMap
 * turns into query parameters, with or without paging. queryBestByAmount sends the top-up amount
 * as an Integer query parameter and receives a single StoredRuleInfoRespDto, and the choice of the
 * best match is made by the service. Every result comes back wrapped in RestResponse.
 */
package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.StoredRuleInfoQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.StoredRuleInfoRespDto;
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
 * <p>储值规则信息查询接口</p>
 *
 */
@Api(tags = "账户中心：储值规则信息")
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IStoredRuleInfoQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/stored-rule-info", url = "${yundt.cube.center.account.api:}")
public interface IStoredRuleInfoQueryApi {

    /**
     * 根据id查询储值规则信息
     * 查询接口
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询储值规则信息", notes = "根据id查询储值规则信息")
    RestResponse<StoredRuleInfoRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询储值规则信息
     * 查询接口
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询储值规则信息", notes = "根据批量id查询储值规则信息")
    RestResponse<List<StoredRuleInfoRespDto>> queryByIds(@RequestParam(name = "ids") List<Long> ids);

    /**
     * 查询储值规则信息
     * 查询接口
     *
     * @param reqDto
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询储值规则信息", notes = "查询储值规则信息")
    RestResponse<List<StoredRuleInfoRespDto>> queryStoredRuleInfo(@SpringQueryMap StoredRuleInfoQueryReqDto reqDto);

    /**
     * 根据充值金额查询最佳匹配储值规则
     *
     * @param amount
     * @return
     */
    @GetMapping(value = "/query-best-by-amount")
    @ApiOperation(value = "根据充值金额查询最佳匹配储值规则", notes = "根据充值金额查询最佳匹配储值规则")
    RestResponse<StoredRuleInfoRespDto> queryBestByAmount(@RequestParam(name = "amount") Integer amount);

    /**
     * 分页查询储值规则信息
     * 查询接口
     *
     * @param reqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询储值规则信息", notes = "分页查询储值规则信息")
    @ApiImplicitParams({
            // As in the rule-config client, only the two paging values are named for Swagger,
            // because the search criteria come from the StoredRuleInfoQueryReqDto fields that
            // @SpringQueryMap expands into the same query string. pageNum and pageSize keep the
            // default required binding, so a request needs both, and the result is a PageInfo of
            // StoredRuleInfoRespDto holding the requested page.
            @ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"),
            @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")
    })
    RestResponse<PageInfo<StoredRuleInfoRespDto>> queryStoredRuleInfoByPage(@SpringQueryMap StoredRuleInfoQueryReqDto reqDto, @RequestParam(value = "pageNum") Integer pageNum, @RequestParam(value = "pageSize") Integer pageSize);

}
