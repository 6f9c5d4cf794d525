/*
 * Calls the DaDa logistics open API for the trade center and handles its inbound pushes. Each
 * outbound method builds a URL from the configured host and a fixed path, signs the business DTO
 * with the configured app key, secret and source id through DaDaSignUtils, posts the signed
 * envelope as JSON through the shared RestTemplate, and logs both the request and the response.
 * orderCallback and message handle inbound pushes instead: they only log and inspect the payload,
 * then answer with a fixed success reply. The service keeps no state of its own, so its methods
 * can be called in any order, and no HTTP error is caught here.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.dada.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.trade.api.constants.DaDaOrderStatusEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddAfterQueryReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAddTipReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointExistReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaAppointListTransporterReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaComplaintDataReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaFormalCancelReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageConfirmReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaMessageReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderCallbackReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaOrderConfirmGoodsReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaQueryDeliverFeeReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaQueryOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaReAddOrderReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.request.dada.DaDaReqDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaAddOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaAppointListTransporterRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaCityCodeListRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaComplaintReasonsRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaFormalCancelRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaMessageRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaQueryDeliverFeeRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaQueryOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaReAddOrderRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.dada.DaDaResponse;
import com.brasanor.yundt.cube.center.trade.biz.config.DaDaLogisticsConfig;
import com.brasanor.yundt.cube.center.trade.biz.service.dada.IDaDaLogisticsService;
import com.brasanor.yundt.cube.center.trade.biz.util.DaDaSignUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Spring singleton: every caller shares this one instance and its injected config and
 * RestTemplate, so methods must not keep per-call data in fields.
 */
@Service
public class DaDaLogisticsService implements IDaDaLogisticsService {

    /**
     * A single class-level logger used by every method to record the full signed request and the
     * decoded response of each call.
     */
    private static Logger logger = LoggerFactory.getLogger(DaDaLogisticsService.class);

    /**
     * Source of the host, app key, app secret, source id and callback URL; every method reads them
     * again on each call, and nothing is cached here.
     */
    @Autowired
    private DaDaLogisticsConfig daDaLogisticsConfig;

    /**
     * Shared HTTP client. With its default error handler, a non-2xx reply raises a
     * RestClientException that propagates out of the calling method unchanged.
     */
    @Autowired
    private RestTemplate restTemplate;

