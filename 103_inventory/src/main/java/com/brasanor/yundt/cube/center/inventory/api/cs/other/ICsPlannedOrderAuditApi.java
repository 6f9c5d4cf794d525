/*
 * Declares a Feign client for planned order audit records under /v1/csPlannedOrderAudit, with add,
 * update and delete over POST.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsPlannedOrderAuditUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsPlannedOrderAuditApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csPlannedOrderAudit", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPlannedOrderAuditApi {
    /**
     * Posts the audit DTO as the JSON body and receives a Long in RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsPlannedOrderAuditAddReqDto addReqDto);

    /**
     * The id is an optional query parameter; the update values travel in the body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsPlannedOrderAuditUpdateReqDto updateReqDto);

    /**
     * Removes an audit record by id with a POST; only the RestResponse status returns.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
