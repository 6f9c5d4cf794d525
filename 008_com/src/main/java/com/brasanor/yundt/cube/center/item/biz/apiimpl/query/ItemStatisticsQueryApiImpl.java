/*
 * Serves item statistics queries by forwarding them to the statistics service. The exception is
 * the detail lookup, which uses the item extension service and logs its input first. Each result
 * is wrapped in a RestResponse without conversion.
 */
package com.brasanor.yundt.cube.center.item.biz.apiimpl.query;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemEffectiveReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.request.ItemQueryConditionReqDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.BdItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.EffectiveStaticsItemRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.cube.center.item.api.query.IItemStatisticsQueryApi;
import com.brasanor.yundt.cube.center.item.biz.service.IItemExtService;
import com.brasanor.yundt.cube.center.item.biz.service.IItemStatisticsService;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 商品统计表查询实现类
 * </p>
 *
 */
@Service
public class ItemStatisticsQueryApiImpl implements IItemStatisticsQueryApi {
    /**
     * The logger is keyed by getClass(), so a subclass logs under its own class name.
     */
    protected Logger logger =LoggerFactory.getLogger(this.getClass());

    @Resource
    private IItemStatisticsService itemStatisticsService;
    /**
     * Used only by queryStatisticsDetail.
     */
    @Resource
    private IItemExtService itemExtService;

    @Override
    public RestResponse<ItemStatisticsRespDto> queryById(Long id) {
        return new RestResponse<>(itemStatisticsService.queryById(id));
    }

    @Override
    public RestResponse<PageInfo<ItemStatisticsRespDto>> queryByPage(String filter, Integer pageNum, Integer pageSize) {
        return new RestResponse<>(itemStatisticsService.queryByPage(filter, pageNum, pageSize));
    }

    @Override
    public RestResponse<PageInfo<ItemStatisticsRespDto>> queryPage(ItemQueryConditionReqDto queryConditionReqDto) {
        // The endpoint is named queryPage, but the service method it calls is page.
        return new RestResponse<>(itemStatisticsService.page(queryConditionReqDto));
    }

    @Override
    public RestResponse<BdItemDetailRespDto> queryStatisticsDetail(Long itemId) {
        // The id is serialized with fastjson before logging, so a null id logs as the text null.
        logger.info("查询商品数据queryStatisticsDetail，入参：{}, ", JSON.toJSONString(itemId));
        // The detail comes from itemExtService.getItemDetail rather than from the statistics
        // service.
        return new RestResponse<>(itemExtService.getItemDetail(itemId));
    }

    @Override
    public RestResponse<List<EffectiveStaticsItemRespDto>> getEffectiveItem(ItemEffectiveReqDto itemEffectiveReqDto) {
        // The effective-item list comes from the statistics service and is wrapped unchanged.
        return new RestResponse<>(itemStatisticsService.getEffectiveItem(itemEffectiveReqDto));
    }
}
