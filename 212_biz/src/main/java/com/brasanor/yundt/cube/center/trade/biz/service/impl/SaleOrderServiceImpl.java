/*
 * Creates, looks up and closes sale orders tied to a platform order, each kept as a header row
 * with item rows and an optional address row. addSaleOrder writes the header first so that its id
 * can key the items and the address, and queryByOrderNo reads them back by the same id. The
 * methods that take a platform order number all start from queryOpenByPlatformOrderNo, which drops
 * cancelled and obsolete orders. cancelOrder and invalidOrderByPlatformOrderNo check that each
 * order is still before delivery, then closeOrder sets the new status and, for orders that
 * preempted stock, releases that preemption in the inventory center. Write methods are
 * transactional and roll back on any exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.share.api.IChannelInventoryExposedApi;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleOrderTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleOrderQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.BizSaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderAddrRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderItemExtRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleOrderService;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleOrderAddrDas;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleOrderDas;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleOrderItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderAddrEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleOrderItemEo;
import com.ralrorix.dg.base.center.share.dto.calc.ReleasePreemptDto;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 销售订单 服务实现类
 * </p>
 */
@Service
public class SaleOrderServiceImpl implements ISaleOrderService {

    private static final Logger logger = LoggerFactory.getLogger(SaleOrderServiceImpl.class);

    /**
     * 已作废、已取消的销售订单不再参与平台单的处理
     */
    private static final List<String> CLOSED_STATUS = Arrays.asList(SaleOrderStatusEnum.OBSOLETE.getCode(), SaleOrderStatusEnum.CANCEL.getCode());

    /**
     * 发货前的销售订单才可取消、作废
     */
    private static final List<String> BEFORE_DELIVERY_STATUS = Arrays.asList(SaleOrderStatusEnum.WAIT_CUSTOMER_AUDIT.getCode(),
            SaleOrderStatusEnum.WAIT_BUSINESS_AUDIT.getCode(), SaleOrderStatusEnum.WAIT_CHECK.getCode(), SaleOrderStatusEnum.WAIT_PICK.getCode());

    /**
     * 是否按订单提前预占库存：1-是
     */
    private static final int RELEASE_STATE_PREEMPTED = 1;

    /**
     * 销售订单号前缀
     */
    private static final String SALE_ORDER_NO_PREFIX = "DD";

    /**
     * 挂起状态：0-未挂起 1-已挂起
     */
    private static final int UN_LOCK = 0;
    /**
     * Written to lockStatus by cspCancelOrderLock and tested there, so an order that is already
     * locked makes the whole lock call fail.
     */
    private static final int LOCKED = 1;

    /**
     * 挂起类型：1-系统
     */
    private static final int LOCK_TYPE_SYSTEM = 1;

    @Resource
    private SaleOrderDas saleOrderDas;

    @Resource
    private SaleOrderItemDas saleOrderItemDas;

    @Resource
    private SaleOrderAddrDas saleOrderAddrDas;

    /**
     * Releases channel-inventory preemption in releasePreempt for every order type except the two
     * transfer-claim not-reissue types.
     */
    @Resource
    private IChannelInventoryExposedApi channelInventoryExposedApi;

