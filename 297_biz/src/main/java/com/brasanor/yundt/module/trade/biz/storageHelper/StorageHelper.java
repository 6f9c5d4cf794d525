/*
 * Reserves and releases order stock and tells the inventory center about new orders. subVirStorage
 * deducts stock and rollbackVirSotrage adds it back. Both sort each order line into a plain
 * item-stock batch or an activity-stock batch, according to the stock type the promotion API
 * returns. The item batch goes either to the default storage service or to the inventory-center
 * service, chosen by the userItemCenter flag. The activity batch always goes to the ACTIVITY
 * service. Other methods build a delivery notice from a stored order, choose a dealer's supply
 * warehouse, and check each line's available stock against per-customer safety-control amounts.
 */
package com.brasanor.yundt.module.trade.biz.storageHelper;

import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.icommerce.utils.BizExceptionHelper;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.GetSubWarehouseReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.WarehouseSupplyConfigReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyConfigRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseSupplyRelRespDto;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyConfigQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.query.IWarehouseSupplyRelQueryApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.BatchItemStorageReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemStorageReqDto;
import com.brasanor.yundt.cube.center.trade.api.constants.CombinationEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.OrderDeliveryTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.TradeItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.IItemActivityStockApi;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.BatchActivityStockReqDto;
import com.brasanor.yundt.icom.bundle.b2b.center.promotion.api.dto.request.ItemActivityStockReqDto;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemStorageQueryDto;
import com.brasanor.yundt.module.bitem.api.dto.request.StorageBranchQueryReqDto;
import com.brasanor.yundt.module.trade.api.ItemService;
import com.brasanor.yundt.module.trade.api.dto.request.StorageReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.ToBCargoStorageCreateReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.SubmitOrderReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.order.shop.ShopInfo;
import com.brasanor.yundt.module.trade.api.enums.StockTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.TradeModuleExcpCode;
import com.brasanor.yundt.module.trade.biz.IStorageService;
import com.brasanor.yundt.module.trade.biz.constant.StorageTypeEnum;
import com.brasanor.yundt.module.trade.biz.util.StorageServiceFactory;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.customer.api.dto.response.CustomerExtRespDto;
import com.yx.tcbj.center.customer.api.query.ICustomerExtThreeQueryApi;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.http.client.utils.DateUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service("storageHelper")
public class StorageHelper implements IStorageHelper {

    /**
     * The Log4j logger is used only by deliveryWarehouseConfig and getJxsCustomerInfo; every other
     * method, and the first line of deliveryWarehouseConfig, writes through the slf4j logger
     * below.
     */
    private static final Logger log = LogManager.getLogger(com.brasanor.yundt.module.trade.biz.storageHelper.StorageHelper.class);

    private org.slf4j.Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private StorageServiceFactory storageServiceFactory;

    @Resource
    private IItemActivityStockApi itemActivityStockApi;

    @Value("${item.storage.userItemCenter:true}")
    private boolean userItemCenter;

    @Resource
    private ItemService itemService;

    @Resource
    private IBitemService bitemService;

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Autowired
    private ICsDeliveryNoticeOrderApi csDeliveryNoticeOrderApi;

    @Resource
    private IWarehouseSupplyConfigQueryApi warehouseSupplyConfigQueryApi;

    @Resource
    private ICustomerExtThreeQueryApi customerExtThreeQueryApi;

    @Resource
    private IWarehouseSupplyRelQueryApi warehouseSupplyRelQueryApi;

