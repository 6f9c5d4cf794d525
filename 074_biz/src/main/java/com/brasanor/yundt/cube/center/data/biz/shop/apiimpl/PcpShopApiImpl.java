/*
 * Exposes shop create, update, remove and status-change operations by passing each request
 * straight to the injected shop service and wrapping its result in a RestResponse, with no
 * validation or conversion here.
 */
package com.brasanor.yundt.cube.center.data.biz.shop.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.data.api.shop.IPcpShopApi;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.biz.shop.service.IPcpShopService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商铺表(PcpShop)
 * </p>
 *
 */
@Service
public class PcpShopApiImpl implements IPcpShopApi {
    /**
     * Every method in this class delegates to this service.
     */
    @Resource
    private IPcpShopService shopService;

    /**
     * 新增
     * @param addReqDto 新增参数
     * @return 新增ID
     */
    @Override
    public RestResponse<Long> addShop(PcpShopReqDto addReqDto){
        return new RestResponse<>(shopService.addShop(addReqDto));
    }

    /**
     * 修改
     * @param modifyReqDto 修改参数
     */
    @Override
    public RestResponse<Void> modifyShop(PcpShopReqDto modifyReqDto){
        shopService.modifyShop(modifyReqDto);
        // Void operations return the shared RestResponse.VOID constant instead of building a new
        // response.
        return RestResponse.VOID;
    }

    /**
     * 删除
     * @param ids 删除参数
     */
    @Override
    public RestResponse<Void> removeShop(String ids){
        shopService.removeShop(ids);
        return RestResponse.VOID;
    }

    /**
     * 店铺状态修改
     * @param id 主键ID
     * @param status 状态
     * @return 更新条数
     */
    @Override
    public RestResponse<Integer> updateStatus(Long id, String status){
        // Wraps the count of updated rows reported by the service.
        return new RestResponse<Integer>(shopService.updateStatus(id, status));
    }
}
