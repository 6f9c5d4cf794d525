/*
 * Declares a Feign client for the price center's audit records under /v1/audit, routed by the
 * service name property unless a base URL is set. It offers single and batch add, modify, and
 * removal either by one numeric id in the path or by an ids string in a query parameter.
 */
package com.brasanor.yundt.cube.center.price.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.AuditModifyReqDto;
import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import java.util.List;

/**
 * 价格业务审批 接口
 */
@Api(tags = "价格中心：价格业务审批服务")
@FeignClient(value = "${yundt.cube.center.price.api.name:yundt-cube-center-price}", contextId = "com-brasanor-yundt-cube-center-price-api-IAuditApi",
    path = "/v1/audit", url = "${yundt.cube.center.price.api:}")
public interface IAuditApi {

    @PostMapping(value = "")
    @ApiOperation(value = "addAudit", notes = "addAudit")
    RestResponse<Long> addAudit(@RequestBody AuditAddReqDto reqDto);

    /**
     * Sends the whole list as one JSON array body and expects a list of Longs back; an empty list
     * is still sent as one request.
     */
    @PostMapping(value = "/batch")
    @ApiOperation(value = "batchAudit", notes = "batchAudit")
    RestResponse<List<Long>> batchAudit(@RequestBody List<AuditAddReqDto> reqDtoList);

    @PutMapping(value = "")
    @ApiOperation(value = "modifyAudit", notes = "modifyAudit")
    RestResponse<Void> modifyAudit(@RequestBody AuditModifyReqDto reqDto);

    @DeleteMapping(value = "/{id}")
    @ApiOperation(value = "removeAuditById", notes = "removeAuditById")
    RestResponse<Void> removeAuditById(@PathVariable("id") Long id);

    /**
     * Takes the ids as a query parameter on DELETE /v1/audit/batch, so the string is URL-encoded
     * into the query rather than the path.
     */
    @DeleteMapping(value = "/batch")
    @ApiOperation(value = "removeAuditByIds", notes = "removeAuditByIds")
    RestResponse<Void> removeAuditByIds(@RequestParam("ids") String ids);
}
