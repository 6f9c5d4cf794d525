/*
 * Creates, updates, looks up and cancels sale refund orders, each a header row with item rows and
 * an optional address row, keyed by a platform refund number. addSaleRefund refuses to add a
 * refund when an open one already exists for that platform refund number, and
 * updateSaleRefundForVerifyIn finds that open refund to update. Both go through
 * queryOpenByPlatformRefundNo, which skips cancelled and invalid refunds. Items are written by
 * insertItem in both paths; on update, request items are first matched to existing rows by SKU
 * code. Write methods are transactional and roll back on any exception.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.yundt.cube.center.trade.api.constant.SaleRefundStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.BizSaleRefundReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.SaleRefundItemReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.SaleRefundRespDto;
import com.brasanor.yundt.cube.center.trade.api.exception.PcpTradeExceptionCode;
import com.brasanor.yundt.cube.center.trade.biz.flow.base.utils.TradeUtil;
import com.brasanor.yundt.cube.center.trade.biz.service.ISaleRefundService;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleRefundAddrDas;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleRefundDas;
import com.brasanor.yundt.cube.center.trade.dao.das.SaleRefundItemDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundAddrEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundEo;
import com.brasanor.yundt.cube.center.trade.dao.eo.SaleRefundItemEo;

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
 * 销售退货单 服务实现类
 * </p>
 */
@Service
public class SaleRefundServiceImpl implements ISaleRefundService {

    private static final Logger logger = LoggerFactory.getLogger(SaleRefundServiceImpl.class);

    /**
     * 已取消、已作废的退货单不再参与平台退货单的处理
     */
    private static final List<String> CLOSED_STATUS = Arrays.asList(SaleRefundStatusEnum.CANCEL.getCode(), SaleRefundStatusEnum.INVALID.getCode());

    /**
     * 核实入库不再允许的状态
     */
    private static final List<String> VERIFY_IN_NOT_ALLOW_STATUS = Arrays.asList(SaleRefundStatusEnum.COMPLETE.getCode(), SaleRefundStatusEnum.CANCELING.getCode());

    /**
     * 来源类型：0-csp推单
     */
    private static final int SOURCE_TYPE_CSP = 0;

    @Resource
    private SaleRefundDas saleRefundDas;

    @Resource
    private SaleRefundItemDas saleRefundItemDas;

