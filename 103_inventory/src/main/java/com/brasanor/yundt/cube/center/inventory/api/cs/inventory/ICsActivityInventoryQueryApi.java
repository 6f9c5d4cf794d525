/*
 * Declares a read-only Feign client that shares the /v1/csActivityInventory path and service name
 * with ICsActivityInventoryApi, keeping lookups in their own interface.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsActivityInventoryRespDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsActivityInventoryQueryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csActivityInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsActivityInventoryQueryApi {
    /**
     * A GET with id as an optional query parameter; the record returns wrapped in RestResponse.
     */
    @GetMapping(value = "/queryByPrimaryKey")
    RestResponse<CsActivityInventoryRespDto> queryByPrimaryKey(@RequestParam(value = "id", required = false) Long id);
}
