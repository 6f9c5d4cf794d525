/*
 * Exposes delivery notice order operations as a Spring service. Most endpoints log their input,
 * hand it to a service bean and wrap the result in a RestResponse. Update and delete reject a null
 * or non-positive id before the service runs. createDeliveryByOrderNo is the one composite path.
 * It loads the trade order by number, maps the order's delivery address, place time and line items
 * into an add request with a summed total quantity, and passes that request to the same service
 * add used by the plain add endpoint. Message-driven creation goes through
 * CreateDeliverInformOrderProcess2, and the call fails unless that processor reports success.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.order;

import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.huieryun.mq.vo.MessageResponse;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsDeliveryNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.biz.mq.CreateDeliverInformOrderProcess2;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsCommonBasicsOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryOperateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsDeliveryNoticeOrderUpdateReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 发货通知单 服务实现类
 * </p>
 *
 */
@Service("csDeliveryNoticeOrderApi")
public class CsDeliveryNoticeOrderApiImpl implements ICsDeliveryNoticeOrderApi {

    private static Logger logger = LoggerFactory.getLogger(CsDeliveryNoticeOrderApiImpl.class);
    /**
     * Service that owns create, update, delete, status and batch changes on delivery notice
     * orders; most endpoints here delegate to it.
     */
    @Resource
    private ICsDeliveryNoticeOrderService csDeliveryNoticeOrderService;
    @Resource
    private CreateDeliverInformOrderProcess2 createDeliverInformOrderProcess2;
    /**
     * Loads a trade order's detail by order number, both for the batch refresh and for building a
     * notice from an order.
     */
    @Resource
    private ICsOrderQueryService csOrderQueryService;
    /**
     * Used only by finishByDocumentNo.
     */
    @Resource
    private ICsOutNoticeOrderService csOutNoticeOrderService;