    /***
     * 扣减商品库存和活动库存
     * @param activityIdsMap
     * @param itemList
     */
    @Override
    public void subVirStorage(Map<String, List<Long>> activityIdsMap, String orderNo,
                               List<Long> needActivityIds, ShopInfo shopInfo, List<TradeItemReqDto> itemList, Integer orderDeliveryType) {
        //查询活动库存扣减类型
        RestResponse<Integer> restResponse = itemActivityStockApi.queryActivityStockType(null);
        // The stock type decides the split. SHARE puts every line into the item batch and adds
        // eligible lines to the activity batch as well; any other value puts each line into at
        // most one batch.
        Integer stockType = RestResponseHelper.extractData(restResponse);
        // needSubList collects activity-stock deductions and needSubVirList collects item-stock
        // deductions; each is sent only when it is non-empty.
        List<ItemActivityStockReqDto> needSubList = Lists.newArrayList();
        List<ItemStorageReqDto> needSubVirList = Lists.newArrayList();
        if (StockTypeEnum.SHARE.getCode().equals(stockType)) {
            for (TradeItemReqDto orderItemInfoDto : itemList) {
                // Activity ids are keyed by shop id and SKU serial joined with an underscore, so
                // shop 12 with SKU 3456 is looked up as "12_3456"; a missing key yields null,
                // which CollectionUtils.isEmpty treats as no activity.
                List<Long> activityIds = activityIdsMap.get(orderItemInfoDto.getShopId() + "_" + orderItemInfoDto.getSkuSerial());
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                // Deductions carry negative balances: an item count of 3 becomes a balance of -3.
                // operatingStorage negates it back to 3 when the inventory-center path is used.
                itemStorageReqDto.setBalance(-Long.valueOf(orderItemInfoDto.getItemNum().intValue()));
                itemStorageReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                itemStorageReqDto.setItemType(orderItemInfoDto.getItemType());
                itemStorageReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                Map<String, Object> extFields = new HashMap<>();
                // In SHARE mode every line must carry a cargo serial; Hutool's Assert.notNull
                // throws IllegalArgumentException before any stock call is made, and that aborts
                // the whole order.
                Assert.notNull(orderItemInfoDto.getCargoSerial(), "该值为空:CargoCode,无法扣减库存");
                extFields.put("cargoCode", orderItemInfoDto.getCargoSerial());
                // Combined-package lines also pass their package activity id and flag in
                // extFields, so the item-stock side can tie the deduction to that package.
                if (CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                    extFields.put("activityId", orderItemInfoDto.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", orderItemInfoDto.getIsCombinedPackage());
                }
                itemStorageReqDto.setExtFields(extFields);
                needSubVirList.add(itemStorageReqDto);
                // 活动库存和普通库存分开扣减, 组合套餐活动库存不扣减
                if (!CollectionUtils.isEmpty(activityIds) && orderItemInfoDto.getGift().intValue() != 1 &&
                        !CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                    // Reached only by non-gift, non-combined lines that have activity ids; in
                    // SHARE mode such a line is deducted from both item stock and activity stock.
                    ItemActivityStockReqDto itemActivityStockReqDto = new ItemActivityStockReqDto();
                    itemActivityStockReqDto.setBalance(-Long.valueOf(orderItemInfoDto.getItemNum().intValue()));
                    itemActivityStockReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                    itemActivityStockReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                    itemActivityStockReqDto.setActivityIds(activityIds);
                    needSubList.add(itemActivityStockReqDto);
                }
            }
        } else {
            // Outside SHARE mode a line goes into one batch at most. A non-gift line with activity
            // ids is deducted only from activity stock, and only when its combined-package flag
            // equals NO. With any other flag the line is added to neither batch.
            for (TradeItemReqDto orderItemInfoDto : itemList) {
                List<Long> activityIds = activityIdsMap.get(orderItemInfoDto.getShopId() + "_" + orderItemInfoDto.getSkuSerial());
                //有活动时,并且不是赠品,走扣活动库存
                if (!CollectionUtils.isEmpty(activityIds) && orderItemInfoDto.getGift().intValue() != 1) {
                    // 如果是组合套餐活动，则不扣减活动库存
                    if (CombinationEnum.NO.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                        ItemActivityStockReqDto itemActivityStockReqDto = new ItemActivityStockReqDto();
                        itemActivityStockReqDto.setBalance(-Long.valueOf(orderItemInfoDto.getItemNum().intValue()));
                        itemActivityStockReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                        itemActivityStockReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                        itemActivityStockReqDto.setActivityIds(activityIds);
                        Map<String, Object> extFields = new HashMap<>();
                        extFields.put("cargoCode", orderItemInfoDto.getCargoSerial());
                        itemActivityStockReqDto.setExtFields(extFields);
                        needSubList.add(itemActivityStockReqDto);
                    }
                } else {
                    // Reached by lines that have no activity ids or that are gifts (gift value 1);
                    // these lines reduce plain item stock only.
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    itemStorageReqDto.setBalance(-Long.valueOf(orderItemInfoDto.getItemNum().intValue()));
                    itemStorageReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                    itemStorageReqDto.setItemType(orderItemInfoDto.getItemType());
                    itemStorageReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                    Map<String, Object> extFields = new HashMap<>();
                    extFields.put("cargoCode", orderItemInfoDto.getCargoSerial());
                    if (CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                        extFields.put("activityId", orderItemInfoDto.getCombinedPackageActivityId());
                        extFields.put("combinationFlag", orderItemInfoDto.getIsCombinedPackage());
                    }
                    itemStorageReqDto.setExtFields(extFields);
                    needSubVirList.add(itemStorageReqDto);
                }
            }
        }
        //处理商品扣减
        if (OrderDeliveryTypeEnum.SELLER.getType().equals(orderDeliveryType) && CollectionUtils.isNotEmpty(needSubVirList)) {
            // Item stock is deducted only for seller-delivered orders. It runs before the activity
            // deduction, so a failure here stops the method before any activity stock changes.
            try {
                changeSotrage(shopInfo, orderNo, needSubVirList);
            } catch (Exception e) {
                logger.error("操作库存抛错", e);
                // Every failure here, including a failed response turned into an exception by
                // checkOrThrow, is reported as ITEM_STORAGAE_NOT_ENOUGH with the original message.
                throw new BizException(TradeModuleExcpCode.ITEM_STORAGAE_NOT_ENOUGH.getCode(), e.getMessage());
            }
        }
        //处理活动扣减
        if (CollectionUtils.isNotEmpty(needSubList)) {
            // Activity stock is deducted whatever the delivery type, in a single batch marked SUB.
            BatchActivityStockReqDto batchActivityStockReqDto = new BatchActivityStockReqDto();
            batchActivityStockReqDto.setItemActivityStockList(needSubList);
            batchActivityStockReqDto.setOpt(BatchItemStorageReqDto.SUB);
            // The order-level activity id list travels with the batch, alongside the per-line ids
            // set on each entry.
            batchActivityStockReqDto.setActivityIds(needActivityIds);
            try {
                RestResponse batchActivityStockRestResp = operatingBatchActivityStorage(batchActivityStockReqDto);
                RestResponseHelper.checkOrThrow(batchActivityStockRestResp);
                logger.info("【活动库存操作成功：batchActivityStockReqDto={}】", JSON.toJSONString(batchActivityStockReqDto));
            } catch (Exception e) {
                logger.error("营销中心操作库存抛错", e);
                // Compensation runs before the exception is rethrown. For seller-delivered orders
                // it re-adds every line in needSubVirList, with the balances turned back to
                // positive, using opt ADD. If this rollback itself fails, checkOrThrow raises that
                // error instead of the activity-limit one.
                if (OrderDeliveryTypeEnum.SELLER.getType().equals(orderDeliveryType) && CollectionUtils.isNotEmpty(needSubVirList)) {
                    needSubVirList.forEach(dto -> dto.setBalance(-dto.getBalance()));
                    BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
                    batchItemStorageReqDto.setItemStorageReqDtoList(needSubVirList);
                    batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
                    if (userItemCenter) {
                        RestResponse batchItemStorageRespDtoRestResponse = operatingBatchItemStorage(batchItemStorageReqDto);
                        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
                    } else {
                        // Without the item center, the compensation returns stock by order number
                        // through returnCargoStorageItemStorage. This is the same orderNo that
                        // changeSotrage passed to the inventory center when it reserved the stock.
                        Map<String, Object> extFields = new HashMap<>(2);
                        extFields.put("orderNo", orderNo);
                        batchItemStorageReqDto.setExtFields(extFields);
                        RestResponse batchItemStorageRespDtoRestResponse = returnCargoStorageItemStorage(batchItemStorageReqDto);
                        RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
                    }
                    logger.info("【商品库存回滚操作成功：batchItemStorageReqDto={}】", JSON.toJSONString(batchItemStorageReqDto));
                }
                // Reached after any compensation has finished. The caller always gets
                // ACTIVITY_ITEM_STOCK_LIMIT carrying the activity failure's message, unless the
                // compensation threw first.
                throw new BizException(TradeModuleExcpCode.ACTIVITY_ITEM_STOCK_LIMIT.getCode(), e.getMessage());
            }
        }
    }

    /**
     * 回滚商品库存和活动库存
     *
     * @param itemList
     */
    @Override
    public void rollbackVirSotrage(SubmitOrderReqDto orderInfoDto, String preOrderNo, List<TradeItemReqDto> itemList) {

        // Adds back the stock that subVirStorage deducted, using the activity map and ids saved on
        // the submitted order. Lines are split by the same stock-type rules, but balances stay
        // positive and the batches are marked ADD.
        List<Long> needActivityIds = orderInfoDto.getActivityIds();
        Map<String, List<Long>> activityIdsMap = orderInfoDto.getActivityIdsMap();
        //查询活动库存扣减类型
        Integer stockType = itemActivityStockApi.queryActivityStockType(null).getData();
        // needSubList holds activity-stock returns and needSubVirList holds item-stock returns;
        // each is sent independently.
        List<ItemActivityStockReqDto> needSubList = Lists.newArrayList();
        List<ItemStorageReqDto> needSubVirList = Lists.newArrayList();
        if (StockTypeEnum.SHARE.getCode().equals(stockType)) {
            for (TradeItemReqDto orderItemInfoDto : itemList) {
                List<Long> activityIds = activityIdsMap.get(orderItemInfoDto.getShopId() + "_" + orderItemInfoDto.getSkuSerial());
                ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                // A positive balance here: an item count of 3 adds 3 back.
                itemStorageReqDto.setBalance((long) orderItemInfoDto.getItemNum());
                itemStorageReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                itemStorageReqDto.setItemType(orderItemInfoDto.getItemType());
                itemStorageReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                // No cargoCode is put into extFields on the rollback path, and there is no
                // cargo-serial assertion, unlike the deduction path.
                Map<String, Object> extFields = new HashMap<>();
                if (CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                    extFields.put("activityId", orderItemInfoDto.getCombinedPackageActivityId());
                    extFields.put("combinationFlag", orderItemInfoDto.getIsCombinedPackage());
                }
                itemStorageReqDto.setExtFields(extFields);
                needSubVirList.add(itemStorageReqDto);
                //有活动、非赠品且非组合套餐时回滚活动库存
                if (!CollectionUtils.isEmpty(activityIds) && orderItemInfoDto.getGift().intValue() != 1 &&
                        !CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                    ItemActivityStockReqDto itemActivityStockReqDto = new ItemActivityStockReqDto();
                    itemActivityStockReqDto.setBalance((long) orderItemInfoDto.getItemNum());
                    itemActivityStockReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                    itemActivityStockReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                    itemActivityStockReqDto.setActivityIds(activityIds);
                    needSubList.add(itemActivityStockReqDto);
                }
            }
        } else {
            // Same routing as the deduction: non-gift lines with activity ids go to activity stock
            // only when the combined-package flag is NO, and every other line goes to item stock.
            for (TradeItemReqDto orderItemInfoDto : itemList) {
                List<Long> activityIds = activityIdsMap.get(orderItemInfoDto.getShopId() + "_" + orderItemInfoDto.getSkuSerial());
                //有活动并且不是赠品走活动的扣减
                if (!CollectionUtils.isEmpty(activityIds) && orderItemInfoDto.getGift().intValue() != 1) {
                    //如果是组合套餐活动，不回滚活动库存
                    if (CombinationEnum.NO.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                        ItemActivityStockReqDto itemActivityStockReqDto = new ItemActivityStockReqDto();
                        itemActivityStockReqDto.setBalance((long) orderItemInfoDto.getItemNum());
                        itemActivityStockReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                        itemActivityStockReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                        itemActivityStockReqDto.setActivityIds(activityIds);
                        needSubList.add(itemActivityStockReqDto);
                    }
                } else {
                    // Gift lines, and lines without activity ids, are returned to plain item
                    // stock.
                    ItemStorageReqDto itemStorageReqDto = new ItemStorageReqDto();
                    itemStorageReqDto.setBalance((long) orderItemInfoDto.getItemNum());
                    itemStorageReqDto.setShopId(Long.valueOf(orderItemInfoDto.getShopId()));
                    itemStorageReqDto.setItemType(orderItemInfoDto.getItemType());
                    itemStorageReqDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
                    Map<String, Object> extFields = new HashMap<>();
                    if (CombinationEnum.YES.getType().equals(orderItemInfoDto.getIsCombinedPackage())) {
                        extFields.put("activityId", orderItemInfoDto.getCombinedPackageActivityId());
                        extFields.put("combinationFlag", orderItemInfoDto.getIsCombinedPackage());
                    }
                    itemStorageReqDto.setExtFields(extFields);
                    needSubVirList.add(itemStorageReqDto);
                }
            }
        }
        // The item batch is sent whenever it is non-empty; no delivery type is checked on this
        // path.
        if (CollectionUtils.isNotEmpty(needSubVirList)) {
            BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
            batchItemStorageReqDto.setItemStorageReqDtoList(needSubVirList);
            batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.ADD);
            try {
                if (userItemCenter) {
                    RestResponse batchItemStorageRespDtoRestResponse = operatingBatchItemStorage(batchItemStorageReqDto);
                    RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
                } else {
                    // The inventory-center return is keyed by preOrderNo, the number the stock was
                    // reserved under.
                    Map<String, Object> extFields = new HashMap<>(2);
                    extFields.put("orderNo", preOrderNo);
                    batchItemStorageReqDto.setExtFields(extFields);
                    RestResponse batchItemStorageRespDtoRestResponse = returnCargoStorageItemStorage(batchItemStorageReqDto);
                    RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
                }
                logger.info("【商品虚拟库存回滚操作成功：batchItemStorageReqDto={}】", JSON.toJSONString(batchItemStorageReqDto));
            } catch (Exception e) {
                // 商品库存回滚失败只记录日志，不抛出异常
                logger.error("【下单失败，回滚商品库存失败】", e);
            }
        }
        // Runs even when the item rollback above has failed, because that failure is only logged.
        if (CollectionUtils.isNotEmpty(needSubList)) {
            BatchActivityStockReqDto batchActivityStockReqDto = new BatchActivityStockReqDto();
            batchActivityStockReqDto.setItemActivityStockList(needSubList);
            batchActivityStockReqDto.setOpt(BatchItemStorageReqDto.ADD);
            batchActivityStockReqDto.setActivityIds(needActivityIds);
            try {
                RestResponse batchActivityStockRestResp = operatingBatchActivityStorage(batchActivityStockReqDto);
                RestResponseHelper.checkOrThrow(batchActivityStockRestResp);
                logger.info("【活动库存回滚操作成功：batchActivityStockReqDto={}】", JSON.toJSONString(batchActivityStockReqDto));
            } catch (Exception e) {
                // 活动库存回滚失败只记录日志，不抛出异常
                logger.error("【下单失败，回滚活动库存失败】", e);
            }
        }
    }

