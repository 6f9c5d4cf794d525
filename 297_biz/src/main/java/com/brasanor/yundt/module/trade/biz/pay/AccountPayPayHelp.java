/*
 * Pays an order from a customer's account balance through the account center, as one
 * AbstractPayHelp implementation. initParam or map2Bean wrap the input in a SimplePayReqDto that
 * carries an AccountPayReqDto. customerCheck checks the payment password for customer-placed
 * requests, keeping a per-account failure count and lockout time in the cache.
 * successCallBackDefine freezes the amount, records the order payment, then confirms.
 * customerConfirmRefund issues a refund. A per-thread marker set after a successful freeze or
 * refund lets isPrePayed and errorCallBack tell whether this exact request needs its freeze
 * released.
 */
package com.brasanor.yundt.module.trade.biz.pay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyFilter;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.huieryun.cache.api.ICacheService;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.account.api.ITransactionApi;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.BaseTranRespDto;
import com.brasanor.yundt.cube.center.account.api.dto.response.tran.PayRespDto;
import com.brasanor.yundt.cube.center.account.api.exception.AccountExceptionCode;
import com.brasanor.yundt.cube.center.account.api.query.IAccountQueryApi;
import com.brasanor.yundt.cube.center.account.api.util.DateTimeUtils;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.request.AccountPayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.SimplePayReqDto;
import com.brasanor.yundt.module.trade.api.dto.request.order.AddPayRecordReqDto;
import com.brasanor.yundt.module.trade.api.dto.response.TradePayRespDto;
import com.brasanor.yundt.module.trade.api.enums.PlaceTypeEnum;
import com.brasanor.yundt.module.trade.api.enums.ResultCodeEnum;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("accountPayPayHelp")
public class AccountPayPayHelp extends AbstractPayHelp<TradePayRespDto> {
    private final Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private ITransactionApi transactionApi;

    @Resource
    private IAccountQueryApi iAccountQueryApi;

    @Resource
    private ICacheService cacheService;

    /**
     * Pay type sent by errorCallBack to release a frozen amount.
     */
    private static final String PAY_RECHARGEBACK = "PAY_RECHARGEBACK";

    @Autowired
    private IContext iContext;

    /**
     * 最大允许次数
     */
    private static final Integer LAST_PAY_NUM = 5;

    /**
     * 最后一次可重试次数后重试等待时间(分钟)
     */
    private static final Integer LIMIT_PAY_TIME = 10;

    /**
     * 缓存存活时间(秒)
     */
    private static final Integer CACHE_LIVE_SECOND = 600;

    /**
     * 支付次数限制提示
     */
    private static final String PAY_NOTIFY = "支付密码错误已达%s次,请点击忘记密码或%s分钟后重试!";

    /**
     * 缓存key
     */
    private static final String PAY_FAIL_PRE_NUM = "CUSTOMER_AMOUNT_PAY_NUM_FAIl";
    private static final String PAY_FAIL_WAIT_TIME = "CUSTOMER_AMOUNT_PAY_WAIT_TIME";

    private static final String PAY_METH = "PAY";
    private static final String REFUND_PAY_METH = "REFUND";

    private final TradePayRespDto tradePayRespDto = null;


    /**
     * Holds the request whose freeze or refund last succeeded on this thread, and is compared by
     * reference in isPrePayed.
     */
    private final ThreadLocal<SimplePayReqDto> prePaidRequest = new ThreadLocal<>();

    @Override
    protected SimplePayReqDto buildResult(SimplePayReqDto request) {
        return request;
    }

    @Override
    public void buildOrderRecord(SimplePayReqDto simplePayReqDto, AddPayRecordReqDto addPayRecordReqDto) {
        // The store amount copies the full pay amount, so the platform is recorded as receiving
        // everything.
        addPayRecordReqDto.setAccount("平台收款");

        addPayRecordReqDto.setStorePayAmount(addPayRecordReqDto.getPayAmount());
    }

    @Override
    public SimplePayReqDto map2Bean(Map<String, Object> request) {
        // Serialising the map to JSON and parsing it twice fills both DTOs from the same keys.
        String requestJson = JSON.toJSONString(request);
        SimplePayReqDto simplePayReqDto = JSON.parseObject(requestJson, SimplePayReqDto.class);
        AccountPayReqDto accountPayReqDto = JSON.parseObject(requestJson, AccountPayReqDto.class);
        simplePayReqDto.setAccountPayReqDto(accountPayReqDto);
        return simplePayReqDto;
    }

