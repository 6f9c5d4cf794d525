/*
 * Declares a Spring Cloud OpenFeign client for the credit-record endpoints under
 * /v1/credit-record. Callers inject the interface and get a proxy that turns each method call into
 * an HTTP POST. The service name comes from a property with a default. The url property defaults
 * to empty, and OpenFeign then resolves the target by that service name. The two calls are
 * independent and need no set order: one batch-saves a list of record DTOs, the other handles
 * expired or not-yet-effective records.
 */
package com.brasanor.yundt.cube.center.credit.api.credit;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordBatchSaveReqDto;
import com.brasanor.yundt.cube.center.credit.api.credit.dto.request.CreditRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 * 授信记录 服务类
 * </p>
 *
 */
@Api(tags = "信用中心：授信记录")
@FeignClient(name = "${brasanor.yundt.cub-base-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/credit-record", url = "${yundt.cube.center.credit.api:}")
public interface ICreditRecordApi {

    /**
     * 保存
     * @param reqDto 保存对象
     */
    @PostMapping("/batch/save")
    @ApiOperation(value = "(信用账户增加额度/修改有效期接口(可用于批量保存授信记录)", notes = "保存")
    @ApiImplicitParams({ @ApiImplicitParam(name = "CreditRecordSaveReqDto", value = "保存对象", dataType = "CreditRecordSaveReqDto", paramType = "body", required = true) })
    RestResponse<Void> batchAddOrUpdateQuota(@RequestBody List<CreditRecordBatchSaveReqDto> reqDto);


    /**
     * Unlike the batch save, this method returns void, so the caller never sees the response body.
     * A non-2xx status still reaches the caller as an exception from Feign's error decoding.
     */
    @PostMapping("/save/record/over")
    @ApiOperation(value = "处理记录过期或即将生效", notes = "处理记录过期或即将生效")
    @ApiImplicitParams({ @ApiImplicitParam(name = "creditRecordReqDto", value = "保存对象", dataType = "CreditRecordReqDto", paramType = "body", required = true) })
    void dealQuotaOver(@RequestBody CreditRecordReqDto creditRecordReqDto);
}
