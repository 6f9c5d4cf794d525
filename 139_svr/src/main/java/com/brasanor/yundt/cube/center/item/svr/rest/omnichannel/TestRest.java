/*
 * Accepts a channel item list request by HTTP POST, passes it unchanged to the channel item sync
 * service, and replies with a fixed success response.
 */
package com.brasanor.yundt.cube.center.item.svr.rest.omnichannel;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.ISyncChannelItemService;
import com.brasanor.yundt.cube.connector.comm.dto.request.ConnectorSyncChannelItemListReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 同步渠道商品
 */
@RestController
@RequestMapping(value = "/v1/test")
public class TestRest {

    private static final Logger logger = LoggerFactory.getLogger(TestRest.class);

    /**
     * Spring injects the sync service, which does all of the sync work for this controller.
     */
    @Autowired
    private ISyncChannelItemService syncChannelItemService;

    @PostMapping(value = "/syncItem")
    public RestResponse syncItem(@RequestBody ConnectorSyncChannelItemListReqDto channelItemReqDto) {
        // The body goes to the service with no checks here, and any exception from syncHandle
        // leaves this method.
        syncChannelItemService.syncHandle(channelItemReqDto);
        // The same SUCCEED constant comes back whatever the sync did, but only when syncHandle
        // returns normally.
        return RestResponse.SUCCEED;
    }

}
