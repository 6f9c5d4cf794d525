/*
 * Declares a Feign client for the inventory service under /v1/mqMessage that reads stored MQ
 * messages for shipping and receiving notices, either one message by its numeric messageKey or
 * several by document number.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.ResponseDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.MqMessageRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>MQ报文（发货/收货通知单）查询API</p>
 */
@Api(tags = "MQ报文（发货/收货通知单）服务")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/mqMessage", url = "${yundt.cube.center.inventory.api:}")
public interface IMqMessageQueryApi {

    /**
     * 根据id查询MQ报文（发货/收货通知单）
     */
    @GetMapping("/queryById")
    @ApiOperation(value = "根据id查询MQ报文（发货/收货通知单）", notes = "根据id查询MQ报文（发货/收货通知单）")
    ResponseDto queryById(@RequestParam("messageKey") Long messageKey);

    /**
     * Sends the numbers as a JSON array in the POST body rather than in the query string, so a
     * long batch is not limited by URL length. Unlike queryById's untyped ResponseDto, the reply
     * is a typed list.
     */
    @PostMapping("/queryByNo")
    @ApiOperation(value = "根据单号查询MQ报文", notes = "根据单号查询MQ报文")
    RestResponse<List<MqMessageRespDto>> queryByNo(@RequestBody List<String> nos);

}