    /**
     * Places a new delivery order, after stamping the configured callback URL onto it. This is the
     * only method that uses exchange with a ParameterizedTypeReference, so the response's payload
     * is bound to DaDaAddOrderRespDto instead of a raw type.
     */
    @Override
    public DaDaResponse<DaDaAddOrderRespDto> addOrder(DaDaAddOrderReqDto addOrderReqDto) {
        String url = String.format("%s/api/order/addOrder", daDaLogisticsConfig.getHost());
        // This mutates the caller's DTO. It has to run before generateReqDto so that the callback
        // is already set when the DTO is handed to the signer.
        addOrderReqDto.setCallback(this.daDaLogisticsConfig.getCallback());

        // All three credentials come from config and feed the signer together; the same key,
        // secret and source id are used for every endpoint in this class.
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        // Wraps the business DTO in the signed envelope that is actually posted; the DTO itself is
        // never sent bare.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, addOrderReqDto);
        // Logs the whole envelope, including the signature, before sending, so a failed call still
        // leaves the request in the log.
        logger.info("达达物流新增订单接口请求参数：{}", JSONObject.toJSONString(reqDto));

        // The JSON content type tells the RestTemplate message converters to serialize the
        // envelope as a JSON body.
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        // getBody() returns null when the reply has no body; that null is then logged and returned
        // to the caller as is.
        DaDaResponse<DaDaAddOrderRespDto> daDaResponse = restTemplate.exchange(url, HttpMethod.POST, request,
                new ParameterizedTypeReference<DaDaResponse<DaDaAddOrderRespDto>>() {}).getBody();
        logger.info("达达物流新增订单接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Resends an order. Like addOrder, it overwrites the DTO's callback with the configured one
     * before signing.
     */
    @Override
    public DaDaResponse<DaDaReAddOrderRespDto> reAddOrder(DaDaReAddOrderReqDto reAddOrderReqDto) {
        String url = String.format("%s/api/order/reAddOrder", daDaLogisticsConfig.getHost());
        // Stamped before signing for the same reason as in addOrder.
        reAddOrderReqDto.setCallback(this.daDaLogisticsConfig.getCallback());

        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, reAddOrderReqDto);
        logger.info("达达物流订单重发接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        // postForObject returns only the decoded body, with the status and headers dropped; a 2xx
        // reply with an empty body yields null.
        DaDaResponse<DaDaReAddOrderRespDto> daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流订单重发返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Asks for the delivery fee of a prospective order. It stamps the callback too, so the queried
     * order carries the same callback as one placed through addOrder.
     */
    @Override
    public DaDaResponse<DaDaQueryDeliverFeeRespDto> queryDeliverFee(DaDaQueryDeliverFeeReqDto queryDeliverFeeReqDto) {
        String url = String.format("%s/api/order/queryDeliverFee", daDaLogisticsConfig.getHost());
        // Third and last method that writes the configured callback into the caller's DTO.
        queryDeliverFeeReqDto.setCallback(this.daDaLogisticsConfig.getCallback());

        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, queryDeliverFeeReqDto);
        logger.info("达达物流查询订单运费接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse<DaDaQueryDeliverFeeRespDto> daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流查询订单运费接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Places an order from an earlier fee query. Unlike queryDeliverFee, it sets no callback here,
     * so the request carries only what the caller put in the DTO.
     */
    @Override
    public DaDaResponse addAfterQuery(DaDaAddAfterQueryReqDto addAfterQueryReqDto) {

        // The whole flow here is URL, credentials, signing, logging, then a JSON POST, the same as
        // the other outbound methods.
        String url = String.format("%s/api/order/addAfterQuery", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, addAfterQueryReqDto);
        logger.info("达达物流查询运费后发单接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流查询运费后发单接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Adds a tip to an existing order. The caller's DTO is signed as given, with nothing stamped
     * onto it.
     */
    @Override
    public DaDaResponse addTip(DaDaAddTipReqDto addTipReqDto) {
        String url = String.format("%s/api/order/addTip", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();

        // The envelope is built from the unmodified DTO, so the caller must fill in every field
        // that the endpoint needs.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, addTipReqDto);
        logger.info("达达物流增加小费接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流增加小费接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Receives an order status push. It logs the raw payload, checks its signature, and for a
     * valid one logs the status code with its enum text; nothing is persisted or forwarded.
     */
    @Override
    public DaDaResponse<Void> orderCallback(DaDaOrderCallbackReqDto callbackReqDto) {
        logger.info("达达回调信息:{}", JSONObject.toJSONString(callbackReqDto));
        // The signature is checked only from the callback's own fields; the configured secret is
        // not passed in here.
        boolean valid = DaDaSignUtils.validCallbackSignature(callbackReqDto);
        // The branch affects only the log output. No state changes on either path.
        if(valid) {
            logger.info("签名验证成功");
            Integer orderStatus = callbackReqDto.getOrder_status();
            // getMsgByCode turns the numeric status into readable text only for this log line.
            logger.info("orderStatus={},msg={}", orderStatus, DaDaOrderStatusEnum.getMsgByCode(orderStatus));
        }else{
            logger.info("签名验证失败");
        }


        // The same success reply, with status success and code 0, is built for both branches and
        // returned whatever the check decided.
        DaDaResponse<Void> daDaResponse = new DaDaResponse<>();
        daDaResponse.setStatus("success");
        daDaResponse.setCode(0);
        daDaResponse.setMsg("成功");
        return daDaResponse;
    }

    /**
     * Queries the current status and details of one order through the status/query path.
     */
    @Override
    public DaDaResponse<DaDaQueryOrderRespDto> query(DaDaQueryOrderReqDto queryOrderReqDto) {
        String url = String.format("%s/api/order/status/query", daDaLogisticsConfig.getHost());

        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();

        // The DTO is signed as given, with no callback stamped, since this call only reads.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, queryOrderReqDto);
        logger.info("达达物流订单详情查询接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse<DaDaQueryOrderRespDto> daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流订单详情查询接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Cancels an order through formalCancel; the caller's DTO, including any reason it holds, is
     * signed as given.
     */
    @Override
    public DaDaResponse<DaDaFormalCancelRespDto> formalCancel(DaDaFormalCancelReqDto cancelReqDto) {
        String url = String.format("%s/api/order/formalCancel", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();

        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, cancelReqDto);
        logger.info("达达物流订单取消接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse<DaDaFormalCancelRespDto> daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流订单取消接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Fetches the list of cancel reasons. It takes no input.
     */
    @Override
    public DaDaResponse cancelReasons() {
        String url = String.format("%s/api/order/cancel/reasons", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();

        // Passes null as the business object; how a null payload fills the envelope is decided
        // inside DaDaSignUtils.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId,  null);
        logger.info("达达物流订单取消原因接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流订单取消原因接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Calls the appoint/exist path with the caller's DTO.
     */
    @Override
    public DaDaResponse appointExist(DaDaAppointExistReqDto appointExistReqDto) {
        String url = String.format("%s/api/order/appoint/exist", daDaLogisticsConfig.getHost());
        appointExistReqDto.setShop_no(appointExistReqDto.getShop_no());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        // The shop number on the DTO is signed along with the rest of the DTO's fields.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, appointExistReqDto);
        logger.info("达达物流追加订单接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流追加订单接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Calls the appoint/cancel path. The DTO is signed without changes.
     */
    @Override
    public DaDaResponse appointCancel(DaDaAppointCancelReqDto appointCancelReqDto) {
        String url = String.format("%s/api/order/appoint/cancel", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, appointCancelReqDto);
        logger.info("达达物流取消追加单接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流取消追加单接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Calls the appoint/list/transporter path and returns its reply typed as
     * DaDaAppointListTransporterRespDto.
     */
    @Override
    public DaDaResponse<DaDaAppointListTransporterRespDto> appointListTransporter(DaDaAppointListTransporterReqDto appointListTransporterReqDto) {
        String url = String.format("%s/api/order/appoint/list/transporter",
                daDaLogisticsConfig.getHost());
        appointListTransporterReqDto.setShop_no(appointListTransporterReqDto.getShop_no());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, appointListTransporterReqDto);
        logger.info("达达物流查询追加配送员接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse<DaDaAppointListTransporterRespDto> daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流查询追加配送员接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Files a merchant complaint through the complaint/dada path, which lies under the complaint
     * prefix rather than under order.
     */
    @Override
    public DaDaResponse complaintData(DaDaComplaintDataReqDto complaintDataReqDto) {
        String url = String.format("%s/api/complaint/dada", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, complaintDataReqDto);
        logger.info("达达物流商家投诉达达接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流商家投诉达达接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Fetches the complaint reasons. Like cancelReasons, it takes no input and signs a null
     * business object.
     */
    @Override
    public DaDaResponse<DaDaComplaintReasonsRespDto> complaintReasons() {
        String url = String.format("%s/api/complaint/reasons", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId,  null);
        logger.info("达达物流获取商家投诉达达原因接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        // The reply is decoded against the raw DaDaResponse class and returned under the declared
        // generic type.
        DaDaResponse<DaDaComplaintReasonsRespDto> daDaResponse = restTemplate.postForObject(url, request,
                DaDaResponse.class);
        logger.info("达达物流获取商家投诉达达原因接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Posts to the confirm/goods path with the caller's DTO, signed as given.
     */
    @Override
    public DaDaResponse confirmGoods(DaDaOrderConfirmGoodsReqDto orderConfirmGoodsReqDto) {
        String url = String.format("%s/api/order/confirm/goods", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, orderConfirmGoodsReqDto);
        logger.info("达达物流妥投异常之物品返回完成接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流妥投异常之物品返回完成接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Handles an inbound message push. It returns a DaDaMessageRespDto rather than a DaDaResponse,
     * and always returns the success status.
     */
    @Override
    public DaDaMessageRespDto message(DaDaMessageReqDto messageReqDto) {
        logger.info("达达物流消息，request={}", JSONObject.toJSONString(messageReqDto));
        // Only messageType 1 is inspected. Any other type gets the same success reply without its
        // body being read.
        if(messageReqDto.getMessageType() == 1) {
            String messageBody = messageReqDto.getMessageBody();
            // The body is a JSON string nested inside the request, so it is parsed a second time
            // here; an invalid string makes fastjson throw before the reply is built.
            JSONObject messageJSONObject = JSONObject.parseObject(messageBody);
            String orderId = messageJSONObject.getString("orderId");
            Long dadaOrderId = messageJSONObject.getLong("dadaOrderId");
            String cancelReason = messageJSONObject.getString("cancelReason");
        }
        // RESPONSE_SUCCESS_STATUS is the constant that the DTO defines for a successful reply.
        return new DaDaMessageRespDto(DaDaMessageRespDto.RESPONSE_SUCCESS_STATUS);
    }

    /**
     * Acknowledges a message through message/confirm. The incoming DTO is logged before signing as
     * well as after, so the log shows it both bare and wrapped.
     */
    @Override
    public DaDaResponse confirmMessage(DaDaMessageConfirmReqDto messageConfirmReqDto) {
        logger.info("达达物流消息确认, request={}", JSONObject.toJSONString(messageConfirmReqDto));
        String url = String.format("%s/api/message/confirm", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();


        // The confirm DTO is signed as given, with nothing stamped onto it.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, messageConfirmReqDto);
        logger.info("达达物流消息确认接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        DaDaResponse daDaResponse = restTemplate.postForObject(url, request, DaDaResponse.class);
        logger.info("达达物流消息确认接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }

    /**
     * Lists the city codes. Unlike the other methods, it decodes the reply straight into
     * DaDaCityCodeListRespDto with no DaDaResponse wrapper.
     */
    @Override
    public DaDaCityCodeListRespDto cityCodeList() {
        String url = String.format("%s/api/cityCode/list", daDaLogisticsConfig.getHost());
        String appKey = this.daDaLogisticsConfig.getAppKey();
        String appSecret = this.daDaLogisticsConfig.getAppSecret();
        String sourceId = this.daDaLogisticsConfig.getSourceId();

        // Signs a null business object, as cancelReasons and complaintReasons do.
        DaDaReqDto reqDto = DaDaSignUtils.generateReqDto(appKey, appSecret, sourceId, null);
        logger.info("达达物流城市信息接口请求参数：{}", JSONObject.toJSONString(reqDto));

        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        HttpEntity<DaDaReqDto> request = new HttpEntity<>(reqDto, headers);
        // The reply body is bound directly to the list DTO; an empty body returns null.
        DaDaCityCodeListRespDto daDaResponse = restTemplate.postForObject(url, request, DaDaCityCodeListRespDto.class);
        logger.info("达达物流城市信息接口返回：{}", JSONObject.toJSONString(daDaResponse));

        return daDaResponse;
    }
}
