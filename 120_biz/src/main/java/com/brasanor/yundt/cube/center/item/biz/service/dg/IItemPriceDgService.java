package com.brasanor.yundt.cube.center.item.biz.service.dg;

import com.brasanor.yundt.cube.center.item.api.dto.response.dg.ItemPriceDgRespDto;

import java.util.List;

/**
 * <p>
 * 商品价格 服务类
 * </p>
 *
 */
public interface IItemPriceDgService {

    /**
     * 根据skuId查询价格
     * @param skuIds sku id集合
     * @return
     */
    List<ItemPriceDgRespDto> queryBySkuIds(List<Long> skuIds);
}
