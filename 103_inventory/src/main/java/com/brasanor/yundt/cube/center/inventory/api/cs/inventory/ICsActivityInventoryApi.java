/*
 * Declares a Spring Cloud OpenFeign client for activity inventory records under
 * /v1/csActivityInventory; callers use the interface and Feign builds the HTTP calls. The service
 * name and base URL come from properties, with the name defaulting to yundt-cube-center-inventory.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsActivityInventoryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csActivityInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsActivityInventoryApi {
    /**
     * Posts the add DTO as a JSON body and gets a Long back inside RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsActivityInventoryAddReqDto addReqDto);

    /**
     * The id travels as a query parameter and the changes in the body; since id is not required, a
     * call without it is sent anyway and the server decides what happens.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsActivityInventoryUpdateReqDto updateReqDto);

    /**
     * Deletion is a POST, not an HTTP DELETE, with only the id as a query parameter and no body.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
