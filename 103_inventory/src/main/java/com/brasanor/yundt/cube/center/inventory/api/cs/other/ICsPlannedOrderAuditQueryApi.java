/*
 * Declares a read-only Feign client sharing the /v1/csPlannedOrderAudit path with
 * ICsPlannedOrderAuditApi, holding the single-record lookup.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsPlannedOrderAuditRespDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsPlannedOrderAuditQueryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPlannedOrderAudit", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPlannedOrderAuditQueryApi {
    /**
     * A GET with an optional id query parameter that returns the audit record wrapped in
     * RestResponse.
     */
    @GetMapping(value = "/queryByPrimaryKey")
    RestResponse<CsPlannedOrderAuditRespDto> queryByPrimaryKey(@RequestParam(value = "id", required = false) Long id);
}
