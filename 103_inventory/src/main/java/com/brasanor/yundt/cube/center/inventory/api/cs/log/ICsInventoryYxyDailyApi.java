/*
 * Declares a Feign client that posts daily records in bulk to /v2/csInventoryYxyDaily/add.
 */
package com.brasanor.yundt.cube.center.inventory.api.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;
import io.swagger.annotations.Api;
import java.util.List;
import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "CsInventoryYxyDailyApi")
@FeignClient(name = "${yundt.cube.center.inventory.api.name:yundt-cube-center-inventory}", path = "/v2/csInventoryYxyDaily", url = "${yundt.cube.center.inventory.api:}")
public interface ICsInventoryYxyDailyApi {
    /**
     * The whole list is sent as one JSON array body, and since the payload is Void no ids come
     * back, only the RestResponse status.
     */
    @PostMapping(value = "/add")
    RestResponse<Void> add(@RequestBody List<CsInventoryYxyDailyAddReqDto> list);
}
