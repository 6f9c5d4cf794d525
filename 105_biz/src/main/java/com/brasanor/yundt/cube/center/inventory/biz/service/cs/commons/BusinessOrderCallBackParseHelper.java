/*
 * Turns a base-order context into the callback context passed to business callbacks. There are two
 * variants, one for notice orders and one for result orders. Both public methods first call the
 * shared private builder, which bean-copies the common fields, builds the basic-order request with
 * one detail DTO per base-order detail, and sets the in flag from the operate type. Each method
 * then adds fields according to the concrete context subtype and logs the finished context as
 * JSON. A context of neither expected subtype keeps only the shared fields.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.commons;

import cn.hutool.core.bean.BeanUtil;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.constants.BaseOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryNoticeOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.ReceiveDeliveryResultOrderContext;

import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BusinessOrderCallBackParseHelper {

    private static final Logger log = LoggerFactory.getLogger(BusinessOrderCallBackParseHelper.class);

    /**
     * For a receive/delivery notice, the notice's own document number becomes the delivery notice
     * number. For an in/out notice, its pre-order number fills that slot instead, and its own
     * document number becomes the in/out notice number. In both cases the send-WMS flag is copied
     * from the notice.
     */
    public static CsOrderBusinessCallBackContext parseNoticeCallBack(BaseOrderBaseContext baseOrderBaseContext) {
        CsOrderBusinessCallBackContext callBackContext = getCsOrderBusinessCallBackContext(baseOrderBaseContext);
        if (baseOrderBaseContext instanceof ReceiveDeliveryNoticeOrderContext) {
            ReceiveDeliveryNoticeOrderContext receiveDeliveryNoticeOrderContext = (ReceiveDeliveryNoticeOrderContext) baseOrderBaseContext;
            callBackContext.setSendWms(receiveDeliveryNoticeOrderContext.isSendWms());
            callBackContext.setDeliveryNoticeOrderNo(receiveDeliveryNoticeOrderContext.getDocumentNo());
        } else if (baseOrderBaseContext instanceof InOutNoticeOrderContext) {
            InOutNoticeOrderContext inOutNoticeOrderContext = (InOutNoticeOrderContext) baseOrderBaseContext;
            callBackContext.setSendWms(inOutNoticeOrderContext.isSendWms());
            callBackContext.setDeliveryNoticeOrderNo(inOutNoticeOrderContext.getPreOrderNo());
            callBackContext.setInOutNoticeNo(inOutNoticeOrderContext.getDocumentNo());
        }
        log.info("转化后回调上下文:{}", JSONObject.toJSONString(callBackContext));
        return callBackContext;
    }

    /**
     * Builds the response DTO and its detail list for whichever result subtype arrives. The in
     * flag set by the shared builder is overwritten here from the result order's type string, and
     * the relevance number is taken from the result order entity.
     */
    public static CsOrderBusinessCallBackContext parseResultCallBack(BaseOrderBaseContext baseOrderBaseContext) {
        CsOrderBusinessCallBackContext callBackContext = getCsOrderBusinessCallBackContext(baseOrderBaseContext);
        if (baseOrderBaseContext instanceof ReceiveDeliveryResultOrderContext) {
            ReceiveDeliveryResultOrderContext receiveDeliveryNoticeOrderContext = (ReceiveDeliveryResultOrderContext) baseOrderBaseContext;
            callBackContext.setCsDeliveryReceiveResultRespDto(
                    BeanUtil.copyProperties(
                            receiveDeliveryNoticeOrderContext.getReceiveDeliveryResultOrderEo(),
                            CsDeliveryReceiveResultRespDto.class));
            callBackContext.getCsDeliveryReceiveResultRespDto()
                    .setDeliveryReceiveResultDetailRespDtoList(
                            BeanUtil.copyToList(
                                    receiveDeliveryNoticeOrderContext.getReceiveDeliveryResultOrderDetailEoList(),
                                    CsDeliveryReceiveResultDetailRespDto.class));
            // The literal is the receiver of equals, so a null order type gives false rather than
            // an exception; only "receive" counts as inbound here.
            callBackContext.setInFlag(
                    "receive"
                            .equals(
                                    receiveDeliveryNoticeOrderContext.getReceiveDeliveryResultOrderEo()
                                            .getOrderType()));
            callBackContext.setRelevanceNo(
                    receiveDeliveryNoticeOrderContext.getReceiveDeliveryResultOrderEo().getRelevanceNo());
        } else if (baseOrderBaseContext instanceof InOutResultOrderContext) {
            InOutResultOrderContext inOutResultOrderContext = (InOutResultOrderContext) baseOrderBaseContext;
            // The in/out result's pre-order number is the number of the in/out notice it answers,
            // which matches what parseNoticeCallBack stores in the same field.
            callBackContext.setInOutNoticeNo(
                    inOutResultOrderContext.getInOutResultOrderEo().getPreOrderNo());
            callBackContext.setCsInOutResultRespDto(
                    BeanUtil.copyProperties(inOutResultOrderContext.getInOutResultOrderEo(),
                            CsInOutResultRespDto.class));
            // Whatever shipping list the bean copy from the base context produced is kept. The
            // list is parsed from the result order's shipping JSON only when it is null or empty.
            if (CollectionUtils.isEmpty(
                    callBackContext.getCsBasicsOrderReqDto().getShippingInfoReqDtoList())) {
                callBackContext.getCsBasicsOrderReqDto()
                        .setShippingInfoReqDtoList(
                                JSONArray.parseArray(
                                        inOutResultOrderContext.getInOutResultOrderEo().getShippingJson(),
                                        CsWmsShippingInfoReqDto.class));
            }
            callBackContext.getCsInOutResultRespDto()
                    .setInOutResultDetailRespDtoList(
                            BeanUtil.copyToList(
                                    inOutResultOrderContext.getInOutResultOrderDetailEoList(),
                                    CsInOutResultDetailRespDto.class));
            callBackContext.setOutResultOrderId(inOutResultOrderContext.getInOutResultOrderEo().getId());
            // The result is partial while its notice is not yet ended.
            callBackContext.setPortionFlag(!inOutResultOrderContext.isNoticeEnd());
            // Only the exact string "in" marks inbound. Any other type, or null, gives false.
            callBackContext.setInFlag(
                    "in".equals(inOutResultOrderContext.getInOutResultOrderEo().getOrderType()));
            callBackContext.setRelevanceNo(
                    inOutResultOrderContext.getInOutResultOrderEo().getRelevanceNo());
        }
        log.info("转化后回调上下文:{}", JSONObject.toJSONString(callBackContext));
        return callBackContext;
    }

    /**
     * Produces the fields both parse methods share. getRelevanceTableName() and
     * getOrderBasicsDetailReqDtoList() are dereferenced without checks, so the base context must
     * carry both as non-null.
     */
    @NotNull
    private static CsOrderBusinessCallBackContext getCsOrderBusinessCallBackContext(
            BaseOrderBaseContext baseOrderBaseContext) {
        CsOrderBusinessCallBackContext callBackContext =
                BeanUtil.copyProperties(baseOrderBaseContext, CsOrderBusinessCallBackContext.class);
        // Stores the code of the relevance table name rather than the object itself.
        callBackContext.setRelevanceTableName(
                baseOrderBaseContext.getRelevanceTableName().getCode());

        CsBasicsOrderReqDto basicsOrderReqDto =
                BeanUtil.copyProperties(baseOrderBaseContext, CsBasicsOrderReqDto.class);
        basicsOrderReqDto.setOrderBasicsDetailReqDtoList(
                baseOrderBaseContext.getOrderBasicsDetailReqDtoList().stream()
                        .map(
                                d -> {
                                    // After the bean copy, names that differ are mapped by hand.
                                    // The pre-order item id becomes the trade order item id, the
                                    // SKU code fills both the long code and the cargo code, the
                                    // SKU name becomes the item name, and the quantity becomes the
                                    // done quantity.
                                    CsBasicsOrderDetailReqDto reqDto =
                                            BeanUtil.copyProperties(d, CsBasicsOrderDetailReqDto.class);
                                    reqDto.setTradeOrderItemId(d.getPreOrderItemId());
                                    reqDto.setLongCode(d.getSkuCode());
                                    reqDto.setCargoCode(d.getSkuCode());
                                    reqDto.setItemName(d.getSkuName());
                                    reqDto.setBatch(d.getBatch());
                                    reqDto.setDoneQuantity(d.getQuantity());
                                    return reqDto;
                                })
                        .collect(Collectors.toList()));
        callBackContext.setCsBasicsOrderReqDto(basicsOrderReqDto);

        // True only for the RECEIVE or IN operate types; a null operate type gives false.
        // parseResultCallBack may replace this value afterwards.
        callBackContext.setInFlag(
                BaseOrderOperateTypeEnum.RECEIVE.equals(baseOrderBaseContext.getOperateTypeEnum())
                        || BaseOrderOperateTypeEnum.IN.equals(baseOrderBaseContext.getOperateTypeEnum()));
        return callBackContext;
    }
}
