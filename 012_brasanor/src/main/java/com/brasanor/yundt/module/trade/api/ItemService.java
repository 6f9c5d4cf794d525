package com.brasanor.yundt.module.trade.api;

import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.brasanor.yundt.module.trade.api.dto.request.activity.TradeExchangeActivityReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.ItemSkuListQueryReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderItemImportReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.CommonImportRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.ImportItemRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.activity.TradeExchangeActivityRespDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.ItemSkuListRespDto;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * Item lookups for ordering. pageItemSkuList and getSkuList share request and response types, and
 * the getSkuList request carries several skuIds at once. queryItemDetail takes type 1 for an item
 * and 2 for a combined package. checkControlRule answers with a map from Long to Long, giving the
 * largest usable balance under the control rule per mobileId. The batch-order import and template
 * methods are scoped by the business system id passed in. setItemToInventory returns nothing, so
 * its results can only land in the objects it is given.
 */
public interface ItemService {

    /**
     * sku分页查询
     *
     * @param queryItemSkuDto
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<ItemSkuListRespDto> pageItemSkuList(ItemSkuListQueryReqDto queryItemSkuDto, Integer pageNo, Integer pageSize);

    /**
     * sku一次查询多个skuIds 的list
     *
     * @param queryItemSkuDto 包含多个skuId,
     * @param pageNo
     * @param pageSize
     * @return
     */
    PageInfo<ItemSkuListRespDto> getSkuList(ItemSkuListQueryReqDto queryItemSkuDto, Integer pageNo, Integer pageSize);

    /**
     * 分页查询商品
     *
     * @param queryReqDto 商品查询参数
     * @param pageNo      页号
     * @param pageSize    页大小
     */
    PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);

    /**
     * (下单购买)商品详情页
     *
     * @param itemId
     * @param shopId
     * @param type   1商品类型 2商品组合包
     * @param userId
     */
	ItemDetailInfoRespDto queryItemDetail(Long itemId, Long shopId, Integer type,Long userId);

    /**
     * 查询附近商品
     *
     * @param queryReqDto
     * @return
     */
    PageInfo<ItemSkuInfoDto> queryItemPageForNear(ItemDepthQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);


    /**
     * 分页查询换货商品
     *
     * @param queryReqDto 商品查询参数
     * @param pageNo      页号
     * @param pageSize    页大小
     */
    PageInfo<ItemInfoRespDto> queryExchangeItemPageDepth(ItemDepthQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);


    /**
     * 查询换货活动
     *
     * @param query
     * @return
     */
    List<TradeExchangeActivityRespDto> queryExchangeItemByActivityIds(TradeExchangeActivityReqDto query);


    /**
     * 查询指定的mobileId,控货规则下的最大可用余额
     *
     * @param mobileIds
     * @param shopId
     * @return
     */
    Map<Long, Long> checkControlRule(List<Long> mobileIds, Long shopId);

    /**
     * 首页推荐商品分页查询商品
     *
     * @param queryReqDto 商品查询参数
     * @param pageNo      页号
     * @param pageSize    页大小
     */
    PageInfo<ItemInfoRespDto> queryItemPageForHomepage(ItemDepthQueryReqDto queryReqDto, Integer pageNo, Integer pageSize);

    /**
     * 批量下单导入订单
     *
     * @param url
     * @param currentBSystemId
     * @return
     */
    CommonImportRespDto importBatchOrder(String url, Long currentBSystemId);

    /**
     * 批量下单导入订单(旧版)
     */
    CommonImportRespDto importBatchOrderHis(String url, Long shopId);

    /**
     * 查询店铺sku的虚拟库存
     */
    Long queryVirStorage(Long shopId, Long skuId);

    /**
     * 批量下单导出模板
     *
     * @return
     */
    String exportBatchOrderTemplate(Long bSystemId);

    /**
     * 批量下单导入商品
     *
     * @return
     */
    ImportItemRespDto queryImportItem(OrderItemImportReqDto req);

    /**
     * 设置商品的虚拟库存和其对应的控货规则携带信息
     */
    void setItemToInventory(ItemDepthQueryReqDto query, List<ItemInfoRespDto> itemInfoList);
}
