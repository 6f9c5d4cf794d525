/*
 * Declares a Feign client for inbound planned order detail lines under /v1/csInPlannedOrderDetail,
 * giving add, update and delete over POST to the inventory service.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.in.CsInPlannedOrderDetailUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsInPlannedOrderDetailApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csInPlannedOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInPlannedOrderDetailApi {
    /**
     * Posts one detail line as the JSON body; a Long returns inside RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsInPlannedOrderDetailAddReqDto addReqDto);

    /**
     * The line's id goes in the query string, optional at the mapping level, and the changes in
     * the body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsInPlannedOrderDetailUpdateReqDto updateReqDto);

    /**
     * Deletes a detail line by id through a POST, with no payload returned.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
