/*
 * Declares a Feign client for outbound planned order detail lines under
 * /v1/csOutPlannedOrderDetail, mirroring the inbound detail client with add, update and delete.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.order.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.out.CsOutPlannedOrderDetailUpdateReqDto;
import io.swagger.annotations.Api;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "CsOutPlannedOrderDetailApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csOutPlannedOrderDetail", url = "${yundt.cube.center.inventory.api:}")
public interface ICsOutPlannedOrderDetailApi {
    /**
     * The outbound detail DTO is sent as JSON and a Long comes back wrapped in RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsOutPlannedOrderDetailAddReqDto addReqDto);

    /**
     * Sends an optional id query parameter together with a body of updated values.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsOutPlannedOrderDetailUpdateReqDto updateReqDto);

    /**
     * A POST carrying only the id removes the line; the reply holds no data.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);
}
