/*
 * Declares operations on price apply line items: single and batch create, modify, remove by id or
 * ids, and query by page, list, id or ids. Removal can also target every item under one parent
 * apply id. Item pages come back as extended response DTOs. Optional SKU pages and SKU price
 * limits use their own request and response types.
 */
package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceApplyItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.ItemSkuPriceLimitQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuOptionalQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemExtRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceApplyItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuPriceLimitRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuOptionalQueryRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;

/**
 * CUBE - 申请单明细表服务类
 *
 */
public interface IBasePriceApplyItemService {

    Long addBasePriceApplyItem(BasePriceApplyItemAddReqDto addReqDto);

    List<Long> batchBasePriceApplyItem(List<BasePriceApplyItemAddReqDto> addReqDtoList);

    void modifyBasePriceApplyItem(BasePriceApplyItemModifyReqDto modifyReqDto);

    void removeBasePriceApplyItemById(Long id);

    void removeBasePriceApplyItemByIds(List<Long> ids);

    /**
     * pageNum and pageSize are boxed Integers, and the PageHelper PageInfo result holds both the
     * rows and the paging totals.
     */
    PageInfo<BasePriceApplyItemRespDto> queryByPage(BasePriceApplyItemQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    List<BasePriceApplyItemRespDto> queryByList(BasePriceApplyItemQueryReqDto queryReqDto);

    BasePriceApplyItemRespDto queryById(Long id);

    List<BasePriceApplyItemRespDto> queryByIds(List<Long> ids);

    /**
     * Takes the parent apply id rather than item ids, so items are removed by the apply they
     * belong to.
     */
    void removeBasePriceApplyItemByApplyId(Long priceApplyId);

    /**
     * 通过项目id和类型查询采购价申请单明细
     * @param applyId
     * @param pageNum
     * @param pageSize
     * @param type 区分品牌申请单还是经销商申请单，取1：品牌申请单明细，取2：经销商申请单明细
     * @return
     */
    PageInfo<BasePriceApplyItemExtRespDto> queryItemByPage(Long applyId, Integer pageNum, Integer pageSize, Integer type);

    /**
     * Pages through selectable SKUs with item-specific DTOs instead of the apply item request and
     * response types.
     */
    PageInfo<ItemSkuOptionalQueryRespDto> queryOptionalItemByPage(ItemSkuOptionalQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * Returns a single ItemSkuPriceLimitRespDto for the whole request rather than a list.
     */
    ItemSkuPriceLimitRespDto queryItemPriceList(ItemSkuPriceLimitQueryReqDto infoReqDto);
}
