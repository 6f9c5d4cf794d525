/*
 * Exposes delivery-item summing as the bean deliveryOrderQueryApi. It passes the request to
 * IDeliveryItemService.sumItem and wraps the resulting list in RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.DeliveryItemSumReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.DeliveryItemRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IDeliveryOrderQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.IDeliveryItemService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * @Description: 发货单查询接口实现类
 */
@Service("deliveryOrderQueryApi")
public class DeliveryOrderQueryApiImpl implements IDeliveryOrderQueryApi {

    @Resource
    private IDeliveryItemService deliveryItemService;

    @Override
    public RestResponse<List<DeliveryItemRespDto>> sumItem(DeliveryItemSumReqDto deliveryItemSumReqDto) {
        // The summation and grouping of items happen entirely in the service; this method only
        // wraps the returned list.
        return new RestResponse<>(deliveryItemService.sumItem(deliveryItemSumReqDto));
    }
}