    @Override
    public RestResponse<Long> add(CsDeliveryNoticeOrderAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csDeliveryNoticeOrderService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsDeliveryNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The check runs after logging, so rejected ids still appear in the log; null, zero and
        // negative ids stop here with the message 参数有误 and the service is never called.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csDeliveryNoticeOrderService.update(id, updateReqDto);
        // Returns the shared RestResponse.VOID constant rather than building a new response.
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        csDeliveryNoticeOrderService.delete(id);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> updateOrderStatus(String preOrderNo, String action) {
        // No logging or argument check here; preOrderNo and action go straight to the service.
        csDeliveryNoticeOrderService.updateOrderStatus(preOrderNo, action);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> onlyUpdateDocumentStatus(String preOrderNo, String orderStatus) {
        csDeliveryNoticeOrderService.onlyUpdateDocumentStatus(preOrderNo, orderStatus);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> CreateDeliverInformOrderProcess2(MessageVo messageVo) {
        // The processor handles the message synchronously inside this call.
        MessageResponse process = createDeliverInformOrderProcess2.process(messageVo);
        // The processor's response must equal MessageResponse.SUCCESS; any other response fails
        // the call, with its result message as the error text.
        AssertUtil.isTrue(MessageResponse.SUCCESS.equals(process),process.getResultMsg());
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<String> updateDetailBatchByPreOrderNo(String preOrderNo){
        // Refreshes in two steps: it fetches the trade order for preOrderNo, then lets the service
        // update the notice detail batches from it; the service's description string is returned
        // as is.
        OrderDetailRespDto orderDetailRespDto = csOrderQueryService.queryByOrderNo(preOrderNo);
        String desc =  csDeliveryNoticeOrderService.updateDetailBatch(orderDetailRespDto);
        return new RestResponse<>(desc);
    }

    @Override
    public RestResponse<Integer> updateDetailBatch(CsInventoryOperateReqDto csInventoryOperateReqDto){
        // Overload driven by an inventory operation request instead of an order number; it returns
        // the count the service reports.
        Integer num =  csDeliveryNoticeOrderService.updateDetailBatch(csInventoryOperateReqDto);
        return new RestResponse<>(num);
    }

    @Override
    public RestResponse<Boolean> createDeliveryByOrderNo(String orderNo) {
        logger.info("根据订单号创建发货通知单,入参：{}", orderNo);
        //根据订单号获取订单详情
        OrderDetailRespDto orderDto = csOrderQueryService.queryByOrderNo(orderNo);
        logger.info("根据订单号创建发货通知单,订单详情：{}", LogUtils.buildLogContent(orderDto));
        //组装生成发货通知单请求参数
        CsDeliveryNoticeOrderAddReqDto addReqDto = getCsDeliveryNoticeOrderAddReqDto(orderDto);
        logger.info("根据订单号创建发货通知单,生成发货通知单入参：{}", LogUtils.buildLogContent(addReqDto));
        //生成发货通知单
        Long id = csDeliveryNoticeOrderService.add(addReqDto);
        logger.info("根据订单号创建发货通知单,生成发货通知单id：{}", id);
        return new RestResponse<>(true);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusPass(List<String> preOrderNoList) {
        // Returns the service's Boolean unchanged; the list reaches the service with no null or
        // empty check here.
        Boolean statusPass = csDeliveryNoticeOrderService.batchUpdateNoticeStatusPass(preOrderNoList);
        return new RestResponse<>(statusPass);
    }

    @Override
    public RestResponse<Boolean> batchUpdateNoticeStatusNoPass(List<String> preOrderNoList) {
        Boolean statusPass = csDeliveryNoticeOrderService.batchUpdateNoticeStatusNoPass(preOrderNoList);
        return new RestResponse<>(statusPass);
    }


    /**
     * 组装发货通知单请求参数
     */
    private CsDeliveryNoticeOrderAddReqDto getCsDeliveryNoticeOrderAddReqDto(OrderDetailRespDto orderDto) {
        // Starts with an empty delivery object so the contact getters below still have something
        // to read when the order has no delivery address.
        OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
        if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
            // The delivery address is held on the order as a JSON string and parsed with fastjson;
            // it is parsed only when the string is neither null nor empty.
            orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
        }
        CsDeliveryNoticeOrderAddReqDto addReqDto = new CsDeliveryNoticeOrderAddReqDto();
        // The trade order number becomes the notice's pre-order number and the third-party number
        // becomes its external number, linking the notice back to the order.
        addReqDto.setPreOrderNo(orderDto.getOrderNo());
        addReqDto.setExternalOrderNo(orderDto.getThirdOrderNo());
        addReqDto.setWarehouseCode(orderDto.getWarehouseCode());
        addReqDto.setOrganizationId(orderDto.getOrganizationId());
        addReqDto.setOrganizationName(orderDto.getOrganizationName());
        ContactDto contactDto = new ContactDto();
        contactDto.setAddress(orderDelivery.getAddress());
        // The order's place time is rendered as text in yyyy-MM-dd HH:mm:ss form and stored as the
        // contact's plan time.
        contactDto.setPlanTime(DateUtils.formatDate(orderDto.getPlaceTime(), "yyyy-MM-dd HH:mm:ss"));
        contactDto.setReciveName(orderDelivery.getDeliveryName());
        contactDto.setRecivePhone(orderDelivery.getDeliveryMobile());
        List<CsDeliveryNoticeOrderDetailAddReqDto> detailAddReqDtoList = Lists.newArrayList();
        // Running sum of planned quantities; it starts at zero, so an order with an empty item
        // list yields a total of 0 and no detail lines.
        BigDecimal totalQuantity = BigDecimal.ZERO;
        for (TradeItemRespDto item : orderDto.getOrderItems()) {
            CsDeliveryNoticeOrderDetailAddReqDto dto = new CsDeliveryNoticeOrderDetailAddReqDto();
            dto.setBatch(item.getBatchNo());
            dto.setCargoCode(item.getCargoSerial());
            // The item count is converted to BigDecimal; for example, two items with counts 3 and
            // 2 give plan quantities 3 and 2 and a header total of 5.
            dto.setPlanQuantity(BigDecimal.valueOf(item.getItemNum()));
            // If setting the activity id throws, the error is logged and the line is still added
            // without an activity id.
            try {
                dto.setActivityId(item.getCombinedPackageActivityId());
            }catch (Exception ex){
                logger.error("商品参与活动id异常，不赋值；activityId:{}", item.getCombinedPackageActivityId());
            }
            // Adds the plan quantity just set on the line, so the header total always equals the
            // sum of the detail lines.
            totalQuantity = totalQuantity.add(dto.getPlanQuantity());
            // Keeps the trade order item id so each notice line can be traced to its order line.
            dto.setTradeOrderItemId(item.getId());
            detailAddReqDtoList.add(dto);
        }
        addReqDto.setTotalQuantity(totalQuantity);
        addReqDto.setDetailAddReqDtoList(detailAddReqDtoList);
        addReqDto.setContactDto(contactDto);
        // Every notice built by this helper is tagged with the sales-issue business type code.
        addReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_SALES_ISSUE.getCode());
        logger.info("----->创建发货通知单信息：{}", JSONObject.toJSONString(addReqDto));
        return addReqDto;
    }

    @Override
    public RestResponse<String> finishByDocumentNo(String documentNo) {
        logger.info("收发货通知单完结：[documentNo:{}]", documentNo);
        // Delegates to the out notice service rather than the delivery notice service and returns
        // its string result.
        return new RestResponse<>(csOutNoticeOrderService.finishByDocumentNo(documentNo));
    }

    @Override
    public RestResponse<Long> addBaseOrder(CsCommonBasicsOrderReqDto reqDto) {
        logger.info("新增基础单据：[{}]", LogUtils.buildLogContent(reqDto));
        // The base order request goes to the delivery notice service, and the returned id is
        // passed back.
        return new RestResponse<>(csDeliveryNoticeOrderService.addBaseOrder(reqDto));
    }

    @Override
    public RestResponse<Boolean> cancelByDocumentNo(String documentNo) {
        logger.info("根据单据号取消发货通知单：[documentNo:{}]", documentNo);
        // The document number is passed without a check; the service's Boolean outcome is
        // returned.
        return new RestResponse<>(csDeliveryNoticeOrderService.cancelByDocumentNo(documentNo));
    }

}
