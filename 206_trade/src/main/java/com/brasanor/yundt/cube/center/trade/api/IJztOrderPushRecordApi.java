/*
 * Feign client for the trade center's order push records under /v1/jztOrderPushRecord. Following
 * the operation notes, a caller first saves a snapshot of the push parameters, which sets the
 * status to PENDING. It then reports the outcome with updatePushResult and can read the record
 * back by trade number.
 */
package com.brasanor.yundt.cube.center.trade.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushParamsSaveReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.JztOrderPushResultUpdateReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.JztOrderPushRecordRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "交易中心: 九州通推送记录")
@FeignClient(name = "${yundt.cube.center.trade.api.name:yundt-cube-center-trade}", path = "/v1/jztOrderPushRecord", url = "${yundt.cube.center.trade.api:}")
public interface IJztOrderPushRecordApi {

    @PostMapping("/save-params")
    @ApiOperation("保存/覆盖推送参数快照，状态置为 PENDING")
    RestResponse<Void> savePushParams(@RequestBody JztOrderPushParamsSaveReqDto req);

    /**
     * Takes its own request DTO, separate from the one used by the save call.
     */
    @PostMapping("/update-result")
    @ApiOperation("更新推送结果")
    RestResponse<Void> updatePushResult(@RequestBody JztOrderPushResultUpdateReqDto req);

    /**
     * The trade number, taken from the path, is the only lookup key.
     */
    @GetMapping("/{tradeNo}")
    @ApiOperation("按订单号查询推送记录")
    RestResponse<JztOrderPushRecordRespDto> getByTradeNo(@PathVariable("tradeNo") String tradeNo);
}
