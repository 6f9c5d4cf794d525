/*
 * Declares a Feign client that posts an InventoryBizDateReqDto as the JSON body to
 * /v1/cs/inventoryBizDateApi/updateBizDate on the inventory service and gets back a RestResponse
 * with no payload.
 */
package com.brasanor.yundt.cube.center.inventory.api.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryBizDateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * An unset url property resolves to empty, so the call is routed by the service name, which itself
 * defaults to yundt-cube-center-inventory.
 */
@Api(tags = "InventoryBizDateApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/cs/inventoryBizDateApi", url = "${yundt.cube.center.inventory.api:}")
public interface IInventoryBizDateApi {
    @PostMapping(value = "/updateBizDate")
    RestResponse<Void> updateBizDate(@RequestBody InventoryBizDateReqDto reqDto);
}
