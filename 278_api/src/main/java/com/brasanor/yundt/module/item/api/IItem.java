package com.brasanor.yundt.module.item.api;

import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemChangeApplyReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemDetailRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.module.item.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.item.api.dto.ItemListInfo;
import com.brasanor.yundt.module.item.api.dto.request.CategoryPercentageStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemBCReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemDetailInfoReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemListQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemMatchShopQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemOnShelfReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemSaleStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.request.ItemStatisticsReqDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryPercentageStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.CategoryStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemBaseInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailCycleBuyDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemDetailInfoRespDtoV2;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoBCRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemShelfStatusDto;
import com.brasanor.yundt.module.item.api.dto.response.ItemStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.SaleDetailStatisticsRespDto;
import com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Item API
 *
 */
public interface IItem {

    /**
     * 商品信息分页查询
     *
     * @param itemListQuery     查询条件
     * @param pageNum  页数
     * @param pageSize 分页大小
     * @return 商品信息分页列表
     */
    ItemListInfo query(ItemListQueryReqDto itemListQuery, Integer pageNum, Integer pageSize);

    /***
     * @Description: 信息变更申请查询 合并信息
     * @Param: [itemListQuery, pageNum, pageSize]
     * @return: com.brasanor.yundt.module.item.api.dto.ItemListInfo
     **/
    ItemListInfo queryPage(ItemListQueryReqDto itemListQuery, Integer pageNum, Integer pageSize);

    /**
     * 根据参数统计 socket 类的接口使用
     * @param itemQuery         查询条件
     * @return
     */
    Long count(ItemChangeApplyReqDto itemQuery);

    /**
     * 查询虚拟库存
     *
     * @param skuId 商品SKUID
     * @param storeId 对应店铺ID
     * @return 返回虚拟库存
     */
    Long queryVirStorage(Long skuId, Long itemId, Long storeId);

    /**
     * 查询商品的虚拟库存
     *
     * @param itemId
     * @param storeId
     * @return
     */
    Long queryItemVirStorage(Long itemId, Long storeId);

    /**
     * 修改库存不足商品，添加/移除虚拟库存
     *
     * @param storageLimit  库存不足的阀值
     * @param itemDetail  要修改的商品库存sku
     */
    Long modifyItemVirStorage(Long storageLimit, ItemDetailRespDto itemDetail,ItemDetailRespDto existInfo);

