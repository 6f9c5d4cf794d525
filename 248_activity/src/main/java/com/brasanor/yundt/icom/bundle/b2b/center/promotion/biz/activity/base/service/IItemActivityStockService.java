package com.brasanor.yundt.icom.bundle.b2b.center.promotion.biz.activity.base.service;

import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ExchangeActivityTargetDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.ItemSkuActivityPriceDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityMutexQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityPriceBranchQueryReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.BatchActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ConflictSingleItemReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ItemActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.RemainingStockBatchReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.SupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.TargetCustomerReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ActivityMutexQueryRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.BatchActivityStockRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.ExchangeActivityTargetRespDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.NotSupportSingleItemDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.response.RemainingStockBatchRespDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.api.activity.base.dto.request.ItemActivityPriceQueryReqDto;
import com.brasanor.yundt.icom.bundle.base.center.promotion.dao.eo.activity.base.ActivityItemEo;
import com.github.pagehelper.PageInfo;

import java.util.List;
import java.util.Map;

/**
 * 活动商品库存接口
 */
public interface IItemActivityStockService {

    /**
     * 批量操作活动库存
     */
    BatchActivityStockRespDto batchOperatingActivityStock(BatchActivityStockReqDto batchActivityStockReqDto);

    /**
     * 根据活动实例Id查询活动库存类型
     * @param instanceId 活动实例Id
     * @return 活动库存类型
     */
    Integer queryActivityStockType(Long instanceId);

    /**
     * 活动商品库存操作
     *
     * @param itemActivityStock 活动商品库存请求对象
     * @param busFlag 业务标识
     * @param operate 活动库存操作类型
     * @param activityItemMap 活动商品信息
     */
    void operatingActivityStock(ItemActivityStockReqDto itemActivityStock, Integer busFlag, Integer operate, Map<Long,List<ActivityItemEo>> activityItemMap);

    /**
     * 查询活动剩余库存
     *
     * @param activityStockReqDto 活动剩余库存请求dto
     * @return 活动剩余库存
     */
    Map<String, Long> getActivityRemainingStock(ActivityStockReqDto activityStockReqDto);

    /**
     * 查询活动剩余库存
     *
     * @param activityStockReqDto 活动库存查询请求
     * @param activityIdMap 活动id关联信息
     * @param activityList 活动id列表
     * @return 活动剩余库存
     */
    Map<String, Long> getActivityRemainingStock(ActivityStockReqDto activityStockReqDto, Map<String, List<Long>> activityIdMap, List<Long> activityList);

    /**
     * 批量查询活动剩余库存
     *
     * @param reqDto 剩余库存批量查询请求DTO
     * @return 剩余库存结果
     */
    RemainingStockBatchRespDto getActivityRemainingStockBatch(RemainingStockBatchReqDto reqDto);

    /**
     * 根据目标客户和目标商域校验用户所满足的活动
     * @param targetCustomerReqDto 目标客户和目标商域信息
     * @return 活动Id列表
     */
    List<Long> validateTargetCustomersAndMallType(TargetCustomerReqDto targetCustomerReqDto);

    /**
     * 查询可用活动
     * @param queryReqDto 查询可用活动请求
     * @return 商品活动实体列表
     */
    List<ItemActivityPriceDto> queryEnableList(ItemActivityPriceQueryReqDto queryReqDto);

    /**
     * 查询互斥活动列表
     *
     * @param queryReqDto 活动互斥查询信息
     * @return 互斥活动列表
     */
    List<ActivityMutexQueryRespDto> queryActivityMutexList(ActivityMutexQueryReqDto queryReqDto);

    /**
     * 校验兑换码活动目标
     * @param exchangeActivityTargetDto 兑换码活动目标dto
     * @return 兑换码活动目标校验结果
     */
    List<ExchangeActivityTargetRespDto> validateExchangeActivityTarget(ExchangeActivityTargetDto exchangeActivityTargetDto);

    /**
     * 校验兑换码活动列表
     * @param validateExchangeActivityDto 兑换码活动校验dto
     * @return 兑换码活动校验结果
     */
    List<ExchangeActivityTargetRespDto> validateExchangeActivityList(ExchangeActivityTargetDto validateExchangeActivityDto);

    /**
     * 批量查询多商品SKU活动价格
     * @param queryReqDto 活动价格请求
     * @return 商品SKU活动价格列表
     */
    List<ItemSkuActivityPriceDto> queryBranchItemSkuActivityPrice(ActivityPriceBranchQueryReqDto queryReqDto);

    /**
     * 查询不满足单品活动的商品
     *
     * @param supportSingleItemDto 单品活动查询dto
     * @return 不满足单品活动的商品
     */
    List<NotSupportSingleItemDto> queryNotSupportSingleItem(SupportSingleItemDto supportSingleItemDto);

    /**
     * 查询与单品活动冲突的商品
     *
     * @param conflictSingleItemReqDto 单品活动冲突校验请求
     * @return 与单品活动冲突的商品
     */
    List<NotSupportSingleItemDto> queryConflictSingleItems(ConflictSingleItemReqDto conflictSingleItemReqDto);

    /**
     * 分页查询单品活动商品
     *
     * @param supportSingleItemDto 查询单品活动商品信息请求
     * @return 分页信息
     */
    PageInfo<NotSupportSingleItemDto> queryCustomerSingleItemPage(SupportSingleItemDto supportSingleItemDto);
}
