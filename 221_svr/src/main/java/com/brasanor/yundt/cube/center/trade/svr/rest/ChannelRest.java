/*
 * Handles channel create, modify, remove and lookups under /v1/channel, forwarding commands to
 * channelApi and queries to channelQueryApi unchanged. Lookups cover a single id, a code, a list
 * of ids and a filtered page.
 */
package com.brasanor.yundt.cube.center.trade.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.trade.api.IChannelApi;
import com.ralrorix.dg.base.center.trade.dto.entity.ChannelPageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 订单来源表 前端控制器
 * </p>
 *
 */
@RestController
@RequestMapping("/v1/channel")
public class ChannelRest implements IChannelApi, IChannelQueryApi {

    @Resource
    private IChannelApi channelApi;
    @Resource
    private IChannelQueryApi channelQueryApi;

    @Override
    public RestResponse<Long> addChannel(@RequestBody ChannelReqDto channelReqDto) {
        return channelApi.addChannel(channelReqDto);
    }

    @Override
    public RestResponse<Void> modifyChannel(@RequestBody ChannelReqDto channelReqDto) {
        return channelApi.modifyChannel(channelReqDto);
    }

    /**
     * Removal takes only the ids path string, without the instanceId parameter that the other
     * removal endpoints have.
     */
    @Override
    public RestResponse<Void> removeChannel(@PathVariable(value = "ids") String ids) {
        return channelApi.removeChannel(ids);
    }

    @Override
    public RestResponse<ChannelRespDto> queryById(@PathVariable(value = "id") Long id) {
        return channelQueryApi.queryById(id);
    }

    /**
     * code and channelIds carry no binding annotations in this class and are forwarded as bound.
     */
    @Override
    public RestResponse<ChannelRespDto> queryByCode(String code) {
        return channelQueryApi.queryByCode(code);
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByIds(List<Long> channelIds) {
        return channelQueryApi.queryByIds(channelIds);
    }

    /**
     * Filter fields bind into channelPageReqDto from request parameters, and omitted paging falls
     * back to 1 and 10; for example, pageSize=50 alone forwards pageNum=1, pageSize=50.
     */
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(@ModelAttribute ChannelPageReqDto channelPageReqDto,
            @RequestParam(name = "pageNum", defaultValue = "1") Integer pageNum,
            @RequestParam(name = "pageSize", defaultValue = "10") Integer pageSize) {

        return channelQueryApi.queryByPage(channelPageReqDto,pageNum, pageSize);
    }
}
