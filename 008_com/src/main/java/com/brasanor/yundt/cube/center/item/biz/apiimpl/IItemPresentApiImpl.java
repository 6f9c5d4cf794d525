/*
 * Handles displayed-item (陈列) requests by passing them to IItemPresentService. putUpPresent takes
 * a list of item ids and returns an empty response. deletePresent works on a single item id and
 * returns the Long the service yields.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.IItemPresentApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPresentService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class IItemPresentApiImpl implements IItemPresentApi {

    @Resource
    private IItemPresentService iItemPresentService;


    /**
     * 数据上架
     *
     * @param itemIds
     * @return
     */
    @Override
    public RestResponse<Void> putUpPresent(List<Long> itemIds) {
        // The whole id list is passed in one service call.
        iItemPresentService.putUpPresent(itemIds);
        return RestResponse.VOID;
    }

    /**
     * 根据商品ID删除陈列商品
     *
     * @param itemId
     * @return
     */
    @Override
    public RestResponse<Long> deletePresent(Long itemId) {

        // The service's Long result is wrapped directly as the payload.
        return new RestResponse<Long>(iItemPresentService.deletePresent(itemId));
    }
}
