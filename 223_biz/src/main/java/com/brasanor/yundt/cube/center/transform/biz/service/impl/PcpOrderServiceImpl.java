package com.brasanor.yundt.cube.center.transform.biz.service.impl;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.component.track.commons.constant.pcp.ExternalDispatchBaseEnum;
import com.brasanor.cube.component.track.commons.utils.TransactionTrackContextUtils;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.center.openapi.common.csp.constant.CspClaimOrderStatusEnum;
import com.brasanor.tcbj.center.openapi.common.csp.dto.CSPUpdateCspClaimOrderReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.data.api.dto.response.PcpRegionRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.request.PcpShopReqDto;
import com.brasanor.yundt.cube.center.data.api.shop.dto.response.PcpShopRespDto;
import com.brasanor.yundt.cube.center.data.api.shop.query.IPcpShopQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsLogicWarehouseQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.warehouse.ICsRelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseParamQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehousePageRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsRelWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelWarehouseApi;
import com.brasanor.yundt.cube.center.inventory.share.api.dto.response.ChannelWarehouseRespDto;
import com.brasanor.yundt.cube.center.item.api.dto.response.PcpItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderApi;
import com.brasanor.yundt.cube.center.trade.api.ISaleOrderOptApi;
import com.brasanor.yundt.cube.center.trade.api.constant.AllotTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderSourceEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.YesOrNoEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderAddrReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.api.query.ISaleOrderQueryApi;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformOrderSource;
import com.brasanor.yundt.cube.center.transform.api.constant.PlatformTransformOrderStatus;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PcpOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderAddrReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderCancelReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderItemReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderPcpExtendReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.request.PlatformOrderSpExtReqDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PcpOrderChannelRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderAddrRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderItemRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderPcpExtendRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderRespDto;
import com.brasanor.yundt.cube.center.transform.api.dto.response.PlatformOrderSpExtRespDto;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformAssert;
import com.brasanor.yundt.cube.center.transform.api.exception.PlatformExceptionCode;
import com.brasanor.yundt.cube.center.transform.biz.service.IDataQueryService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPcpOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderAddrService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderItemService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderPcpExtendService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderService;
import com.brasanor.yundt.cube.center.transform.biz.service.IPlatformOrderSpExtService;
import com.brasanor.yundt.cube.center.transform.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.transform.biz.utils.NoGenerateUtil;
import com.brasanor.yundt.cube.center.transform.dao.eo.PlatformOrderEo;
import com.brasanor.yundt.cube.center.user.api.dto.response.OrgAdvDetailRespDto;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PcpOrderServiceImpl implements IPcpOrderService {

    private static final Logger logger = LoggerFactory.getLogger(PcpOrderServiceImpl.class);

    @Resource
    private IPlatformOrderService platformOrderService;
    @Resource
    private IPlatformOrderItemService platformOrderItemService;
    @Resource
    private IPlatformOrderAddrService platformOrderAddrService;
    @Resource
    private IPlatformOrderPcpExtendService platformOrderPcpExtendService;
    @Resource
    private ILockService lockService;
    @Resource
    private IPcpShopQueryApi shopQueryApi;
    @Resource
    private ISaleOrderApi saleOrderApi;
    @Resource
    private ISaleOrderOptApi saleOrderOptApi;
    @Resource
    private ISaleOrderQueryApi saleOrderQueryApi;
    @Resource
    private ICsRelWarehouseApi csRelWarehouseQueryApi;
    @Resource
    private ICsLogicWarehouseExposedApi csLogicWarehouseExposedQueryApi;
    @Resource
    private IDataQueryService dataQueryService;
    @Resource
    private NoGenerateUtil noGenerateUtil;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private ICsLogicWarehouseQueryApi csLogicWarehouseQueryApi;
    @Resource
    private IChannelWarehouseApi channelWarehouseQueryApi;

    @Resource
    private IPlatformOrderSpExtService platformOrderSpExtService;

    @Resource
    private ICacheService cacheService;

    /**
     * Cache group under which entries keyed by platform order number are deleted once a transform
     * completes with releaseState set to YES; it is public, so code outside this class can use the
     * same group name.
     */
    public static final String SALE_ORDER_NO_KEY = "platform-sale-order";

    private static final List<String> purchaseOrderTypeList = Lists.newArrayList(
            SaleOrderTypeEnum.AGENCY_ORDER.getType(),
            SaleOrderTypeEnum.INTEGRAL_ORDER.getType()
    );

    /**
     * Statuses treated as no longer live when checking for duplicates: checkPlatformHadExist and
     * the post-insert check in savePcpOrder ignore rows in STATUS_2 or STATUS_3, so a platform
     * number whose earlier order reached one of these states can be saved again.
     */
    private static final List<Integer> checkOrderStatusList = Lists.newArrayList(
            PlatformTransformOrderStatus.STATUS_2.getCode(),
            PlatformTransformOrderStatus.STATUS_3.getCode()
    );

    /**
     * Reports PlatformOrderSource.SOURCE_0 as this implementation's source type;
     * executeSaveSaleOrder compares the order's own source against the same code when deciding
     * whether claim orders carry a fixed logical warehouse.
     */
    @Override
    public int getOrderSourceType() {
        return PlatformOrderSource.SOURCE_0.getCode();
    }

    /**
     * Full intake path: validate, save, then transform. Validation runs before the save, so a bad
     * request throws and nothing is stored. Once the save has returned an id, the id is written
     * back onto the request so transformPcpOrder can use it. Transform failures are caught inside
     * transformPcpOrder and recorded on the order, so this method still returns the new id and the
     * tracking fields even when the transform did not finish.
     */
    @Override
    public RestResponse<Long> addPcpOrderProcess(PcpOrderReqDto addReqDto) {
        checkSaveBaseParam(addReqDto);
        Long orderId = null;
        // extractData unwraps the RestResponse from savePcpOrder; a duplicate platform number or a
        // lock failure surfaces here as an exception thrown out of savePcpOrder, before any
        // transform is attempted.
        orderId = RestResponseHelper.extractData(savePcpOrder(addReqDto));
        addReqDto.setId(orderId);
        // The request passed here still holds the caller's raw data plus the fields savePcpOrder
        // filled in, such as the transform number and the totals; transformPcpOrder reloads from
        // the database after enrichment anyway.
        transformPcpOrder(addReqDto);
        // Tracking result fields are set unconditionally after the transform call, because the
        // transform swallows its own exceptions and reports them only through the order's status.
        TransactionTrackContextUtils.setTrackLogResultData("responseStatus", "ok");
        TransactionTrackContextUtils.setTrackLogResultData("responseData", "status=abc&msg=ok");
        TransactionTrackContextUtils.setTrackLogResultData("responseCode", "200");
        return new RestResponse<>(orderId);
    }

    /**
     * Id-only entry point: rebuilds the full request from the stored header, items, address, PCP
     * extension and special extension, then runs the same transform. buildPcpOrderReqDto throws if
     * no order has this id, and that exception reaches the caller because it happens before the
     * guarded try block.
     */
    @Override
    public RestResponse<Void> transformPcpOrder(Long id) {
        return this.transformPcpOrder(buildPcpOrderReqDto(id));
    }

    /**
     * 订单转单步骤
     */
    @Override
    public RestResponse<Void> transformPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        // A null id is rejected before the try block, so this error is thrown to the caller rather
        // than recorded, since there is no row whose status could be updated.
        if (pcpOrderReqDto.getId() == null) {
            throw PlatformExceptionCode.CHECK_PARAM_ID_NULL.buildBizException();
        }

        // Everything from here to the status update runs inside one catch-all. Any exception,
        // including the validation errors below, is written to the order by
        // catchAndSaveOrderException and the method still returns an empty success response, so
        // callers must read the order's status to learn the outcome.
        try {
            // 校验基础参数
            checkUpdateBaseParam(pcpOrderReqDto);

            // 获取平台订单并校验状态
            PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryById(pcpOrderReqDto.getId());
            // The transform may start only from STATUS_INIT_1, STATUS_1 or STATUS_6. The same
            // three states are the ones catchAndSaveOrderException allows to be overwritten with
            // STATUS_1, so a failed order can be retried through this method, while an order in
            // STATUS_0 or STATUS_2 is refused.
            this.checkPlatformOrderStatus(pcpOrderReqDto, PlatformTransformOrderStatus.forCode(platformOrderRespDto.getTransferOrderStatus()),
                    PlatformTransformOrderStatus.STATUS_INIT_1, PlatformTransformOrderStatus.STATUS_1, PlatformTransformOrderStatus.STATUS_6);
            // 校验麦优调拨传参逻辑仓
            this.checkUpdateMaiyouParam(pcpOrderReqDto);

            //执行订单转单(校验)
            this.executeTransform(pcpOrderReqDto);

            // 重新获取转单后的信息
            pcpOrderReqDto = buildPcpOrderReqDto(pcpOrderReqDto.getId());
            // The request has just been rebuilt from the database so it carries what
            // saveTransformInfo stored, such as customer, organization and warehouse ids. The EAS
            // verify fields are then set on that fresh object, because the rebuild discards values
            // set on the earlier instance; for some order types executeSaveSaleOrder later
            // overrides the status with 2 on the sale order request.
            pcpOrderReqDto.setEasVerifyStatus(1);
            pcpOrderReqDto.setEasVerifyTime(new Date());
            // 执行创建内部销售订单接口
            String saleOrderNo = executeSaveSaleOrder(pcpOrderReqDto);
            // saleOrderNo may come from the multi-sale-order branch in executeSaveSaleOrder, which
            // returns the response data without the usual extraction.
            logger.info("[内部销售订单]返回结果:{}", JSON.toJSONString(saleOrderNo));
            // A sale order number already stored on the platform order, for example one taken from
            // newSaleOrderNo when the order was saved, takes priority over the number just
            // returned; the new number is used only when the stored one is blank.
            pcpOrderReqDto.setSaleOrderNo(StringUtils.isNotBlank(pcpOrderReqDto.getSaleOrderNo()) ? pcpOrderReqDto.getSaleOrderNo() : saleOrderNo);
            pcpOrderReqDto.setTransferOrderTime(new Date());
            pcpOrderReqDto.setSaleCreateTime(pcpOrderReqDto.getTransferOrderTime());
            //发送eas销售订单
            sendEasSaleOrder(pcpOrderReqDto);

            // 转单完成
            transformPlatformOrderStatus(pcpOrderReqDto);

            // 释放状态为是时，转单完成后删除缓存
            if (Objects.equals(pcpOrderReqDto.getReleaseState(), YesOrNoEnum.YES.getType())) {
                // Only orders whose releaseState equals YES clear their cache entry, and only
                // after the status update above has succeeded; an exception earlier in the chain
                // leaves the entry in place.
                String redisKey = pcpOrderReqDto.getPlatformOrderNo();
                cacheService.delCache(SALE_ORDER_NO_KEY, redisKey);
            }
        } catch (Exception e) {
            // The id is read from the current request object; after the rebuild it is the same id,
            // so the failure is always written to the order being transformed.
            // saveOrderExceptionStatus logs and ignores its own failures, so the original
            // exception is not lost to a second one.
            catchAndSaveOrderException(pcpOrderReqDto.getId(), e);
            logger.info("转单操作异常:", e);
        }

        // An empty response is returned on both success and failure.
        return new RestResponse<>();
    }

    /**
     * 转为销售单后推送EAS
     *
     * @param pcpOrderReqDto
     * @return
     */
    public MessageResponse sendEasSaleOrder(PcpOrderReqDto pcpOrderReqDto) {
        // MAIYOU_ALLOT orders return null and nothing is sent. For the four compensation and claim
        // types the request's item list is replaced in place with only the items whose
        // replacementFlag is YES, so the caller's object has lost its other items after this call.
        // Items with a null flag are dropped here, although executeSaveSaleOrder keeps them. The
        // BB and DS transfer-claim types are not in this list, so all of their items are kept.
        if (Objects.equals(SaleOrderTypeEnum.MAIYOU_ALLOT.getType(), pcpOrderReqDto.getOrderType())) {
            logger.info("麦优调拨订单类型不推送eas");
            return null;
        }
        if (Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
            // Example: items A (flag YES), B (flag NO) and C (flag null) on a CLAIM_REISSUE order
            // leave only A in the list passed on.
            List<PlatformOrderItemReqDto> replacementItemList = pcpOrderReqDto.getItemReqDtoList().stream()
                    .filter(e -> Objects.equals(e.getReplacementFlag(), YesOrNoEnum.YES.getType()))
                    .collect(Collectors.toList());
            pcpOrderReqDto.setItemReqDtoList(replacementItemList);
        }
        logger.info("转单成功推送EAS销售订单：{}", JSON.toJSONString(pcpOrderReqDto));
        return sendMq(pcpOrderReqDto, ExternalDispatchBaseEnum.API_EAS008);
    }

    private MessageResponse sendMq(Object obj,ExternalDispatchBaseEnum baseEnum) {
        return MessageResponse.SUCCESS;
    }

    /**
     * 废除订单（未处理和转单中 走原来的逻辑废除，其他状态需要判断订单关联的销售订单状态为已取消，才可废除）
     *
     * @param pcpOrderReqDto
     * @return
     */
    @Override
    public RestResponse<Void> abolishPcpOrder(PcpOrderReqDto pcpOrderReqDto) {
        // Abolish is allowed from STATUS_INIT_1, STATUS_1 or STATUS_0. When the order already has
        // a sale order number, the linked sale order must be in OBSOLETE status, otherwise the
        // abolish is refused; an order with no sale order number, for example one that never
        // finished transforming, is abolished directly.
        PlatformAssert.notNull(pcpOrderReqDto.getId(), PlatformExceptionCode.NORMAL_EXCEPTION, "平台单id不能为空");
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryById(pcpOrderReqDto.getId());
        PlatformAssert.notNull(platformOrderRespDto, PlatformExceptionCode.NORMAL_EXCEPTION, "平台单信息不存在");
        checkPlatformOrderStatus(pcpOrderReqDto, PlatformTransformOrderStatus.forCode(platformOrderRespDto.getTransferOrderStatus()),
                PlatformTransformOrderStatus.STATUS_INIT_1, PlatformTransformOrderStatus.STATUS_1, PlatformTransformOrderStatus.STATUS_0);
        // A blank sale order number skips the remote lookup; a number that finds no sale order
        // fails with a not-found error rather than being treated as cancelled.
        if (StringUtils.isNotBlank(platformOrderRespDto.getSaleOrderNo())) {
            BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(platformOrderRespDto.getSaleOrderNo()));
            PlatformAssert.notNull(bizSaleOrderRespDto, PlatformExceptionCode.NORMAL_EXCEPTION, "查询关联销售订单失败");
            if (!Objects.equals(bizSaleOrderRespDto.getOrderStatus(), SaleOrderStatusEnum.OBSOLETE.getCode())) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("关联销售订单未取消，不允许作废");
            }
        }
        // The status write repeats the three allowed states in its own where clause, so an order
        // whose status changed between the check above and this update is not moved to STATUS_2.
        abolishPlatformOrderStatus(pcpOrderReqDto.getId(), pcpOrderReqDto.getObsoleteReason());
        return new RestResponse<>();
    }

    @Override
    public RestResponse<Void> cancelPlatformOrder(PlatformOrderCancelReqDto platformOrderCancelReqDto) {
        // Upstream cancellation by platform order number. Rows already in STATUS_2 are dropped
        // first. More than one remaining row is treated as duplicated data, and none remaining
        // means the order was already abolished, so the call returns success without doing
        // anything; repeating a cancel is therefore harmless.
        List<PlatformOrderRespDto> platformOrderRespDtoList = platformOrderService.queryListNormalByPlatformNo(platformOrderCancelReqDto.getPlatformOrderNo());
        PlatformAssert.notEmpty(platformOrderRespDtoList,PlatformExceptionCode.QUERY_CANCEL_PLATFORM_ORDER_NULL);
        // 过滤已作废的平台单
        platformOrderRespDtoList = platformOrderRespDtoList.stream().filter(dto -> !dto.getTransferOrderStatus().equals(PlatformTransformOrderStatus.STATUS_2.getCode())).collect(Collectors.toList());
        // Only STATUS_2 is filtered out here, unlike the duplicate checks on save, which also
        // ignore STATUS_3; a STATUS_3 row still counts toward the one-row limit.
        if (platformOrderRespDtoList.size() > 1) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("平台单数据重复");
        }
        if (CollectionUtils.isEmpty(platformOrderRespDtoList)) {
            return new RestResponse<>();
        }
        PlatformOrderRespDto orderRespDto = platformOrderRespDtoList.get(0);
        // Only a fully transformed order, in STATUS_0, can be cancelled this way, and it must
        // carry a sale order number; any other status throws.
        this.checkPlatformOrderStatus(orderRespDto.getId(), PlatformTransformOrderStatus.forCode(orderRespDto.getTransferOrderStatus()),
                PlatformTransformOrderStatus.STATUS_0);
        PlatformAssert.notNull(orderRespDto.getSaleOrderNo(),PlatformExceptionCode.NORMAL_EXCEPTION,"取消订单-销售单号缺失");

        // 获取关联的销售单
        BizSaleOrderRespDto bizSaleOrderRespDto = RestResponseHelper.extractData(saleOrderQueryApi.queryByOrderNo(orderRespDto.getSaleOrderNo()));
        PlatformAssert.notNull(bizSaleOrderRespDto,PlatformExceptionCode.NORMAL_EXCEPTION,"取消订单-获取不到原销售单信息："+orderRespDto.getSaleOrderNo());

        // 关联销售单已是取消状态则直接返回
        if (SaleOrderStatusEnum.CANCEL.getCode().equals(bizSaleOrderRespDto.getOrderStatus())) {
            return new RestResponse<>();
        }

        // 修改平台单状态为已作废
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        // The update sets STATUS_2 with a fixed reason. The where clause holds the id, taken from
        // the non-null id on queryEo, plus the exact status read above, so a concurrent change to
        // the row makes the update miss it.
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_2.code);
        platformOrderEo.setObsoleteReason("上游系统取消");
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderRespDto.getId());
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        updateWrapper.eq("transfer_order_status", orderRespDto.getTransferOrderStatus());
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);

        // The platform order is updated first, and the sale order cancel call is made after it;
        // that call's response is returned as this method's result.
        return saleOrderOptApi.cancelOrder(bizSaleOrderRespDto.getId(),"上游系统取消");
    }

    private PcpOrderReqDto buildPcpOrderReqDto(Long platformTransformOrderId) {
        // Rebuilds a full request from storage: header, item list, address, PCP extension and
        // special extension, each copied into its request type. A missing header throws. The other
        // parts are copied as returned, so orders without a special extension get an empty
        // PlatformOrderSpExtReqDto.
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryById(platformTransformOrderId);
        if (Objects.isNull(platformOrderRespDto)) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("转单失败:销售订单不存在");
        }
        List<PlatformOrderItemRespDto> platformOrderItemRespDtos = platformOrderItemService.queryListByOrderId(platformOrderRespDto.getId());
        PlatformOrderAddrRespDto platformOrderAddrRespDto = platformOrderAddrService.queryByOrderId(platformOrderRespDto.getId());
        PlatformOrderPcpExtendRespDto platformOrderPcpExtendRespDto = platformOrderPcpExtendService.queryByOrderId(platformOrderRespDto.getId());
        PlatformOrderSpExtRespDto platformOrderSpExtRespDto = platformOrderSpExtService.queryByPlatformOrderId(platformOrderRespDto.getId());
        // 转单后相关信息重新取一次
        PcpOrderReqDto pcpOrderReqDto = new PcpOrderReqDto();
        CubeBeanUtils.copyProperties(pcpOrderReqDto, platformOrderRespDto);
        List<PlatformOrderItemReqDto> platformOrderItemReqDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(platformOrderItemReqDtos, platformOrderItemRespDtos, PlatformOrderItemReqDto.class);
        pcpOrderReqDto.setItemReqDtoList(platformOrderItemReqDtos);
        PlatformOrderAddrReqDto platformOrderAddrReqDto = new PlatformOrderAddrReqDto();
        CubeBeanUtils.copyProperties(platformOrderAddrReqDto, platformOrderAddrRespDto);
        pcpOrderReqDto.setPlatformOrderAddrReqDto(platformOrderAddrReqDto);
        // The stored createPerson is copied back into outCreatePerson, the field
        // coverPlatformOrderReqDtoParam reads when saving, so the creator survives the round trip
        // and is the user code executeSaveSaleOrder attaches to the sale order call.
        pcpOrderReqDto.setOutCreatePerson(platformOrderRespDto.getCreatePerson());
        PlatformOrderPcpExtendReqDto platformOrderPcpExtendReqDto = new PlatformOrderPcpExtendReqDto();
        CubeBeanUtils.copyProperties(platformOrderPcpExtendReqDto, platformOrderPcpExtendRespDto);
        pcpOrderReqDto.setPlatformOrderPcpExtendReqDto(platformOrderPcpExtendReqDto);
        PlatformOrderSpExtReqDto platformOrderSpExtReqDto = new PlatformOrderSpExtReqDto();
        CubeBeanUtils.copyProperties(platformOrderSpExtReqDto, platformOrderSpExtRespDto);
        pcpOrderReqDto.setSpExtReqDto(platformOrderSpExtReqDto);
        return pcpOrderReqDto;
    }

    /**
     * 修改订单异常信息
     */
    private void catchAndSaveOrderException(Long orderId, Exception e) {
        // Logs the failure and sets STATUS_1 with the exception message, but only if the order is
        // still in STATUS_INIT_1, STATUS_1 or STATUS_6. An order that reached STATUS_0 before a
        // later step failed is not moved back.
        logger.error(e.getMessage(), e);
        // 全局异常
        saveOrderExceptionStatus(orderId, e, PlatformTransformOrderStatus.STATUS_INIT_1.code,
                PlatformTransformOrderStatus.STATUS_1.code, PlatformTransformOrderStatus.STATUS_6.code);
    }

    /**
     * Saves one platform order with all its parts while holding a lock on its platform number, so
     * two concurrent saves of the same number cannot both pass the existence check. The order is
     * transactional with rollback on any exception, which covers the repeat check after the
     * insert: if it throws, the header insert made here is rolled back with it.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public RestResponse<Long> savePcpOrder(PcpOrderReqDto addReqDto) {
        Mutex lock = null;
        try {
            // The lock is named by the fixed string savePcpOrder plus the platform number; any
            // exception while acquiring it becomes LOCK_OPT, and because this happens before the
            // try block, unlock is never called for a lock that was not obtained.
            lock = lockService.lock("savePcpOrder", addReqDto.getPlatformOrderNo(), 0, 300, TimeUnit.SECONDS);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.LOCK_OPT.buildBizException();
        }

        Long orderId;
        try {
            // Rejects a platform number that already has a stored order outside STATUS_2 and
            // STATUS_3.
            if (checkPlatformHadExist(addReqDto.getPlatformOrderNo())) {
                throw PlatformExceptionCode.CHECK_INSERT_PLATFORM_ORDER_EXIST.buildBizException(addReqDto.getPlatformOrderNo());
            }

            // 生成转单单号
            if (StringUtils.isEmpty(addReqDto.getTransformOrderNo())) {
                // A caller-supplied transform number is kept; only an empty one is generated.
                addReqDto.setTransformOrderNo(noGenerateUtil.generateTransformOrderNo());
            }
            // 补充订单信息后汇总非替换商品的数量和金额
            dataQueryService.setAddOrderInfo(addReqDto);
            // Totals are reset to zero and rebuilt from the items rather than trusted from the
            // caller, after dataQueryService has filled in extra order data.
            addReqDto.setGoodsTotalNum(BigDecimal.ZERO);
            addReqDto.setGoodsTotalAmount(BigDecimal.ZERO);
            addReqDto.setGoodsSkuTotalNum(BigDecimal.ZERO);
            addReqDto.setPayAmount(BigDecimal.ZERO);
            addReqDto.setOrderTotalAmount(BigDecimal.ZERO);
            Set<String> itemCodeSet = new LinkedHashSet<>();
            // Replacement items, with flag YES, are left out of the header totals; SKU count is
            // the number of distinct SKU codes in order of first appearance. Example: A(sku S1,
            // num 2, amount 10, pay 9), B(replacement), C(sku S1, num 1, amount 5, no pay) gives
            // goodsTotalNum 3, goodsTotalAmount 15, orderTotalAmount 15, payAmount 9,
            // goodsSkuTotalNum 1. A null item amount counts as zero, and a null pay amount is
            // skipped.
            for (PlatformOrderItemReqDto item : addReqDto.getItemReqDtoList()) {
                if (Objects.equals(item.getReplacementFlag(),YesOrNoEnum.YES.getType())) {
                    continue;
                }
                addReqDto.setGoodsTotalNum(addReqDto.getGoodsTotalNum().add(item.getItemNum()));
                itemCodeSet.add(item.getSkuCode());
                addReqDto.setGoodsTotalAmount(addReqDto.getGoodsTotalAmount().add(Optional.ofNullable(item.getOrderTotalAmount()).orElse(BigDecimal.ZERO)));
                if (Objects.nonNull(item.getPayAmount())) {
                    addReqDto.setPayAmount(addReqDto.getPayAmount().add(item.getPayAmount()));
                }
                if (Objects.nonNull(item.getOrderTotalAmount())) {
                    addReqDto.setOrderTotalAmount(addReqDto.getOrderTotalAmount().add(item.getOrderTotalAmount()));
                }
            }
            addReqDto.setGoodsSkuTotalNum(new BigDecimal(itemCodeSet.size()));
            // Builds the header request with a fresh id; the id returned by addPlatformOrder is
            // used for every child row below.
            PlatformOrderReqDto platformOrderReqDto = coverPlatformOrderReqDtoParam(addReqDto);
            orderId = platformOrderService.addPlatformOrder(platformOrderReqDto);
            // Double check after the insert: apart from rows in STATUS_2 or STATUS_3, exactly one
            // order may exist for this platform number and it must be the one just inserted,
            // otherwise the save fails as a repeat and the transaction rolls back.
            List<PlatformOrderEo> platformOrderEos = platformOrderService.queryListByPlatformOrderNo(orderId, platformOrderReqDto.getPlatformOrderNo());
            // 去掉已经废除的单子
            platformOrderEos = platformOrderEos.stream()
                    .filter(eo -> !checkOrderStatusList.contains(eo.getTransferOrderStatus()))
                    .collect(Collectors.toList());
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(platformOrderEos) || platformOrderEos.size() > 1 ||
                    !checkOrderIdAndStatus(platformOrderEos, orderId)) {
                throw PlatformExceptionCode.CHECK_INSERT_PLATFORM_ORDER_REPEAT.buildBizException(platformOrderReqDto.getPlatformOrderNo());
            }

            // 保存平台订单明细
            addReqDto.getItemReqDtoList().forEach(item -> {
                // Each item gets a new id, the order id and the organization and rdc values of the
                // header; the request's own item objects are changed in place.
                item.setId(IdUtils.getId());
                item.setOrderId(orderId);
                item.setOrganizationId(platformOrderReqDto.getOrganizationId());
                item.setOrganizationCode(platformOrderReqDto.getOrganizationCode());
                item.setOrganizationName(platformOrderReqDto.getOrganizationName());
                item.setRdc(platformOrderReqDto.getRdc());
                // A missing line amount falls back to the item's order total amount.
                if (Objects.isNull(item.getLineAmount())) {
                    item.setLineAmount(item.getOrderTotalAmount());
                }
                platformOrderItemService.addPlatformOrderItem(item);
            });

            // 保存地址
            PlatformOrderAddrReqDto platformOrderAddrReqDto = addReqDto.getPlatformOrderAddrReqDto();
            // The address is optional at this point; when present it gets a new id plus the order
            // and organization fields. The PCP extension below has no null check, and
            // checkSaveBaseParam requires it.
            if (platformOrderAddrReqDto != null) {
                platformOrderAddrReqDto.setId(IdUtils.getId());
                platformOrderAddrReqDto.setOrderId(orderId);
                platformOrderAddrReqDto.setOrganizationId(platformOrderReqDto.getOrganizationId());
                platformOrderAddrReqDto.setOrganizationCode(platformOrderReqDto.getOrganizationCode());
                platformOrderAddrReqDto.setOrganizationName(platformOrderReqDto.getOrganizationName());
                platformOrderAddrService.addPlatformOrderAddr(platformOrderAddrReqDto);
            }

            // The PCP extension row is linked by both the order id and the platform order number.
            addReqDto.getPlatformOrderPcpExtendReqDto().setId(IdUtils.getId());
            addReqDto.getPlatformOrderPcpExtendReqDto().setPlatformOrderId(orderId);
            addReqDto.getPlatformOrderPcpExtendReqDto().setPlatformOrderNo(platformOrderReqDto.getPlatformOrderNo());
            addReqDto.getPlatformOrderPcpExtendReqDto().setOrganizationId(platformOrderReqDto.getOrganizationId());
            addReqDto.getPlatformOrderPcpExtendReqDto().setOrganizationCode(platformOrderReqDto.getOrganizationCode());
            addReqDto.getPlatformOrderPcpExtendReqDto().setOrganizationName(platformOrderReqDto.getOrganizationName());
            platformOrderPcpExtendService.addPlatformOrderPcpExtend(addReqDto.getPlatformOrderPcpExtendReqDto());

            // Six order types also get a special-extension row. It is copied from the request's
            // spExt data, then its totals are rebuilt from the replacement items only, the
            // opposite of the header totals above. Example: replacement items R1(sku S2, num 2,
            // amount 6) and R2(sku S3, num 1, amount 4) give itemTotalNum 3, itemTotalAmount 10,
            // itemSkuTotalNum 2.
            if (Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), addReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), addReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), addReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), addReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), addReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), addReqDto.getOrderType())) {
                PlatformOrderSpExtReqDto platformOrderSpExtReqDto = new PlatformOrderSpExtReqDto();
                CubeBeanUtils.copyProperties(platformOrderSpExtReqDto, addReqDto.getSpExtReqDto());
                platformOrderSpExtReqDto.setId(IdUtils.getId());
                platformOrderSpExtReqDto.setOrganizationId(platformOrderReqDto.getOrganizationId());
                platformOrderSpExtReqDto.setOrganizationCode(platformOrderReqDto.getOrganizationCode());
                platformOrderSpExtReqDto.setOrganizationName(platformOrderReqDto.getOrganizationName());
                platformOrderSpExtReqDto.setPlatformOrderId(orderId);
                platformOrderSpExtReqDto.setPlatformOrderNo(platformOrderReqDto.getPlatformOrderNo());
                platformOrderSpExtReqDto.setItemSkuTotalNum(BigDecimal.ZERO);
                platformOrderSpExtReqDto.setItemTotalAmount(BigDecimal.ZERO);
                platformOrderSpExtReqDto.setItemTotalNum(BigDecimal.ZERO);
                itemCodeSet = new HashSet<>();
                for (PlatformOrderItemReqDto item : addReqDto.getItemReqDtoList()) {
                    if (Objects.equals(item.getReplacementFlag(),YesOrNoEnum.YES.getType())) {
                        platformOrderSpExtReqDto.setItemTotalNum(platformOrderSpExtReqDto.getItemTotalNum().add(item.getItemNum()));
                        itemCodeSet.add(item.getSkuCode());
                        platformOrderSpExtReqDto.setItemTotalAmount(platformOrderSpExtReqDto.getItemTotalAmount().add(item.getOrderTotalAmount()));
                    }
                }
                // SKU count is the number of distinct SKU codes among replacement items, from a
                // fresh set so the header's set is not mixed in.
                platformOrderSpExtReqDto.setItemSkuTotalNum(new BigDecimal(itemCodeSet.size()));
                platformOrderSpExtService.addPlatformOrderSpExt(platformOrderSpExtReqDto);
            }
        } finally {
            // Unlock runs on every path once the lock is held, including the repeat-check
            // exception.
            lockService.unlock(lock);
        }
        return new RestResponse<>(orderId);
    }

    /**
     * Treats an order as existing only when the lookup returns one whose status is neither
     * STATUS_2 nor STATUS_3.
     */
    private boolean checkPlatformHadExist(String platformOrderNo) {
        PlatformOrderRespDto platformOrderRespDto = platformOrderService.queryNormalByPlatformNo(platformOrderNo);
        return platformOrderRespDto != null && !checkOrderStatusList.contains(platformOrderRespDto.getTransferOrderStatus());
    }

    /**
     * True only if every row's id equals orderId; an empty list returns true, which is why the
     * caller checks for empty first.
     */
    private boolean checkOrderIdAndStatus(List<PlatformOrderEo> platformOrderEos, Long orderId) {
        for (PlatformOrderEo platformOrderEo : platformOrderEos) {
            if (!platformOrderEo.getId().equals(orderId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes STATUS_1, the current time and the exception message as the failure reason,
     * restricted by the where clause to the given previous states. Any exception from the update
     * is logged and dropped, so a failure to record a failure never replaces the original error.
     */
    private void saveOrderExceptionStatus(Long orderId, Exception e, Integer... beforeStatus) {
        try {
            PlatformOrderEo platformOrderEo = new PlatformOrderEo();
            platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_1.code);
            platformOrderEo.setTransferOrderTime(new Date());
            platformOrderEo.setExceptionReason(e.getMessage());
            PlatformOrderEo queryEo = new PlatformOrderEo();
            queryEo.setId(orderId);
            UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
            // The varargs states become an IN condition on transfer_order_status, next to the id
            // condition that Wrappers.update derives from queryEo's non-null id.
            updateWrapper.in("transfer_order_status", Arrays.asList(beforeStatus));
            platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
        } catch (Exception e1) {
            logger.error("修改转单状态失败:" + e1.getMessage(), e1);
        }
    }

    /**
     * Turns the intake request into a header request. Everything is copied first, and then the id,
     * type, status, creator, extension and sale order number are set.
     */
    private PlatformOrderReqDto coverPlatformOrderReqDtoParam(PcpOrderReqDto addReqDto) {
        PlatformOrderReqDto platformOrderReqDto = new PlatformOrderReqDto();
        CubeBeanUtils.copyProperties(platformOrderReqDto, addReqDto);
        platformOrderReqDto.setId(IdUtils.getId());
        platformOrderReqDto.setOrderType(addReqDto.getOrderType());
        // A status supplied by the caller is kept; only a null one defaults to STATUS_INIT_1, the
        // first state the transform accepts.
        if (Objects.isNull(addReqDto.getTransferOrderStatus())) {
            platformOrderReqDto.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_INIT_1.code);
        }
        // The creator comes from outCreatePerson, or "system" when none is given.
        platformOrderReqDto.setCreatePerson(Optional.ofNullable(addReqDto.getOutCreatePerson()).orElse("system"));

        // extFields is stored as a JSON string in the extension column; executeSaveSaleOrder later
        // parses that column to read sapPlatformOrderNo.
        platformOrderReqDto.setExtension(JSON.toJSONString(addReqDto.getExtFields()));

        // A non-empty newSaleOrderNo becomes the stored sale order number, which transformPcpOrder
        // then prefers over the number returned when the sale order is created.
        if (StringUtils.isNotEmpty(addReqDto.getNewSaleOrderNo())) {
            platformOrderReqDto.setSaleOrderNo(addReqDto.getNewSaleOrderNo());
        }
        return platformOrderReqDto;
    }

    /**
     * 修改订单为成功
     */
    private void transformPlatformOrderStatus(PcpOrderReqDto pcpOrderReqDto) {
        // Marking success requires a sale order number; a blank one throws, and the catch in
        // transformPcpOrder records it as a failure.
        if (StringUtils.isBlank(pcpOrderReqDto.getSaleOrderNo())) {
            throw PlatformExceptionCode.CHECK_PARAM_SALE_ORDER_NO_NOT_ALLOW.buildBizException();
        }
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        // Sets STATUS_0 and copies the transform time, sale order number and sale creation time;
        // the exception reason is overwritten with a hyphen so an earlier failure message does not
        // remain.
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_0.code);
        platformOrderEo.setTransferOrderTime(pcpOrderReqDto.getTransferOrderTime());
        platformOrderEo.setSaleOrderNo(pcpOrderReqDto.getSaleOrderNo());
        platformOrderEo.setSaleCreateTime(pcpOrderReqDto.getSaleCreateTime());
        platformOrderEo.setExceptionReason("-");
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(pcpOrderReqDto.getId());
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        // The where clause excludes rows already in STATUS_0, so a second completion does not
        // overwrite the first one's sale order number or times.
        updateWrapper.ne("transfer_order_status", PlatformTransformOrderStatus.STATUS_0.code);
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * 修改订单为废弃(已作废状态下不允许再次作废)
     */
    private void abolishPlatformOrderStatus(Long orderId, String abolishReason) {
        // Sets STATUS_2 with the reason, the current time and the requesting user's code from
        // ServiceContext; a null user code is stored as an empty string.
        PlatformOrderEo platformOrderEo = new PlatformOrderEo();
        platformOrderEo.setTransferOrderStatus(PlatformTransformOrderStatus.STATUS_2.code);
        String requestUserCode = ObjectUtil.defaultIfNull(ServiceContext.getContext().getRequestUserCode(), "");
        platformOrderEo.setObsoletePerson(requestUserCode);

        platformOrderEo.setObsoleteReason(abolishReason);
        platformOrderEo.setObsoleteTime(new Date());
        PlatformOrderEo queryEo = new PlatformOrderEo();
        queryEo.setId(orderId);
        UpdateWrapper<PlatformOrderEo> updateWrapper = Wrappers.update(queryEo);
        // Only rows in STATUS_INIT_1, STATUS_1 or STATUS_0 are updated, so an order already
        // abolished is not abolished again with a new reason or time.
        updateWrapper.in("transfer_order_status", Arrays.asList(PlatformTransformOrderStatus.STATUS_INIT_1.code, PlatformTransformOrderStatus.STATUS_1.code, PlatformTransformOrderStatus.STATUS_0.code));
        platformOrderService.optimisticModifyPlatformOrder(platformOrderEo, updateWrapper, 1, true);
    }

    /**
     * 校验转单保存必要信息
     */
    private void checkUpdateBaseParam(PcpOrderReqDto pcpOrderReqDto) {
        // The transform applies the same checks as the initial save, which matters for the id-only
        // entry point, where the request is rebuilt from storage.
        checkSaveBaseParam(pcpOrderReqDto);
    }

    /**
     * 麦优调拨转单，需要校验逻辑仓信息
     *
     * @param pcpOrderReqDto
     */
    private void checkUpdateMaiyouParam(PcpOrderReqDto pcpOrderReqDto) {
        // Applies only to MAIYOU_ALLOT orders; all others return at once. An allot-in warehouse
        // code is always required. For the two MAIYOU_CC allot types an allot-out code is also
        // required: with a blank out code the condition below is false and the method throws at
        // the end. Other allot types are checked even with a blank out code.
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.MAIYOU_ALLOT.getType())) {
            return;
        }
        if (StringUtils.isEmpty(pcpOrderReqDto.getAllotInWarehouseCode())) {
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("调入逻辑仓编码为空");
        }

        // 非麦优出入仓拆分订单，或已传调出逻辑仓时校验逻辑仓信息；否则调出逻辑仓编码缺失
        if ((!Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT.getType())
                && !Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType()))
                || !StringUtils.isEmpty(pcpOrderReqDto.getAllotOutWarehouseCode())) {

            // The code list holds whichever of the out, in and arranged codes are present, so one
            // query covers all of them.
            List<String> codeList = Lists.newArrayList();
            if (StringUtils.isNotEmpty(pcpOrderReqDto.getAllotOutWarehouseCode())) {
                codeList.add(pcpOrderReqDto.getAllotOutWarehouseCode());
            }
            if (StringUtils.isNotEmpty(pcpOrderReqDto.getAllotInWarehouseCode())) {
                codeList.add(pcpOrderReqDto.getAllotInWarehouseCode());
            }
            if (StringUtils.isNotEmpty(pcpOrderReqDto.getMyArrangeLogicalWarehouseCode())) {
                codeList.add(pcpOrderReqDto.getMyArrangeLogicalWarehouseCode());
            }
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(codeList)) {
                logger.info("麦优调拨补货单调出仓和调入仓不存在");
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("调出仓和调入仓不存在");
            }
            // The first query only checks that at least one LOGIC-class warehouse exists for these
            // codes; the details used below come from the second query.
            CsRelWarehouseQueryDto queryLogicReqDto = new CsRelWarehouseQueryDto();
            queryLogicReqDto.setWarehouseCodeList(codeList);
            queryLogicReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = RestResponseHelper.extractData(csRelWarehouseQueryApi.queryWarehouseByConditions(queryLogicReqDto));
            PlatformAssert.notEmpty(csRelWarehouseRespDtos, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "调入仓/调出仓信息不存在");

            // The details are mapped by warehouse code, and if the second query returns the same
            // code twice the first entry wins.
            CsLogicWarehouseParamQueryDto logicWarehouseParamQueryDto = new CsLogicWarehouseParamQueryDto();
            logicWarehouseParamQueryDto.setWarehouseCodeList(codeList);
            List<CsLogicWarehousePageRespDto> csLogicWarehousePageRespDtos = RestResponseHelper.extractData(
                    csLogicWarehouseExposedQueryApi.queryParam(logicWarehouseParamQueryDto));
            PlatformAssert.notEmpty(csLogicWarehousePageRespDtos, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "调入/调出逻辑仓信息不存在");
            // Example: codes [OUT1, IN1] with results for both give a two-entry map; a missing IN1
            // entry leads to the not-found error for the in warehouse further down.
            Map<String, CsLogicWarehousePageRespDto> logicMap = csLogicWarehousePageRespDtos.stream().collect(Collectors.toMap(CsLogicWarehousePageRespDto::getWarehouseCode, Function.identity(), (k1, k2) -> k1));

            // Only the two MAIYOU_CC allot types look up the out warehouse by code; for other
            // allot types an out code is sent in the queries but not checked one by one. The out
            // warehouse must exist and be enabled, and its name is copied onto the request.
            if (Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT.getType())
                    || Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType())) {
                CsLogicWarehousePageRespDto outLogicWarehousePageRespDto = logicMap.get(pcpOrderReqDto.getAllotOutWarehouseCode());
                if (Objects.isNull(outLogicWarehousePageRespDto)) {
                    throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("调出逻辑仓" + pcpOrderReqDto.getAllotOutWarehouseCode() + "信息不存在");
                }
                PlatformAssert.needEquals(outLogicWarehousePageRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION,outLogicWarehousePageRespDto.getWarehouseCode() + "逻辑仓库未启用");
                pcpOrderReqDto.setAllotOutWarehouseName(outLogicWarehousePageRespDto.getWarehouseName());
            }

            // An arranged logical warehouse is optional, but when given it must exist and be
            // enabled, and its name is copied.
            if (StringUtils.isNotBlank(pcpOrderReqDto.getMyArrangeLogicalWarehouseCode())) {
                CsLogicWarehousePageRespDto myLogicWarehousePageRespDto = logicMap.get(pcpOrderReqDto.getMyArrangeLogicalWarehouseCode());
                if (Objects.isNull(myLogicWarehousePageRespDto)) {
                    throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("指定逻辑仓" + pcpOrderReqDto.getMyArrangeLogicalWarehouseCode() + "信息不存在");
                }
                PlatformAssert.needEquals(myLogicWarehousePageRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION, myLogicWarehousePageRespDto.getWarehouseCode() + "逻辑仓库未启用");
                pcpOrderReqDto.setMyArrangeLogicalWarehouseName(myLogicWarehousePageRespDto.getWarehouseName());
            }

            // The in warehouse is always checked last: it must exist and be enabled, and its name
            // is set on the request.
            CsLogicWarehousePageRespDto inLogicWarehousePageRespDto = logicMap.get(pcpOrderReqDto.getAllotInWarehouseCode());
            if (Objects.isNull(inLogicWarehousePageRespDto)) {
                throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("调入逻辑仓" + pcpOrderReqDto.getAllotInWarehouseCode() + "信息不存在");
            }
            PlatformAssert.needEquals(inLogicWarehousePageRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION, inLogicWarehousePageRespDto.getWarehouseCode() + "逻辑仓库未启用");
            pcpOrderReqDto.setAllotInWarehouseName(inLogicWarehousePageRespDto.getWarehouseName());
            return;
        }
        // Reached only for a MAIYOU_CC allot type with no allot-out code.
        throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("调出逻辑仓编码为空");
    }

    private void checkSaveBaseParam(PcpOrderReqDto pcpOrderReqDto) {
        // Validation shared by save and transform. Each assertion throws its own error code, so
        // the first failing rule decides the error reported.
        PlatformAssert.notNull(pcpOrderReqDto.getPlatformOrderPcpExtendReqDto(),PlatformExceptionCode.NORMAL_EXCEPTION,"扩展内容不能为空");
        PlatformAssert.notNull(pcpOrderReqDto.getEasOrgId(),PlatformExceptionCode.NORMAL_EXCEPTION,"EasOrgId不能为空");
        PlatformAssert.notBlank(pcpOrderReqDto.getOrderType(), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型不能为空");
        PlatformAssert.notNull(SaleOrderTypeEnum.enumOf(pcpOrderReqDto.getOrderType()), PlatformExceptionCode.NORMAL_EXCEPTION, "订单类型错误");
        PlatformAssert.notBlank(pcpOrderReqDto.getPlatformOrderNo(), PlatformExceptionCode.CHECK_PARAM_PNO_NULL);
        PlatformAssert.notBlank(pcpOrderReqDto.getOrderChannelCode(), PlatformExceptionCode.CHECK_PARAM_ORDER_CHANNEL_CODE_NULL);
        // A channel warehouse code is required except for SHOPPE_ORDER orders and the two
        // MAIYOU_CC allot types, which queryAndSetShareWarehouseInfo also skips.
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.SHOPPE_ORDER.getType())
                && !Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT.getType())
                && !Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType())) {
            PlatformAssert.notBlank(pcpOrderReqDto.getChannelWarehouseCode(), PlatformExceptionCode.CHECK_PARAM_CHANNEL_WAREHOUSE_CODE_NULL);
        }
        // The customer tenant id is required for every type except CLAIM_REISSUE and
        // CLAIM_POSTING.
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.CLAIM_REISSUE.getType()) && !Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.CLAIM_POSTING.getType())) {
            PlatformAssert.notBlank(pcpOrderReqDto.getThirdPartyId(),PlatformExceptionCode.NORMAL_EXCEPTION,"客户租户id不能为空");
        }
        // At least one item is required, and the order source must be non-null and map to a
        // SaleOrderSourceEnum value.
        PlatformAssert.notEmpty(pcpOrderReqDto.getItemReqDtoList(), PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_NULL);
        PlatformAssert.notNull(pcpOrderReqDto.getOrderSource(), PlatformExceptionCode.CHECK_ORDER_INFO_ORDER_SOURCE_NULL);
        // An unknown source code throws through orElseThrow.
        Optional.ofNullable(SaleOrderSourceEnum.enumOf(pcpOrderReqDto.getOrderSource()))
                .orElseThrow(PlatformExceptionCode.CHECK_ORDER_INFO_ORDER_SOURCE_EXCHANGE_NULL::buildBizException);
        // 校验明细
        pcpOrderReqDto.getItemReqDtoList().forEach(dto -> {
            if (StringUtils.isBlank(dto.getSkuCode())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_CODE_NULL.buildBizException();
            }
            // Quantity must be present and strictly positive, so 0 is rejected; price must be
            // present but may be zero, so free lines such as gifts pass, while -1 fails.
            if (dto.getItemNum() == null || dto.getItemNum().compareTo(BigDecimal.ZERO) <= 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_NUM_NULL.buildBizException(dto.getItemCode());
            }
            if (dto.getPrice() == null || dto.getPrice().compareTo(BigDecimal.ZERO) < 0) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_PRICE_NULL.buildBizException(dto.getItemCode());
            }
            // The gift flag must be exactly 0 or 1; null or any other value throws.
            if (dto.getGift() == null || (dto.getGift() != 1 && dto.getGift() != 0)) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_GIFT_TYPE_WRONG.buildBizException(dto.getItemCode());
            }
        });
        Map<String, List<PlatformOrderItemReqDto>> itemMap = pcpOrderReqDto.getItemReqDtoList().stream().collect(Collectors.groupingBy(PlatformOrderItemReqDto::getSkuCode));
        // Province and city codes are required except for the SHOPPE_ORDER, REPLENISHMENT_ORDER,
        // NUTRITION_INTEGRAL and ACTIVITY_ORDER types.
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.SHOPPE_ORDER.getType())
                && !Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.REPLENISHMENT_ORDER.getType())
                && !Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.NUTRITION_INTEGRAL.getType())
                && !Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.ACTIVITY_ORDER.getType())) {
            if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getProvinceCode())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("省");
            }
            if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getCityCode())) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("市");
            }
        }
        // Detailed address, receiver name and receiver phone are required for every order type.
        if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceiveAddress())) {
            throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("详细地址");
        }
        if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceiveName())) {
            throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("收货人");
        }
        if (StringUtils.isBlank(pcpOrderReqDto.getPlatformOrderAddrReqDto().getReceivePhone())) {
            throw PlatformExceptionCode.CHECK_ORDER_INFO_ADDRESS_FAIL.buildBizException("收货电话");
        }
    }

    /**
     * Throws unless nowStatus is one of the allowed statuses; a null varargs array rejects
     * everything. The error carries the current status description.
     */
    private void checkPlatformOrderStatus(PcpOrderReqDto pcpOrderReqDto, PlatformTransformOrderStatus nowStatus, PlatformTransformOrderStatus... allowStatus) {
        logger.info("checkPlatformOrderStatus，{}当前状态={},允许通过状态={}",
                pcpOrderReqDto.getId(), nowStatus, JSON.toJSONString(allowStatus));
        if (allowStatus == null) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
        // The assignment inside the condition sets inAllow for each candidate and stops at the
        // first match, so inAllow ends true only when a match was found; enum constants can be
        // compared with ==.
        boolean inAllow = false;
        for (PlatformTransformOrderStatus status : allowStatus) {
            // Example: nowStatus STATUS_1 with allowed (STATUS_INIT_1, STATUS_1, STATUS_6) matches
            // on the second element and passes.
            if (inAllow = (status == nowStatus)) {
                break;
            }
        }
        if (!inAllow) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
    }

    /**
     * Same check as the overload above, taking the order id directly for the log line;
     * cancelPlatformOrder uses it because it has no request object.
     */
    private void checkPlatformOrderStatus(Long id, PlatformTransformOrderStatus nowStatus, PlatformTransformOrderStatus... allowStatus) {
        logger.info("checkPlatformOrderStatus，{}当前状态={},允许通过状态={}",
                id, nowStatus, JSON.toJSONString(allowStatus));
        if (allowStatus == null) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
        boolean inAllow = false;
        for (PlatformTransformOrderStatus status : allowStatus) {
            if (inAllow = (status == nowStatus)) {
                break;
            }
        }
        if (!inAllow) {
            throw PlatformExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(nowStatus.desc);
        }
    }

    /**
     * 执行普通转单
     */
    public void executeTransform(PcpOrderReqDto pcpOrderReqDto) {
        // 【客户信息校验】查询并校验PCP客户信息是否存在
        CustomerRespDto pcpCustomerRespDto = dataQueryService.queryAndCheckPCPCustomerRespDto(pcpOrderReqDto.getCustomerCode());

        //【机构校验】查询并校验机构是否存在
        OrgAdvDetailRespDto orgAdvDetailRespDto = dataQueryService.queryEasOrgDto(pcpOrderReqDto.getEasOrgId());

        // 【订单渠道校验】查询并校验订单渠道是否存在
        PcpOrderChannelRespDto pcpOrderChannelRespDto = null;
        // Customer and organization have just been checked. The order channel is looked up only
        // when the request has no channel id yet, and saveTransformInfo overwrites the channel
        // fields only when a lookup result is passed in, so an existing channel id keeps the
        // stored channel data.
        if (Objects.isNull(pcpOrderReqDto.getOrderChannelId())) {
            pcpOrderChannelRespDto = dataQueryService.queryPcpOrderChannelRespDto(pcpOrderReqDto.getOrderChannelCode());
        }

        // 【仓库信息校验】校验渠道仓和默认逻辑仓信息
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.SHOPPE_ORDER.getType()) ||
                !Objects.equals(pcpOrderReqDto.getOrderSource(), PlatformOrderSource.SOURCE_1.getCode())) {
            // Warehouse and region checks are skipped only when the order is SHOPPE_ORDER and its
            // source is SOURCE_1 at the same time; a SHOPPE_ORDER from any other source is still
            // checked.
            queryAndSetShareWarehouseInfo(pcpOrderReqDto);
        }

        //【商品信息校验】按明细sku编码查询并校验商品信息
        Map<String, PcpItemRespDto> csItemRespDtoMap = dataQueryService.queryAndCheckItemInfo(pcpOrderReqDto.getItemReqDtoList().stream()
                .map(PlatformOrderItemReqDto::getSkuCode)
                .distinct()
                .collect(Collectors.toList()));

        //地址查询
        Map<String, PcpRegionRespDto> pcpRegionRespDtoMap = new HashMap<>();
        // Same skip rule as the warehouse check; when skipped, the region map stays empty and
        // saveTransformInfo leaves the address names unchanged.
        if (!Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.SHOPPE_ORDER.getType()) ||
                !Objects.equals(pcpOrderReqDto.getOrderSource(), PlatformOrderSource.SOURCE_1.getCode())) {
            // Province, city and county codes are looked up together; the returned map is keyed by
            // region code.
            pcpRegionRespDtoMap = dataQueryService.queryAndCheckOrderAddressInfo(pcpOrderReqDto.getPlatformOrderAddrReqDto().getProvinceCode(),
                    pcpOrderReqDto.getPlatformOrderAddrReqDto().getCityCode(),
                    pcpOrderReqDto.getPlatformOrderAddrReqDto().getCountyCode());
        }

        // 保存转换后的信息
        saveTransformInfo(pcpOrderReqDto, pcpOrderChannelRespDto, csItemRespDtoMap, pcpCustomerRespDto, orgAdvDetailRespDto,
                pcpRegionRespDtoMap);
    }

    private void queryAndSetWarehouseInfo(PcpOrderReqDto pcpOrderReqDto) {
        try {
            // 渠道信息
            PlatformAssert.notBlank(pcpOrderReqDto.getChannelWarehouseCode(), PlatformExceptionCode.CHECK_PARAM_CHANNEL_WAREHOUSE_CODE_NULL);
            PlatformAssert.notBlank(pcpOrderReqDto.getDefaultWarehouseCode(), PlatformExceptionCode.CHECK_PARAM_DEFAULT_WAREHOUSE_CODE_NULL);

            ChannelWarehouseRespDto csChannelWarehouseRespDto = RestResponseHelper.extractData(channelWarehouseQueryApi.queryByWarehouseCode(pcpOrderReqDto.getChannelWarehouseCode()));
            PlatformAssert.notNull(csChannelWarehouseRespDto, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "渠道仓");
            PlatformAssert.needEquals(csChannelWarehouseRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION, csChannelWarehouseRespDto.getWarehouseCode() + "渠道仓库未启用");
            pcpOrderReqDto.setChannelWarehouseId(csChannelWarehouseRespDto.getId());
            pcpOrderReqDto.setChannelWarehouseName(csChannelWarehouseRespDto.getWarehouseName());

            // 逻辑仓信息
            CsRelWarehouseQueryDto queryLogicReqDto = new CsRelWarehouseQueryDto();
            queryLogicReqDto.setWarehouseCode(pcpOrderReqDto.getDefaultWarehouseCode());
            queryLogicReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = RestResponseHelper.extractData(csRelWarehouseQueryApi.queryWarehouseByConditions(queryLogicReqDto));
            PlatformAssert.notEmpty(csRelWarehouseRespDtos, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "默认逻辑仓");

            CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = RestResponseHelper.extractData(
                    csLogicWarehouseExposedQueryApi.queryDetailById(csRelWarehouseRespDtos.get(0).getWarehouseId()));
            PlatformAssert.needEquals(csLogicWarehouseDetailRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION, csLogicWarehouseDetailRespDto.getWarehouseCode() + "逻辑仓库未启用");
            PlatformAssert.needEquals(csLogicWarehouseDetailRespDto.getWarehouseQuality(), CsLogicWarehouseQualityEnum.QUALIFIED.getCode(), PlatformExceptionCode.NORMAL_EXCEPTION, csLogicWarehouseDetailRespDto.getWarehouseCode() + "逻辑仓库未合格");
            pcpOrderReqDto.setDefaultWarehouseId(csLogicWarehouseDetailRespDto.getId());
            pcpOrderReqDto.setDefaultWarehouseName(csLogicWarehouseDetailRespDto.getWarehouseName());

            // 校验逻辑仓是否能下挂到渠道仓
            CsRelWarehouseQueryDto queryLogicRefReqDto = new CsRelWarehouseQueryDto();
            queryLogicRefReqDto.setWarehouseCode(pcpOrderReqDto.getDefaultWarehouseCode());
            queryLogicRefReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            queryLogicRefReqDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.CHANNEL.getCode());
            List<CsRelWarehouseRespDto> newRelWarehouseRespDtos = RestResponseHelper.extractData(csRelWarehouseQueryApi.queryWarehouseByConditions(queryLogicRefReqDto));
            logger.info("【查询仓库关系】{}", JSON.toJSONString(newRelWarehouseRespDtos));
            PlatformAssert.notEmpty(newRelWarehouseRespDtos, PlatformExceptionCode.QUERY_WAREHOUSE_REL_IS_NULL);
            PlatformAssert.notEmpty(newRelWarehouseRespDtos.stream()
                            .filter(dto -> dto.getRefWarehouseCode().equals(pcpOrderReqDto.getChannelWarehouseCode()))
                            .collect(Collectors.toList()),
                    PlatformExceptionCode.QUERY_WAREHOUSE_REL_IS_NULL);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("校验仓库信息失败：" + e.getMessage());
        }
    }

    /**
     * Validates and fills in the channel warehouse and, when one is given, the default logical
     * warehouse. The two MAIYOU_CC allot types skip the whole check. Every exception inside,
     * including the assertion errors, is rethrown as NORMAL_EXCEPTION with the original message
     * after a prefix.
     */
    private void queryAndSetShareWarehouseInfo(PcpOrderReqDto pcpOrderReqDto) {
        // 麦优出入仓调拨不校验仓库信息
        if (Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT.getType())
                || Objects.equals(pcpOrderReqDto.getAllotType(), AllotTypeEnum.MAIYOU_CC_ALLOT_OUT.getType())) {
            return;
        }
        try {
            // 渠道信息
            PlatformAssert.notBlank(pcpOrderReqDto.getChannelWarehouseCode(), PlatformExceptionCode.CHECK_PARAM_CHANNEL_WAREHOUSE_CODE_NULL);
            // The channel warehouse may come from the cache; only the first element of the list is
            // used.
            List<ChannelWarehouseRespDto> channelWarehouseRespDtoList = this.getChannelWarehouseCache(pcpOrderReqDto.getChannelWarehouseCode());
            PlatformAssert.notEmpty(channelWarehouseRespDtoList, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "渠道仓");
            // The warehouse must be enabled; its id and name are written onto the request for
            // saveTransformInfo to store.
            ChannelWarehouseRespDto channelWarehouseRespDto = channelWarehouseRespDtoList.get(0);

            PlatformAssert.needEquals(channelWarehouseRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(),
                    PlatformExceptionCode.NORMAL_EXCEPTION, channelWarehouseRespDto.getWarehouseCode() + "渠道仓库未启用");

            pcpOrderReqDto.setChannelWarehouseId(channelWarehouseRespDto.getId());
            pcpOrderReqDto.setChannelWarehouseName(channelWarehouseRespDto.getWarehouseName());

            // Without a default warehouse code the check ends here, so the default warehouse is
            // optional on this path.
            if (!StringUtils.isNotEmpty(pcpOrderReqDto.getDefaultWarehouseCode())) {
                return;
            }
            // 逻辑仓信息
            CsRelWarehouseQueryDto queryLogicReqDto = new CsRelWarehouseQueryDto();
            queryLogicReqDto.setWarehouseCode(pcpOrderReqDto.getDefaultWarehouseCode());
            queryLogicReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            // The default code must resolve to a LOGIC-class warehouse; the detail of the first
            // match is fetched by its warehouse id and must be enabled.
            List<CsRelWarehouseRespDto> csRelWarehouseRespDtos = RestResponseHelper.extractData(
                    csRelWarehouseQueryApi.queryWarehouseByConditions(queryLogicReqDto));
            PlatformAssert.notEmpty(csRelWarehouseRespDtos, PlatformExceptionCode.QUERY_ORDER_INFO_IS_NULL, "默认逻辑仓");

            CsLogicWarehouseDetailRespDto csLogicWarehouseDetailRespDto = RestResponseHelper.extractData(
                    csLogicWarehouseExposedQueryApi.queryDetailById(csRelWarehouseRespDtos.get(0).getWarehouseId()));
            PlatformAssert.needEquals(csLogicWarehouseDetailRespDto.getWarehouseStatus(), CsValidFlagEnum.ENABLE.getCode(),
                    PlatformExceptionCode.NORMAL_EXCEPTION, csLogicWarehouseDetailRespDto.getWarehouseCode() + "逻辑仓库未启用");
            // The warehouse quality must be QUALIFIED except for the claim-posting, claim-reissue
            // and the two transfer-claim types, which may use a warehouse of any quality.
            if (!(Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType()))) {
                PlatformAssert.needEquals(csLogicWarehouseDetailRespDto.getWarehouseQuality(),
                        CsLogicWarehouseQualityEnum.QUALIFIED.getCode(),
                        PlatformExceptionCode.NORMAL_EXCEPTION,
                        csLogicWarehouseDetailRespDto.getWarehouseCode() + "逻辑仓库未合格");
            }
            pcpOrderReqDto.setDefaultWarehouseId(csLogicWarehouseDetailRespDto.getId());
            pcpOrderReqDto.setDefaultWarehouseName(csLogicWarehouseDetailRespDto.getWarehouseName());

            // 校验逻辑仓是否能下挂到渠道仓
            if (Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
                // The BB and DS transfer-claim types stop here, after the default warehouse id and
                // name are set, so the check that the logical warehouse belongs to the channel is
                // skipped for them.
                logger.info("bb索赔调拨和电商索赔调拨不需要校验供货关系");
                return;
            }
            // The supply check uses the logical warehouse list carried by the channel warehouse,
            // which may be the cached copy; the default code must appear in that list.
            List<CsLogicWarehouseRespDto> logicWarehouseList = channelWarehouseRespDto.getLogicWarehouseList();
            logger.info("【查询仓库关系】{}", JSON.toJSONString(logicWarehouseList));
            PlatformAssert.notEmpty(logicWarehouseList, PlatformExceptionCode.QUERY_WAREHOUSE_REL_IS_NULL);
            // Example: channel list [L1, L2] with default code L2 passes; default code L3 fails
            // with QUERY_WAREHOUSE_REL_IS_NULL.
            PlatformAssert.notEmpty(logicWarehouseList.stream()
                            .filter(dto -> dto.getWarehouseCode().equals(pcpOrderReqDto.getDefaultWarehouseCode()))
                            .collect(Collectors.toList()),
                    PlatformExceptionCode.QUERY_WAREHOUSE_REL_IS_NULL);
        } catch (Exception e) {
            // The wrapping replaces the specific error code with NORMAL_EXCEPTION; the original
            // message is kept only in the text.
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.NORMAL_EXCEPTION.buildBizException("校验仓库信息失败：" + e.getMessage());
        }
    }

    /**
     * 按店铺编码查询并校验店铺信息
     */
    private PcpShopRespDto queryAndCheckShopChannelInfo(String shopCode) {
        PcpShopRespDto shopRespDto = null;
        try {
            PcpShopReqDto shopReqDto = new PcpShopReqDto();
            shopReqDto.setShopCode(shopCode);
            List<PcpShopRespDto> shopRespDtos = RestResponseHelper.extractData(shopQueryApi.queryDetail(shopReqDto));
            if (org.apache.commons.collections4.CollectionUtils.isEmpty(shopRespDtos)) {
                throw PlatformExceptionCode.QUERY_SHOP_INFO_IS_NULL.buildBizException(shopCode);
            }
            if (shopRespDtos.size() > 1) {
                throw PlatformExceptionCode.QUERY_SHOP_INFO_NUM_WRONG.buildBizException(shopCode, String.valueOf(shopRespDtos.size()));
            }
            shopRespDto = shopRespDtos.get(0);
            return shopRespDto;
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.QUERY_SHOP_INFO_FAIL.buildBizException(shopCode);
        }
    }

    /**
     * 执行调用保存销售订单接口，并返回销售订单号
     *
     * @param pcpOrderReqDto
     * @return
     */
    private String executeSaveSaleOrder(PcpOrderReqDto pcpOrderReqDto) {
        // Builds the sale order request from the reloaded platform order and returns the new sale
        // order number. Any exception is rethrown as OPT_ORDER_SALE_ORDER_FAIL with the original
        // message.
        try {
            logger.info("执行保存销售订单接口并返回销售订单号：{}", JSON.toJSONString(pcpOrderReqDto));
            // 从扩展字段中读取sap平台单号
            String pcpExtension = pcpOrderReqDto.getExtension();
            // The stored extension JSON may carry sapPlatformOrderNo; a non-empty value there
            // replaces the one on the request and becomes the sale order's EAS order number.
            if (StringUtils.isNotEmpty(pcpExtension)) {
                // A blank extension skips parsing; a JSON null parses to a null map and is
                // handled.
                Map<String, Object> extMap = JSON.parseObject(pcpExtension, Map.class);
                String sapPlatformOrderNo = extMap == null ? null : (String) extMap.get("sapPlatformOrderNo");
                if (StringUtils.isNotEmpty(sapPlatformOrderNo)) {
                    pcpOrderReqDto.setSapPlatformOrderNo(sapPlatformOrderNo);
                }
            }
            String sapPlatformOrderNo = pcpOrderReqDto.getSapPlatformOrderNo();
            logger.info("【转单完成-请求生成销售订单】sap销售单号sapPlatformOrderNo={}", pcpOrderReqDto.getSapPlatformOrderNo());
            BizSaleOrderReqDto bizSaleOrderReqDto = new BizSaleOrderReqDto();
            CubeBeanUtils.copyProperties(bizSaleOrderReqDto,pcpOrderReqDto);
            SaleOrderAddrReqDto saleOrderAddrReqDto = new SaleOrderAddrReqDto();
            CubeBeanUtils.copyProperties(saleOrderAddrReqDto,pcpOrderReqDto.getPlatformOrderAddrReqDto());
            // BAIJIAN_DIRECT_SALES later overwrites this EAS number with the platform order
            // number.
            if (StringUtils.isNotBlank(sapPlatformOrderNo)) {
                bizSaleOrderReqDto.setEasOrderNo(sapPlatformOrderNo);
            }
            List<SaleOrderItemReqDto> saleOrderItemReqDtos = new ArrayList<>();
            BigDecimal totalDiscountAmount = BigDecimal.ZERO;

            BigDecimal spTotalItemAmount = BigDecimal.ZERO;
            BigDecimal spTotalItemNum = BigDecimal.ZERO;
            // One sale order item per platform item, except that for the four compensation and
            // claim types items whose replacementFlag is NO are skipped. Items with a null flag
            // are kept, because the skip tests only for NO.
            for (PlatformOrderItemReqDto platformOrderItemReqDto : pcpOrderReqDto.getItemReqDtoList()) {
                if ((Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                        Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                        Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                        Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType())) &&
                        Objects.equals(platformOrderItemReqDto.getReplacementFlag(), YesOrNoEnum.NO.getType())) {
                    continue;
                }

                SaleOrderItemReqDto saleOrderItemReqDto = new SaleOrderItemReqDto();
                CubeBeanUtils.copyProperties(saleOrderItemReqDto, platformOrderItemReqDto);
                // For CLAIM_POSTING and CLAIM_REISSUE, the sale price becomes the claim price and
                // the EAS promotion activity amount becomes the settle rate. Both EAS amount
                // fields are then cleared on the sale order item so those values are not also sent
                // under their original names.
                if (Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                        Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
                    saleOrderItemReqDto.setClaimPrice(platformOrderItemReqDto.getSalePrice());
                    saleOrderItemReqDto.setSettleRate(platformOrderItemReqDto.getEasPromotionActivityAmount());

                    saleOrderItemReqDto.setEasPromotionActivityAmount(null);
                    saleOrderItemReqDto.setEasOrderTotalAmount(null);
                }
                // Each item's settle amount is sent as its discount amount; the header discount is
                // the sum of these with nulls counted as zero.
                saleOrderItemReqDto.setDiscountAmount(platformOrderItemReqDto.getSettleAmount());

                // Volume and weight default to zero and are replaced only by non-null values in
                // the item extension, which saveTransformInfo fills with per-line totals.
                saleOrderItemReqDto.setVolume(BigDecimal.ZERO);
                saleOrderItemReqDto.setWeight(BigDecimal.ZERO);
                // Example: extension {"volume":2.0,"weight":3.2,"weightUnit":"kg"} gives volume
                // 2.0, weight 3.2 and unit kg; a key with a null value keeps the default.
                if (StringUtils.isNotEmpty(platformOrderItemReqDto.getExtension())) {
                    String extension = platformOrderItemReqDto.getExtension();
                    Map map = JSON.parseObject(extension, Map.class);
                    if (map.containsKey("volume") && Objects.nonNull(map.get("volume"))) {
                        saleOrderItemReqDto.setVolume(new BigDecimal(map.get("volume").toString()));
                    }
                    if (map.containsKey("weight") && Objects.nonNull(map.get("weight"))) {
                        saleOrderItemReqDto.setWeight(new BigDecimal(map.get("weight").toString()));
                    }
                    if (map.containsKey("weightUnit") && Objects.nonNull(map.get("weightUnit"))) {
                        saleOrderItemReqDto.setWeightUnit(map.get("weightUnit").toString());
                    }
                }

                // 保存明细
                saleOrderItemReqDtos.add(saleOrderItemReqDto);
                // rdc is overwritten on every included item, so the order-level value ends up
                // being the last included item's rdc.
                pcpOrderReqDto.setRdc(platformOrderItemReqDto.getRdc());
                // Running totals over included items only, nulls counted as zero. Example: two
                // lines with num 2 and 3, line amount 10 and 15, and discount 1 and null give 5,
                // 25 and 1.
                totalDiscountAmount = totalDiscountAmount.add(Optional.ofNullable(saleOrderItemReqDto.getDiscountAmount()).orElse(BigDecimal.ZERO));
                spTotalItemNum = spTotalItemNum.add(Optional.ofNullable(saleOrderItemReqDto.getItemNum()).orElse(BigDecimal.ZERO));
                spTotalItemAmount = spTotalItemAmount.add(Optional.ofNullable(saleOrderItemReqDto.getLineAmount()).orElse(BigDecimal.ZERO));

            }
            bizSaleOrderReqDto.setDiscountAmount(totalDiscountAmount);
            bizSaleOrderReqDto.setItemList(saleOrderItemReqDtos);
            // 平台单id
            bizSaleOrderReqDto.setPlatformOrderId(pcpOrderReqDto.getId());
            bizSaleOrderReqDto.setOrderAddrReqDto(saleOrderAddrReqDto);
            bizSaleOrderReqDto.setChannelName(pcpOrderReqDto.getOrderChannelName());
            bizSaleOrderReqDto.setChannelCode(pcpOrderReqDto.getOrderChannelCode());
            bizSaleOrderReqDto.setChannelId(pcpOrderReqDto.getOrderChannelId());
            bizSaleOrderReqDto.setDefaultLogicalWarehouseCode(pcpOrderReqDto.getDefaultWarehouseCode());
            bizSaleOrderReqDto.setDefaultLogicalWarehouseId(pcpOrderReqDto.getDefaultWarehouseId());
            bizSaleOrderReqDto.setDefaultLogicalWarehouseName(pcpOrderReqDto.getDefaultWarehouseName());
            bizSaleOrderReqDto.setAllowSplitFlag(pcpOrderReqDto.getCanSplitFlag());

            bizSaleOrderReqDto.setStoragePlace(pcpOrderReqDto.getStoragePlace());
            // Header goods totals are replaced by the included-item sums only for the four
            // compensation and claim types; other types keep whatever was copied from the platform
            // order.
            if (Objects.equals(SaleOrderTypeEnum.COMPENSATION_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
                bizSaleOrderReqDto.setGoodsTotalNum(spTotalItemNum);
                bizSaleOrderReqDto.setGoodsTotalAmount(spTotalItemAmount);
            }
            // The default warehouse becomes the fixed logical warehouse of the sale order for
            // CLAIM_POSTING or CLAIM_REISSUE orders whose source is SOURCE_0, and for the two
            // transfer-claim types whatever their source.
            if ((PlatformOrderSource.SOURCE_0.getCode() == pcpOrderReqDto.getOrderSource() &&
                    (Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                            Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType()))) ||
                    Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
                bizSaleOrderReqDto.setLogicalWarehouseId(pcpOrderReqDto.getDefaultWarehouseId());
                bizSaleOrderReqDto.setLogicalWarehouseCode(pcpOrderReqDto.getDefaultWarehouseCode());
                bizSaleOrderReqDto.setLogicalWarehouseName(pcpOrderReqDto.getDefaultWarehouseName());

            }
            // BAIJIAN_DIRECT_SALES uses the platform order number as the EAS order number,
            // overriding any SAP number, and the platform creation time as the EAS verify time.
            if (Objects.equals(SaleOrderTypeEnum.BAIJIAN_DIRECT_SALES.getType(), pcpOrderReqDto.getOrderType())) {
                bizSaleOrderReqDto.setEasOrderNo(pcpOrderReqDto.getPlatformOrderNo());
                bizSaleOrderReqDto.setEasVerifyTime(pcpOrderReqDto.getPlatformCreateTime());
            }
            // The stored creator is attached to the service context as the requesting user code
            // for the sale order call.
            ServiceContext.getContext().setAttachment("yes.req.userCode", pcpOrderReqDto.getOutCreatePerson());

            // Six compensation and claim types are sent with EAS verify status 2 and the
            // third-party flag set to 1, overriding the status 1 set in transformPcpOrder.
            if (Objects.equals(pcpOrderReqDto.getOrderType(), SaleOrderTypeEnum.COMPENSATION_ORDER.getType()) ||
                    Objects.equals(SaleOrderTypeEnum.COMPENSATION_NOT_ORDER.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_POSTING.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.CLAIM_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType()) ||
                    Objects.equals(SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType(), pcpOrderReqDto.getOrderType())) {
                // 标记EAS审核状态
                bizSaleOrderReqDto.setEasVerifyStatus(2);
                // 标记对接第三方
                bizSaleOrderReqDto.setIfButtThirdParty(1);
            }


            logger.info("【转单完成-请求生成销售订单】sap销售单号={}", bizSaleOrderReqDto.getEasOrderNo());
            logger.info("【转单完成-请求生成销售订单】bizSaleOrderReqDto={}", JSON.toJSONString(bizSaleOrderReqDto));
            // A result code equal to MUTIL_SALE_ORDER_EXCEPTION is not treated as a failure: its
            // data is returned directly as the sale order number. Any other result goes through
            // extractData.
            RestResponse<String> addResult = saleOrderApi.addSaleOrder(bizSaleOrderReqDto);
            if (addResult.getResultCode().equals(PcpTradeExceptionCode.MUTIL_SALE_ORDER_EXCEPTION.getCode())) {
                return addResult.getData();
            }
            return RestResponseHelper.extractData(addResult);
        } catch (Exception e) {
            // The catch also wraps the exceptions thrown by extractData, so every failure here
            // reaches transformPcpOrder as OPT_ORDER_SALE_ORDER_FAIL.
            logger.error(e.getMessage(), e);
            throw PlatformExceptionCode.OPT_ORDER_SALE_ORDER_FAIL.buildBizException(e.getMessage());
        }
    }

    /**
     * 保存转换后的信息
     *
     * @param pcpOrderReqDto
     * @param pcpOrderChannelRespDto
     * @param csItemRespDtoMap
     * @param pcpCustomerRespDto
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void saveTransformInfo(PcpOrderReqDto pcpOrderReqDto, PcpOrderChannelRespDto pcpOrderChannelRespDto,
                                  Map<String, PcpItemRespDto> csItemRespDtoMap, CustomerRespDto pcpCustomerRespDto,
                                  OrgAdvDetailRespDto organizationDto, Map<String, PcpRegionRespDto> pcpRegionRespDtoMap) {
        // Writes the looked-up data back to storage in three steps: a header update carrying only
        // the enriched fields on the order's id, an address update, and one update per stored
        // item. It is transactional with rollback on any exception, so an unknown or inactive item
        // rolls back the header and address changes too.
        PlatformOrderReqDto platformOrderReqDto = new PlatformOrderReqDto();
        platformOrderReqDto.setId(pcpOrderReqDto.getId());
        // Channel fields are overwritten only when executeTransform looked the channel up, which
        // it does only when the request had no channel id.
        if (Objects.nonNull(pcpOrderChannelRespDto)) {
            platformOrderReqDto.setOrderChannelId(pcpOrderChannelRespDto.getId());
            platformOrderReqDto.setOrderChannelCode(pcpOrderChannelRespDto.getChannelCode());
            platformOrderReqDto.setOrderChannelName(pcpOrderChannelRespDto.getChannelName());
        }

        // Customer code, id, name, EAS code and tenant id come from the customer record; the EAS
        // code is also set on the request itself.
        platformOrderReqDto.setCustomerCode(pcpCustomerRespDto.getCode());
        platformOrderReqDto.setCustomerId(pcpCustomerRespDto.getId());
        platformOrderReqDto.setCustomerName(pcpCustomerRespDto.getName());
        platformOrderReqDto.setEasCode(pcpCustomerRespDto.getEasCode());
        pcpOrderReqDto.setEasCode(pcpCustomerRespDto.getEasCode());
        platformOrderReqDto.setThirdPartyId(pcpCustomerRespDto.getThirdPartyId());

        platformOrderReqDto.setOrganizationId(organizationDto.getId());
        platformOrderReqDto.setOrganizationName(organizationDto.getName());
        platformOrderReqDto.setOrganizationCode(organizationDto.getCode());

        // 仓库信息：
        platformOrderReqDto.setChannelWarehouseId(pcpOrderReqDto.getChannelWarehouseId());
        platformOrderReqDto.setChannelWarehouseName(pcpOrderReqDto.getChannelWarehouseName());
        platformOrderReqDto.setDefaultWarehouseId(pcpOrderReqDto.getDefaultWarehouseId());
        platformOrderReqDto.setDefaultWarehouseName(pcpOrderReqDto.getDefaultWarehouseName());

        // 时间字段
        if (StringUtils.isEmpty(pcpOrderReqDto.getSendDate())) {
            // Send and delivery dates default to today as yyyy-MM-dd only when the request has
            // none; when the request has a date, the update leaves the stored value unchanged.
            platformOrderReqDto.setSendDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"));
        }
        if (StringUtils.isEmpty(pcpOrderReqDto.getDeliveryDate())) {
            platformOrderReqDto.setDeliveryDate(DateUtil.getDateFormat(new Date(), "yyyy-MM-dd"));
        }

        //基于地域编码赋值地域名称
        if (null != pcpRegionRespDtoMap && !pcpRegionRespDtoMap.isEmpty()) {
            // Region names are resolved from the map by code, and a code missing from the map sets
            // that name to null. An empty map, as on the SHOPPE_ORDER SOURCE_1 path, skips this
            // step and leaves the names as they were.
            pcpOrderReqDto.getPlatformOrderAddrReqDto().setCity(Optional.ofNullable(pcpRegionRespDtoMap.get(pcpOrderReqDto.getPlatformOrderAddrReqDto().getCityCode()))
                    .map(PcpRegionRespDto::getName).orElse(null));
            pcpOrderReqDto.getPlatformOrderAddrReqDto().setProvince(Optional.ofNullable(pcpRegionRespDtoMap.get(pcpOrderReqDto.getPlatformOrderAddrReqDto().getProvinceCode()))
                    .map(PcpRegionRespDto::getName).orElse(null));
            pcpOrderReqDto.getPlatformOrderAddrReqDto().setCounty(Optional.ofNullable(pcpRegionRespDtoMap.get(pcpOrderReqDto.getPlatformOrderAddrReqDto().getCountyCode()))
                    .map(PcpRegionRespDto::getName).orElse(null));
        }

        // The header update goes first; the address and item updates below use the same id.
        platformOrderService.modifyPlatformOrder(platformOrderReqDto);

        // The address update is aimed at the stored address row: its id is taken from that row,
        // null if none exists, and orderId is cleared on the request copy.
        PlatformOrderAddrRespDto platformOrderAddrRespDto = platformOrderAddrService.queryByOrderId(pcpOrderReqDto.getId());
        PlatformOrderAddrReqDto platformOrderAddrReqDto = new PlatformOrderAddrReqDto();
        CubeBeanUtils.copyProperties(platformOrderAddrReqDto, pcpOrderReqDto.getPlatformOrderAddrReqDto());
        platformOrderAddrReqDto.setOrderId(null);
        platformOrderAddrReqDto.setId(platformOrderAddrRespDto == null ? null : platformOrderAddrRespDto.getId());
        platformOrderAddrReqDto.setOrganizationId(organizationDto.getId());
        platformOrderAddrReqDto.setOrganizationCode(organizationDto.getCode());
        platformOrderAddrReqDto.setOrganizationName(organizationDto.getName());

        platformOrderAddrService.modifyPlatformOrderAddr(platformOrderAddrReqDto);

        // Items are re-read from storage rather than taken from the request, and each one must
        // find its stored SKU code in the item-info map from executeTransform.
        List<PlatformOrderItemRespDto> platformOrderItemRespDtos = platformOrderItemService.queryListByOrderId(pcpOrderReqDto.getId());
        List<PlatformOrderItemReqDto> savePlatformOrderItems = Lists.newLinkedList();
        platformOrderItemRespDtos.forEach(dto -> {
            // 商品校验以明细商品为主
            PcpItemRespDto csItemRespDto = csItemRespDtoMap.get(dto.getSkuCode());
            // An item with no matching item info throws; so does one whose itemStatus is non-null
            // and not 2, while a null status passes.
            if (csItemRespDto == null) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_INFO_HAD_NULL.buildBizException(dto.getSkuCode());
            }
            if (csItemRespDto.getItemStatus() != null && csItemRespDto.getItemStatus() != 2) {
                throw PlatformExceptionCode.CHECK_ORDER_INFO_ITEM_LIST_INFO_STATUS_0.buildBizException(dto.getSkuCode());
            }

            PlatformOrderItemReqDto tempDto = new PlatformOrderItemReqDto();
            CubeBeanUtils.copyProperties(tempDto, csItemRespDto);
            tempDto.setItemCode(csItemRespDto.getCode());
            tempDto.setItemName(csItemRespDto.getName());
            // The stored item gets its code, name and item id from the item info, and its SKU code
            // is replaced with the item's long code; the stored row id, quantity and organization
            // are kept.
            tempDto.setSkuCode(csItemRespDto.getLongCode());
            tempDto.setItemNum(dto.getItemNum());
            tempDto.setId(dto.getId());
            tempDto.setItemId(csItemRespDto.getId());
            tempDto.setOrganizationId(organizationDto.getId());
            tempDto.setOrganizationCode(organizationDto.getCode());
            tempDto.setOrganizationName(organizationDto.getName());

            // Existing extension keys are kept, and volume, weight and weightUnit are then
            // overwritten.
            Map<String, Object> itemSkuMap = new HashMap<>();
            if (StringUtils.isNotEmpty(dto.getExtension())) {
                Map map = JSON.parseObject(dto.getExtension(), Map.class);
                itemSkuMap.putAll(map);
            }
            // 按数量计算体积和重量写入扩展信息
            BigDecimal itemVolume = BigDecimal.ZERO;
            // Volume and weight are per-unit values times the line quantity. Example: unit volume
            // 0.5 and gross weight 1.2 with quantity 4 give 2.0 and 4.8; a missing unit value
            // gives 0. executeSaveSaleOrder later reads these back from the extension.
            if (Objects.nonNull(csItemRespDto.getVolume())) {
                itemVolume = csItemRespDto.getVolume().multiply(dto.getItemNum());
            }
            BigDecimal itemWeight = BigDecimal.ZERO;
            if (Objects.nonNull(csItemRespDto.getGrossWeight())) {
                itemWeight = csItemRespDto.getGrossWeight().multiply(dto.getItemNum());
            }
            itemSkuMap.put("volume", itemVolume);
            itemSkuMap.put("weight", itemWeight);
            itemSkuMap.put("weightUnit", csItemRespDto.getGrossWeightUnit());

            tempDto.setExtFields(itemSkuMap);
            savePlatformOrderItems.add(tempDto);

            // Each item is updated inside the loop, so a failure on a later item throws after
            // earlier item updates have run, and the transaction rollback undoes them.
            platformOrderItemService.modifyPlatformOrderItem(tempDto);
        });

    }

    /**
     * Builds a claim-order status update with the platform order number as the sheet number and
     * the enum's type as the status, wraps it in a MessageVo, and sends it as JSON.
     */
    public MessageResponse sendCspSpMq(String platformOrderNo,CspClaimOrderStatusEnum cspClaimOrderStatusEnum) {
        CSPUpdateCspClaimOrderReqDto cspUpdateCspClaimOrderReqDto = new CSPUpdateCspClaimOrderReqDto();
        cspUpdateCspClaimOrderReqDto.setOaSheetNo(platformOrderNo);
        cspUpdateCspClaimOrderReqDto.setStatus(cspClaimOrderStatusEnum.getType());
        MessageVo vo = new MessageVo();
        vo.setData(cspUpdateCspClaimOrderReqDto);
        logger.info("物流商索赔订单发送更新csp订单状态MQ：{}", JSON.toJSONString(vo));
        // The first argument is the topic and the second is the tag or key passed to
        // sendSingleMessage; the body is the serialized MessageVo.
        commonsMqService.sendSingleMessage(
                "OP_EXTERNAL_TOPIC"
                ,"UPDATE_CSP_CLAIM_ORDER_STATUS"
                ,JSON.toJSONString(vo)
        );
        // SUCCESS is returned once sendSingleMessage returns; the send result itself is not
        // inspected.
        return MessageResponse.SUCCESS;
    }
    /**
     * 获得渠道仓缓存信息
     */
    private List<ChannelWarehouseRespDto> getChannelWarehouseCache(String channelWarehouseCode) {
        // Cache entries live in group "transform-channel" under "warehouseCode-" plus the code, so
        // code CW01 is stored under key warehouseCode-CW01.
        String groupStr= "transform-channel";
        String key = "warehouseCode-"+channelWarehouseCode;
        //查询缓存中是否存在
        String channelCodeStr = cacheService.getCache(groupStr, key, String.class);
        // A cache hit is a non-empty JSON array string, parsed back into warehouse DTOs including
        // their logical warehouse lists.
        if (StringUtils.isNotEmpty(channelCodeStr)) {
            return JSON.parseArray(channelCodeStr, ChannelWarehouseRespDto.class);
        }
        // On a miss the API is queried with a one-element code set.
        Set<String> codeSet = Sets.newHashSet(channelWarehouseCode);
        List<ChannelWarehouseRespDto> channelWarehouseRespDtoList = RestResponseHelper.extractData(channelWarehouseQueryApi.queryByCodes(codeSet));
        // An empty result is returned as an empty list and is not cached, so the next call for the
        // same code queries the API again; the caller then fails on the empty list.
        if (org.apache.commons.collections4.CollectionUtils.isEmpty(channelWarehouseRespDtoList)) {
            return Lists.newArrayList();
        }
        //把结果放入缓存
        cacheService.setCache(groupStr, key, JSON.toJSON(channelWarehouseRespDtoList), 2400);
        return channelWarehouseRespDtoList;
    }
}
