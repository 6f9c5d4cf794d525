/*
 * Exposes the batch prohibite sale item operation under /v1/prohibiteSaleItem, forwarding the
 * request body to an injected IProhibiteSaleItemApi bean and returning its Void response
 * unchanged.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.b2b;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.IProhibiteSaleItemApi;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.BatchOptProhibiteSaleItemReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.query.IProhibiteSaleItemQueryApi;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/prohibiteSaleItem")
public class ProhibiteSaleItemRest implements IProhibiteSaleItemApi, IProhibiteSaleItemQueryApi{

    @Resource
    private IProhibiteSaleItemApi prohibiteSaleItemApi;

    @Resource
    private IProhibiteSaleItemQueryApi prohibiteSaleItemQueryApi;


    /**
     * The whole BatchOptProhibiteSaleItemReqDto goes to the command bean in one call; this class
     * neither splits the batch nor checks it.
     */
    @Override
    public RestResponse<Void> batchOptProhibiteSaleItem(@RequestBody BatchOptProhibiteSaleItemReqDto batchOptProhibiteSaleItemReqDto) {
        return prohibiteSaleItemApi.batchOptProhibiteSaleItem(batchOptProhibiteSaleItemReqDto);
    }
}
