/*
 * Offers one endpoint under /v1/relShareInventory that returns the on-hand stock records matching
 * a query body. It passes that body to the injected delegate and returns the resulting list
 * response unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IRelShareInventoryApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.RelShareInventoryQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.RelShareInventoryRespDto;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 现品信息表 RESTful
 * </p>
 *
 *
 */
@RestController
@RequestMapping("/v1/relShareInventory")
public class RelShareInventoryRest implements IRelShareInventoryApi {


	    /**
	     * Looked up by the ralrorix.dg.base.project property value followed by
	     * _RelShareInventoryApi.
	     */
	    @Resource(name = "${ralrorix.dg.base.project}_RelShareInventoryApi")
	    IRelShareInventoryApi relShareInventoryApi;

	@Override
	public  RestResponse<List<RelShareInventoryRespDto>> queryByList(@Validated @RequestBody RelShareInventoryQueryReqDto reqDto) {
		return relShareInventoryApi.queryByList(reqDto);
	}

}
