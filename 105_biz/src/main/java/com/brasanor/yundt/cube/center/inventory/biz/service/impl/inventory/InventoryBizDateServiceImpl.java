/*
 * Changes the business date of one existing inventory document, chosen by a type code in the
 * request. updateBizDate checks that the request carries an ID or a number, then hands off to one
 * of nine private handlers. Each handler queries one table, filtering on the ID and/or the table's
 * own number column plus dr = 0. It then writes only the new bizDate back onto the matched row by
 * its ID. No handler shares state with another; each raises a BizException when nothing matches.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.IInventoryBizDateService;
import com.brasanor.yundt.cube.center.inventory.constant.InventoryBizDateBizTypeEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.AdjustmentInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.AdjustmentInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.InventoryBizDateReqDto;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class InventoryBizDateServiceImpl implements IInventoryBizDateService {

    private static final Logger logger = LoggerFactory.getLogger(InventoryBizDateServiceImpl.class);

    /**
     * The first five dependencies are DAS objects; the four declared after them, without an access
     * modifier, are domain objects. Every one of them exposes the same filter() and
     * updateSelective() pair that the handlers use.
     */
    @Resource
    private CsInPlannedOrderDas csInPlannedOrderDas;
    @Resource
    private CsOutPlannedOrderDas csOutPlannedOrderDas;
    @Resource
    private CsTransferOrderDas csTransferOrderDas;
    @Resource
    private CsOtherStorageOrderDas csOtherStorageOrderDas;
    @Resource
    private AdjustmentInventoryDas adjustmentInventoryDas;
    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;

    /**
     * Fails fast with BizException code "-1" when neither identifier is present or the type code
     * maps to no handled case. Otherwise it returns only after the chosen handler has written the
     * date or thrown.
     */
    @Override
    public void updateBizDate(InventoryBizDateReqDto reqDto) {
        // The request is logged in full as JSON before any validation, so rejected calls are
        // logged as well.
        logger.info("更新单据业务时间：{}", JSON.toJSONString(reqDto));
        // ObjectUtil.isEmpty covers a null ID, and StringUtils.isBlank treats null, "" and "   "
        // alike. A request with id = null and no = "  " is therefore rejected here.
        if (ObjectUtil.isEmpty(reqDto.getId()) && StringUtils.isBlank(reqDto.getNo())) {
            throw new BizException("-1", "单据ID与单据编号不能同时为空");
        }

        // The raw bizType code is turned into an enum constant, and each handled constant maps to
        // exactly one handler.
        switch (InventoryBizDateBizTypeEnum.getStatusByCode(reqDto.getBizType())) {
            case CS_IN_PLANNED_ORDER:
                csInPlannedOrder(reqDto);
                break;
            case CS_OUT_PLANNED_ORDER:
                csOutPlannedOrder(reqDto);
                break;
            case CS_TRANSFER_ORDER:
                csTransferOrder(reqDto);
                break;
            case CS_OTHER_STORAGE_ORDER:
                csOtherStorageOrder(reqDto);
                break;
            case CS_ADJUSTMENT_ORDER:
                csAdjustmentOrder(reqDto);
                break;
            case cs_out_notice_order:
                csOutNoticeOrder(reqDto);
                break;
            case cs_out_result_order:
                csOutResultOrder(reqDto);
                break;
            case CS_DELIVERY_NOTICE_ORDER:
                csDeliveryNoticeOrder(reqDto);
                break;
            case CS_DELIVERY_RESULT_ORDER:
                csDeliveryResultOrder(reqDto);
                break;
            // Reached by any constant of InventoryBizDateBizTypeEnum that has no case above.
            default:
                throw new BizException("-1", "请求类型异常");
        }
    }

    /**
     * The nine handlers share one pattern; this is the first of them. It builds a query and
     * fetches a single row. It then issues an update holding only that row's ID and the new date,
     * or throws when nothing matches.
     */
    private void csDeliveryResultOrder(InventoryBizDateReqDto reqDto) {
        logger.info("收发结果单");
        ExtQueryChainWrapper<ReceiveDeliveryResultOrderEo> filter = receiveDeliveryResultOrderDomain.filter();
        // Each condition is added only when its value is present, and added conditions are joined
        // with AND. With id = 7 and no = "R1", the query is id = 7 AND document_no = 'R1' AND dr =
        // 0. Both values must then belong to the same row. With only no = "R1" set, the ID
        // condition is skipped.
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "document_no", reqDto.getNo());
        // This condition is always applied, so rows whose dr column is not 0 are never found or
        // updated.
        filter.eq("dr", 0);
        ReceiveDeliveryResultOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            // A new entity is filled instead of reusing the one just read. The update object then
            // carries only the ID and bizDate, and every other field stays at its default.
            ReceiveDeliveryResultOrderEo update = new ReceiveDeliveryResultOrderEo();
            update.setId(one.getId());
            // bizDate is copied as given; this method does no check on it.
            update.setBizDate(reqDto.getBizDate());
            receiveDeliveryResultOrderDomain.updateSelective(update);
        } else {
            // Thrown both when no row has the given ID or number and when the only matching rows
            // have dr other than 0.
            throw new BizException("-1", "找不到对应的单据");
        }
    }

    /**
     * Same pattern as csDeliveryResultOrder, run against the receive/delivery notice table with
     * its document_no column.
     */
    private void csDeliveryNoticeOrder(InventoryBizDateReqDto reqDto) {
        logger.info("收发通知单");
        ExtQueryChainWrapper<ReceiveDeliveryNoticeOrderEo> filter = receiveDeliveryNoticeOrderDomain.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "document_no", reqDto.getNo());
        filter.eq("dr", 0);
        ReceiveDeliveryNoticeOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            receiveDeliveryNoticeOrderDomain.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }

    /**
     * Same pattern, on the in/out result table keyed by document_no. It is reached from the
     * cs_out_result_order case.
     */
    private void csOutResultOrder(InventoryBizDateReqDto reqDto) {
        logger.info("出入结果单");
        ExtQueryChainWrapper<InOutResultOrderEo> filter = inOutResultOrderDomain.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "document_no", reqDto.getNo());
        filter.eq("dr", 0);
        InOutResultOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            InOutResultOrderEo update = new InOutResultOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            inOutResultOrderDomain.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }

    /**
     * Same pattern, on the in/out notice table keyed by document_no. It is reached from the
     * cs_out_notice_order case.
     */
    private void csOutNoticeOrder(InventoryBizDateReqDto reqDto) {
        logger.info("出入通知单");
        ExtQueryChainWrapper<InOutNoticeOrderEo> filter = inOutNoticeOrderDomain.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "document_no", reqDto.getNo());
        filter.eq("dr", 0);
        InOutNoticeOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            InOutNoticeOrderEo update = new InOutNoticeOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            inOutNoticeOrderDomain.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }

    /**
     * The number is matched against adjustment_no here, not document_no. A caller passing a number
     * for this type must use that column's value.
     */
    private void csAdjustmentOrder(InventoryBizDateReqDto reqDto) {
        logger.info("盘点、调整");
        ExtQueryChainWrapper<AdjustmentInventoryEo> filter = adjustmentInventoryDas.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "adjustment_no", reqDto.getNo());
        filter.eq("dr", 0);
        AdjustmentInventoryEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            AdjustmentInventoryEo update = new AdjustmentInventoryEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            adjustmentInventoryDas.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }

    /**
     * For this type the number is matched against storage_order_no.
     */
    private void csOtherStorageOrder(InventoryBizDateReqDto reqDto) {
        logger.info("其他单");
        ExtQueryChainWrapper<CsOtherStorageOrderEo> filter = csOtherStorageOrderDas.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "storage_order_no", reqDto.getNo());
        filter.eq("dr", 0);
        CsOtherStorageOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            CsOtherStorageOrderEo update = new CsOtherStorageOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            csOtherStorageOrderDas.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }


    }

    /**
     * For this type the number is matched against transfer_order_no.
     */
    private void csTransferOrder(InventoryBizDateReqDto reqDto) {
        logger.info("调拨");
        ExtQueryChainWrapper<CsTransferOrderEo> filter = csTransferOrderDas.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "transfer_order_no", reqDto.getNo());
        filter.eq("dr", 0);
        CsTransferOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            CsTransferOrderEo update = new CsTransferOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            csTransferOrderDas.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }
    }

    /**
     * The outbound planned order table is searched by order_no. The inbound handler below uses the
     * same column name on its own table.
     */
    private void csOutPlannedOrder(InventoryBizDateReqDto reqDto) {
        logger.info("计划出");
        ExtQueryChainWrapper<CsOutPlannedOrderEo> filter = csOutPlannedOrderDas.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "order_no", reqDto.getNo());
        filter.eq("dr", 0);
        CsOutPlannedOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            CsOutPlannedOrderEo update = new CsOutPlannedOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            csOutPlannedOrderDas.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }

    /**
     * Mirrors csOutPlannedOrder against the inbound planned order table. A given order_no is
     * looked up only in the table chosen by bizType, never in both.
     */
    private void csInPlannedOrder(InventoryBizDateReqDto reqDto) {
        logger.info("计划入");
        ExtQueryChainWrapper<CsInPlannedOrderEo> filter = csInPlannedOrderDas.filter();
        filter.eq(ObjectUtil.isNotEmpty(reqDto.getId()), "id", reqDto.getId());
        filter.eq(StringUtils.isNotBlank(reqDto.getNo()), "order_no", reqDto.getNo());
        filter.eq("dr", 0);
        CsInPlannedOrderEo one = filter.one();
        if (ObjectUtil.isNotEmpty(one)) {
            CsInPlannedOrderEo update = new CsInPlannedOrderEo();
            update.setId(one.getId());
            update.setBizDate(reqDto.getBizDate());
            csInPlannedOrderDas.updateSelective(update);
        } else {
            throw new BizException("-1", "找不到对应的单据");
        }

    }
}
