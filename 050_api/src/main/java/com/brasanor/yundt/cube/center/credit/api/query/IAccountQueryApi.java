package com.brasanor.yundt.cube.center.credit.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountQueryDto;
import com.brasanor.yundt.cube.center.credit.api.dto.request.AccountReqDto;
import com.brasanor.yundt.cube.center.credit.api.dto.response.AccountRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 信用账户表 API 查询接口
 * </p>
 *
 */
@Api(tags = "信用账户表服务")
@FeignClient(name="yundt-cube-center-credit",path = "/v1/account",url = "${yundt.cube.center.credit.api:}",contextId = "com-brasanor-yundt-cube-center-credit-api-query-IAccountQueryApi")
public interface IAccountQueryApi {

    /**
     * 根据 id 查询信用账户表
     *
     * @param id
     * @return 信用账户表
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "根据id查询信用账户表", notes = "根据id查询信用账户表")
    RestResponse<AccountReqDto> queryById(@RequestParam("id") Long id);

    /**
     * 根据 id 集合查询信用账户表
     *
     * @param ids
     * @return 信用账户表
     */
    @GetMapping("/queryByIds")
    @ApiOperation(value = "根据id集合查询信用账户表", notes = "根据id集合查询信用账户表")
    RestResponse<List<AccountRespDto>> queryByIds(@RequestParam("ids") List<Long> ids);

    /**
     * 根据 客户编码 查询信用账户表
     *
     * @param customerCode
     * @return 信用账户表
     */
    @GetMapping("/queryByCustomerCode")
    @ApiOperation(value = "根据客户编码查询信用账户表", notes = "根据客户编码查询信用账户表")
    RestResponse<AccountReqDto> queryByCustomerCode(@RequestParam("customerCode") String customerCode,
                                                    @RequestParam(value = "orderNo", required = false) String orderNo);

    /**
     * 根据查询条件查询信用账户表列表数据
     *
     * @param accountQueryPageDto
     * @return 信用账户表列表数据
     */
    @PostMapping("/page")
    @ApiOperation(value = "信用账户表分页数据", notes = "根据查询条件查询信用账户表数据")
    RestResponse<PageInfo<AccountRespDto>> queryByPage(@RequestBody AccountQueryDto accountQueryPageDto);

    /**
     * 导出信用账号列表
     *
     * @param accountQueryPageDto
     */
    @GetMapping("/exportList")
    @ApiOperation(value = "导出信用账号列表", notes = "导出信用账号列表")
    RestResponse<String> exportList(@SpringQueryMap AccountQueryDto accountQueryPageDto);
}
