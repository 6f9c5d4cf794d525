/*
 * Feign client for storage check configurations on the inventory service: one call adds a
 * configuration and returns a Long, and the other updates one. The path prefix is empty, so both
 * endpoints sit at the service root.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageCheckConfigModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageCheckConfigReqDto;
import io.swagger.annotations.Api;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "StorageCheckConfigApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "")
public interface IStorageCheckConfigApi {
    @PostMapping(value = "/addStorageCheckConfig")
    RestResponse<Long> addStorageCheckConfig(@RequestBody StorageCheckConfigReqDto dto);

    /**
     * id is sent as a query parameter marked not required, and the changes travel as the JSON
     * body.
     */
    @PostMapping(value = "/updateStorageCheckConfig")
    RestResponse<Void> updateStorageCheckConfig(@RequestParam(value = "id", required = false) Long id, @RequestBody StorageCheckConfigModifyReqDto dto);
}
