/*
 * Exposes add, remove and query operations for channel warehouse items over HTTP, each forwarding
 * its arguments unchanged to a project-specific implementation; nothing here validates, locks or
 * retries.
 */
package com.brasanor.yundt.cube.center.inventory.share.svr.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseItemApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.request.ChannelWarehouseItemAddListReqDto;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseItemRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/channelWarehouseItem")
public class ChannelWarehouseItemRest implements IChannelWarehouseItemApi {

    /**
     * Resolved by name from the ralrorix.dg.base.project property, giving a bean named
     * "<project>_ChannelWarehouseItemApi".
     */
    @Resource(name = "${ralrorix.dg.base.project}_ChannelWarehouseItemApi")
    IChannelWarehouseItemApi channelWarehouseItemApi;

    @Override
    public RestResponse<Void> addChannelWarehouseItem(@RequestBody ChannelWarehouseItemAddListReqDto addListReqDto){
        return channelWarehouseItemApi.addChannelWarehouseItem(addListReqDto);
    }

    @Override
    public RestResponse<Void> removeChannelWarehouseItem(@PathVariable("ids") String ids){
        // The ids path segment is passed on as one raw string and is not split or parsed here.
        return channelWarehouseItemApi.removeChannelWarehouseItem(ids);
    }

    @Override
    public RestResponse<ChannelWarehouseItemRespDto> queryById(@PathVariable("id") Long id){
        return channelWarehouseItemApi.queryById(id);
    }

    @Override
    public RestResponse<List<ChannelWarehouseItemRespDto>> queryByList(Long relVirtualWarehouseId){
        return channelWarehouseItemApi.queryByList(relVirtualWarehouseId);
    }

    /**
     * relVirtualWarehouseId is required, while a missing pageNum or pageSize falls back to 1 and
     * 10, so a request carrying only relVirtualWarehouseId=7 reaches the delegate as (7, 1, 10).
     */
    @Override
    public RestResponse<PageInfo<ChannelWarehouseItemRespDto>> queryByPage(
            @RequestParam(name = "relVirtualWarehouseId") Long relVirtualWarehouseId,
                                                                             @RequestParam(name = "pageNum", required = false, defaultValue = "1") Integer pageNum,
                                                                           @RequestParam(name = "pageSize", required = false, defaultValue = "10") Integer pageSize){
        return channelWarehouseItemApi.queryByPage(relVirtualWarehouseId, pageNum, pageSize);
    }

}
