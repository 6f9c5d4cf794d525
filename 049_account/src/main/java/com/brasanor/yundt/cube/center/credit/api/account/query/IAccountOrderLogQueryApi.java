/*
 * Feign client for the order log records linked to bills, served under /v1/account/log of the
 * credit center. One call fetches a single record by id; the other returns a page of records
 * matching a filter object.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountOrderLogReqDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountOrderLogRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 账单关联订单流水记录表服务接口
 *
 * filePath： com.brasanor.yundt.cube.center.credit.api.account.query.IAccountOrderLogQueryApi
 * </p>
 */
@Api(tags = "账单关联订单流水记录表服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/log", url = "${yundt.cube.center.credit.api:}")
public interface IAccountOrderLogQueryApi {




    /**
     * The id travels as a path segment and binds to a Long on the server, so a non-numeric value
     * cannot match this route.
     */
    @GetMapping("/{id}")
    @ApiOperation(value="根据id查询账单关联订单流水记录表", notes="根据id查询账单关联订单流水记录表")
    public RestResponse<AccountOrderLogRespDto> queryById(@PathVariable(value = "id") Long id);


    /**
     * Unlike the GET paging calls in the other query clients, this one sends the filter as a JSON
     * body of AccountOrderLogReqDto. Page number and size stay query parameters and declare
     * defaults of 1 and 10.
     */
    @PostMapping("/page")
    @ApiOperation(value="账单关联订单流水记录表分页数据", notes="根据filter查询条件查询账单关联订单流水记录表数据，filter=AccountOrderLogReqDto")
    RestResponse<PageInfo<AccountOrderLogRespDto>> queryByPage(
            @RequestBody AccountOrderLogReqDto filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );


}
