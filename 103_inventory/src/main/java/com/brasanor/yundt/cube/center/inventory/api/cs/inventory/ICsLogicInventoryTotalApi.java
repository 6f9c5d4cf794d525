/*
 * Declares a Feign client for logic inventory total records under /v1/csLogicInventoryTotal, with
 * add, update and delete in the same shape as the other inventory clients.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsLogicInventoryTotalApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csLogicInventoryTotal", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryTotalApi {
    /**
     * The add DTO goes as the request body, and a Long comes back wrapped in RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsLogicInventoryTotalAddReqDto addReqDto);

    /**
     * id is a query parameter that may be omitted, while the update DTO is sent as the JSON body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsLogicInventoryTotalUpdateReqDto updateReqDto);

    /**
     * Removes by id through a POST; nothing beyond the RestResponse status returns.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