    @Resource
    private SaleRefundAddrDas saleRefundAddrDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addSaleRefund(BizSaleRefundReqDto reqDto) {
        // Both the platform refund number and a non-empty item list are required; either one
        // missing gives ARGS_NOT_EMPTY.
        if (StringUtils.isBlank(reqDto.getPlatformRefundNo()) || CollectionUtils.isEmpty(reqDto.getSaleRefundOrderItemReqDtoList())) {
            throw PcpTradeExceptionCode.ARGS_NOT_EMPTY.buildBizException();
        }
        // Only cancelled or invalid earlier refunds let the same platform refund number be added
        // again.
        if (queryOpenByPlatformRefundNo(reqDto.getPlatformRefundNo()) != null) {
            throw PcpTradeExceptionCode.MUTIL_REFUND_ORDER_EXCEPTION.buildBizException();
        }
        SaleRefundEo saleRefundEo = SaleRefundEo.newInstance();
        DtoHelper.dto2Eo(reqDto, saleRefundEo);
        saleRefundEo.setId(null);
        // Refund numbers are the bare trade number, with no prefix, unlike sale orders.
        saleRefundEo.setSaleRefundNo(TradeUtil.generateTradeNo());
        saleRefundEo.setRefundStatus(SaleRefundStatusEnum.WAIT_CHECK.getCode());
        // Source type falls back to 0 (CSP push) only when the request left it null.
        if (saleRefundEo.getSourceType() == null) {
            saleRefundEo.setSourceType(SOURCE_TYPE_CSP);
        }
        saleRefundDas.insert(saleRefundEo);

        for (SaleRefundItemReqDto itemReqDto : reqDto.getSaleRefundOrderItemReqDtoList()) {
            // Items are keyed by the header id read after its insert, so the header must be
            // inserted first.
            insertItem(saleRefundEo.getId(), itemReqDto);
        }
        if (reqDto.getSaleRefundAddrReqDto() != null) {
            SaleRefundAddrEo addrEo = SaleRefundAddrEo.newInstance();
            DtoHelper.dto2Eo(reqDto.getSaleRefundAddrReqDto(), addrEo);
            addrEo.setId(null);
            addrEo.setOrderId(saleRefundEo.getId());
            saleRefundAddrDas.insert(addrEo);
        }
        logger.info("[新增销售退货单]platformRefundNo={}, saleRefundNo={}, id={}", reqDto.getPlatformRefundNo(), saleRefundEo.getSaleRefundNo(), saleRefundEo.getId());
        return saleRefundEo.getId();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long updateSaleRefundForVerifyIn(BizSaleRefundReqDto reqDto) {
        if (StringUtils.isBlank(reqDto.getPlatformRefundNo())) {
            throw PcpTradeExceptionCode.ARGS_NOT_EMPTY.buildBizException();
        }
        SaleRefundEo saleRefundEo = queryOpenByPlatformRefundNo(reqDto.getPlatformRefundNo());
        if (saleRefundEo == null) {
            throw PcpTradeExceptionCode.NORMAL_EXCEPTION.buildBizException("平台退货单号[" + reqDto.getPlatformRefundNo() + "]退货订单不存在");
        }
        // Completed and canceling refunds can no longer be verified in; other open statuses, such
        // as WAIT_CHECK, pass.
        if (VERIFY_IN_NOT_ALLOW_STATUS.contains(saleRefundEo.getRefundStatus())) {
            throw PcpTradeExceptionCode.CHECK_REFUND_STATUS_NOT_ALLOW.buildBizException(SaleRefundStatusEnum.forCode(saleRefundEo.getRefundStatus()).getDesc());
        }
        // 订单头：只更新上游传递的字段
        SaleRefundEo updateEo = SaleRefundEo.newInstance();
        updateEo.setId(saleRefundEo.getId());
        updateEo.setRefundTotalAmount(reqDto.getRefundTotalAmount());
        updateEo.setGoodsTotalNum(reqDto.getGoodsTotalNum());
        updateEo.setGoodsSkuTotalNum(reqDto.getGoodsSkuTotalNum());
        updateEo.setRemark(reqDto.getRemark());
        saleRefundDas.updateSelective(updateEo);

        // 明细：按sku更新上游传递的明细，新的sku新增一行
        if (CollectionUtils.isNotEmpty(reqDto.getSaleRefundOrderItemReqDtoList())) {
            SaleRefundItemEo itemQuery = SaleRefundItemEo.newInstance();
            itemQuery.setOrderId(saleRefundEo.getId());
            // Existing items are loaded once, before the loop. Rows inserted during the loop are
            // not in itemEos, so two request items with the same new SKU each insert a row.
            List<SaleRefundItemEo> itemEos = saleRefundItemDas.select(itemQuery);
            for (SaleRefundItemReqDto itemReqDto : reqDto.getSaleRefundOrderItemReqDtoList()) {
                // Matching uses Objects.equals on skuCode and takes the first match; a request
                // item with a null SKU matches an existing null-SKU row.
                SaleRefundItemEo itemEo = itemEos.stream()
                        .filter(eo -> Objects.equals(eo.getSkuCode(), itemReqDto.getSkuCode()))
                        .findFirst().orElse(null);
                if (itemEo == null) {
                    insertItem(saleRefundEo.getId(), itemReqDto);
                    continue;
                }
                SaleRefundItemEo itemUpdateEo = SaleRefundItemEo.newInstance();
                DtoHelper.dto2Eo(itemReqDto, itemUpdateEo);
                // Id and order id are set after the DTO mapping so that the update always targets
                // the matched row of this refund.
                itemUpdateEo.setId(itemEo.getId());
                itemUpdateEo.setOrderId(saleRefundEo.getId());
                saleRefundItemDas.updateSelective(itemUpdateEo);
            }
        }
        logger.info("[核实入库更新销售退货单]platformRefundNo={}, id={}", reqDto.getPlatformRefundNo(), saleRefundEo.getId());
        return saleRefundEo.getId();
    }

    @Override
    public List<SaleRefundRespDto> queryByPlatformRefundNo(String platformRefundNo) {
        List<SaleRefundRespDto> respDtos = new ArrayList<>();
        // A blank number gives an empty list, not null.
        if (StringUtils.isBlank(platformRefundNo)) {
            return respDtos;
        }
        SaleRefundEo queryEo = SaleRefundEo.newInstance();
        queryEo.setPlatformRefundNo(platformRefundNo);
        // Returns every refund for the number, including cancelled and invalid ones.
        DtoHelper.eoList2DtoList(saleRefundDas.select(queryEo), respDtos, SaleRefundRespDto.class);
        return respDtos;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancel(Long refundId) {
        // A null id skips the lookup and ends in the same not-found error as an unknown id.
        SaleRefundEo saleRefundEo = refundId == null ? null : saleRefundDas.selectByPrimaryKey(refundId);
        if (saleRefundEo == null) {
            throw PcpTradeExceptionCode.NORMAL_EXCEPTION.buildBizException("退货单[" + refundId + "]不存在");
        }
        // Only WAIT_CHECK refunds can be cancelled. Any other status, including one already
        // cancelled, throws CANNOT_CANCEL_EXCEPTION.
        if (!Objects.equals(saleRefundEo.getRefundStatus(), SaleRefundStatusEnum.WAIT_CHECK.getCode())) {
            throw PcpTradeExceptionCode.CANNOT_CANCEL_EXCEPTION.buildBizException();
        }
        SaleRefundEo updateEo = SaleRefundEo.newInstance();
        updateEo.setId(refundId);
        updateEo.setRefundStatus(SaleRefundStatusEnum.CANCEL.getCode());
        saleRefundDas.updateSelective(updateEo);
        logger.info("[取消销售退货单]platformRefundNo={}, id={}", saleRefundEo.getPlatformRefundNo(), refundId);
    }

    /**
     * Clears any id from the request and links the item to the given refund header id.
     */
    private void insertItem(Long refundId, SaleRefundItemReqDto itemReqDto) {
        SaleRefundItemEo itemEo = SaleRefundItemEo.newInstance();
        DtoHelper.dto2Eo(itemReqDto, itemEo);
        itemEo.setId(null);
        itemEo.setOrderId(refundId);
        saleRefundItemDas.insert(itemEo);
    }

    /**
     * 平台退货单号下未取消、未作废的退货单
     */
    private SaleRefundEo queryOpenByPlatformRefundNo(String platformRefundNo) {
        // Does no blank check of its own; addSaleRefund and updateSaleRefundForVerifyIn check the
        // number first. Returns the first open refund, or null when there is none.
        SaleRefundEo queryEo = SaleRefundEo.newInstance();
        queryEo.setPlatformRefundNo(platformRefundNo);
        return saleRefundDas.select(queryEo).stream()
                .filter(eo -> !CLOSED_STATUS.contains(eo.getRefundStatus()))
                .findFirst().orElse(null);
    }
}
