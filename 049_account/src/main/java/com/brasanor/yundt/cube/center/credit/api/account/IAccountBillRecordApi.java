/*
 * Declares a Feign client for the credit center service that posts bill record batches to
 * /v1/account/bill/record, addressed through configurable service-name and url properties.
 */
package com.brasanor.yundt.cube.center.credit.api.account;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.credit.api.account.dto.request.AccountBillRecordReqDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * <p>
 *信用中心-账单流水接口
 * </p>
 *
 */
@Api(tags = {"信用中心：账单还款流水服务"})
@FeignClient(name = "${brasanor.yundt.cub-accountperiod-center-credit-api.name:yundt-cube-center-credit}", path = "/v1/account/bill/record", url = "${yundt.cube.center.credit.api:}" )
public interface IAccountBillRecordApi {

    // Sends the whole list as one JSON array in a single POST to the base path, and returns no
    // result value.
    @PostMapping(value = "")
    @ApiOperation(value = "账单还款", notes = "账单还款")
    RestResponse<Void> addAccountBillRecord(@RequestBody List<AccountBillRecordReqDto> reqDtoList);
}
