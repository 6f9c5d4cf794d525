/*
 * Consumes settlement payment-success notices and records each payment against its order. Each
 * message gets a fresh request id, a per-order lock is taken, and a paying user with a numeric id
 * that can be found is put into the service context. A missing order or one already PAYED is
 * skipped. Otherwise the settlement pay type is mapped to a pay method and sent to modifyPayMethod
 * with the paid amount and time. When that returns a pay number, an offline balance receipt bill
 * tying the order to the pay number is added for the order's customer.
 */
package com.brasanor.yundt.cube.center.trade.biz.mq.process;

import com.alibaba.druid.util.StringUtils;
import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.enhance.CubeResource;
import com.brasanor.cube.plugin.mq.annotation.MQDesc;
import com.brasanor.huieryun.lock.api.ILockService;
import com.brasanor.huieryun.lock.api.Mutex;
import com.brasanor.huieryun.mq.api.IMessageProcessor;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.tcbj.center.settlement.api.constant.PaymentWayTypeEnum;
import com.brasanor.tcbj.center.settlement.api.dto.MessageInformDto;
import com.brasanor.yundt.cube.center.trade.api.IPayApi;
import com.brasanor.yundt.cube.center.trade.api.dto.request.PayMethodReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.biz.flow.newaction.PayRecordFlowAction;
import com.brasanor.yundt.cube.center.trade.biz.service.IOrderService;
import com.brasanor.yundt.cube.center.trade.ext.order.IPayRecordActionExtPt;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.yx.tcbj.center.rebate.api.IOfflineBalanceBillApi;
import com.yx.tcbj.center.rebate.api.dto.request.OfflineBalanceBillReqDto;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillSourceEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBillTypeEnum;
import com.yx.tcbj.center.rebate.api.enums.OfflineBalanceBusinessEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import jodd.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@MQDesc(tag = "SETTLEMENT_ORDER_PAY_INFORM",msgType="single")
public class OrderPayInformProcess implements IMessageProcessor<MessageVo> {
    private Logger logger= LoggerFactory.getLogger(OrderPayInformProcess.class);
    @Resource
    private ILockService lockService;
    @Resource(name = "payApiImpl")
    private IPayApi payApi;
    @Autowired
    private IOrderService orderService;
    @Autowired
    private IUserQueryApi userQueryApi;
    @Autowired
    private IOfflineBalanceBillApi offlineBalanceBillApi;
    @CubeResource
    private IPayRecordActionExtPt payRecordActionExtPt;
    @Resource
    private PayRecordFlowAction payRecordFlowAction;

    /**
     * A random UUID is 36 characters. Removing its four dashes leaves a 32-character id, stored
     * under yes.req.requestId for this message's processing.
     */
    private void befor() {
        ServiceContext.getContext().set("yes.req.requestId", UUID.randomUUID().toString().replace("-",""));
    }

