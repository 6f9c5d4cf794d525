package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemRelationSkuReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRelationSkuRespDto;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.github.pagehelper.PageInfo;

/**
 * ItemLib API
 *
 */
public interface IItemLibService {

    /**
     * 创建主数据
     * @param itemInfoDto 主数据对象数据
     * @return
     */
    Long createItemLib(ItemChangeApplyDetailDto itemInfoDto);

    /**
     * 修改主数据
     * @param itemInfoDto 主数据对象数据
     * @return
     */
    Long updateItemLib(ItemChangeApplyDetailDto itemInfoDto);

    /**
     * 主数据详情
     * @param id
     * @return
     */
    ItemChangeApplyDetailDto getItemLibDetail(Long id);

    /**
     * 查询商品与SKU
     *
     * @param reqDto 商品与SKU传输对象
     * @return 商品与SKUid
     */
    PageInfo<ItemRelationSkuRespDto> queryItemRelationSku(ItemRelationSkuReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 获取默认价格
     * @return
     */
    String getDefalutPrice();
}
