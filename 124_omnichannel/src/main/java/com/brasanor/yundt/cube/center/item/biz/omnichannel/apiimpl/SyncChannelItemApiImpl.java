/*
 * Starts channel item synchronisation through the injected sync service. fetch takes no input and
 * triggers a pull. update passes a list of update requests to the service. Both return
 * RestResponse.VOID after the service returns, and neither checks its input here.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.omnichannel.ISyncChannelItemApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.SyncChannelItemUpdateReqDto;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.ISyncChannelItemService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SyncChannelItemApiImpl implements ISyncChannelItemApi {

    private static Logger logger = LoggerFactory.getLogger(SyncChannelItemApiImpl.class);

    @Autowired
    private ISyncChannelItemService syncChannelItemService;

    @Override
    public RestResponse<Void> fetch(){
        // No arguments are passed, so the service alone decides what is fetched.
        this.syncChannelItemService.fetch();
        return RestResponse.VOID;
    }

    /**
     * 更新中心商品服务信息
     * @param syncChannelItemUpdateReqDtos
     * @return
     */
    @Override
    public RestResponse<Void> update(List<SyncChannelItemUpdateReqDto> syncChannelItemUpdateReqDtos){
        // The list goes to the service as given, and the service decides what happens when it is
        // null or empty.
        this.syncChannelItemService.update(syncChannelItemUpdateReqDtos);
        return RestResponse.VOID;
    }
}
