/*
 * After an unhook transaction commits, runs the business callbacks for the in/out result order.
 * The callback service is chosen from the result order's relevance table name, and
 * BusinessOrderCallBackParseHelper converts the context. The result-order callback then runs,
 * followed by the delivery/receive callback.
 */
package com.brasanor.yundt.cube.center.inventory.biz.listener;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons.BusinessOrderCallBackParseHelper;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.event.UnhookEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.transaction.event.TransactionPhase;
import org.springframework.transaction.event.TransactionalEventListener;

@Component
public class UnhookCompleteListener {
    private static final Logger logger = LoggerFactory.getLogger(UnhookCompleteListener.class);

    @TransactionalEventListener(phase = TransactionPhase.AFTER_COMMIT, classes = UnhookEvent.class)
    public void unhookComplete(UnhookEvent unhookEvent) {
        InOutResultOrderContext source = (InOutResultOrderContext) unhookEvent.getSource();
        logger.info("unhookComplete==>监听事务提交事件完成，处理解挂后置处理的,csQimenOrderTestReqDto:{}", source.getDocumentNo());
        // The relevance table name here is an object whose code is looked up, whereas the WMS
        // callback path passes the table name from its context directly.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(source.getRelevanceTableName().getCode());
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());

        // The portion flag is forced to false after parsing, so both callbacks see a non-partial
        // order whatever the parser set. Unlike the WMS callback path, no overcharge check gates
        // the delivery/receive callback here.
        CsOrderBusinessCallBackContext csOrderBusinessCallBackContext = BusinessOrderCallBackParseHelper.parseResultCallBack(source);
        //置为非部分出
        csOrderBusinessCallBackContext.setPortionFlag(Boolean.FALSE);
        businessOrderCallBackService.inOutResultOrderCallBack(csOrderBusinessCallBackContext);
        businessOrderCallBackService.deliveryReceiveResultOrderCallBack(csOrderBusinessCallBackContext);
        logger.info("unhookComplete==>监听事务提交事件完成，处理解挂后置处理的,csQimenOrderTestReqDto:{}", source.getDocumentNo());

    }
}
