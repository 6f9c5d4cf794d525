/*
 * Serves channel lookups as the Spring bean bd_IChannelQueryApi by overriding eight query methods
 * of the abstract adapter and delegating each one to the injected IChannelService with its
 * arguments unchanged. Every result, whether a single ChannelRespDto, a list or a PageInfo page,
 * is wrapped in a new RestResponse, with no filtering or conversion here. The service is the only
 * state, and no exceptions are caught.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.bd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractChannelQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("bd_IChannelQueryApi")
public class BdChannelQueryApiImpl extends AbstractChannelQueryApiImpl{
    /**
     * The bean name is prefixed with the ralrorix.dg.base.project value.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IChannelService")
    private IChannelService channelService;

    @Override
    public RestResponse<ChannelRespDto> queryById(Long id) {
        return new RestResponse<>(channelService.queryById(id));
    }

    @Override
    public RestResponse<ChannelRespDto> queryByName(String name) {
        return new RestResponse<>(channelService.queryByName(name));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByCodes(List<String> codes) {
        return new RestResponse<>(channelService.queryByCodes(codes));
    }

    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByTypePage(String filter, Integer pageNum, Integer pageSize) {
        // The filter, pageNum and pageSize arguments go to the service in that order, and page
        // bounds and handling of null numbers are left to the service.
        return new RestResponse<>(channelService.queryByTypePage( filter,pageNum, pageSize));
    }


    @Override
    public RestResponse<List<ChannelRespDto>> queryListByIds(List<Long> ids) {
        return new RestResponse<>(channelService.queryListByIds(ids));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> selectAll() {
        return new RestResponse<>(channelService.selectAll());
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryChannelListByTime(String updateTime) {
        // updateTime stays a String here, and its format is interpreted only by the service.
        return new RestResponse<>(channelService.queryChannelListByTime(updateTime));
    }


    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Like the type-filtered page query, this forwards the filter and paging arguments in the
        // same order and returns the service's PageInfo as the payload.
        return new RestResponse<>(channelService.queryByPage(filter,pageNum,pageSize));
    }

}
