/*
 * Gives an abstract IChannelQueryApi base that holds no service and in which every query method
 * returns null rather than a RestResponse, from the id, name and code lookups to the paged,
 * time-based and full listings. Being abstract, it is put to use through a concrete subclass,
 * which can override any of these methods. A caller reaching one that is not overridden gets null,
 * not an empty response.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

public abstract class AbstractChannelQueryApiImpl implements IChannelQueryApi {

    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        return null;
    }

    @Override
    public RestResponse<ChannelRespDto> queryByName(String name) {
        return null;
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByCodes(List<String> codes) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryListByIds(List<Long> ids) {
        return null;
    }

    @Override
    public RestResponse<List<ChannelRespDto>> selectAll() {
        return null;
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryChannelListByTime(String updateTime) {
        return null;
    }

    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return null;
    }

    @Override
    public RestResponse<ChannelRespDto> queryByChannelCode(String channelCode) {
        return null;
    }
}
