/*
 * Declares a Feign client for inventory operation log entries under /v1/csInventoryOperateLog,
 * exposing add, update and delete against the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryOperateLogUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsInventoryOperateLogApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInventoryOperateLog", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryOperateLogApi {
    /**
     * Posts the operation log DTO as JSON and receives a Long in the RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsInventoryOperateLogAddReqDto addReqDto);

    /**
     * id is read from an optional query parameter, the new values from the request body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsInventoryOperateLogUpdateReqDto updateReqDto);

    /**
     * Removes one entry by id with a POST; the reply has no payload beyond the RestResponse
     * status.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
