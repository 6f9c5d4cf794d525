/*
 * Provides the shared creation flow for trades. validate checks the notify URL, runs the subclass
 * request checks, then examines existing orders with the same store-side id to decide whether a
 * new order may be created. Existing orders are typed only as T, so their status and checkStatus
 * are read by serializing each one to JSON. Unfinished or unverified orders are reconciled through
 * the subclass's checkAndGetOrderStatus. The app's auto-close and resubmit settings then choose
 * between refusing, closing the old order, or going ahead. packageResult maps a gateway result to
 * SUCCESS, ACCEPT or FAIL.
 */
package com.brasanor.yundt.cube.center.payment.apiimpl.trade.create;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.payment.apiimpl.ApiBaseService;
import com.brasanor.yundt.cube.center.payment.constant.Constant;
import com.brasanor.yundt.cube.center.payment.constant.ErrorCode;
import com.brasanor.yundt.cube.center.payment.constant.enums.ClosePtOrderType;
import com.brasanor.yundt.cube.center.payment.constant.enums.SubmitType;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.CheckStatus;
import com.brasanor.yundt.cube.center.payment.constant.enums.status.OrderStatus;
import com.brasanor.yundt.cube.center.payment.dto.exception.ApiException;
import com.brasanor.yundt.cube.center.payment.dto.trade.PayRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseRequest;
import com.brasanor.yundt.cube.center.payment.dto.trade.base.TradeBaseResponse;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.GatewayServiceFactory;
import com.brasanor.yundt.cube.center.payment.service.gateway.PartnerConfigManager;
import com.brasanor.yundt.cube.center.payment.service.gateway.bean.BaseGatewayResult;
import com.brasanor.yundt.cube.center.payment.service.trade.TradeIdGenService;
import com.brasanor.yundt.cube.center.settlement.dao.das.AppDas;
import com.brasanor.yundt.cube.center.settlement.dao.eo.AppEo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

/**
 * 创建支付实例化
 *
 * @param <M> request , 参数继承TradeBaseRequest
 * @param <R> response, 参数继承 TradeBaseResponse
 * @param <T> order，订单表实例
 */
public abstract class AbstractCreateTradeService<M extends TradeBaseRequest, R extends TradeBaseResponse, T> extends ApiBaseService<M> {

    //允许的url前缀
    private static final String HTTPS_URL_PREFIX = "https://";
    private static final String HTTP_URL_PREFIX = "http://";

    @Resource
    protected TradeIdGenService tradeIdGenService;

    @Resource
    protected GatewayServiceFactory gatewayServiceFactory;

    @Resource
    protected GatewayFactory gatewayFactory;

    @Resource
    protected PartnerConfigManager partnerConfigManager;

    @Resource
    private AppDas payAppsDas;

    /**
     * An invalid notify URL is reported before any request-specific error, and the duplicate
     * lookup runs only after both checks pass.
     */
    @Override
    public void validate(M m) throws Exception {
        this.validateUrl(m.getNotifyUrl(), "INVALID_NOTIFY_URL");
        this.validateRequest(m);
        this.validateSameStoreOrderId(m);
    }


    protected void validateUrl(String url, String errorCode) throws Exception {
        if (!url.startsWith(HTTPS_URL_PREFIX) && !url.startsWith(HTTP_URL_PREFIX)) {
            logger.error("URL地址不合法，url:" + url);
            throw new ApiException(errorCode, ErrorCode.getErrorMsg(errorCode));
        }
    }


    public void validateSameStoreOrderId(M request) throws Exception {

        AppEo payApps = payAppsDas.selectByLogicKey(request.getAppId());

        List<T> orders = getOrderList(request);

        List<T> checkOrders = new ArrayList<T>();

        // A successful earlier order stops creation outright, regardless of app settings. With no
        // earlier orders, both loops are skipped and validation passes.
        for (T order : orders) {
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(order));
            if (OrderStatus.isSuccStatus(jsonObject.getString("status"))) {
                throw new ApiException("ORDER_SUCCESS", ErrorCode.getErrorMsg("ORDER_SUCCESS"));
            }
            //如果开启支付自动关闭且支持重复提交，无需核对是否需要重新创建订单，直接下单
            if (Constant.IS_CLOSE_ORDER.equals(payApps.getIsCloseOrder()) && SubmitType.ALLOW_RESUBMIT.getType().equals(payApps.getIsAllowResubmit())) {
                // Skipping here only leaves the order out of reconciliation; the success check
                // above has already been applied to it.
                continue;
            }
            //收集需要进行核对的订单
            checkOrders.add(order);
        }

