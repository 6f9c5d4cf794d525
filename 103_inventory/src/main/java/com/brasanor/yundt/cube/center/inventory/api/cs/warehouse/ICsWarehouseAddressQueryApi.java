/*
 * Declares a Feign client that reads one warehouse address record; its path is empty, so the call
 * goes to /queryByPrimaryKey at the service root with no resource prefix.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.warehouse;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsWarehouseAddressRespDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsWarehouseAddressQueryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "", url = "${yundt.cube.center.inventory.api:}")
public interface ICsWarehouseAddressQueryApi {
    /**
     * id is an optional query parameter, and the address comes back as a CsWarehouseAddressRespDto
     * inside RestResponse.
     */
    @GetMapping(value = "/queryByPrimaryKey")
    RestResponse<CsWarehouseAddressRespDto> queryByPrimaryKey(@RequestParam(value = "id", required = false) Long id);
}