    /**
     * Releases transfer-out (OUT_ALLOT_PREEMPT) preemption for the two transfer-claim not-reissue
     * order types.
     */
    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String addSaleOrder(BizSaleOrderReqDto reqDto) {
        // An order without items is refused before any row is written.
        if (CollectionUtils.isEmpty(reqDto.getItemList())) {
            throw PcpTradeExceptionCode.ORDER_ITEM_EXCEPTION.buildBizException();
        }
        // A number given with the request (one the platform order already holds) is kept.
        String saleOrderNo = StringUtils.isNotBlank(reqDto.getSaleOrderNo()) ? reqDto.getSaleOrderNo() : generateSaleOrderNo();

        SaleOrderEo saleOrderEo = SaleOrderEo.newInstance();
        DtoHelper.dto2Eo(reqDto, saleOrderEo);
        // Clears any id the request carried so that a caller-supplied key never reaches the
        // insert.
        saleOrderEo.setId(null);
        saleOrderEo.setSaleOrderNo(saleOrderNo);
        // A request flagged for customer audit starts in WAIT_CUSTOMER_AUDIT, and a null or false
        // flag gives WAIT_CHECK. Both are in BEFORE_DELIVERY_STATUS, so a new order can be
        // cancelled or invalidated.
        saleOrderEo.setOrderStatus(Boolean.TRUE.equals(reqDto.getWaitCustomerAudit())
                ? SaleOrderStatusEnum.WAIT_CUSTOMER_AUDIT.getCode() : SaleOrderStatusEnum.WAIT_CHECK.getCode());
        // New orders start unlocked, which cspCancelOrderLock needs before it can lock them.
        saleOrderEo.setLockStatus(UN_LOCK);
        saleOrderDas.insert(saleOrderEo);

        List<SaleOrderItemEo> itemEos = new ArrayList<>();
        for (SaleOrderItemReqDto itemReqDto : reqDto.getItemList()) {
            SaleOrderItemEo itemEo = SaleOrderItemEo.newInstance();
            DtoHelper.dto2Eo(itemReqDto, itemEo);
            itemEo.setId(null);
            // Links each item to the header by the id read from saleOrderEo after its insert, so
            // the header insert must come first.
            itemEo.setOrderId(saleOrderEo.getId());
            saleOrderItemDas.insert(itemEo);
            itemEos.add(itemEo);
        }

        // The address is optional. With no address DTO, no address row is written and
        // queryByOrderNo leaves the address unset.
        if (reqDto.getOrderAddrReqDto() != null) {
            SaleOrderAddrEo addrEo = SaleOrderAddrEo.newInstance();
            DtoHelper.dto2Eo(reqDto.getOrderAddrReqDto(), addrEo);
            addrEo.setId(null);
            addrEo.setOrderId(saleOrderEo.getId());
            saleOrderAddrDas.insert(addrEo);
        }
        logger.info("[新增销售订单]saleOrderNo={}, platformOrderNo={}, items={}", saleOrderNo, reqDto.getPlatformOrderNo(), itemEos.size());
        return saleOrderNo;
    }

    @Override
    public String queryLiveSaleOrderNo(Long platformOrderId, String platformOrderNo) {
        // With neither key there is nothing to match, so null is returned without a query.
        if (platformOrderId == null && StringUtils.isBlank(platformOrderNo)) {
            return null;
        }
        SaleOrderEo queryEo = SaleOrderEo.newInstance();
        // The platform order row decides when it is known; a platform number alone otherwise.
        if (platformOrderId != null) {
            queryEo.setPlatformOrderId(platformOrderId);
        } else {
            queryEo.setPlatformOrderNo(platformOrderNo);
        }
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Only rows whose main_order_no is NULL are considered, which leaves out orders that carry
        // a main order number.
        sqlFilters.add(SqlFilter.isNull("main_order_no"));
        queryEo.setSqlFilters(sqlFilters);
        // Returns the number of the first open order in the order select yields. Null comes back
        // when no row matches or every match is cancelled or obsolete.
        return saleOrderDas.select(queryEo).stream()
                .filter(eo -> !CLOSED_STATUS.contains(eo.getOrderStatus()))
                .map(SaleOrderEo::getSaleOrderNo)
                .findFirst().orElse(null);
    }