    @Override
    protected void error(Exception e) {

    }

    @Override
    public void customerCheck(SimplePayReqDto simplePayReqDto) {
        AccountPayReqDto request = simplePayReqDto.getAccountPayReqDto();
        // Collects the result code and message, but it reaches the request only when every check
        // passes.
        TradePayRespDto tradePayRespDto = new TradePayRespDto();
        // 简单系统检查 ----- start
        Long accountId = request.getAccountId();
        if (null == accountId) {
            tradePayRespDto.setResultCode(ResultCodeEnum.NOT_FOUND.getCode());
            tradePayRespDto.setResultMsg(ResultCodeEnum.NOT_FOUND.getName());
            throw new BizException(AccountExceptionCode.ACC_NOT_EXISTS.getCode(), AccountExceptionCode.ACC_NOT_EXISTS.getMsg());
        }
        // 简单系统检查------end
        boolean needCheckPassword = PlaceTypeEnum.CUSTOMER.getCode().equals(Integer.valueOf(request.getPlaceType()));
        Integer num = 0;
        Date date = new Date();
        if (needCheckPassword) {
            // Yields null when no failures are cached, which the failure branch treats as the
            // first failure.
            num = cacheService.getCache(PAY_FAIL_PRE_NUM + accountId, Integer.class);

            Date waitTime = cacheService.getCache(PAY_FAIL_WAIT_TIME + accountId, Date.class);

            // An active lockout rejects the attempt before the password is checked at all, so
            // wrong guesses during the lockout are not counted.
            if (waitTime != null && waitTime.after(date)) {
                System.out.println("--------------------------------------" + DateTimeUtils.convertDateTimeToString(date) + "您重试次数已超限," + DateTimeUtils.convertDateTimeToString(waitTime) + "内禁止重试,已重试" + num + "次");
                tradePayRespDto.setResultCode(ResultCodeEnum.PASSWORD_SUBMIT.getCode());
                int dateDifference = DateTimeUtils.getDateDifference(date, waitTime);
                // The remaining time between now and the lock expiry is divided by 60 and rounded
                // up to fill the minutes in the message.
                tradePayRespDto.setResultMsg(String.format(PAY_NOTIFY, LAST_PAY_NUM, (int) Math.ceil(dateDifference / 60.0)));

                //重置重试次数(避免重试时间时间到了之后已重试次数未重置的情况)
                cacheService.setCache(PAY_FAIL_PRE_NUM + accountId, 0, CACHE_LIVE_SECOND);

                throw new BizException(AccountExceptionCode.ACC_PWD_CHECK_ERROR.getCode(), AccountExceptionCode.ACC_PWD_CHECK_ERROR.getMsg());
            }

            RestResponse<Boolean> booleanRestResponse = iAccountQueryApi.checkPassword(accountId, request.getPassword());

            Boolean aBoolean = RestResponseHelper.extractData(booleanRestResponse);

            if (aBoolean == false) {
                tradePayRespDto.setResultCode(ResultCodeEnum.PASSWORD_ERROR.getCode());
                tradePayRespDto.setResultMsg(ResultCodeEnum.PASSWORD_ERROR.getName());
                boolean isFirst = num == null;
                // Worked example: cached counts 1, 2 and 3 become 2, 3 and 4 and are stored; a
                // cached 4 becomes 5, which reaches LAST_PAY_NUM.
                num = isFirst ? 1 : num + 1;

                if (num >= LAST_PAY_NUM) {
                    //重置等待重试时间
                    Date limitTime = DateTimeUtils.addAndSubMin(date, LIMIT_PAY_TIME);
                    int dateDifference = DateTimeUtils.getDateDifference(date, limitTime);

                    tradePayRespDto.setResultMsg(String.format(PAY_NOTIFY, LAST_PAY_NUM, (int) Math.ceil(dateDifference / 60.0)));

                    System.out.println("--------------------------------------" + DateTimeUtils.convertDateTimeToString(date) + "重试失败大于等于" + LAST_PAY_NUM + "次,测试超限,下次重试时间为" + LIMIT_PAY_TIME + "分钟后-" + DateTimeUtils.convertDateTimeToString(limitTime));
                    cacheService.setCache(PAY_FAIL_WAIT_TIME + accountId, limitTime, CACHE_LIVE_SECOND);
                    //重置重试次数
                    cacheService.setCache(PAY_FAIL_PRE_NUM + accountId, 0, CACHE_LIVE_SECOND);

                } else {
                    //未超限
                    cacheService.setCache(PAY_FAIL_PRE_NUM + accountId, num, CACHE_LIVE_SECOND);
                    System.out.println("--------------------------------------" + DateTimeUtils.convertDateTimeToString(date) + "密码错误,已重试" + num + "次");
                }

                // Every wrong password ends in this exception, whether or not it started a
                // lockout.
                throw new BizException(AccountExceptionCode.ACC_PWD_CHECK_ERROR.getCode(), AccountExceptionCode.ACC_PWD_CHECK_ERROR.getMsg());
            }
            //只要密码对了就重置次数
            cacheService.setCache(PAY_FAIL_PRE_NUM + accountId, 0, CACHE_LIVE_SECOND);
        }

        // Failing paths report through the thrown BizException instead.
        request.setTradePayRespDto(tradePayRespDto);

    }

