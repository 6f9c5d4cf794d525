/*
 * Serves price change log queries, forwarding each call to the price log service and wrapping its
 * result in a RestResponse.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemProductLogReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemPriceLogRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemPriceLogQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemPriceLogService;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品价格变更记录查询实现类
 * </p>
 *
 */
@Service
public class ItemPriceLogQueryApiImpl implements IItemPriceLogQueryApi {

    /**
     * This is the single injected collaborator, and every method here delegates to it.
     */
    @Resource
    private IItemPriceLogService itemPriceLogService;

    @Override
    public RestResponse<ItemPriceLogRespDto> queryById(Long id) {
        // No lookup logic lives here, so a missing id yields whatever the service returns.
        return new RestResponse<>(itemPriceLogService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        // Arguments are forwarded unchanged.
        return new RestResponse<>(itemPriceLogService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemPriceLogRespDto>> queryByPage(ItemProductLogReqDto reqDto) {
        // This overload is chosen when an ItemProductLogReqDto is passed instead of filter and
        // page values.
        return new RestResponse<>(itemPriceLogService.queryByPage(reqDto));
    }
}
