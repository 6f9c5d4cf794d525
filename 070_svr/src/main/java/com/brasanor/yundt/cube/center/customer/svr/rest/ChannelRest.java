/*
 * Serves channel endpoints under /v1/channel by forwarding every call to one of two injected
 * delegates: write, import, sync and stock operations go to the IChannelApi bean, and lookups go
 * to the IChannelQueryApi bean. No method checks or changes its input or the returned
 * RestResponse, so all validation and error handling happens in the delegates. Both delegates are
 * set once by injection and shared by all requests.
 */
package com.brasanor.yundt.cube.center.customer.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.customer.api.IChannelApi;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ChannelReqDto;
import com.brasanor.yundt.cube.center.customer.api.dto.request.ImportDto;
import com.brasanor.yundt.cube.center.customer.api.dto.response.ChannelRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.IChannelQueryApi;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping({"/v1/channel"})
public class ChannelRest implements IChannelApi, IChannelQueryApi {

    // Looked up by name because this class also implements IChannelApi. The prefix comes from
    // ralrorix.dg.base.project, so both beans must be registered under that prefix.
    @Resource(name = "${ralrorix.dg.base.project}_IChannelApi")
    private IChannelApi channelApi;

    // The read-side delegate, resolved by the same prefixed-name scheme as channelApi.
    @Resource(name = "${ralrorix.dg.base.project}_IChannelQueryApi")
    private IChannelQueryApi channelQueryApi;

    @Override
    public RestResponse<Long> addChannel(@RequestBody ChannelReqDto addReqDto){
        return this.channelApi.addChannel(addReqDto);
    }

    @Override
    public RestResponse<String> channelImport(ImportDto importDto){
        return this.channelApi.channelImport(importDto);
    }

    @Override
    public RestResponse<Void> modifyChannel(@RequestBody ChannelReqDto modifyReqDto){
        return this.channelApi.modifyChannel(modifyReqDto);
    }

    @Override
    public RestResponse<Void> removeChannel(@PathVariable(name = "ids") String ids){
        // ids is a single path string, and any splitting of it is left to the delegate. Unlike the
        // remove methods of the other controllers here, this one takes no instanceId.
        return this.channelApi.removeChannel(ids);
    }

    @Override
    public RestResponse<Void> oaChannelSync(List<ChannelReqDto> channelSyncReqDtoList){
        // The whole list is handed over in one call, and an empty list reaches the delegate
        // unchanged.
        return this.channelApi.oaChannelSync(channelSyncReqDtoList);
    }
    // Both stock methods take a list of channel ids and forward it as one batch.
    @Override
    public RestResponse<Void> stockRelationChannel(List<Long> ids){
        return this.channelApi.stockRelationChannel(ids);
    }

    @Override
    public RestResponse<Void> stockUpdateChannel(List<Long> ids){
        return this.channelApi.stockUpdateChannel(ids);
    }

    @Override
    public RestResponse<ChannelRespDto> queryById(@PathVariable(name = "id") Long id){
        return this.channelQueryApi.queryById(id);
    }

    @Override
    public RestResponse<ChannelRespDto> queryByName(String name){
        // The name is forwarded exactly as given; any matching rule, such as exact or partial, is
        // up to the query delegate.
        return this.channelQueryApi.queryByName(name);
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryByCodes(List<String> channelCodes){
        return this.channelQueryApi.queryByCodes(channelCodes);
    }

    // Unlike queryByPage, this class declares no defaults for pageNum and pageSize on this method.
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByTypePage(String type, Integer pageNum, Integer pageSize){
        return this.channelQueryApi.queryByTypePage(type, pageNum, pageSize);
    }

    @Override
    public RestResponse<List<ChannelRespDto>> queryListByIds(List<Long> channelIds){
        return this.channelQueryApi.queryListByIds(channelIds);
    }

    @Override
    public RestResponse<List<ChannelRespDto>> selectAll(){
        return this.channelQueryApi.selectAll();
    }

    // updateTime is forwarded as raw text, so any parsing of its format happens in the delegate.
    @Override
    public RestResponse<List<ChannelRespDto>> queryChannelListByTime(String updateTime){
        return this.channelQueryApi.queryChannelListByTime(updateTime);
    }

    // filter is required, and pageNum defaults to 1 and pageSize to 10 when they are absent.
    @Override
    public RestResponse<PageInfo<ChannelRespDto>> queryByPage(@RequestParam(name = "filter") String filter,  @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum, @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return this.channelQueryApi.queryByPage(filter, pageNum, pageSize);
    }

    // channelCode is a required request parameter, so a request without it fails binding before
    // the delegate is called.
    @Override
    public RestResponse<ChannelRespDto> queryByChannelCode(@RequestParam(name = "channelCode") String channelCode){
        return this.channelQueryApi.queryByChannelCode(channelCode);
    }
}
