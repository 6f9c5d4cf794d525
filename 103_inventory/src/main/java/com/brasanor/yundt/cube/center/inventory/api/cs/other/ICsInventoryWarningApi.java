/*
 * Declares a Feign client for inventory warning records under /v1/csInventoryWarning; besides
 * single add, update and delete it offers a batch insert that sends many records in one call.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsInventoryWarningUpdateReqDto;
import io.swagger.annotations.Api;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsInventoryWarningApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventoryWarning", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryWarningApi {
    /**
     * Adds one warning from the JSON body and returns a Long inside RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsInventoryWarningAddReqDto addReqDto);

    /**
     * id comes from an optional query parameter and the changes from the body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsInventoryWarningUpdateReqDto updateReqDto);

    /**
     * Deletes a warning by id via POST with no payload in the reply.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);

    /**
     * Sends the whole list as one JSON array and gets a Boolean back rather than ids, so callers
     * cannot tell from this reply which record received which id.
     */
    @PostMapping(value = "/batchInsert")
    RestResponse<Boolean> batchInsert(@RequestBody List<CsInventoryWarningAddReqDto> addReqDtoList);
}