    @Override
    public MessageResponse process(MessageVo messageVo) {
        befor();
        long start = System.currentTimeMillis();
        logger.info("结算支付成功MQ通知:{}", JSON.toJSONString(messageVo));

        // The message data is turned into text with toString and parsed as a MessageInformDto.
        // That object supplies the order number, user id, trade number, pay type code, amount and
        // pay time used below.
        MessageInformDto messageInformDto = JSON.parseObject(messageVo.getData().toString(), MessageInformDto.class);
        // The lock key is the class name plus the order number, so notices for the same order are
        // handled one at a time. 1500 ms is passed for both timing arguments. The lock is taken
        // before the try, so the finally block only runs once lock has returned.
        Mutex lock = lockService.lock(this.getClass().getSimpleName(),messageInformDto.getOrderNo(),1500, 1500, TimeUnit.MILLISECONDS);
        // payNo stays null until modifyPayMethod returns. The catch block reads it to decide
        // between ERROR and SUCCESS.
        String payNo = null;
        try{
            // A non-numeric user id skips the user lookup. That case, and a user that is not
            // found, both leave yes.req.userId and yes.req.userCode unset.
            if(StringUtils.isNumber(messageInformDto.getUserId())){
                UserDto userDto = RestResponseHelper.extractData(userQueryApi.queryById(Long.valueOf(messageInformDto.getUserId()),null));
                if (userDto != null) {
                    ServiceContext.getContext().set("yes.req.userId", messageInformDto.getUserId());
                    ServiceContext.getContext().set("yes.req.userCode", userDto.getUserName());
                }
            }

            //判断订单状态，如果已支付跳过
            OrderDetailRespDto orderRespDto = orderService.getDetail(messageInformDto.getOrderNo(),null);
            logger.info("订单信息：{}",JSON.toJSONString(orderRespDto));
            // A missing order, or one whose payStatus is PAYED, is acknowledged with SUCCESS and
            // not paid again.
            if(orderRespDto==null||"PAYED".equals(orderRespDto.getPayStatus())){
                logger.info("订单信息为空或者已支付");
                return MessageResponse.SUCCESS;
            }
            //客户支付
            PayMethodReqDto payMethodReqDto=new PayMethodReqDto();
            // The request carries flow def id 0 and flow name PAY_TOB, and the order number fills
            // both orderNo and tradeNo. modifyPayMethod below receives the message's own tradeNo
            // as its first argument.
            payMethodReqDto.setFlowDefId(0L);
            payMethodReqDto.setOrderNo(messageInformDto.getOrderNo());
            payMethodReqDto.setPayFlowName("PAY_TOB");
            payMethodReqDto.setTradeNo(messageInformDto.getOrderNo());
            // The extension fields carry an empty "attachements" list, a confirmTime of now, and
            // the amount and pay time from the notice.
            Map<String, Object> addrExtFields = new HashMap<>();
            addrExtFields.put("attachements", new ArrayList<>());
            addrExtFields.put("confirmTime",new Date());
            addrExtFields.put("payAmount",messageInformDto.getPayAmount());
            addrExtFields.put("payTime",messageInformDto.getPayTime());
            PaymentWayTypeEnum paymentWayTypeEnum = PaymentWayTypeEnum.fromCode(messageInformDto.getPayTypeCode());
            // A pay type code that fromCode cannot map is logged and acknowledged with SUCCESS
            // without recording any payment.
            if(paymentWayTypeEnum==null) {
                logger.error("未知支付方式：{}",messageInformDto.getPayTypeCode());
                return MessageResponse.SUCCESS;
            }
            payMethodReqDto.setPayMethod(paymentWayTypeEnum.getType());
            payMethodReqDto.setExtFields(addrExtFields);
            payMethodReqDto.setDeviceType("H5");
            logger.info("在线支付发起modifyPayMethod请求调用订单支付接口,入参信息为{}", JSON.toJSONString(payMethodReqDto));
            // A blank pay number skips the balance bill, and the method still ends with SUCCESS.
            payNo = RestResponseHelper.extractData(payApi.modifyPayMethod(messageInformDto.getTradeNo(), payMethodReqDto));
            if(StringUtil.isNotBlank(payNo)){

                //新增余额单据
                OfflineBalanceBillReqDto billReqDto=new OfflineBalanceBillReqDto();
                billReqDto.setBillDate(messageInformDto.getPayTime());
                billReqDto.setBillType(OfflineBalanceBillTypeEnum.RECEIPT.getCode());
                billReqDto.setBusinessContent(OfflineBalanceBusinessEnum.BUSINESS_ORDER.getCode());
                // Long.valueOf needs the order's customer id to be numeric. A parse failure here
                // happens after payNo is set, so the catch block only logs it.
                billReqDto.setCustomerId(Long.valueOf(orderRespDto.getCustomerId()));
                billReqDto.setAmount(messageInformDto.getPayAmount());
                billReqDto.setBillSource(OfflineBalanceBillSourceEnum.ONLINE_PAYMENT.getCode());
                billReqDto.setRelationNo(messageInformDto.getOrderNo());
                //"支付单号"
                billReqDto.setReceiptRecordsNo(payNo);
                logger.info("在线支付新增余额单据入参：{}",JSON.toJSONString(billReqDto));
                // The receipt points to the order through relationNo and to the payment through
                // receiptRecordsNo.
                RestResponseHelper.extractData(offlineBalanceBillApi.addOfflineBalanceBill(billReqDto));
            }
        }catch (Exception e){
            // A failure before the payment is recorded returns ERROR, so the notice is redelivered.
            // Once the payment is recorded a failure is only logged, as a redelivery would record
            // the payment again.
            logger.info("结算支付成功MQ通知消费失败：{}",JSON.toJSONString(e));
            e.printStackTrace();
            if (payNo == null) {
                return MessageResponse.ERROR;
            }
        } finally {
            // Unlock runs on every path out of the try, including the early SUCCESS returns and
            // the ERROR return.
            lockService.unlock(lock);
        }
        // Only a run that reaches the end logs its elapsed time, so the early returns inside the
        // try skip this line.
        logger.info("结算支付成功MQ通知消费耗时:{}ms",System.currentTimeMillis()-start);
        return MessageResponse.SUCCESS;
    }
}
