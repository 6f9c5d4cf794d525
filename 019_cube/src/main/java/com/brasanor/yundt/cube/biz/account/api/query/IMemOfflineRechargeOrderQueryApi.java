/*
 * Declares a Feign client for member offline recharge orders, rooted at
 * /v1/mem-offline-recharge-order on the account service. It offers a single lookup by id in the
 * path and a batch lookup that POSTs the ids as a request parameter. Filtered list and page
 * queries flatten the query DTO's fields into URL parameters through @SpringQueryMap, and the
 * paged call requires both pageNum and pageSize. Every call returns a RestResponse.
 */
package com.brasanor.yundt.cube.biz.account.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.biz.account.api.dto.request.MemOfflineRechargeOrderQueryReqDto;
import com.brasanor.yundt.cube.biz.account.api.dto.response.MemOfflineRechargeOrderRespDto;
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
 * <p>
 * 会员线下充值订单查询接口
 * </p>
 */
@FeignClient(contextId = "src-main-com-brasanor-yundt-cube-biz-account-api-query-IMemOfflineRechargeOrderQueryApi", name = "${yundt.cube.center.account.api.name:yundt-cube-center-account}", path = "/v1/mem-offline-recharge-order", url = "${yundt.cube.center.account.api:}")
@Api(tags = "账户中心：会员线下充值订单")
public interface IMemOfflineRechargeOrderQueryApi {

    /**
     * 根据id查询会员线下充值订单
     *
     * @param id
     * @return
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询会员线下充值订单", notes = "根据id查询会员线下充值订单")
    RestResponse<MemOfflineRechargeOrderRespDto> queryById(@PathVariable("id") Long id);

    /**
     * 根据批量id查询会员线下充值订单
     *
     * @param ids
     * @return
     */
    @PostMapping(value = "/batch/query-by-id")
    @ApiOperation(value = "根据批量id查询会员线下充值订单", notes = "根据批量id查询会员线下充值订单")
    RestResponse<List<MemOfflineRechargeOrderRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据条件查询会员线下充值订单
     *
     * @param queryReq 查询对象
     * @return
     */
    @GetMapping(value = "/query")
    @ApiOperation(value = "查询会员线下充值订单", notes = "查询会员线下充值订单")
    RestResponse<List<MemOfflineRechargeOrderRespDto>> queryMemOfflineRechargeOrder(@SpringQueryMap MemOfflineRechargeOrderQueryReqDto queryReq);

    /**
     * 分页查询会员线下充值订单
     *
     * @param queryReq 查询对象
     * @param pageNum  起始页
     * @param pageSize 每一页的记录数
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "分页查询会员线下充值订单", notes = "分页查询会员线下充值订单")
    @ApiImplicitParams({@ApiImplicitParam(name = "pageNum", value = "起始页", dataType = "integer", paramType = "query"), @ApiImplicitParam(name = "pageSize", value = "每一页的记录数", dataType = "integer", paramType = "query")})
    RestResponse<PageInfo<MemOfflineRechargeOrderRespDto>> queryMemOfflineRechargeOrderByPage(@SpringQueryMap MemOfflineRechargeOrderQueryReqDto queryReq, @RequestParam(name = "pageNum") Integer pageNum, @RequestParam(name = "pageSize") Integer pageSize);

    /**
     * Takes the same filter DTO as the list and page queries, sent as query parameters with no
     * paging. Instead of order DTOs, the result is a single string in the response body.
     */
    @GetMapping(value = "/downExcel")
    @ApiOperation(value = "导出会员线下充值订单", notes = "导出会员线下充值订单")
    RestResponse<String> downExcel(@SpringQueryMap MemOfflineRechargeOrderQueryReqDto queryReq);
}