    @Override
    public SimplePayReqDto initParam(Object... objects) {
        SimplePayReqDto basePayReqDto = new SimplePayReqDto();
        AccountPayReqDto accountPayReqDto = new AccountPayReqDto();
        // Each argument is copied in turn, so a later argument overwrites earlier ones for
        // properties they share; the two loops fill the two DTOs from the same sources.
        for (Object object : objects) {
            BeanUtils.copyProperties(object, accountPayReqDto);
        }
        for (Object object : objects) {
            BeanUtils.copyProperties(object, basePayReqDto);
        }
        // 日志中不输出支付密码
        logger.info("初始账号支付参数[{}]", JSON.toJSONString(accountPayReqDto,
                (PropertyFilter) (object, name, value) -> !"password".equals(name)));
        basePayReqDto.setAccountPayReqDto(accountPayReqDto);
        return basePayReqDto;
    }

    @Override
    public void errorCallBack(SimplePayReqDto simplePayReqDto) {
        // Returns without acting unless this same request object was frozen or refunded on the
        // current thread, so a failed freeze is never reversed.
        if (!this.isPrePayed(simplePayReqDto)) {
            return;
        }

        AccountPayReqDto accountPayReqDto = simplePayReqDto.getAccountPayReqDto();
        Map<String, Object> request = new HashMap<>();
        // The PAY_RECHARGEBACK pay type in the map, not the PAY_METH argument, marks this call as
        // a release.
        request.put("payType", PAY_RECHARGEBACK);
        request.put("tradeId", simplePayReqDto.getOrderNo());
        request.put("tranAmt", simplePayReqDto.getPayAmount());
        request.put("userId", simplePayReqDto.getCustomerId());
        request.put("instanceId", iContext.instanceId());
        request.put("tenantId", iContext.tenantId());
        request.put("accountId", accountPayReqDto.getAccountId());
        logger.info("订单[{}]账号支付异常,解除冻结[{}]", simplePayReqDto.getOrderNo(), simplePayReqDto.getPayAmount());
        // Failures here are only logged and never rethrown, so errorCallBack ends normally even
        // when the release fails.
        try {
            RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = transactionApi.modifyTransaction(PAY_METH, request);
            RestResponseHelper.extractData(baseTranRespDtoRestResponse);

        } catch (Exception e) {
            logger.error("账号支付充正异常,原因[{}]", e.getMessage());
        }

    }

