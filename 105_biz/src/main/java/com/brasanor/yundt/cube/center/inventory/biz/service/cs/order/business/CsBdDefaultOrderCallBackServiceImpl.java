/*
 * Handles business-order callbacks for the strategy "bddefault_order". Every callback returns
 * true, so the caller always sees success. A few of them also log the context through LogUtils.
 * The contact-info and close-status hooks do nothing. The bean name equals
 * CsBusinessOrderCallBackUtils.PREFIX_BD + DEFAULT_ORDER + SUFFIX.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * bd默认订单处理
 *
 */
@Component("CsBddefault_orderBusinessOrderCallBackService")
public class CsBdDefaultOrderCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService {

    private static Logger logger = LoggerFactory.getLogger(CsBdDefaultOrderCallBackServiceImpl.class);

    @Override
    public String getStrategy() {

        // CsBusinessOrderCallBackUtils keys its registry by this value. It looks up project code +
        // enum code, so a project code "bd" with code "default_order" would select this class.
        return "bddefault_order";
    }

    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Returns true without reading the context.
        return true;
    }

    @Override
    public Boolean inOutNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return true;
    }

    @Override
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        return true;
    }

    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Logs the context and reports success.
        logger.info("计划单据,relieveOverchargeCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }


    /**
     * 解挂
     *
     * @param callBackContext
     * @return
     */
    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Logs the context and reports success without any release work.
        logger.info("计划单据,relieveOverchargeCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }

    /**
     * 出库超量调整
     *
     * @param callBackContext
     * @return
     */
    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Logs the context and reports success without making any adjustment.
        logger.info("计划单据,overchargeAdjustCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        return true;
    }

    /**
     * Leaves the outbound request unchanged, so no contact fields are added here.
     */
    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto wmsStockOutOrderReqDto) {

    }

    /**
     * Leaves the inbound request unchanged.
     */
    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto wmsStockEntryOrderReqDto) {

    }

    /**
     * Does nothing for the given relevance number.
     */
    @Override
    public void closeOrderStatus(String relevanceNo) {

    }

}
