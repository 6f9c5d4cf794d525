/*
 * Declares a Feign client for internal trade records: queryList posts an InternalTradeReqDto as
 * the JSON body to /v1/cs/internalTrade/queryList and returns the matching InternalTradeRespDto
 * list inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.InternalTradeReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.InternalTradeRespDto;
import io.swagger.annotations.Api;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * An unset url property resolves to empty, so requests are routed by the service name, whose own
 * default is yundt-cube-center-inventory.
 */
@Api(tags = "InternalTradeQueryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/internalTrade", url = "${yundt.cube.center.inventory.api:}")
public interface IInternalTradeQueryApi {
    @PostMapping(value = "/queryList")
    RestResponse<List<InternalTradeRespDto>> queryList(@RequestBody InternalTradeReqDto reqDto);
}