    @Override
    public BizSaleOrderRespDto queryByOrderNo(String saleOrderNo) {
        // A blank number returns null rather than throwing.
        if (StringUtils.isBlank(saleOrderNo)) {
            return null;
        }
        SaleOrderEo queryEo = SaleOrderEo.newInstance();
        queryEo.setSaleOrderNo(saleOrderNo);
        List<SaleOrderEo> saleOrderEos = saleOrderDas.select(queryEo);
        if (CollectionUtils.isEmpty(saleOrderEos)) {
            return null;
        }
        // If several rows share the number, only the first one returned is mapped, and its id
        // drives the address and item lookups.
        SaleOrderEo saleOrderEo = saleOrderEos.get(0);
        BizSaleOrderRespDto respDto = new BizSaleOrderRespDto();
        DtoHelper.eo2Dto(saleOrderEo, respDto);

        SaleOrderAddrEo addrQuery = SaleOrderAddrEo.newInstance();
        addrQuery.setOrderId(saleOrderEo.getId());
        List<SaleOrderAddrEo> addrEos = saleOrderAddrDas.select(addrQuery);
        // Only the first address row is attached; with none, orderAddrRespDto stays unset.
        if (CollectionUtils.isNotEmpty(addrEos)) {
            SaleOrderAddrRespDto addrRespDto = new SaleOrderAddrRespDto();
            DtoHelper.eo2Dto(addrEos.get(0), addrRespDto);
            respDto.setOrderAddrRespDto(addrRespDto);
        }

        SaleOrderItemEo itemQuery = SaleOrderItemEo.newInstance();
        itemQuery.setOrderId(saleOrderEo.getId());
        List<SaleOrderItemExtRespDto> itemList = new ArrayList<>();
        // Items are mapped to the extended item DTO. An order with no item rows gets an empty
        // list, not null.
        DtoHelper.eoList2DtoList(saleOrderItemDas.select(itemQuery), itemList, SaleOrderItemExtRespDto.class);
        respDto.setItemList(itemList);
        return respDto;
    }

    @Override
    public List<SaleOrderRespDto> queryByParamList(SaleOrderQueryReqDto reqDto) {
        SaleOrderEo queryEo = SaleOrderEo.newInstance();
        queryEo.setPlatformOrderId(reqDto.getPlatformOrderId());
        // trimToNull turns blank or whitespace-only text into null, so "  " is never sent as a
        // match value.
        queryEo.setPlatformOrderNo(StringUtils.trimToNull(reqDto.getPlatformOrderNo()));
        queryEo.setSaleOrderNo(StringUtils.trimToNull(reqDto.getSaleOrderNo()));
        queryEo.setOrderStatus(StringUtils.trimToNull(reqDto.getOrderStatus()));
        queryEo.setOrderType(StringUtils.trimToNull(reqDto.getOrderType()));
        queryEo.setCustomerCode(StringUtils.trimToNull(reqDto.getCustomerCode()));
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Each IN filter is added only when its list is non-null; an empty list is still passed to
        // SqlFilter.in.
        if (reqDto.getPlatformOrderIdList() != null) {
            sqlFilters.add(SqlFilter.in("platform_order_id", reqDto.getPlatformOrderIdList()));
        }
        if (reqDto.getPlatformOrderNoList() != null) {
            sqlFilters.add(SqlFilter.in("platform_order_no", reqDto.getPlatformOrderNoList()));
        }
        if (reqDto.getSaleOrderNoList() != null) {
            sqlFilters.add(SqlFilter.in("sale_order_no", reqDto.getSaleOrderNoList()));
        }
        if (reqDto.getOrderStatusList() != null) {
            sqlFilters.add(SqlFilter.in("order_status", reqDto.getOrderStatusList()));
        }
        queryEo.setSqlFilters(sqlFilters);
        List<SaleOrderEo> saleOrderEos = saleOrderDas.select(queryEo);
        // Excluded statuses are removed in memory after the query rather than in SQL. removeIf
        // needs the list from select to be mutable.
        if (CollectionUtils.isNotEmpty(reqDto.getNotOrderStatusList())) {
            saleOrderEos.removeIf(eo -> reqDto.getNotOrderStatusList().contains(eo.getOrderStatus()));
        }
        List<SaleOrderRespDto> respDtos = new ArrayList<>();
        DtoHelper.eoList2DtoList(saleOrderEos, respDtos, SaleOrderRespDto.class);
        return respDtos;
    }

