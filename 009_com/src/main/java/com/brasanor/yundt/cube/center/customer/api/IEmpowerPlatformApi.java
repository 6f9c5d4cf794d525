/*
 * Declares a Spring Cloud OpenFeign client for the customer center's authorized-platform endpoints
 * under /v1/empowerPlatform; Feign builds the implementation, turning each method call into an
 * HTTP request and each JSON reply into a RestResponse. The service name and base URL come from
 * properties with defaults. An empty url leaves Feign to reach the service by name. The methods
 * share no state and need no call order.
 */
package com.brasanor.yundt.cube.center.customer.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.EmpowerPlatformReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.http.MediaType;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * contextId keeps this client apart from the other customer-center clients in this package, which
 * all use the same service name.
 */
@FeignClient(name = "${mj.center.customer.name:mj-center-customer}", path = "/v1/empowerPlatform", contextId = "com-mj-center-customer-api-IEmpowerPlatformApi", url = "${mj.center.customer.api:}")
@Api(tags ="客商中心:授权平台服务")
public interface IEmpowerPlatformApi {
    @PostMapping("/platformImport")
    @ApiOperation(value = "平台归属渠道关系导入", notes = "平台归属渠道关系导入")
    RestResponse<String> platformImport(@RequestBody @Validated ImportDto dto);

    @PostMapping(value = "/addEmpowerPlatform")
    @ApiOperation(value = "新增授权平台", notes = "新增授权平台")
    RestResponse<Long> addEmpowerPlatform(@RequestBody EmpowerPlatformReqDto empowerPlatformReqDto);

    @PutMapping(value = "/modifyEmpowerPlatform")
    @ApiOperation(value = "修改授权平台", notes = "修改授权平台")
    RestResponse<Void> modifyEmpowerPlatform(@RequestBody EmpowerPlatformReqDto empowerPlatformReqDto);

    /**
     * All ids travel as one path segment string built by the caller, giving DELETE
     * /v1/empowerPlatform/{ids}.
     */
    @DeleteMapping(value = "/{ids}")
    @ApiOperation(value = "删除授权平台", notes = "删除授权平台")
    RestResponse<Void> removeEmpowerPlatform(@PathVariable("ids") String empowerIds);

    /**
     * Sends a whole list in one request, and the produces attribute declares the reply as JSON.
     */
    @PostMapping(value = "/oaPlatformSync", produces = { MediaType.APPLICATION_JSON_VALUE })
    @ApiOperation(value = "平台信息OA推送同步中台", notes = "平台信息OA推送同步中台")
    RestResponse<Void> oaPlatformSync(@RequestBody List<EmpowerPlatformReqDto> platformDtos);

    /**
     * Takes only stock ids in the body. stockUpdatePlatform has the same shape but a different
     * path.
     */
    @PostMapping(value = "/stockRelationPlatform", produces = { MediaType.APPLICATION_JSON_VALUE })
    @ApiOperation(value = "库存关联平台", notes = "库存关联平台")
    RestResponse<Void> stockRelationPlatform(@RequestBody List<Long> stockIds);

    @PostMapping(value = "/stockUpdatePlatform", produces = { MediaType.APPLICATION_JSON_VALUE })
    @ApiOperation(value = "库存修改平台", notes = "库存修改平台")
    RestResponse<Void> stockUpdatePlatform(@RequestBody List<Long> stockIds);
}
