/*
 * A Feign client that calls the shop service to delete one pending-audit record by id. The service
 * name comes from a property with a default, and the single path sits under /v2/audit/data.
 */
package com.brasanor.yundt.cube.center.shop.api;

import com.brasanor.rest.RestResponse;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;

@Api(tags = "店铺中心：待审核信息接口服务")
@FeignClient(contextId = "com.brasanor.yundt-cube-center-shop-api-IAuditDataApi", value = "${yundt.cube.center.shop.api.name:yundt-cube-center-shop}", url = "${yundt.cube.center.shop.api:}", path = "/v2/audit/data")
public interface IAuditDataApi {

    /**
     * An id of 42 becomes DELETE /v2/audit/data/42; the explicit PathVariable name binds it
     * without relying on compiled parameter names.
     */
    @DeleteMapping("/{auditDataId}")
    @ApiOperation(value = "删除待审核信息", notes = "删除待审核信息")
    RestResponse<Void> removeById(@PathVariable("auditDataId") Long auditDataId);
}
