/*
 * Serves the protocol API by forwarding add, modify and remove to the injected protocol service.
 * Add returns the service-assigned id in a RestResponse; modify and remove return
 * RestResponse.VOID. No checks or transformations are applied in this layer.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IProtocolInfoApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolInfoReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolInfoService;

import javax.annotation.Resource;

/**
 * <p>
 * 协议应用接口ApiImpl
 * </p>
 */
public abstract class AbstractProtocolInfoApiImpl implements IProtocolInfoApi {

    /**
     * Binds to the bean named by ralrorix.dg.base.project plus "_IProtocolInfoService", e.g.
     * "demo_IProtocolInfoService".
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolInfoService")
    private IProtocolInfoService protocolInfoService;

	@Override
	public RestResponse<Long> addProtocolInfo(ProtocolInfoReqDto addReqDto) {
		// The id comes from the service and is returned to the caller as is.
		Long id = protocolInfoService.addProtocolInfo(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyProtocolInfo(ProtocolInfoReqDto modifyReqDto) {
		protocolInfoService.modifyProtocolInfo(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeProtocolInfo(String ids, Long instanceId) {
		// The ids String and instanceId go to the service unparsed.
		protocolInfoService.removeProtocolInfo(ids, instanceId);
        return RestResponse.VOID;
	}
}
