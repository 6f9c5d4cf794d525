/*
 * Write side for shop-channel relations, forwarding add, modify and remove requests to the
 * shop-channel service and wrapping results in RestResponse without checks of its own.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.IPcpShopChannelApi;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopChannelReqDto;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopChannelService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 渠道与商铺关系表(PcpShopChannel)
 * </p>
 *
 */
@Service
public class PcpShopChannelApiImpl implements IPcpShopChannelApi {
    @Resource
    private IPcpShopChannelService shopChannelService;

    /**
     * 新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    @Override
    public RestResponse<Long> addShopChannel(PcpShopChannelReqDto addReqDto){
        // The ID is the one the service reads back from the entity after its insert.
        return new RestResponse<>(shopChannelService.addShopChannel(addReqDto));
    }

    /**
     * 修改
     * @param modifyReqDto 修改参数
     */
    @Override
    public RestResponse<Void> modifyShopChannel(PcpShopChannelReqDto modifyReqDto){
        shopChannelService.modifyShopChannel(modifyReqDto);
        return RestResponse.VOID;
    }

    /**
     * 删除
     * @param ids 删除参数
     */
    @Override
    public RestResponse<Void> removeShopChannel(String ids){
        // ids goes through untouched as a comma-separated string, and the service does the parsing
        // and the per-id work.
        shopChannelService.removeShopChannel(ids);
        return RestResponse.VOID;
    }
}
