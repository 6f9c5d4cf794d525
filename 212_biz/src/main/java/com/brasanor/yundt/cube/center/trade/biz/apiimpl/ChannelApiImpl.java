/*
 * Converts channel request DTOs to ChannelEo entities with EoUtil.dtoToEo before calling
 * IChannelService, so the service works on entities rather than DTOs. Add returns the id from the
 * service. Modify and remove return RestResponse.VOID, and remove takes only an ids string with no
 * instance id.
 */
package com.brasanor.yundt.cube.center.trade.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IChannelApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.IChannelService;
import com.brasanor.yundt.cube.center.trade.dao.eo.ChannelEo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道服务 API实现
 * </p>
 */
@Service
public class ChannelApiImpl implements IChannelApi {

    @Resource
    private IChannelService channelService;

    @Override
    public RestResponse<Long> addChannel(ChannelReqDto channelReqDto) {
        ChannelEo channelEo = EoUtil.dtoToEo(channelReqDto, ChannelEo.class);

        Long id = channelService.addChannel(channelEo);
        return new RestResponse<>(id);
    }

    @Override
    public RestResponse<Void> modifyChannel(ChannelReqDto channelReqDto) {
        ChannelEo channelEo = EoUtil.dtoToEo(channelReqDto, ChannelEo.class);

        channelService.modifyChannel(channelEo);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> removeChannel(String ids) {
        // ids goes to the service unchanged, with no entity conversion, since only identifiers are
        // needed.
        channelService.removeChannel(ids);
        return RestResponse.VOID;
    }

}
