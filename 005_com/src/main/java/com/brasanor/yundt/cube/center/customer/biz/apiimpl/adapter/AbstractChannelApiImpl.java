/*
 * Gives IChannelApi default bodies for adding, importing, modifying, removing and syncing
 * channels. Each ignores its arguments and holds no state, so a concrete subclass overrides only
 * the operations it backs.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;

import java.util.List;

/**
 * <p>渠道 API 适配类</p>
 *
 */
public abstract class AbstractChannelApiImpl implements IChannelApi {

    @Override
    public RestResponse<Long> addChannel(ChannelReqDto addReqDto) {
        // The two methods with a typed result return null, and the void ones return the static
        // RestResponse.VOID constant.
        return null;
    }

    @Override
    public RestResponse<String> channelImport(ImportDto importDto) {
        return null;
    }

    @Override
    public RestResponse<Void> modifyChannel(ChannelReqDto modifyReqDto) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeChannel(String ids) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> oaChannelSync(List<ChannelReqDto> channelSyncReqDtoList) {
        // The list is never read, so null or empty input has no effect here.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockRelationChannel(List<Long> ids) {
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> stockUpdateChannel(List<Long> ids) {
        return RestResponse.VOID;
    }

}
