/*
 * Declares a Feign client for shipment enterprise records under /v1/csShipmenetEnterprise that,
 * unlike the other clients here, combines create, update and delete with lookups by id and by code
 * in one interface. It also has an order-number call returning a list of CsOrderPreRespDto.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.other;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.other.CsShipmenetEnterpriseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsOrderPreRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.other.CsShipmenetEnterpriseRespDto;
import io.swagger.annotations.Api;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;

@Api(tags = "csShipmenetEnterpriseApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v1/csShipmenetEnterprise", url = "${yundt.cube.center.inventory.api:}")
public interface IcsShipmenetEnterpriseApi {
    /**
     * Posts the new enterprise as JSON; a Long comes back in RestResponse.
     */
    @PostMapping(value = "/add")
    RestResponse<Long> add(@RequestBody CsShipmenetEnterpriseAddReqDto addReqDto);

    /**
     * Takes an optional id query parameter and an update body.
     */
    @PostMapping(value = "/update")
    RestResponse<Void> update(@RequestParam(value = "id", required = false) Long id, @RequestBody CsShipmenetEnterpriseUpdateReqDto updateReqDto);

    /**
     * Deletes by id through a POST with no payload in the reply.
     */
    @PostMapping(value = "/delete")
    RestResponse<Void> delete(@RequestParam(value = "id", required = false) Long id);

    /**
     * A GET keyed by an optional id that returns one enterprise record.
     */
    @GetMapping(value = "/queryByPrimaryKey")
    RestResponse<CsShipmenetEnterpriseRespDto> queryByPrimaryKey(@RequestParam(value = "id", required = false) Long id);

    /**
     * Although mapped as POST, it sends only the orderNo query parameter and no body; the reply is
     * a list of CsOrderPreRespDto, which may hold several entries for one order number.
     */
    @PostMapping(value = "/handlePreDocumentInfoByOrderNo")
    RestResponse<List<CsOrderPreRespDto>> handlePreDocumentInfoByOrderNo(@RequestParam(value = "orderNo", required = false) String orderNo);

    /**
     * A GET keyed by the code query parameter instead of the id, returning a single enterprise
     * record; the parameter is optional, so a call without a code still goes out.
     */
    @GetMapping(value = "/queryByCode")
    RestResponse<CsShipmenetEnterpriseRespDto> queryByCode(@RequestParam(value = "code", required = false) String code);
}
