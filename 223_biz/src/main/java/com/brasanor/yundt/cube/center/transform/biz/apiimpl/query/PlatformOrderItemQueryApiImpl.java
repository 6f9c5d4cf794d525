/*
 * Provides the query API for platform original order line items. Every method forwards to the item
 * service and places the returned object, whether a single item, a page or a list, in a
 * RestResponse.
 */
package com.brasanor.yundt.cube.center.transform.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.query.IPlatformOrderItemQueryApi;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderItemService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 平台原始订单明细表 查询实现
 * </p>
 *
 */
@Service
public class PlatformOrderItemQueryApiImpl implements IPlatformOrderItemQueryApi {

    @Resource
    private IPlatformOrderItemService platformOrderItemService;

    @Override
    public RestResponse<PlatformOrderItemRespDto> queryById(Long id) {
        return new RestResponse(platformOrderItemService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<PlatformOrderItemRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse(platformOrderItemService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<List<PlatformOrderItemRespDto>> queryListByOrderId(Long orderId) {
        // Returns all items for one order id as a plain list rather than a PageInfo, so nothing at
        // this layer limits how many items come back.
        return new RestResponse(platformOrderItemService.queryListByOrderId(orderId));
    }
}