    @Override
    public void successCallBackDefine(SimplePayReqDto simplePayReqDto) {
        AccountPayReqDto accountPayReqDto = simplePayReqDto.getAccountPayReqDto();
        // The map is built before the freeze and reused below for the confirmation.
        Map<String, Object> request = buildRequest(simplePayReqDto, PAY_METH);

        try {
            // First step: freezes the amount on the account.
            RestResponse<PayRespDto> pay = transactionApi.doTransaction(PAY_METH, request);
            RestResponseHelper.extractData(pay);
            logger.info("订单[{}]账号支付成功冻结[{}]", simplePayReqDto.getOrderNo(), simplePayReqDto.getPayAmount());
            // Marked only after a successful freeze, so a later error in the order record or
            // confirmation lets errorCallBack release this freeze.
            prePaidRequest.set(simplePayReqDto);
        } catch (Exception e) {
            logger.error("订单[{}]账号支付异常,原因:[{}]", simplePayReqDto.getOrderNo(), e.getMessage());
            e.printStackTrace();
            // A failed freeze leaves no marker, and the exception stops before the record and
            // confirmation.
            throw new BizException("账号支付异常,原因 " + e.getMessage());
        }

        // Requests without an order number skip the order payment record but are still confirmed.
        if (!StringUtils.isEmpty(simplePayReqDto.getOrderNo())) {
            addOrderPayRecord(simplePayReqDto);
        }
        request.put("payType", PAY_METH);
        request.put("tradeId", simplePayReqDto.getOrderNo());
        // Adds the amount to the reused map, which the freeze request did not carry; the other
        // puts rewrite keys buildRequest already set.
        request.put("tranAmt", simplePayReqDto.getPayAmount());
        request.put("userId", simplePayReqDto.getCustomerId());
        request.put("instanceId", iContext.instanceId());
        request.put("tenantId", iContext.tenantId());
        try {
            // Second step: confirms the frozen amount as paid, under the same trade id used for
            // the freeze.
            RestResponse<BaseTranRespDto> baseTranRespDtoRestResponse = transactionApi.modifyTransaction(PAY_METH, request);
            RestResponseHelper.extractData(baseTranRespDtoRestResponse);
            logger.info("订单[{}]账号支付成功支付[{}]", simplePayReqDto.getOrderNo(), simplePayReqDto.getPayAmount());
        } catch (Exception e) {
            logger.error("账号支付二次确认异常,原因[{}]", e.getMessage());
            e.printStackTrace();
            throw new BizException("账号支付二次确认异常,原因 " + e.getMessage());
        }

    }

    @Override
    public boolean allowSubmitOrder(SimplePayReqDto request) {
        return true;
    }

    @Override
    public boolean isPrePayed(SimplePayReqDto simplePayReqDto) {
        // Uses reference equality, so a copy holding the same values is not treated as pre-paid.
        return simplePayReqDto != null && prePaidRequest.get() == simplePayReqDto;
    }


    @Override
    public void customerConfirmRefund(SimplePayReqDto simplePayReqDto) {
        //订单取消退款
        logger.info("订单[{}]账号退款,退款金额[{}]", simplePayReqDto.getOrderNo(), simplePayReqDto.getPayAmount());
        Map<String, Object> request = buildRequest(simplePayReqDto, REFUND_PAY_METH);

        // Refunds the refund amount, not the pay amount.
        request.put("tranAmt", simplePayReqDto.getRefundAmount());

        // Uses the refund number as the trade id, or the account pay DTO's id when the refund
        // number is empty.
        request.put("tradeId", StringUtils.isEmpty(simplePayReqDto.getRefundNo()) ? simplePayReqDto.getAccountPayReqDto().getId() : simplePayReqDto.getRefundNo());

        logger.info("订单退款-账户退款,账户退款请求参数[{}]", JSON.toJSONString(request));

        try {
            RestResponse<PayRespDto> pay = transactionApi.doTransaction(REFUND_PAY_METH, request);
            PayRespDto payRespDto = RestResponseHelper.extractData(pay);
            logger.info("订单退款-账户退款,orderNo:[{}]成功返回payRespDto[{}]", simplePayReqDto.getOrderNo(), payRespDto);
            // After a successful refund, isPrePayed reports true for this request as well.
            prePaidRequest.set(simplePayReqDto);
        } catch (Exception e) {
            logger.error("订单退款-账户退款,orderNo:[{}]账户中心异常,余额退款成功,原因:[{}]", simplePayReqDto.getOrderNo(), e.getMessage());
            e.printStackTrace();
            throw new BizException("余额退款异常,原因 " + e.getMessage());
        }
    }

    /**
     * Shared base map for the freeze and refund calls, with the pay type taken from the second
     * argument; it reads the account id, so the request must carry an AccountPayReqDto.
     */
    private Map<String, Object> buildRequest(SimplePayReqDto simplePayReqDto, String refundPayMeth) {
        Map<String, Object> request = new HashMap<>();
        request.put("payType", refundPayMeth);
        request.put("tradeId", simplePayReqDto.getOrderNo());
        request.put("userId", simplePayReqDto.getCustomerId());
        request.put("instanceId", iContext.instanceId());
        request.put("tenantId", iContext.tenantId());
        AccountPayReqDto accountPayReqDto = simplePayReqDto.getAccountPayReqDto();
        request.put("accountId", accountPayReqDto.getAccountId());
        request.put("orderNo", simplePayReqDto.getOrderNo());
        request.put("userId", simplePayReqDto.getCustomerId());
        request.put("tenantId", iContext.tenantId());
        request.put("instanceId", iContext.instanceId());
        request.put("orderNo", simplePayReqDto.getOrderNo());
        return request;
    }
}