        for (T order : checkOrders) {
            JSONObject jsonObject = JSONObject.parseObject(JSON.toJSONString(order));

            // Orders are reconciled one by one, and the first one that throws stops the remaining
            // checks.
            validateSameStoreOrderId(request, getPrimaryKey(order), jsonObject.getString("status"), jsonObject.getString("checkStatus"));
        }
    }

    /**
     * 判断是否完成状态，是否成功，如果未出结果，关闭订单
     */
    protected void validateSameStoreOrderId(M request, String tradeId, String status, String checkStatus) throws Exception {
        AppEo payApps = payAppsDas.selectByLogicKey(request.getAppId());

        //订单未完结，核对后获取最新状态
        if (!OrderStatus.isFinishStatus(status)) {

            // In both subclasses shown, this throws ORDER_EXISTS when the channel check disagrees
            // and otherwise returns the refreshed stored status.
            status = checkAndGetOrderStatus(tradeId);

            if (OrderStatus.isSuccStatus(status)) {
                throw new ApiException("ORDER_SUCCESS", ErrorCode.getErrorMsg("ORDER_SUCCESS"));
            }

            if (!OrderStatus.isFinishStatus(status)) {
                //订单未完结，判断是否需要重新下单
                //判断原来的支付订单是否需要关闭
                if (ClosePtOrderType.AUTO_CLOSE.getType().equals(payApps.getIsAutoClosePtOrder())) {
                    // Only pay requests close the old order. For refund or enterprise requests the
                    // old order is left open even with auto-close set, and the default closeOrder
                    // does nothing.
                    if (request instanceof PayRequest) {
                        closeOrder(tradeId);
                    }
                }
                // The order is still unfinished after reconciliation. With resubmission disallowed
                // the request is refused; otherwise a new order is created alongside the open one.
                if (SubmitType.DISALLOW_RESUBMIT.getType().equals(payApps.getIsAllowResubmit())) {
                    throw new ApiException("ORDER_EXISTS", ErrorCode.getErrorMsg("ORDER_EXISTS"));
                } else {
                    logger.warn("原订单未关闭， 生成新的交易订单");
                }
            }
        } else if (!CheckStatus.isSuccStatus(checkStatus)) {
            logger.info("订单未核实，需要进行订单核对。");
            //订单未核实，单需要进行订单核对，如根据核对结果判断，是否允许原订单继续支付
            status = checkAndGetOrderStatus(tradeId);
            if (OrderStatus.isSuccStatus(status)) {
                throw new ApiException("ORDER_SUCCESS", ErrorCode.getErrorMsg("ORDER_SUCCESS"));
            }
            // The order is finished but unverified. If it reconciles to anything other than
            // success or failure, it still counts as live and the resubmit rule applies; a failed
            // order lets the new one through.
            if (!OrderStatus.isFailStatus(status)) {
                //订单未核实，判断是否需要重新下单
                if (SubmitType.DISALLOW_RESUBMIT.getType().equals(payApps.getIsAllowResubmit())) {
                    throw new ApiException("ORDER_EXISTS", ErrorCode.getErrorMsg("ORDER_EXISTS"));
                } else {
                    logger.warn("原订单未关闭， 生成新的交易订单");
                }
            }
        }
    }

    /*
     * 获取对外订单号列表
     */
    abstract public List<T> getOrderList(M m);

    /**
     * 获取主键ID
     */
    abstract public String getPrimaryKey(T t);

    /**
     * 检查交易状态，如果核对成功，返回最新状态
     */
    abstract public String checkAndGetOrderStatus(String tradeId) throws Exception;

    /*
    默认关闭订单无动作
     */
    public BaseGatewayResult closeOrder(String tradeId) throws Exception {
        // Subclasses override this to close the old order at the channel; validateSameStoreOrderId
        // ignores the returned result.
        return BaseGatewayResult.SUCCESS;
    }

    /*
     * 验证每个具体的请求
     */
    abstract public void validateRequest(M request) throws Exception;

    /*
     * 根据网关结果构造response，支持异步处理返回信息
     */
    protected R packageResult(R response, BaseGatewayResult result) {
        // When the call is done and payment is confirmed, the result is SUCCESS. When it is done
        // without confirmation, the result is ACCEPT, with non-empty gateway data attached. When
        // it is not done, the result is FAIL with the gateway's error code and message.
        if (result.isDoneSucc()) {
            if (result.isPaySuccess()) {
                response.setResult("SUCCESS");
            } else {
                response.setResult("ACCEPT");

                if (!result.getData().isEmpty()) {
                    response.setData(result.getData());
                }
            }
        } else {
            response.setFailCode(result.getErrorCode());
            response.setFailMsg(result.getErrorMsg());
            response.setResult("FAIL");
        }
        return response;
    }
}
