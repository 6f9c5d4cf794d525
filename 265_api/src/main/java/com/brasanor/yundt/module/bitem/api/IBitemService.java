package com.brasanor.yundt.module.bitem.api;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemChangeApplyDetailDto;
import com.brasanor.yundt.module.bitem.api.dto.ItemSkuInfoDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Paged queries take pageNum and pageSize as boxed Integers, so null can reach implementations.
 * Boolean results, as from queryStorageType and isOnshelf, are boxed as well and can be null.
 */
public interface IBitemService {

    //查询仓库是否需要填虚拟仓
    Boolean queryStorageType();

    /*
    * 查询虚拟仓
    * */
    Long queryVirStorage(Long itemId, Long skuId, Long businessEntityUuid);
    /**
     * 根据机构查询虚拟仓
     */
    List<ItemStorageQueryDto> queryBranchItemStorage(StorageBranchQueryReqDto storageBranchQueryReqDto);
    /**
     * @param queryDto 查询条件
     * @param pageNum 页码
     * @param pageSize 页容量
     * @return 分页的商品信息
     */
    PageInfo<ItemInfoRespDto> pageQuery(ItemQueryReqDto queryDto, Integer pageNum, Integer pageSize);

    /**
     * 查询商品信息
     * @param itemId 商品id
     * @param skuId skuId
     * @return 组合能力的所有商品明细
     */
    @Deprecated
    ItemDetailInfoRespDto queryItemDetail(Long itemId, Long skuId, Integer type, Long activityId);

    /**
     * 根据用户查询商品
     * @param depthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoRespDto> queryItemPageDepth(ItemDepthQueryReqDto depthReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询一件代发下的商品列表
     * @param depthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoRespDto> queryOnePieceItemPage(ItemDepthQueryReqDto depthReqDto, Integer pageNum, Integer pageSize);

    ItemDetailInfoRespDto queryOnePieceItemDetail(Long itemId, Long shopId, Integer busType, Long customerId, Long merchantId);

    /**
     * 查询常购清单
     *
     * @param depthQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoRespDto> queryItemPageForOften(ItemDepthQueryReqDto depthQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询常购
     *
     * @param depthQueryReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemSkuInfoDto> queryItemPageForNear(ItemDepthQueryReqDto depthQueryReqDto, Integer pageNum, Integer pageSize);

    /**
     * 查询商品是否在店铺上架
     *
     * @param shopId
     * @param itemId
     * @param skuId
     * @return 是否已上架
     */
     Boolean isOnshelf(Long shopId, Long itemId, Long skuId);

    /**
     * 单个商品查询
     *
     * @param itemId
     * @param skuId
     * @param type
     * @return
     */
    ItemChangeApplyDetailDto getDetailByItemId(Long itemId, Long skuId, Integer type);

    /**
     * 设置客户组合商品能力的最新价格
     * @param skuInfos
     * @param customerIdList
     */
    void setSkuPolicyPriceInfo(List<ItemSkuInfoDto> skuInfos, List<Long> customerIdList);

    /**
     * 商品价格
     *
     * @param itemId
     * @param skuId
     * @param customerId
     * @return
     */
    BigDecimal queryItemPrice(Long itemId, Long skuId, Long customerId);

    /**
     * 根据用户ID拿到创建这个用户的供应商ID
     *
     * @param userId 用户ID
     * @return 供应商ID
     */
    Long getCustomerIdByUserId(Long userId);

    /**
     * 根据用户ID拿到创建这个用户的供应商IDList
     *
     * @param userId 用户ID
     * @return 供应商IDList
     */
    List<Long> getCustomerIdListByUserId(Long userId);

    /**
     * One customerId applies to the whole list, so every item is handled against the same
     * customer. The result is again a list of ItemInfoRespDto.
     */
    List<ItemInfoRespDto> getItemTags(List<ItemInfoRespDto> items, Long customerId);

    /**
     * 首页分页商品查询
     *
     * @param depthReqDto
     * @param pageNum
     * @param pageSize
     * @return
     */
    PageInfo<ItemInfoRespDto> queryItemPageForHomepage(ItemDepthQueryReqDto depthReqDto, Integer pageNum, Integer pageSize);

    /**
     * Returns nothing, so any price data ends up on the passed items. Unlike
     * setSkuPolicyPriceInfo, it takes no customer id list.
     */
    void setItemPolicyPriceInfo(List<ItemInfoRespDto> items);

    /**
     * Returns one Long, not a list, although the name says List.
     */
    Long getCustomerIdListByMerchantIdAndOrgInfoId(Long merchantId, Long orgInfoId);

    /**
     * Returns nothing, so any activity data ends up on the passed items. needCoupon and
     * needPromotion are boxed Booleans and can arrive as null.
     */
    void setItemActivityInfo(List<ItemInfoRespDto> items, Boolean needCoupon, Boolean needPromotion, List<Long> customerIdList);

    /**
     * Returns the items not supported for the given request.
     */
    List<NotSupportSingleItemDto> getNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto);

    /**
     * 查询当前请求是否是对接大B
     */
    boolean checkIsBigBRequest();
}