    /**
     * 商品信息分页查询
     *
     * @param itemQuery 查询条件
     * @param pageNum   页数
     * @param pageSize  分页大小
     * @return 商品信息分页列表
     */
    PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto itemQuery, Integer pageNum, Integer pageSize);

    /**
     * 获取商品详情
     * type的状态说明：
     * 0：原来的商品
     * 1：商品库中的商品
     * 2：临时标识，主要使用在团购金额计算、购物车金额计算、特价商品金额计算
     * 建议使用itemId查询，不再传storeId
     *
     * @param itemId
     * @param storeId
     * @return 商品信息
     */
    @Deprecated
    ItemDetailInfoRespDto queryItemDetail(Long itemId, Long skuId, Integer type, Long storeId);

    /**
     * Replacement for the deprecated queryItemDetail. It follows that method's advice to query by
     * item rather than store, so there is no storeId parameter. itemId and skuId are primitive
     * long, so a caller holding a null Long fails with a NullPointerException while unboxing,
     * before this method runs. type stays Integer and may be null. The values 0, 1 and 2 are
     * described on queryItemDetail.
     */
    ItemDetailInfoRespDtoV2 queryItemDetailV2(long itemId, long skuId, Integer type);

    /**
     * Writes SKU-level detail for an item from a single request object. Nothing is returned, so
     * callers that need the result must read it back, for example through queryItemDetailV2.
     */
    void modifyItemSkuDetail(ItemDetailInfoReqDto param);

    /**
     * Returns ItemChangeApplyDetailDto, the same type that IItemLibService.createItemLib and
     * updateItemLib accept. Unlike queryItemDetailV2, this method still takes a storeId. type is a
     * boxed Integer and may be null.
     */
    ItemChangeApplyDetailDto getDetailByItemId(Long itemId, Long storeId, Integer type);


    /**
     * 描述 上架
     *
     * @param reqDtos
     * @return void
     */
    void getApp(List<ItemOnShelfReqDto> reqDtos);

    /**
     * 类目商品明细
     *
     * @param reqDto
     * @return
     */
    PageInfo<CategoryStatisticsRespDto> queryCategoryStatistics(ItemStatisticsReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 商品信息明细统计端点
     *
     * @param reqDto
     * @return
     */
    PageInfo<ItemStatisticsRespDto> queryItemStatistics(ItemStatisticsReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 类目详情商品占比
     *
     * @param reqDto
     * @return
     */
    List<CategoryPercentageStatisticsRespDto> queryCategoryPercentageStatistics(CategoryPercentageStatisticsReqDto reqDto);

    /**
     * 商品销售明细
     *
     * @param reqDto
     * @return
     */
    PageInfo<SaleDetailStatisticsRespDto> querySaleDetailStatistics(ItemSaleStatisticsReqDto reqDto, Integer pageNum, Integer pageSize);

    /**
     * 根据区域范围分页查询商品
     *
     * @param shopId   门店ID
     * @param pageNum
     * @param pageSize
     * @param level    请求源（@NCode OrderThresholdConstants.SourceLevel）
     */
    @Deprecated
    PageInfo<ItemInfoRespDto> queryItemPageByArea(String shopId, Integer pageNum, Integer pageSize, Integer level);

    /**
     * 通过区域深度查询商品
     *
     * @param param
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto param, Integer pageNum, Integer pageSize);


    /**
     * 基本信息查询ITEM
     *
     * @param activityId:
     * @param itemId:
     * @param skuId:
     * @param storeId:
     * @return
     */
    ItemBaseInfoRespDto queryActivityItemDetail(Long activityId, Long itemId, Long skuId, Long storeId);

    /**
     *
     * @param itemId
     * @param skuId
     * @param storeId
     * @return
     */
    Boolean isOnshelf(Long itemId, Long skuId, Long storeId);

    /**
     * @Description: 商品店铺匹配查询
     * @Param: [reqDto]
     * @return: java.lang.Long
     **/
    Long queryItemMatchShop(ItemMatchShopQueryReqDto reqDto);

    /**
     * Takes the same request type as queryItemMatchShop and also returns a single Long. It is the
     * online-shop variant of that query, so keep the two signatures aligned if the request
     * changes.
     */
    Long queryItemMatchOnlineShop(ItemMatchShopQueryReqDto reqDto);

    /*
     * @Description: 清缓存
     * @Param: [itemId, storeId]
     * @return: void
     **/
    void deleteCache(long itemId, long storeId);

    /**
     *
     * @param itemId 商品ID
     * @param storeId 店铺ID
     * @param skuId 商品SKUID
     * @return 价格 计划拆分问题以后扩展SKU
     */
    BigDecimal queryItemPrice(Long itemId, Long skuId, Long storeId);

    /**
     * Takes no item, store or user argument, so it returns the same cycle-buy configuration list
     * for every caller.
     */
    List<ItemDetailCycleBuyDto> getCycleBuyConfig();

    /***
     * @Description: 查本品信息
     * @Param: [activityId, itemId]
     * @return: com.brasanor.yundt.module.item.api.dto.response.marketing.ItemForActivityInfoRespDto
     **/
    ItemForActivityInfoRespDto queryItemActivityDetail(Long activityId, Long itemId);

    /**
     * 批发查询商品
     * @param itemBCReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoBCRespDto> queryBCItemInfo(ItemBCReqDto itemBCReqDto, Integer pageNum, Integer pageSize);

    /**
     * 商品转换成返回值格式
     * @param itemRespDtos
     * @return
     */
    List<ItemInfoRespDto> convert2ItemInfoRespDtoList(List<ItemRespDto> itemRespDtos);

    /**
     * 计算运费模板关联全部商品
     * @param freightTemplateId
     * @return
     */
    Integer countByFreightTemplateId(Long freightTemplateId);

    /**
     * 查询商品上下架状态
     * @param itemId
     * @param skuId
     * @param storeId
     * @return
     */
    ItemShelfStatusDto queryItemShelfStatus(Long itemId, Long skuId, Long storeId);

    /**
     * The user is passed explicitly as userId. The name says "current", but this signature does
     * not read the user from the calling context.
     */
    Long getCurrentUserOrgId(Long userId);

}
