/*
 * Exposes add, modify and remove operations for order channel records as a Spring service. Each
 * method hands its arguments straight to IPcpOrderChannelService and wraps the result in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.IPcpOrderChannelApi;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderChannelReqDto;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderChannelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PcpOrderChannelApiImpl implements IPcpOrderChannelApi {

    /**
     * The only collaborator, injected by name; no checks are made before calls reach it.
     */
    @Resource
    private IPcpOrderChannelService pcpOrderChannelService;

    @Override
    public RestResponse<Long> addPcpOrderChannel(PcpOrderChannelReqDto addReqDto) {
        // Wraps the Long returned by the service as the payload of a new RestResponse.
        return new RestResponse<>(pcpOrderChannelService.addPcpOrderChannel(addReqDto));
    }

    @Override
    public RestResponse<Void> modifyPcpOrderChannel(PcpOrderChannelReqDto modifyReqDto) {
        pcpOrderChannelService.modifyPcpOrderChannel(modifyReqDto);
        // On success the shared RestResponse.VOID is returned, and failures surface only as
        // exceptions from the service.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removePcpOrderChannel(String ids, Long instanceId) {
        // ids is passed through as one string together with instanceId.
        pcpOrderChannelService.removePcpOrderChannel(ids, instanceId);
        return RestResponse.VOID;
    }

}
