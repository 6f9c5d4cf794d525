/*
 * Declares a Feign client for paged queries of the credit center's account bill records, returning
 * a PageHelper PageInfo of records inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.api.account.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.response.CrAccountRecordRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * The filter is passed as one query-string value that the notes say holds a CrAccountRecordReqDto,
 * and the request goes to /v1/account/record/page. The annotations declare pageNum 1 and pageSize
 * 10 as defaults when paging is omitted.
 */
@Api(tags = "信用中心：账单流水服务")
@FeignClient(value = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/record", url = "${yundt.cube.center.credit.api:}")
public interface ICrAccountRecordQueryApi {
    /**
     * 账单流水分页查询
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "账单流水分页数据", notes = "根据filter查询条件查询账单流水表数据，filter=CrAccountRecordReqDto")
    RestResponse<PageInfo<CrAccountRecordRespDto>> queryByPage(@RequestParam("filter") String filter, @RequestParam(
            name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize",
            required = false, defaultValue = "10") Integer pageSize);
}
