/*
 * Serves the store-area API by delegating to the injected store-area service. Add wraps the new
 * id. Modify and remove return RestResponse.VOID. Sync and init each take a list and wrap the
 * String the service returns. Exceptions from the service pass through uncaught.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IStoreAreaApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.StoreAreaReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IStoreAreaService;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;

/**
 * <p>
 * 门店区域表应用接口ApiImpl
 * </p>
 */
public abstract class AbstractStoreAreaApiImpl implements IStoreAreaApi {

    /**
     * Binds to "<ralrorix.dg.base.project>_IStoreAreaService", e.g. "demo_IStoreAreaService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IStoreAreaService")
    private IStoreAreaService storeAreaService;

	@Override
	public RestResponse<Long> addStoreArea(StoreAreaReqDto addReqDto) {
		// The service assigns the id; this layer wraps it without checks.
		Long id = storeAreaService.addStoreArea(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyStoreArea(StoreAreaReqDto modifyReqDto) {
		storeAreaService.modifyStoreArea(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeStoreArea(String ids, Long instanceId) {
		// The ids String is forwarded as received, together with instanceId.
		storeAreaService.removeStoreArea(ids, instanceId);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<String> syncStoreArea(List<StoreAreaReqDto> reqDtoList) {
		// The String result from the service is the payload; this method does not interpret it.
		return new RestResponse<String>(storeAreaService.syncStoreArea(reqDtoList));
	}

	@Override
	public RestResponse<String> initStoreArea(@NotNull @Valid List<StoreAreaReqDto> reqDtoList) {
		return new RestResponse<String>(storeAreaService.initStoreArea(reqDtoList));
	}

}