    /**
     * 订单通知库存中心
     *
     * @param orderNo
     * @return
     */
    @Override
    public Long noticeInventoryAddOrder(String orderNo) {
        // Loads the order with its items and delivery address, then maps it into a delivery-notice
        // request of the sales-issue business type and returns the id from the add call.
        List<OrderQueryEnum> attrs = Lists.newArrayList(OrderQueryEnum.ITEM, OrderQueryEnum.ADDRESS);
        OrderDetailRespDto orderDto = RestResponseHelper.extractData(orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ",")));
        OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
        // The delivery address is stored as a JSON string. When it is empty, the blank DTO stays
        // in place and the contact's address, name and phone are all null.
        if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
            orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
        }
        //创建发货通知单对象
        CsDeliveryNoticeOrderAddReqDto addReqDto = new CsDeliveryNoticeOrderAddReqDto();
        //前置订单号
        addReqDto.setPreOrderNo(orderDto.getOrderNo());
        //外部订单号
        addReqDto.setExternalOrderNo(orderDto.getThirdOrderNo());
        //仓库code
        addReqDto.setWarehouseCode(orderDto.getWarehouseCode());
        //行政组织
        addReqDto.setOrganizationId(orderDto.getOrganizationId());
        //行政组织名称
        addReqDto.setOrganizationName(orderDto.getOrganizationName());

        // The contact's plan time is the order's place time, formatted as "yyyy-MM-dd HH:mm:ss" by
        // HttpClient's DateUtils.
        ContactDto contactDto = new ContactDto();
        //地址
        contactDto.setAddress(orderDelivery.getAddress());
        //计划交付时间
        contactDto.setPlanTime(DateUtils.formatDate(orderDto.getPlaceTime(), "yyyy-MM-dd HH:mm:ss"));
        //收件人顾客
        contactDto.setReciveName(orderDelivery.getDeliveryName());
        //收件人电话
        contactDto.setRecivePhone(orderDelivery.getDeliveryMobile());

        List<CsDeliveryNoticeOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        //订单数量
        BigDecimal totalQuantity = BigDecimal.ZERO;
        // One detail line per order item, carrying batch number, cargo serial and item count as
        // the planned quantity.
        for (TradeItemRespDto item : orderDto.getOrderItems()) {
            CsDeliveryNoticeOrderDetailAddReqDto dto = new CsDeliveryNoticeOrderDetailAddReqDto();
            //批次
            dto.setBatch(item.getBatchNo());
            //货品code
            dto.setCargoCode(item.getCargoSerial());
            //计划数量
            dto.setPlanQuantity(BigDecimal.valueOf(item.getItemNum()));

                // If reading or setting the combined-package activity id throws, the error is
                // logged and the detail line is still added without that id.
                try {
                    //活动Id
                    dto.setActivityId(item.getCombinedPackageActivityId());
                } catch (Exception ex) {
                    logger.error("商品参与活动id异常，不赋值；activityId:{}",item.getCombinedPackageActivityId());
                }

            //订单数量
            totalQuantity = totalQuantity.add(dto.getPlanQuantity());
            // Links each notice detail back to its trade order item id.
            dto.setTradeOrderItemId(item.getId());
            detailAddReqDtoList.add(dto);
        }
        // The notice total is the sum of the planned quantities; items of 2 and 3 give a total of
        // 5.
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        addReqDto.setContactDto(contactDto);

        //设置业务类型：销售出库
        addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode());
        logger.info("----->创建发货通知单信息：" + "{}", JSONObject.toJSONString(addReqDto));
        // extractData unwraps the add response and returns the new delivery-notice id.
        return  RestResponseHelper.extractData(csDeliveryNoticeOrderApi.add(addReqDto));
    }

    @Override
    public List<WarehouseSupplyRelRespDto> deliveryWarehouseConfig(Long customerId, Long organizationId, String warehouseType) {
        // Returns an empty list wherever the default warehouse applies. Otherwise it returns a
        // one-element list holding the customer's bound sub-warehouse.
        logger.info("customer delivery warehouse config the params is customer : {} , organizationId : {} .", customerId, organizationId);
        //如果相应的用户信息为空或者是经销商是没有拆分虚拟供应仓库的时候，则全部给默认仓库
        if (null == customerId) {
            log.info("customerId is null , return DEFAULT .");
            //默认仓库
            return Collections.emptyList();
        }

        // A customer id without an organization id is an error; this throws
        // com.brasanor.exceptions.BizException, a different class from the imported BizException.
        if (null == organizationId) {
            throw new com.brasanor.exceptions.BizException("organizationId is null");
        }

        //根据经销商orgId获取经销商客户信息
        CustomerExtRespDto jxsCustomerInfo = this.getJxsCustomerInfo(organizationId);
        // The dealer record must exist, because getJxsCustomerInfo throws otherwise. A null or 0
        // warehouse-enable flag means the dealer has no split warehouses, so the result is empty.
        log.info("jxsCustomerInfo is {} .", JSONObject.toJSONString(jxsCustomerInfo));
        //经销商未启用分仓时返回默认仓库
        if (jxsCustomerInfo.getIsWarehouseEnable() == null || jxsCustomerInfo.getIsWarehouseEnable() == 0) {
            log.info("customer.getIsWarehouseEnable() == {} , return DEFAULT .", jxsCustomerInfo.getIsWarehouseEnable());
            return Collections.emptyList();
        }


        //查询用户配置的虚拟供应仓相关的配置是否存在
        WarehouseSupplyConfigReqDto warehouseSupplyConfigReqDto = new WarehouseSupplyConfigReqDto();
        warehouseSupplyConfigReqDto.setCustomerId(customerId);
        warehouseSupplyConfigReqDto.setOrganizationId(organizationId);
        log.info("deliveryWarehouseConfig 租户分仓配置请求参数={}", JSONObject.toJSONString(warehouseSupplyConfigReqDto));
        // Asks for page 1 with a page size of Integer.MAX_VALUE, so every supply config for this
        // customer and organization comes back in one page.
        PageInfo<WarehouseSupplyConfigRespDto> warehouseSupplyConfigRespDtoPageInfo = RestResponseHelper.extractData(warehouseSupplyConfigQueryApi.queryByPage(JSON.toJSONString(warehouseSupplyConfigReqDto), 1, Integer.MAX_VALUE));
        log.info("deliveryWarehouseConfig 租户分仓配置返回结果={}", JSONObject.toJSONString(warehouseSupplyConfigRespDtoPageInfo));
        // The existence of any config is what matters; the configs themselves are not read.
        // warehouseType is used only in the sub-warehouse lookup below.
        if (CollectionUtils.isNotEmpty(warehouseSupplyConfigRespDtoPageInfo.getList())) {
            //查询用户绑定的供应仓库
            WarehouseSupplyRelRespDto warehouseSupplyRelRespDto = warehouseSupplyRelQueryApi.getSubWarehouse(GetSubWarehouseReqDto.builder()
                    .customerId(customerId)
                    .organizationId(organizationId)
                    .warehouseType(warehouseType)
                    .build()).getData();
            log.info("warehouseSupplyRelQueryApi.getSubWarehouse.   warehouseSupplyRelRespDto={}", JSONObject.toJSONString(warehouseSupplyRelRespDto));
            // The single getSubWarehouse result is wrapped in a mutable list to fit the return
            // type.
            List<WarehouseSupplyRelRespDto> warehouseSupplyRelRespDtos = new ArrayList<>();
            warehouseSupplyRelRespDtos.add(warehouseSupplyRelRespDto);
            return warehouseSupplyRelRespDtos;
        }
        // The dealer has split warehouses enabled but there is no supply config for this customer,
        // so the default warehouse is used.
        return Collections.emptyList();
    }

    /**
     * Sends the negative item-stock balances as a SUB batch. checkOrThrow turns a failed response
     * into an exception, which subVirStorage maps to a not-enough-stock error.
     */
    private void changeSotrage(ShopInfo shopInfo, String OrderNo, List<ItemStorageReqDto> needSubVirList) {
        BatchItemStorageReqDto batchItemStorageReqDto = new BatchItemStorageReqDto();
        batchItemStorageReqDto.setItemStorageReqDtoList(needSubVirList);
        batchItemStorageReqDto.setOpt(BatchItemStorageReqDto.SUB);
        // The flag picks the target: the default storage service with a plain batch, or the
        // inventory center with a reservation keyed by order number and the shop's warehouse code.
        if (userItemCenter) {
            RestResponse batchItemStorageRespDtoRestResponse = operatingBatchItemStorage(batchItemStorageReqDto);
            RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
            logger.info("【调用商品中心扣减商品库存操作成功：batchItemStorageReqDto={}】", JSON.toJSONString(batchItemStorageReqDto));
        } else {
            // These batch-level extFields are read back by operatingStorage, so the keys
            // "warehouseCode" and "orderNo" must match there.
            Map<String, Object> extFields = new HashMap<>(2);
            String warehouseCode = shopInfo.getWarehouseCode();
            extFields.put("warehouseCode", warehouseCode);
            extFields.put("orderNo", OrderNo);
            batchItemStorageReqDto.setExtFields(extFields);
            RestResponse batchItemStorageRespDtoRestResponse = operatingStorage(batchItemStorageReqDto);
            RestResponseHelper.checkOrThrow(batchItemStorageRespDtoRestResponse);
            logger.info("【调用库存中心预占库存操作成功：batchItemStorageReqDto={}】", JSON.toJSONString(batchItemStorageReqDto));
        }
    }

    /**
     * 预占商品库存(库存中心)
     *
     * @param batchItemStorageReqDto
     * @return
     */
    private RestResponse operatingStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        // Turns each batch line into a cargo line under one order number, for the IDENTITY storage
        // service.
        IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
        StorageReqDto reqDto = new StorageReqDto();
        ToBCargoStorageCreateReqDto cargoStorageCreateReqDto = new ToBCargoStorageCreateReqDto();
        Map<String, Object> extFields = batchItemStorageReqDto.getExtFields();
        // 构建StorageRestReqDto
        List<CargoStorageInfoCreateReqDto> collectSubmitOrderHandler = batchItemStorageReqDto.getItemStorageReqDtoList().stream().map(data -> {
            CargoStorageInfoCreateReqDto newData = new CargoStorageInfoCreateReqDto();
            // Spring's BeanUtils copies same-named properties such as shopId and skuId; warehouse,
            // quantity and cargo code are then set explicitly.
            BeanUtils.copyProperties(data, newData);
            newData.setExtFields(data.getExtFields());
            newData.setWarehouseCode(String.valueOf(extFields.get("warehouseCode")));
            // The balance is negated into a positive quantity: a balance of -3 becomes num 3.
            newData.setNum(BigDecimal.valueOf(data.getBalance()).negate());
            // The cargo code comes from each line's own extFields, set by subVirStorage from the
            // cargo serial.
            newData.setCargoCode(String.valueOf(data.getExtFields().get("cargoCode")));
            return newData;
        }).collect(Collectors.toList());
        cargoStorageCreateReqDto.setCargoList(collectSubmitOrderHandler);
        // The reservation is recorded under this order number, which returnCargoStorageItemStorage
        // later uses to release it.
        cargoStorageCreateReqDto.setOrderNo(String.valueOf(extFields.get("orderNo")));
        reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);
        logger.info("[operatingStorage]>>>{}", JSONObject.toJSONString(reqDto));
        return storageService.operatingItemStorage(reqDto);
    }

    /**
     * 商品库存(活动库存)
     *
     * @param batchActivityStockReqDto
     * @return
     */
    private RestResponse operatingBatchActivityStorage(BatchActivityStockReqDto batchActivityStockReqDto) {
        // All activity-stock operations, deduct and return alike, go through the ACTIVITY service;
        // the batch's opt field tells them apart.
        IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.ACTIVITY.getCode());
        StorageReqDto reqDto = new StorageReqDto();
        reqDto.setBatchActivityStockReqDto(batchActivityStockReqDto);
        return storageService.operatingItemStorage(reqDto);
    }

    /**
     * 商品库存(商品库存)
     *
     * @param batchItemStorageReqDto
     * @return
     */
    private RestResponse operatingBatchItemStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        StorageReqDto reqDto = new StorageReqDto();
        reqDto.setBatchItemStorageReqDto(batchItemStorageReqDto);
        // Uses the factory's default service, not a StorageTypeEnum code; the opt field in the
        // batch decides between deduct and add.
        return storageServiceFactory.get().operatingItemStorage(reqDto);
    }

    /**
     * 回滚商品库存(库存中心)
     *
     * @param batchItemStorageReqDto
     * @return
     */
    private RestResponse returnCargoStorageItemStorage(BatchItemStorageReqDto batchItemStorageReqDto) {
        // Only the order number is sent. The batch's line list is not copied into the request, so
        // the IDENTITY service releases what was reserved under that order.
        IStorageService storageService = storageServiceFactory.get(StorageTypeEnum.IDENTITY.getCode());
        StorageReqDto reqDto = new StorageReqDto();
        ToBCargoStorageCreateReqDto cargoStorageCreateReqDto = new ToBCargoStorageCreateReqDto();
        Map<String, Object> extFields = batchItemStorageReqDto.getExtFields();
        cargoStorageCreateReqDto.setOrderNo(String.valueOf(extFields.get("orderNo")));
        reqDto.setCargoStorageCreateReqDto(cargoStorageCreateReqDto);
        return storageService.returnItemStorage(reqDto);
    }

    /**
     * 校验子单库存是否足够
     */
    @Override
    public void checkOrderItemInventory(OrderDetailRespDto orderData) {
        // Checks every line of a stored order against branch stock and the customer's
        // safety-control amounts, and throws one VALIDATION_FAIL error that lists all failing
        // lines.
        List<TradeItemRespDto> orderItems = orderData.getOrderItems();
        StorageBranchQueryReqDto storageBranchQueryReqDto = new StorageBranchQueryReqDto();
        List<ItemStorageQueryDto> itemStorageList = new ArrayList<>();
        for (TradeItemRespDto orderItemInfoDto : orderItems) {
            ItemStorageQueryDto itemStorageQueryDto = new ItemStorageQueryDto();
            // Each query uses the order-level shop id, paired with the line's SKU serial and cargo
            // serial.
            itemStorageQueryDto.setSkuId(Long.valueOf(orderItemInfoDto.getSkuSerial()));
            itemStorageQueryDto.setShopId(Long.valueOf(orderData.getShopId()));
            itemStorageQueryDto.setCargoCode(orderItemInfoDto.getCargoSerial());
            itemStorageList.add(itemStorageQueryDto);
        }
        storageBranchQueryReqDto.setItemStorageList(itemStorageList);
        List<ItemStorageQueryDto> itemStorageQueryDtos = bitemService.queryBranchItemStorage(storageBranchQueryReqDto);
        // An empty query result fails the whole order before any per-line check.
        if (CollectionUtils.isEmpty(itemStorageQueryDtos)) {
            logger.info("提交订单库存不足");
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL.getCode(), "商品库存不足");
        }
        // 组装sku的可用库存map
        Map<String, Long> avaNumMap = itemStorageQueryDtos.stream().collect(Collectors.toMap(e -> e.getShopId() + "_" + e.getSkuId() + "_" + e.getCargoCode(), e -> Optional.of(e).map(ItemStorageQueryDto::getAvaNum).orElse(0L), (o1, o2) -> o1));


        // 根据客户id和商品id，查询该客户购买该商品的商品安全管控库存量
        Long customerId = Long.valueOf(orderData.getCustomerId());
        StringBuilder itemControlMsg = new StringBuilder();
        List<Long> itemIdList = orderItems.stream().map(TradeItemRespDto::getItemSerial).map(Long::valueOf).collect(Collectors.toList());
        // Maps item id to the quantity held back from this customer for that item.
        Map<Long, Long> itemToInventoryMap = itemService.checkControlRule(itemIdList, customerId);
        // With no control rules at all, the method returns here, so the per-line stock comparison
        // below is skipped entirely.
        if (itemToInventoryMap.isEmpty()) {
            logger.info("店铺{}不存在库存安全管控", orderData.getShopId());
            return;
        }

        // 校验可用库存是否足够订单消耗
        for (TradeItemRespDto orderItemInfoDto : orderItems) {
            // 可用库存校验：可用库存大于0且满足提交订单中的商品数量。库存不足，提示具体的商品信息
            //拼接店铺和sku
            String key = orderItemInfoDto.getShopId() + "_" + orderItemInfoDto.getSkuSerial() + "_" + orderItemInfoDto.getCargoSerial();
            // The key is shop id, SKU serial and cargo serial joined by underscores. When several
            // query rows share a key, the first one is kept. A null available amount counts as 0,
            // which fails this test.
            if (avaNumMap.containsKey(key) && avaNumMap.get(key).compareTo(0L) > 0) {

                Long itemId = Long.valueOf(orderItemInfoDto.getItemSerial());
                // 获取sku的安全管控量
                Long inventoryCtrNum = itemToInventoryMap.get(itemId);
                // An item without a control rule holds back nothing.
                inventoryCtrNum = inventoryCtrNum == null ? 0L : inventoryCtrNum;
                Long avaNum = avaNumMap.get(key);
                Long itemNum = Long.valueOf(orderItemInfoDto.getItemNum());
                logger.info("校验订单安全管控商品={},购买数量={},可用库存={},安全管控库存={}", orderItemInfoDto.getItemCode(), itemNum, avaNum, inventoryCtrNum);
                // The line passes when its quantity does not exceed available minus controlled
                // stock: available 10 and controlled 3 allow up to 7, so 8 fails and reports 7.
                int flag = itemNum.compareTo(avaNum - inventoryCtrNum);
                if (flag > 0) {
                    itemControlMsg.append("商品[").append(orderItemInfoDto.getItemCode()).append("]可用库存[").append(avaNum - inventoryCtrNum).append("]不足购买数量;");
                }
            } else {
                // A line with no matching stock row, or with zero or negative available stock, is
                // reported as out of stock.
                itemControlMsg.append("商品[").append(orderItemInfoDto.getItemCode()).append("]库存不足;");
            }
        }
        // Messages for all failing lines are collected first and thrown together, so the user sees
        // every short item at once.
        if (StringUtils.isNotEmpty(itemControlMsg.toString())) {
            BizExceptionHelper.throwBizException(TradeModuleExcpCode.VALIDATION_FAIL.getCode(), itemControlMsg.toString());
        }
    }

    /**
     * 是否为小b角色
     *
     * @return
     */
    private boolean isSmallBlogin() {
        // Reads the RPC context attachment; only the exact text "true" counts as a small-b login,
        // and any other value or null gives false.
        String isSmallBStr = ServiceContext.getContext().getAttachment("yes.req.cus.b2b.smallb");
        boolean isSmallB = "true".equals(isSmallBStr);
        logger.info("是否小b角色登录：isSmallBStr={}, isSmallB={}", isSmallBStr, isSmallB);
        return isSmallB;
    }

    /**
     * 通过经销商orgId获取经销商客户信息
     *
     * @param jxsOrgId
     * @return
     */
    public CustomerExtRespDto getJxsCustomerInfo(Long jxsOrgId) {
        // Queries by a one-element org id list and uses the first result. A null first element
        // throws a RuntimeException naming the org id.
        CustomerExtRespDto customerJxs = customerExtThreeQueryApi.queryByOrgIdList(Collections.singletonList(jxsOrgId)).getData().get(0);
        if (customerJxs != null) {
            log.info("通过经销商orgId获取经销商客户信息成功 customerRespDtoList={}", JSONObject.toJSONString(customerJxs));
            return customerJxs;
        } else {
            throw new RuntimeException("通过经销商orgId获取经销商客户信息成功 获取失败 jxsOrgId=" + jxsOrgId);
        }
    }
}
