/*
 * Feign client for paged queries of bill repayment records in the credit center. The service name
 * and URL come from configuration, with the shown default name; an empty url property leaves Feign
 * to locate the service by that name.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.AccountBillRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 账单还款流水表 服务类
 * </p>
 */
@Api(tags = "信用中心：账单还款流水服务")
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/bill/record", url = "${yundt.cube.center.credit.api:}")
public interface IAccountBillRecordQueryApi {


    /**
     * filter is a string that the server reads as AccountBillRecordReqDto, per the operation
     * notes. pageNum and pageSize are optional and declare defaults of 1 and 10.
     */
    @GetMapping("/page")
    @ApiOperation(value="账单还款流水分页数据", notes="根据filter查询条件查询账单还款流水数据，filter=AccountBillRecordReqDto")
    RestResponse<PageInfo<AccountBillRecordRespDto>> queryByPage(
            @RequestParam(value = "filter") String filter,
            @RequestParam(defaultValue="1", value = "pageNum", required = false) Integer pageNum,
            @RequestParam(defaultValue="10", value = "pageSize", required = false) Integer pageSize
    );


}
