/*
 * Exposes the write operations for channel items as a Spring bean. Add and modify first check that
 * the request is present and carries an instance id and a tenant id, and only then call the
 * injected channel item service. Status changes and audits hand their ids to the service with no
 * check in this class. Each result is wrapped in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.omnichannel.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemBusinessRuntimeException;
import com.brasanor.yundt.cube.center.item.api.base.exception.ItemExceptionCode;
import com.brasanor.yundt.cube.center.item.api.omnichannel.IChannelItemApi;
import com.brasanor.yundt.cube.center.item.api.omnichannel.dto.request.ChannelItemReqDto;
import com.brasanor.yundt.cube.center.item.biz.omnichannel.service.IChannelItemService;

import javax.annotation.Resource;
import javax.validation.constraints.NotNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("channelItemApiImpl")
public class ChannelItemApiImpl implements IChannelItemApi {

    private Logger logger = LoggerFactory.getLogger(ChannelItemApiImpl.class);

    /**
     * Injected by Spring, and every method here delegates to it, so it must be wired before any
     * call arrives.
     */
    @Resource
    private IChannelItemService channelItemService;

    @Override
    public RestResponse<Long> addChannelItem(ChannelItemReqDto channelItemReqDto) {
        // Instance id and tenant id are the only fields checked here; if any of the three is null,
        // the call fails before the service is touched.
        if (channelItemReqDto == null || channelItemReqDto.getInstanceId() == null
                || channelItemReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        // The Long returned by the service becomes the response body.
        return new RestResponse<>(this.channelItemService.addChannelItem(channelItemReqDto));
    }

    @Override
    public RestResponse<Void> modifyChannelItem(ChannelItemReqDto channelItemReqDto) {
        // This is the same guard as in addChannelItem, so modify rejects exactly the inputs that
        // add rejects.
        if (channelItemReqDto == null || channelItemReqDto.getInstanceId() == null
                || channelItemReqDto.getTenantId() == null) {
            throw new ItemBusinessRuntimeException(ItemExceptionCode.EMPTY_PARAM_ERROR);
        }
        this.channelItemService.modifyChannelItem(channelItemReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Long> modifyStatus(@NotNull(message = "品牌Id不能为空") Long id,
                                           @NotNull(message = "要修改不能为空") Integer status) {
        return new RestResponse<Long>(this.channelItemService.modifyStatus(id, status));
    }

    @Override
    public RestResponse<Void> auditChannelItem(@NotNull(message = "渠道商品Id不能为空") Long id) {
        this.channelItemService.auditChannelItem(id);
        return RestResponse.VOID;
    }
}