    /**
     * The inventory center takes a source number containing DD for a sale order.
     */
    @Override
    public String generateSaleOrderNo() {
        // Example: if generateTradeNo returns X, the sale order number is DDX.
        return SALE_ORDER_NO_PREFIX + TradeUtil.generateTradeNo();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cspObsoleteByPlatformOrderNo(String platformOrderNo) {
        // A blank number throws ARGS_NOT_EMPTY. When no orders are open, the loop does nothing.
        List<SaleOrderEo> saleOrderEos = queryOpenByPlatformOrderNo(platformOrderNo);
        for (SaleOrderEo saleOrderEo : saleOrderEos) {
            SaleOrderEo updateEo = SaleOrderEo.newInstance();
            updateEo.setId(saleOrderEo.getId());
            // Sets only the obsolete status and a fixed reason. Unlike closeOrder, this path runs
            // no delivery check and no preemption release.
            updateEo.setOrderStatus(SaleOrderStatusEnum.OBSOLETE.getCode());
            updateEo.setCancelReason("CSP作废订单");
            saleOrderDas.updateSelective(updateEo);
            logger.info("[csp作废订单]platformOrderNo={}, saleOrderNo={}", platformOrderNo, saleOrderEo.getSaleOrderNo());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cspCancelOrderLock(String platformOrderNo) {
        List<SaleOrderEo> saleOrderEos = queryOpenByPlatformOrderNo(platformOrderNo);
        // Unlike obsoleting, locking requires at least one open order and throws if there is none.
        if (CollectionUtils.isEmpty(saleOrderEos)) {
            throw PcpTradeExceptionCode.MUTIL_SALE_ORDER_NOT_EXCEPTION.buildBizException(platformOrderNo);
        }
        // All orders are checked before any is updated, so one already locked order stops the call
        // before anything is changed.
        for (SaleOrderEo saleOrderEo : saleOrderEos) {
            if (Integer.valueOf(LOCKED).equals(saleOrderEo.getLockStatus())) {
                throw PcpTradeExceptionCode.LOCK_EXIST.buildBizException();
            }
        }
        for (SaleOrderEo saleOrderEo : saleOrderEos) {
            SaleOrderEo updateEo = SaleOrderEo.newInstance();
            updateEo.setId(saleOrderEo.getId());
            updateEo.setLockStatus(LOCKED);
            // Saves the status held before locking in lockStatusBefor; orderStatus itself is left
            // as it was.
            updateEo.setLockStatusBefor(saleOrderEo.getOrderStatus());
            updateEo.setLockType(LOCK_TYPE_SYSTEM);
            saleOrderDas.updateSelective(updateEo);
            logger.info("[csp反审挂起订单]platformOrderNo={}, saleOrderNo={}", platformOrderNo, saleOrderEo.getSaleOrderNo());
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOrder(Long orderId, String cancelReason) {
        // A null id skips the lookup and ends in the same not-found error as an unknown id.
        SaleOrderEo saleOrderEo = orderId == null ? null : saleOrderDas.selectByPrimaryKey(orderId);
        if (saleOrderEo == null) {
            throw PcpTradeExceptionCode.NORMAL_EXCEPTION.buildBizException("销售订单[" + orderId + "]不存在");
        }
        // The delivery check runs before closeOrder, so an order past WAIT_PICK is neither
        // cancelled nor released.
        checkBeforeDelivery(saleOrderEo);
        closeOrder(saleOrderEo, SaleOrderStatusEnum.CANCEL, cancelReason);
        logger.info("[取消销售订单]saleOrderNo={}, cancelReason={}", saleOrderEo.getSaleOrderNo(), cancelReason);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void invalidOrderByPlatformOrderNo(String platformOrderNo) {
        List<SaleOrderEo> saleOrderEos = queryOpenByPlatformOrderNo(platformOrderNo);
        // Every order is checked first. If any one is past delivery, the exception is thrown
        // before any order is closed.
        saleOrderEos.forEach(this::checkBeforeDelivery);
        for (SaleOrderEo saleOrderEo : saleOrderEos) {
            closeOrder(saleOrderEo, SaleOrderStatusEnum.OBSOLETE, "平台单作废");
            logger.info("[作废销售订单]platformOrderNo={}, saleOrderNo={}", platformOrderNo, saleOrderEo.getSaleOrderNo());
        }
    }

    /**
     * Throws with the status description when forCode knows the code, and with the raw code when
     * it returns null.
     */
    private void checkBeforeDelivery(SaleOrderEo saleOrderEo) {
        if (!BEFORE_DELIVERY_STATUS.contains(saleOrderEo.getOrderStatus())) {
            SaleOrderStatusEnum statusEnum = SaleOrderStatusEnum.forCode(saleOrderEo.getOrderStatus());
            throw PcpTradeExceptionCode.CHECK_STATUS_STATUS_NOT_ALLOW.buildBizException(statusEnum == null ? saleOrderEo.getOrderStatus() : statusEnum.getDesc());
        }
    }

    /**
     * 销售订单改为已取消/已作废，并释放其库存预占
     */
    private void closeOrder(SaleOrderEo saleOrderEo, SaleOrderStatusEnum status, String reason) {
        SaleOrderEo updateEo = SaleOrderEo.newInstance();
        updateEo.setId(saleOrderEo.getId());
        updateEo.setOrderStatus(status.getCode());
        updateEo.setCancelReason(reason);
        saleOrderDas.updateSelective(updateEo);
        // The release runs after the status update inside the caller's transaction. If it throws,
        // the status change rolls back with it.
        releasePreempt(saleOrderEo);
    }

    /**
     * 按订单提前预占（releaseState=1）的销售订单，其渠道库存预占以销售订单号为来源单号、订单类型为来源类型、
     * 平台单号为外部单号，按同样的单号释放；调拨索赔不补发订单的预占为调拨出库预占。
     */
    private void releasePreempt(SaleOrderEo saleOrderEo) {
        // Orders whose releaseState is null or anything but 1 preempted nothing, so nothing is
        // released.
        if (!Objects.equals(saleOrderEo.getReleaseState(), RELEASE_STATE_PREEMPTED)) {
            return;
        }
        // The two transfer-claim not-reissue types are released through the CS inventory API with
        // the platform order number and the sale order number. Every other type goes through the
        // channel inventory API with the order type as source type.
        if (Objects.equals(saleOrderEo.getOrderType(), SaleOrderTypeEnum.BB_TRANSFER_CLAIM_NOT_REISSUE.getType())
                || Objects.equals(saleOrderEo.getOrderType(), SaleOrderTypeEnum.DS_TRANSFER_CLAIMS_NOT_REISSUE.getType())) {
            CsInventoryOperateReqDto releaseDto = new CsInventoryOperateReqDto();
            releaseDto.setPlatformOrderNo(saleOrderEo.getPlatformOrderNo());
            releaseDto.setSourceNo(saleOrderEo.getSaleOrderNo());
            releaseDto.setSourceType(CsInventorySourceTypeEnum.OUT_ALLOT_PREEMPT.getCode());
            // The extracted data is not used; the call is made only for its effect.
            RestResponseHelper.extractData(csInventoryExposedApi.releaseInventory(releaseDto));
        } else {
            ReleasePreemptDto releasePreemptDto = new ReleasePreemptDto();
            releasePreemptDto.setSourceNo(saleOrderEo.getSaleOrderNo());
            releasePreemptDto.setSourceType(saleOrderEo.getOrderType());
            releasePreemptDto.setExternalOrderNo(saleOrderEo.getPlatformOrderNo());
            RestResponseHelper.extractData(channelInventoryExposedApi.releasePreempt(releasePreemptDto));
        }
        logger.info("[销售订单释放库存预占]saleOrderNo={}, orderType={}", saleOrderEo.getSaleOrderNo(), saleOrderEo.getOrderType());
    }

    /**
     * 平台单号下未作废、未取消的销售订单
     */
    private List<SaleOrderEo> queryOpenByPlatformOrderNo(String platformOrderNo) {
        // A blank number is rejected here, so every caller throws ARGS_NOT_EMPTY for it.
        if (StringUtils.isBlank(platformOrderNo)) {
            throw PcpTradeExceptionCode.ARGS_NOT_EMPTY.buildBizException();
        }
        SaleOrderEo queryEo = SaleOrderEo.newInstance();
        queryEo.setPlatformOrderNo(platformOrderNo);
        List<SaleOrderEo> saleOrderEos = saleOrderDas.select(queryEo);
        // Cancelled and obsolete orders are dropped in memory, which needs the list from select to
        // be mutable.
        saleOrderEos.removeIf(eo -> CLOSED_STATUS.contains(eo.getOrderStatus()));
        return saleOrderEos;
    }
}
