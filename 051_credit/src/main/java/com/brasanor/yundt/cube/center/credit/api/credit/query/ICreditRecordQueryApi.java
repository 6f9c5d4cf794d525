/*
 * Declares a Feign client for the paged listing of credit-granting records. One GET call to
 * /v1/credit-record/page combines a CreditRecordSearchReqDto filter with page number and page size
 * parameters. Results come back as a PageHelper PageInfo of CreditRecordPageRespDto inside a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.credit.api.credit.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordSearchReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.response.CreditRecordPageRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * pageNum and pageSize are optional request parameters. When a request arrives without them, the
 * endpoint treats it as pageNum 1 and pageSize 10, so a bare call to /page yields the first ten
 * matching records.
 */
@Api(tags = "信用中心：授信记录")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-record", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRecordQueryApi {


    /**
     * 授信记录分页列表
     * @param filter
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GetMapping(value = "/page")
    @ApiOperation(value = "查询授信记录分页列表", notes = "查询授信记录分页列表")
    RestResponse<PageInfo<CreditRecordPageRespDto>> pageCreditRecord(@ModelAttribute CreditRecordSearchReqDto filter,
                                                         @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                         @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize);

}
