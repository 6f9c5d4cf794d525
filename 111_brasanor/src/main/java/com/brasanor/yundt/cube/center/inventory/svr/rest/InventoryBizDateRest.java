/*
 * Exposes a single endpoint that updates an inventory business date, forwarding the request to an
 * implementation picked by the configured project prefix.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IInventoryBizDateApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryBizDateReqDto;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/cs/inventoryBizDateApi")
public class InventoryBizDateRest implements IInventoryBizDateApi {

    /**
     * The bean name comes from the ralrorix.dg.base.project property, so that property selects the
     * implementation.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IInventoryBizDateApi")
    private IInventoryBizDateApi iInventoryBizDateApi;


    @Override
    public RestResponse<Void> updateBizDate(@Validated @RequestBody InventoryBizDateReqDto reqDto) {
        return iInventoryBizDateApi.updateBizDate(reqDto);
    }
}
