/*
 * Declares a Feign client for add, update and delete of logic inventory records; unlike the totals
 * client, it is mapped under the /v2/csLogicInventory path of the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsLogicInventoryApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csLogicInventory", url = "${yundt.cube.center.inventory.api:}")
public interface ICsLogicInventoryApi {
    /**
     * Sends the new record as the JSON body; the reply carries a Long in RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsLogicInventoryAddReqDto addReqDto);

    /**
     * Combines a query-parameter id with a JSON body of changes; the id is optional at the mapping
     * level.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsLogicInventoryUpdateReqDto updateReqDto);

    /**
     * A POST carrying just the id; RestResponse<Void> reports the outcome without a payload.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
