/*
 * Declares a Feign client for physical inventory records under /v2/csPhysicsInventory, exposing
 * add, update and delete as POST calls to the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsPhysicsInventoryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csPhysicsInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsPhysicsInventoryApi {
    /**
     * Posts the add DTO as JSON; the reply wraps a Long.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsPhysicsInventoryAddReqDto addReqDto);

    /**
     * Sends the target id as a query parameter next to a body of changes; the mapping does not
     * insist on the id.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsPhysicsInventoryUpdateReqDto updateReqDto);

    /**
     * Delete is a POST with the id in the query string and an empty reply payload.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
