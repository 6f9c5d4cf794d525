/*
 * Gives callers a Feign client for rebate balance accounts under /v1/balance. It offers a lookup
 * by id, a filtered page, a POST that returns how much rebate a customer can use for an order, and
 * a preview GET that takes no parameters. Each call returns its payload inside RestResponse.
 */
package com.brasanor.yundt.cube.center.rebate.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.BalanceQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.request.OrderRebateAmountQueryReqDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceGroupRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.BalanceRespDto;
import com.brasanor.yundt.cube.center.rebate.api.dto.response.OrderRebateAmountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "返利账户服务")
@FeignClient(value = "${yundt-cube-center-rebate_api.name:yundt-cube-center-rebate}", url = "${yundt-cube-center-rebate_api:}", contextId = "com-brasanor-yundt-cube-center-rebate-api-IBalanceQueryApi", path = "/v1/balance")
public interface IBalanceQueryApi {

    /**
     * 根据id查询返利账户
     *
     * @param id 返利账户ID
     * @return 返利账户详情
     */
    @GetMapping(value = "/{id}")
    @ApiOperation(value = "根据id查询返利账户", notes = "根据id查询返利账户")
    RestResponse<BalanceRespDto> queryBalanceById(@PathVariable("id") Long id);

    /**
     * 根据条件分页查询返利账户
     *
     * @return 返利账户分页数据
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "返利账户分页数据", notes = "根据查询条件查询返利账户数据")
    RestResponse<PageInfo<BalanceRespDto>> queryBalanceByPage(@SpringQueryMap BalanceQueryReqDto queryReqDto,
                                                              @RequestParam(value = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                              @RequestParam(value = "pageSize", required = false, defaultValue = "10") Integer pageSize);

    /**
     * 根据订单查看客户可用返利
     */
    @PostMapping(value = "/order")
    @ApiOperation(value = "查看客户可用返利余额", notes = "查看客户可用返利余额")
    RestResponse<OrderRebateAmountRespDto> queryUsableBalance(@RequestBody @Valid OrderRebateAmountQueryReqDto queryReqDto);


    /**
     * 移动端： 折扣管理
     */
    @GetMapping(value = "/preview")
    @ApiOperation(value = "移动端 - 折扣管理", notes = "移动端 - 折扣管理")
    RestResponse<BalanceGroupRespDto> queryBalanceByOrganizationId();
}
