/*
 * Contract for creating, editing, auditing and changing the status of channel items, and for
 * querying them singly or by page; ChannelItemServiceImpl implements it.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.service;

import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.github.pagehelper.PageInfo;

public interface IChannelItemService {
    Long addChannelItem(ChannelItemReqDto channelItemReqDto);

    void modifyChannelItem(ChannelItemReqDto channelItemReqDto);

    /**
     * Only moves an item out of the to-submit status; any other status is rejected.
     */
    void auditChannelItem(Long id);

    Long modifyStatus(Long id, Integer status);
    ChannelItemRespDto queryById(Long id);
    PageInfo<ChannelItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize);
}
