/*
 * Declares a Feign client that reads offline collection bank accounts from the payment service
 * under /v1/bank/account, either one by id or a page at a time. Spring Cloud OpenFeign builds the
 * implementation at runtime. The service name comes from a property with a default, and when the
 * url property is left empty the client reaches the service by that name instead of a fixed
 * address. Page requests without parameters use page 1 with 10 rows.
 */
package com.brasanor.yundt.cube.center.payment.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.response.BankAccountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The contextId keeps this client's bean apart from other Feign clients that use the same service
 * name.
 */
@FeignClient(
        contextId = "com-brasanor-yundt-cube-center-api-query-IBankAccountQueryApi",
        name = "${brasanor.yundt.cube_base-center-payment_api.name:yundt-cube-center-payment}",
        path = "/v1/bank/account",
        url = "${yundt.cube.center.payment.api:}")
@Api(tags = "支付中心：线下收款账户服务")
public interface IBankAccountQueryApi {
    /**
     * 根据id查线下收款账户
     *
     * @param id 入参
     * @return 详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询线下收款账户", notes = "根据id查询线下收款账户")
    RestResponse<BankAccountRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * 线下收款账户分页数据
     *
     * @param pageNum 页码
     * @param pageSize 每页条数
     * @return 分页列表
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "线下收款账户分页数据", notes = "线下收款账户分页数据")
    RestResponse<PageInfo<BankAccountRespDto>> queryByPage(@RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);
}
