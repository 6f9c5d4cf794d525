/*
 * Handles warehouse callbacks for "other" inbound/outbound storage orders by mapping each
 * callback's direction and result flags to a status code and writing it to the order row with that
 * storage order number. Most callbacks, along with updateMainOrderStatus and closeOrderStatus, go
 * through updateOtherOrderStatus, which looks up the order, asserts it exists and updates only its
 * status. wmsCancel instead reads the current status to choose between cancelled and closed, and
 * hands the write to the order service. The outbound getContactsInfo fills the receiver block of a
 * WMS stock-out request from the same order row; the inbound one leaves the request unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;

import java.util.Objects;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Registered under this bean name; getStrategy returns the key this implementation answers to.
 */
@Component("Csother_in_outBusinessOrderCallBackService")
public class CsOtherStorageOrderCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static final Logger logger = LoggerFactory.getLogger(CsOtherStorageOrderCallBackServiceImpl.class);

    @Resource
    CsOtherStorageOrderDas otherStorageOrderDas;

    @Resource
    ICsOtherStorageOrderService csOtherStorageOrderService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String getStrategy() {
        // The key is the inherited prefix followed by "other_in_out", so it changes if getPrefix
        // changes in the parent.
        return getPrefix() + "other_in_out";
    }

    /**
     * Shared write path: relevanceNo is matched against storage_order_no, and status must be a
     * code from the IN or OUT group of the status enum.
     */
    private void updateOtherOrderStatus(String relevanceNo, String status) {
        CsOtherStorageOrderEo otherStorageOrderEo =
                otherStorageOrderDas.filter().eq("storage_order_no", relevanceNo).one();

        // Throws when no order matches, so a callback for an unknown number fails instead of
        // returning true with nothing updated.
        AssertUtil.isTrue(Objects.nonNull(otherStorageOrderEo), "找不到其他出入库单据,单据号:" + relevanceNo);
        // A fresh entity with only the id and status set, so the selective update is given just
        // those two values and other columns on the order are left as they are.
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        updateEo.setId(otherStorageOrderEo.getId());
        updateEo.setOrderStatus(status);
        otherStorageOrderDas.updateSelective(updateEo);
    }

    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("其他出入库回调deliveryReceiveNoticeOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));

        String status;
        // inFlag picks the IN or OUT enum group; the notice callback moves the order to waiting-in
        // or waiting-out.
        if (callBackContext.getInFlag()) {
            status = CsOtherStorageOrderStatusEnum.IN.WAIT_IN.getCode();
        } else {
            status = CsOtherStorageOrderStatusEnum.OUT.WAIT_OUT.getCode();
        }
        // 更新单据状态
        updateOtherOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("其他出入库回调inOutResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));

        String status;
        if (callBackContext.getInFlag()) {
            // Overcharge is checked before partial, so a result with both flags set, for example
            // overcharge true and portion true, ends in HANG_UP and not PORTION_IN.
            if (callBackContext.getOverchargeFlag()) {
                status = CsOtherStorageOrderStatusEnum.IN.HANG_UP.getCode();
            } else if (callBackContext.getPortionFlag()) {
                status = CsOtherStorageOrderStatusEnum.IN.PORTION_IN.getCode();
            } else {
                status = CsOtherStorageOrderStatusEnum.IN.FINISH.getCode();
            }
        } else {
            // Same order of checks for outbound: overcharge gives HANG_UP, partial gives
            // PORTION_OUT, anything else gives FINISH.
            if (callBackContext.getOverchargeFlag()) {
                status = CsOtherStorageOrderStatusEnum.OUT.HANG_UP.getCode();
            } else if (callBackContext.getPortionFlag()) {
                status = CsOtherStorageOrderStatusEnum.OUT.PORTION_OUT.getCode();
            } else {
                status = CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode();
            }
        }
        // 更新单据状态
        updateOtherOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("其他出入库回调deliveryReceiveResultOrderCallBack==>{}", LogUtils.buildLogContent(callBackContext));
        // Only logs; this callback leaves the order status unchanged.
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("其他出入库回调relieveOverchargeCallBack==>{}", LogUtils.buildLogContent(callBackContext));

        String status;
        // Lifting an overcharge resolves the hang-up by moving the order straight to FINISH for
        // its direction.
        if (callBackContext.getInFlag()) {
            status = CsOtherStorageOrderStatusEnum.IN.FINISH.getCode();
        } else {
            status = CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode();
        }
        // 更新单据状态
        updateOtherOrderStatus(callBackContext.getRelevanceNo(), status);
        return true;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("其他出入库回调overchargeAdjustCallBack==>{}", LogUtils.buildLogContent(callBackContext));

        String status;
        // An overcharge adjustment also ends in FINISH, the same as lifting the overcharge.
        if (callBackContext.getInFlag()) {
            status = CsOtherStorageOrderStatusEnum.IN.FINISH.getCode();
        } else {
            status = CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode();
        }
        // 更新单据状态
        updateOtherOrderStatus(callBackContext.getRelevanceNo(), status);

        return true;
    }

    @Override
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {
        // Reads the current status first, because the target status depends on whether any goods
        // have already moved.
        CsOtherStorageOrderEo otherStorageOrderEo =
                otherStorageOrderDas.filter().eq("storage_order_no", callBackContext.getRelevanceNo()).one();
        String status = CsOtherStorageOrderStatusEnum.OUT.CANCEL.getCode();
        // A partly shipped or partly received order becomes closed; any other current status
        // becomes cancelled. For example, an order in PORTION_OUT ends as CLOSED, while one in
        // WAIT_OUT ends as CANCEL.
        if (CsOtherStorageOrderStatusEnum.OUT.PORTION_OUT.getCode().equals(otherStorageOrderEo.getOrderStatus())) {
            // 如果是部分发货，则将单据状态更新成已关闭
            status = CsOtherStorageOrderStatusEnum.OUT.CLOSED.getCode();
        } else if (CsOtherStorageOrderStatusEnum.IN.PORTION_IN.getCode().equals(otherStorageOrderEo.getOrderStatus())) {
            // 如果是部分收货，则将单据状态更新成已关闭
            status = CsOtherStorageOrderStatusEnum.OUT.CLOSED.getCode();
        }
        // Written through the order service by id, not through updateOtherOrderStatus.
        csOtherStorageOrderService.updateOtherStorageStatus(otherStorageOrderEo.getId(), status);
        return true;
    }

    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto) {
        CsOtherStorageOrderEo otherStorageOrderEo =
                otherStorageOrderDas.filter().eq("storage_order_no", dto.getRelevanceNo()).one();
        WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = new WmsStockOutOrderReqDto.ReceiverInfo();
        // Same-named properties are copied between the order and the receiver info; contacts and
        // detail address are set by hand because the order holds them as consignee and address.
        CubeBeanUtils.copyProperties(receiverInfo, otherStorageOrderEo);
        //其他出入库 consignee 可直接对应 contacts
        receiverInfo.setContacts(otherStorageOrderEo.getConsignee());
        receiverInfo.setDetailAddress(otherStorageOrderEo.getAddress());
        // Attaches the filled receiver block to the caller's request object, which the method
        // changes in place.
        dto.setReceiverInfo(receiverInfo);
    }

    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto) {
        // 入库单不设置联系人信息
    }

    @Override
    public void updateMainOrderStatus(String relevanceNo, boolean inFlag) {
        String status;
        if (inFlag) {
            // Puts the order on hold in the given direction, the same state that an overcharged
            // in/out result produces.
            status = CsOtherStorageOrderStatusEnum.IN.HANG_UP.getCode();
        } else {
            status = CsOtherStorageOrderStatusEnum.OUT.HANG_UP.getCode();
        }
        updateOtherOrderStatus(relevanceNo, status);
    }

    @Override
    public void closeOrderStatus(String relevanceNo) {
        // Uses the closed code from the OUT group whatever the order's direction.
        updateOtherOrderStatus(relevanceNo, CsOtherStorageOrderStatusEnum.OUT.CLOSED.getCode());
    }
}
