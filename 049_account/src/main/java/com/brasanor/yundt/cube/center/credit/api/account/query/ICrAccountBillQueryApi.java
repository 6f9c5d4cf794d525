/*
 * Feign client for account-period bills under /v1/account/bill. It offers a per-customer total of
 * the amounts due, single-bill lookups by id or by bill number, and two paged listings. All
 * filtered calls pass the filter as a string that the server reads as CrAccountBillReqDto; the
 * paged calls add optional pageNum and pageSize query parameters.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillAndOrderRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillTotalRespDto;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountBillRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 账期账单表 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：账期账单服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/bill", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountBillQueryApi {



    /**
     * Mapped to the base path itself. It returns one totals object rather than a list.
     */
    @GetMapping("")
    @ApiOperation(value="查询客户应还账单总额信息", notes="根据filter查询条件查询账单表数据，filter=CrAccountBillReqDto")
    public RestResponse<AccountBillTotalRespDto> queryByCustomer(
            @RequestParam(value = "filter") String filter
    );


    @GetMapping("/{id}")
    @ApiOperation(value="根据id查询账单", notes="根据id查询账单")
    public RestResponse<CrAccountBillRespDto> queryById(@PathVariable(value = "id") Long id);

    /**
     * The /detail prefix keeps this route apart from /{id}, which would otherwise match the same
     * one-segment path.
     */
    @GetMapping("/detail/{billNo}")
    @ApiOperation(value="根据账单号查询账单详细", notes="根据账单号查询账单详细")
    public RestResponse<CrAccountBillRespDto> queryByBillNo(@PathVariable(value = "billNo") String billNo);


    @GetMapping("/page")
    @ApiOperation(value="账单分页数据", notes="根据filter查询条件查询账单表数据，filter=CrAccountBillReqDto")
    RestResponse<PageInfo<CrAccountBillRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );


    /**
     * Takes the same filter and paging parameters as /page, but returns AccountBillAndOrderRespDto
     * instead of a bare PageInfo. Per the operation notes, that response carries totals alongside
     * the paged bills.
     */
    @GetMapping("/total/amount")
    @ApiOperation(value="账单包含总额分页数据", notes="根据filter查询条件查询账单表数据，filter=CrAccountBillReqDto")
    RestResponse<AccountBillAndOrderRespDto> queryTotalAmountByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );



}
