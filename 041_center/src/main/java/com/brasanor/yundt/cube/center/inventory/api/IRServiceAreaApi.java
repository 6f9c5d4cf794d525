/*
 * Feign client for the inventory service that adds a service area by posting the request body to
 * /v2/warehouse/add, returning a Long inside a RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.api;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.RServiceAreaReqDto;
import io.swagger.annotations.Api;
import javax.validation.Valid;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * The service name and URL come from the same properties as the other inventory clients,
 * defaulting to base-center-inventory and an empty URL.
 */
@Api(tags = "RServiceAreaApi")
@FeignClient(name = "${brasanor.yundt.cube_base-center-inventory_api.name:base-center-inventory}",
    url = "${brasanor.yundt.cube_base-center-inventory_api:}",
    path = "/v2/warehouse")
public interface IRServiceAreaApi {
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody RServiceAreaReqDto rServiceAreaReqDto);
}
