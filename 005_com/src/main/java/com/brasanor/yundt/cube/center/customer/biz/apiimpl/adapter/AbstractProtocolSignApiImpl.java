/*
 * Serves the protocol-signing record API by passing each call to the injected signing service. Add
 * returns the new id; modify and remove return RestResponse.VOID. The adapter holds no state
 * besides that service reference.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IProtocolSignApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ProtocolSignReqDto;
import com.brasanor.yundt.cube.center.customer.biz.service.IProtocolSignService;

import javax.annotation.Resource;

/**
 * <p>
 * 协议签署记录表应用接口ApiImpl
 * </p>
 */
public abstract class AbstractProtocolSignApiImpl implements IProtocolSignApi {

    /**
     * Binds to "<ralrorix.dg.base.project>_IProtocolSignService". If no bean has that name, the
     * context cannot start.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IProtocolSignService")
    private IProtocolSignService protocolSignService;

	@Override
	public RestResponse<Long> addProtocolSign(ProtocolSignReqDto addReqDto) {
		// The service creates the record and supplies the id wrapped here.
		Long id = protocolSignService.addProtocolSign(addReqDto);
        return new RestResponse<Long>(id);
	}

	@Override
	public RestResponse<Void> modifyProtocolSign(ProtocolSignReqDto modifyReqDto) {
		protocolSignService.modifyProtocolSign(modifyReqDto);
        return RestResponse.VOID;
	}

	@Override
	public RestResponse<Void> removeProtocolSign(String ids, Long instanceId) {
		// How ids is parsed and how instanceId limits the delete are decided by the service.
		protocolSignService.removeProtocolSign(ids, instanceId);
        return RestResponse.VOID;
	}
}
