/*
 * Passes channel item writes to IChannelItemApi and reads to IChannelItemQueryApi, adding no logic
 * of its own. Methods that return a value unwrap the remote response with
 * RestResponseHelper.extractData. modifyChannelItem and auditChannelItem discard the response, so
 * its result code is not examined here.
 */
package com.brasanor.yundt.module.item.biz.impl;

import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IChannelItemApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.response.ChannelItemRespDto;
import com.brasanor.yundt.cube.center.item.api.omnichannel.query.IChannelItemQueryApi;
import com.brasanor.yundt.module.item.api.IChannelItem;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ChannelItemImpl implements IChannelItem {

    private static final Logger logger = LoggerFactory.getLogger(ChannelItemImpl.class);

    @Resource
    private IChannelItemApi channelItemApi;

    @Resource
    private IChannelItemQueryApi channelItemQueryApi;

    @Override
    public Long addChannelItem(ChannelItemReqDto channelItemReqDto) {
        return RestResponseHelper.extractData(channelItemApi.addChannelItem(channelItemReqDto));
    }

    @Override
    public void modifyChannelItem(ChannelItemReqDto channelItemReqDto) {
        channelItemApi.modifyChannelItem(channelItemReqDto);
    }

    @Override
    public void auditChannelItem(Long id) {
        channelItemApi.auditChannelItem(id);
    }

    /**
     * Returns the id carried by the remote status-change response, unwrapped.
     */
    @Override
    public Long modifyStatus(Long id, Integer status) {
        return RestResponseHelper.extractData(channelItemApi.modifyStatus(id, status));
    }

    @Override
    public ChannelItemRespDto queryById(Long id) {
        return RestResponseHelper.extractData(channelItemQueryApi.queryById(id));
    }

    /**
     * filter is passed through unchanged, and pageNum and pageSize go straight to the remote
     * query.
     */
    @Override
    public PageInfo<ChannelItemRespDto> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return RestResponseHelper.extractData(channelItemQueryApi.queryByPage(filter, pageNum, pageSize));
    }


}
