/*
 * Service contract for channel records, covering create, read, update, delete and paged listing,
 * with all answers returned through RestResponse.
 */
package com.brasanor.yundt.module.trade.api;

import com.brasanor.rest.RestResponse;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.github.pagehelper.PageInfo;

public interface IChannel {

    RestResponse<Long> addChannel(ChannelReqDto reqDto);

    RestResponse<ChannelRespDto> queryById(Long id);

    RestResponse<Void> modifyChannel(ChannelReqDto reqDto);

    /**
     * Removal is keyed by the channel code string while lookup uses the numeric id, so callers
     * need both keys.
     */
    RestResponse<Void> removeChannel(String channelCode);

    RestResponse<PageInfo<ChannelRespDto>> queryByPage(ChannelPageReqDto pageReqDto, Integer pageNum, Integer pageSize);

}
