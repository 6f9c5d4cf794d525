/*
 * Declares a Feign client that fetches channel entries for a selection list from the message
 * center service, with every request under /v1/channel/ext.
 */
package com.brasanor.bestore.api.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.center.message.api.dto.response.ComBoxRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * <p>
 * 渠道查询API
 * </p>
 *
 */
@FeignClient(
    contextId = "com-brasanor-bestore-api-query-IChannelExtQueryApi",
    name = "${yundt.cube.center.message.api.name:yundt-cube-center-message}",
    url = "${yundt.cube.center.message.api:}",
    path = "/v1/channel/ext"
)
@Api(tags = "消息中心：渠道管理定制API")
public interface IChannelExtQueryApi {

    /**
     * Sends GET /v1/channel/ext/combox/list?status=…, passing status through unchanged; each
     * returned entry pairs a String with an Integer.
     */
    @GetMapping(value = "/combox/list", produces = MediaType.APPLICATION_JSON_VALUE)
    @ApiOperation(value = "渠道选择列表", notes = "渠道选择列表")
    RestResponse<List<ComBoxRespDto<String, Integer>>> selectComboxList(@RequestParam("status") Integer status);

}
