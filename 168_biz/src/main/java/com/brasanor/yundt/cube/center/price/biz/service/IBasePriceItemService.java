package com.brasanor.yundt.cube.center.price.biz.service;

import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemAddReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.BasePriceItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuPriceQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.item.ItemSkuRetailPriceReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.BasePriceItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.ItemSkuRetailPriceCountRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuPriceQueryRespDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.item.ItemSkuRetailPriceRespDto;
import com.brasanor.yundt.cube.center.price.biz.vo.SkuPriceVo;
import com.brasanor.yundt.cube.center.price.dao.eo.BasePriceItemEo;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;

/**
 * CUBE - 基本价明细表服务类
 *
 */
public interface IBasePriceItemService {

    /**
     * Adds one item and returns a Long; batchBasePriceItem is the list form and returns a
     * List<Long>.
     */
    Long addBasePriceItem(BasePriceItemAddReqDto addReqDto);

    List<Long> batchBasePriceItem(List<BasePriceItemAddReqDto> addReqDtoList);

    void modifyBasePriceItem(BasePriceItemModifyReqDto modifyReqDto);

    void removeBasePriceItemById(Long id);

    void removeBasePriceItemByIds(List<Long> ids);

    /**
     * pageNum and pageSize are boxed Integers, so the signature admits null. The result is a
     * PageHelper PageInfo that holds one page of rows and the paging totals.
     */
    PageInfo<BasePriceItemRespDto> queryByPage(BasePriceItemQueryReqDto queryReqDto, Integer pageNum, Integer pageSize);

    /**
     * Takes the same BasePriceItemQueryReqDto as queryByPage, but returns every match in one list.
     */
    List<BasePriceItemRespDto> queryByList(BasePriceItemQueryReqDto queryReqDto);

    BasePriceItemRespDto queryById(Long id);

    /**
     * This is the list form of queryById. The signature does not fix result order or what happens
     * to ids with no matching row.
     */
    List<BasePriceItemRespDto> queryByIds(List<Long> ids);

    /**
     * 根据商品SKUid， 品牌id 查询品牌商品清单
     *
     * @param skuIds
     * @param brandIds
     * @return
     */
    List<BasePriceItemEo> queryBrandPriceBySkuIds(List<Long> skuIds, List<Long> brandIds, List<Long> planIds);

    /**
     * This is the dealer counterpart of queryBrandPriceBySkuIds. In place of planIds it filters by
     * dealerIds plus a single applyId and parentId. It returns BasePriceItemEo entities rather
     * than response DTOs. The result is the same List<BasePriceItemEo> shape that
     * getDealerSkuBasePrice takes as dealerItems.
     */
    List<BasePriceItemEo> queryDealerPriceBySkuIds(List<Long> skuIds, List<Long> dealerIds, Long applyId, Long parentId);

    /**
     * 为品牌下单时， 从List<BasePriceItemEo> 中 获取 品牌采购价
     * 品牌 -> 某个SKU -> 品牌采购价
     *
     * @param skuId
     * @param brandId
     * @param brandItems
     * @return
     */
    BasePriceItemEo getBrandSkuExchangePrice(Long skuId, Long brandId, List<BasePriceItemEo> brandItems);

    /**
     * 为品牌下单时， 从List<BasePriceItemEo> 中 获取 品牌零售价
     * 品牌 -> 某个SKU -> 品牌零售价
     *
     * @param skuId
     * @param brandId
     * @param brandItems
     * @return
     */
    BasePriceItemEo getBrandSkuRetailPrice(Long skuId, Long brandId, List<BasePriceItemEo> brandItems);

    /**
     * 为代理下单时，从List<BasePriceItemEo> 中 获取 更近父级的 经销商采购价
     * 例如 A 上级B ，获取B的SKU采购价
     * 例如 A 上级B 上级C，获取B的采购价， 如果B没有采购价， 返回C的采购价
     * 品牌 -> 经销商 -> 某个SKU -> 品牌采购价
     *
     * @param skuId
     * @param dealerId
     * @param dealerItems
     * @return
     */
    BasePriceItemEo getDealerSkuBasePrice(Long skuId, Long dealerId, List<BasePriceItemEo> dealerItems);

    /**
     * 判断换货单明细用户是否参与到政策（多个用户根据审核通过的时间，判断是哪个政策）
     *
     * @param queryReqDto
     * @return
     */
    List<BasePriceItemSkuQueryRespDto> querySetPriceListByCondition(BasePriceItemSkuQueryReqDto queryReqDto);

    /**
     * 获取sku采购与零售价
     *
     * @param skuIds 商品skuId
     * @param type   价格对象类型
     * @param objIds 价格对象id
     * @param orgIds 组织id
     * @return
     */
    SkuPriceVo getSkuPriceInfo(List<Long> skuIds, List<Long> type, List<Long> objIds, Date startTime, Date endTime, Long... orgIds);

    /**
     * 分页查询
     *
     * @param queryDto
     * @return
     */
    PageInfo<ItemSkuRetailPriceRespDto> querySkuRetailPriceByPage(ItemSkuRetailPriceReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * 统计查询
     *
     * @param queryDto
     * @return
     */
    ItemSkuRetailPriceCountRespDto countSkuRetailPrice(ItemSkuRetailPriceReqDto queryDto);

    /**
     * 查询商品sku价格信息
     *
     * @param queryDto
     * @return
     */
    List<ItemSkuPriceQueryRespDto> querySkuPrice(ItemSkuPriceQueryReqDto queryDto);

    /**
     * 查询商品零售价
     *
     * @param queryDto
     * @return
     */
    List<ItemSkuPriceQueryRespDto> queryRetailSkuPrice(ItemSkuPriceQueryReqDto queryDto);
}
