/*
 * Feign client that posts a cargo storage share request to /v2/task/asynCreateShareTask on the
 * inventory service, returning a plain boolean rather than a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.yundt.cube.center.inventory.api.dto.CargoStorageShareDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The url property defaults to empty, so the client is resolved by service name.
 */
@Api(tags = "AsynCargoStorageShareApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/task")
public interface IAsynCargoStorageShareApi {
    @PostMapping(value = "/asynCreateShareTask")
    boolean asynCreateShareTask(@RequestBody CargoStorageShareDto shareDto);
}
