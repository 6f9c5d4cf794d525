/*
 * Declares a Feign client for activity inventory log entries under /v1/csActivityInventoryLog,
 * offering add, update and delete as POST calls to the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsActivityInventoryLogApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csActivityInventoryLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsActivityInventoryLogApi {
    /**
     * Sends the log entry as the JSON body; a Long returns inside RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsActivityInventoryLogAddReqDto addReqDto);

    /**
     * The id rides in the query string and may be left out; the changes travel in the body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsActivityInventoryLogUpdateReqDto updateReqDto);

    /**
     * Deletes by id through a POST; the Void payload means only the response status carries
     * information.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
