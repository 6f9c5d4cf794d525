/*
 * Serves channel writes for the hd_IChannelApi bean, passing each argument unchanged to the
 * injected IChannelService. The writes are add, import, modify and remove, plus OA sync and two
 * stock hooks. Calls that yield a value wrap it in a new RestResponse. The rest answer with the
 * shared RestResponse.VOID once the service returns, and any exception from the service reaches
 * the caller.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.AbstractChannelApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("hd_IChannelApi")
public class HdChannelApiImpl extends AbstractChannelApiImpl {

    /**
     * The injected service is chosen by the ralrorix.dg.base.project placeholder, not by this class's
     * hd_ prefix.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IChannelService")
    private IChannelService channelService;

    // 华东增加方法
    @Override
    public RestResponse<Long> addChannel(ChannelReqDto addReqDto) {
        return new RestResponse<>(channelService.addChannel(addReqDto));
    }

    @Override
    public RestResponse<String> channelImport(ImportDto importDto) {
        // The import result string from the service is returned as the payload as it is.
        return new RestResponse<>(channelService.channelImport(importDto));
    }

    @Override
    public RestResponse<Void> modifyChannel(ChannelReqDto modifyReqDto) {
        channelService.modifyChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeChannel(String ids) {
        channelService.removeChannel(ids);
        return RestResponse.VOID;
    }

    // 增加独家方法
    @Override
    public RestResponse<Void> oaChannelSync(List<ChannelReqDto> channelSyncReqDtoList) {
        // The whole list goes to the service in one call, so any per-item handling or ordering is
        // decided by the service.
        channelService.oaChannelSync(channelSyncReqDtoList);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockRelationChannel(List<Long> ids) {
        // The ids list is passed through as given, with no check here for null or empty input.
        channelService.stockRelationChannel(ids);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockUpdateChannel(List<Long> ids) {
        channelService.stockUpdateChannel(ids);
        return RestResponse.VOID;
    }
}
