/*
 * Serves channel queries under the bean hd_IChannelQueryApi. Each overridden query hands its
 * arguments unchanged to an injected IChannelService and wraps whatever that service returns in a
 * new RestResponse, with no checks or conversion in between. Which service implementation answers
 * depends on the configured property that builds the bean name, not on this class.
 */
package com.brasanor.yundt.cube.center.customer.biz.apiimpl.hd.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.biz.apiimpl.adapter.query.AbstractChannelQueryApiImpl;
import com.brasanor.yundt.cube.center.customer.biz.service.IChannelService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("hd_IChannelQueryApi")
public class HdChannelQueryApiImpl extends AbstractChannelQueryApiImpl {

    /**
     * The bean name is built from the ralrorix.dg.base.project property, so a matching
     * IChannelService bean must exist for that value or injection fails at startup.
     */
    @Resource(name = "${ralrorix.dg.base.project}_IChannelService")
    private IChannelService channelService;

    @Override
    public RestResponse<ChannelRespDto> queryById(Long psId) {
        return new RestResponse<>(channelService.queryById(psId));
    }

    @Override
    public RestResponse<ChannelRespDto> queryByName(String name) {
        return new RestResponse<>(channelService.queryByName(name));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByCodes(List<String> codeList) {
        return new RestResponse<>(channelService.queryByCodes(codeList));
    }

    /**
     * pageNum and pageSize pass straight through, so paging rules and defaults for null or
     * out-of-range values are whatever the service applies when it builds the PageInfo.
     */
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByTypePage(String type, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(channelService.queryByTypePage(type, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryListByIds(List<Long> ids) {
        return new RestResponse<>(channelService.queryListByIds(ids));
    }

    @Override
    public RestResponse<List<ChannelRespDto>> selectAll() {
        return new RestResponse<>(channelService.selectAll());
    }

    /**
     * updateTime travels as a raw String; any parsing or format rule belongs to the service, and a
     * malformed value is not caught here.
     */
    @Override
    public RestResponse<List<ChannelRespDto>> queryChannelListByTime(String updateTime) {
        return new RestResponse<>(channelService.queryChannelListByTime(updateTime));
    }

    /**
     * filter is forwarded unparsed, so its syntax is defined by the service's queryByPage, not by
     * this adapter.
     */
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(channelService.queryByPage(filter, pageNum, pageSize));
    }
}
