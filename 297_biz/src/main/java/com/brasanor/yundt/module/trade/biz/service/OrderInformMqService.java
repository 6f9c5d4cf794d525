/*
 * Builds and sends outbound MQ messages for sales-order delivery results and after-sales return
 * receipts, and also creates receipt notices and sends an ERP unaudit request for second-tier
 * tenant returns. sendDeliveryInform and sendReciptInform follow the same path: load the order or
 * return, resolve organization and customer codes, fill an MqContentOrderDto header, split item
 * lines by batch, add the sub-tenant, distribution-flag and credit-code fields, then hand the DTO
 * to mqMessageApi. Lookup helpers return an empty string or an empty DTO when a remote call yields
 * no data, so missing master data leaves message fields blank instead of causing an NPE. A
 * malformed batch string ("lot#qty" entries separated by commas) throws IllegalStateException, and
 * the message is then not sent.
 */
package com.brasanor.yundt.module.trade.biz.service;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.dto.response.OrganizationInfoExtTemporaryDto;
import com.brasanor.tcbj.api.query.IUserExtV2QueryApi;
import com.brasanor.tcbj.center.openapi.api.IErpOrderApi;
import com.brasanor.tcbj.center.openapi.api.dto.request.UnauditReqDto;
import com.brasanor.tcbj.center.openapi.api.enums.ErpAuditOrderBizTypeEnum;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerQueryApi;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerRelationRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerRelationQueryApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryExposedApi;
import com.brasanor.yundt.cube.center.inventory.api.cs.order.ICsReceiveNoticeOrderApi;
import com.brasanor.yundt.cube.center.inventory.api.inventory.IMqMessageApi;
import com.brasanor.yundt.cube.center.inventory.api.order.adjust.ITcbjAdjustApi;
import com.brasanor.yundt.cube.center.inventory.api.order.delivery.ITcbjDeliveryApi;
import com.brasanor.yundt.cube.center.inventory.api.order.recipt.ITcbjReciptApi;
import com.brasanor.yundt.cube.center.inventory.dto.base.req.TcbjNotiGenReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDetailDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOrderDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.MqContentOtherFieldDto;
import com.brasanor.yundt.cube.center.inventory.dto.order.adjust.req.TcbjAdjustUpReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsReceiveNoticeOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.base.ContactDto;
import com.brasanor.yundt.cube.center.inventory.enums.BusinessTypeEnum;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ApplyReturnItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDeliveryRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.OrderDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.ReturnDetailRespDto;
import com.brasanor.yundt.cube.center.trade.api.dto.response.TradeItemRespDto;
import com.brasanor.yundt.cube.center.trade.api.query.IAfterSalesQueryApi;
import com.brasanor.yundt.cube.center.trade.ext.api.enums.OrderQueryEnum;
import com.brasanor.yundt.cube.center.trade.ext.api.query.IOrderBizQueryApi;
import com.brasanor.yundt.cube.center.user.api.dto.OrganizationDto;
import com.brasanor.yundt.cube.center.user.api.dto.UserDto;
import com.brasanor.yundt.cube.center.user.api.query.IOrganizationQueryApi;
import com.brasanor.yundt.cube.center.user.api.query.IUserQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.trade.api.dto.request.order.OrderAuditToBReqDto;
import com.brasanor.yundt.module.trade.biz.util.ApiNoticeConfig;
import com.brasanor.yundt.module.trade.biz.util.DingdingSender;
import com.google.common.collect.Lists;
import com.yx.tcbj.center.trade.api.IReturnV2Api;
import com.yx.tcbj.center.trade.api.dto.response.OrderV2025Dto;
import com.yx.tcbj.center.trade.api.dto.response.ReturnV2025Dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderInformMqService {

    /**
     * 日志
     */
    private static final Logger logger = LoggerFactory.getLogger(OrderInformMqService.class);

    @Autowired
    private IOrderBizQueryApi orderBizQueryApi;

    @Resource
    private IOrganizationQueryApi organizationQueryApi;

    @Autowired
    private ICustomerQueryApi customerQueryApi;

    @Resource
    private ITcbjDeliveryApi tcbjDeliveryApi;

    /**
     * Sends both outbound messages: sendDeliverOrderInform for orders and sendReceiveOrderInformMq
     * for returns.
     */
    @Resource
    private IMqMessageApi mqMessageApi;

    @Resource
    private ITcbjReciptApi tcbjReciptApi;

    @Resource
    private IItemQueryApi itemQueryApi;

    @Resource
    private IAfterSalesQueryApi afterSalesQueryApi;

    @Resource
    private ITcbjAdjustApi tcbjAdjustApi;

    /**
     * Supplies the current user id; whether it is null decides how the return message's approverId
     * is resolved.
     */
    @Resource
    private IContext context;

    /**
     * Despite its name, this is the receive-notice-order API; createReceiveOrder calls it before a
     * return message is built.
     */
    @Resource
    private ICsReceiveNoticeOrderApi createReceiveOrderProcess;

    /**
     * Supplies the phone list that is reminded when the credit-code check in getOrganizationInfo
     * fails.
     */
    @Resource
    private ApiNoticeConfig apiNoticeConfig;

    @Resource
    private DingdingSender dingdingSender;

    @Resource
    private ICustomerRelationQueryApi customerRelationQueryApi;

    /**
     * Used only by subTenantrejectRetrun to request an unaudit of a second-tier tenant return.
     */
    @Resource
    private IErpOrderApi erpOrderApi;

    @Resource
    private ICsInventoryExposedApi csInventoryExposedApi;

    @Resource
    private IUserQueryApi userQueryApi;

    @Resource
    private IUserExtV2QueryApi userExtV2QueryApi;

    /**
     * Queried by order number and by return number to read the distribution flag, and for returns
     * the original sale number.
     */
    @Autowired
    IReturnV2Api returnV2Api;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    /**
     * 向集团发送发货结果单
     *
     * @param orderNo
     * @param orderDto 为空时按订单号查询
     */
    public void sendDeliveryInform(String orderNo, OrderDetailRespDto orderDto) {
        // The caller may pass an already loaded order. Otherwise the detail is fetched with the
        // ADDRESS and ITEM attributes, joined by commas, because deliveryAddress and orderItems
        // are read below.
        if (orderDto == null) {
            List<OrderQueryEnum> attrs = new ArrayList<>();
            attrs.add(OrderQueryEnum.ADDRESS);
            attrs.add(OrderQueryEnum.ITEM);
            RestResponse<OrderDetailRespDto> orderDetailResponse = orderBizQueryApi.getOrderDetail(orderNo, StringUtils.join(attrs, ","));
            orderDto = orderDetailResponse.getData();
        }
        logger.info("更新发货单状态，并发送至营销云订单信息：{}", JSONObject.toJSONString(orderDto));
        // getOrgCode returns "" when the organization is not found, and getCustomerDetail returns
        // an empty DTO, so the customer getters below yield null rather than throwing.
        String orgCode = getOrgCode(orderDto.getOrganizationId());
        CustomerRespDto customerRespDto = getCustomerDetail(orderDto.getCustomerId());
        OrderDeliveryRespDto orderDelivery = new OrderDeliveryRespDto();
        // deliveryAddress holds a JSON string. When it is empty, the default empty
        // OrderDeliveryRespDto stays in place, so address, phone and contact are sent as null.
        if (ObjectUtil.isNotEmpty(orderDto.getDeliveryAddress())) {
            orderDelivery = JSONObject.parseObject(orderDto.getDeliveryAddress(), OrderDeliveryRespDto.class);
        }
        //更新通知单状态
        updateInformOrder(orderDto.getOrderNo(), OrderStatus.DELIVERY_OUT_ING.toString());
        // The notice status has already been set to DELIVERY_OUT_ING at this point. If a later
        // step throws, such as batch splitting, the status stays changed but no message goes out.
        MqContentOrderDto mqContentOrderDto = new MqContentOrderDto();
        mqContentOrderDto.setOrgId(orgCode);   //收单经销商编码
        // Prefers the EAS code and falls back to the extension only when the EAS code is blank.
        // For example, an easCode of "" with extension "X01" sends "X01".
        mqContentOrderDto.setExtCusCode(StringUtils.isBlank(customerRespDto.getEasCode()) ? customerRespDto.getExtension() : customerRespDto.getEasCode());  //下单经销商编码
        mqContentOrderDto.setApplyerId(customerRespDto.getThirdPartyId());    //经销商管理员salesmanCode
        mqContentOrderDto.setApplyerName(customerRespDto.getName());//经销商名称
        // Uses the same organization id as orgId, but getCustomerCode turns a null or empty code
        // into "", whereas getOrgCode passes a null code through.
        mqContentOrderDto.setApproverId(getCustomerCode(orderDto.getOrganizationId()));
        mqContentOrderDto.setNo(orderDto.getOrderNo());  //单号
        mqContentOrderDto.setDt(orderDto.getPlaceTime());//下单时间
        mqContentOrderDto.setShippingAddress(orderDelivery.getAddress()); //送货地址
        mqContentOrderDto.setPhone(orderDelivery.getDeliveryMobile());//联系电话
        mqContentOrderDto.setContacts(orderDelivery.getDeliveryName());//联系人
        mqContentOrderDto.setRemark(orderDto.getBuyerRemark());//备注
        mqContentOrderDto.setTotalMoney(orderDto.getTotalAmount().doubleValue());
        //商品拆分，根据批次号拆分成几行
        mqContentOrderDto.setOrderApplyItems(splitItemDetailByBatch(orderDto.getOrderItems()));
        //判断是否为二件云
        RestResponse<CustomerRelationRespDto> customerRelationRespDtoRestResponse = customerRelationQueryApi.queryByCustomer(Long.valueOf(orderDto.getCustomerId()));
        // A non-null relation marks the customer as a sub-tenant. Only then are bizType and
        // subTenantId set; otherwise both stay unset in the message.
        CustomerRelationRespDto subTenantData = RestResponseHelper.extractData(customerRelationRespDtoRestResponse);
        if (subTenantData != null){
            mqContentOrderDto.setBizType(ErpAuditOrderBizTypeEnum.SECOND_IN_PURCHASE.getCode());
            mqContentOrderDto.setSubTenantId(subTenantData.getParentThirdCode());
        }

        mqContentOrderDto.setDepotNo(orderDto.getWarehouseCode());//仓库code
        // Must run before sending, because the flag is read from the order record by order number
        // and copied as is, null included.
        setJztDistributeFlag(orderDto.getOrderNo(), mqContentOrderDto);
        //根据客户的组织id  拉取小B未真实性校验参数
        getOrganizationInfo(mqContentOrderDto,customerRespDto.getOrgInfoId());
        logger.info("------------>生成报文：{}", JSONObject.toJSONString(mqContentOrderDto));
        // Sends the assembled header, items and flags; nothing is sent if any earlier step threw.
        mqMessageApi.sendDeliverOrderInform(mqContentOrderDto);
    }

    /**
     * Reads the flag from the order record in the trade center keyed by order number, and copies
     * the value unchanged into the message.
     */
    private void setJztDistributeFlag(String orderNo, MqContentOrderDto mqContentOrderDto) {
        logger.info("------------>查询订单是否九州通发货：{}", orderNo);
        OrderV2025Dto orderV2025Dto = returnV2Api.queryOrderByOrderNo(OrderV2025Dto.builder().orderNo(orderNo).build()).getData();
        logger.info("------------>查询订单是否九州通发货：orderNo={},   jztDistributeFlag={}", orderNo, orderV2025Dto.getJztDistributeFlag());
        mqContentOrderDto.setJztDistributeFlag(orderV2025Dto.getJztDistributeFlag());
    }

    /**
     * Uses only the first organization record returned. A non-blank credit code fills
     * fullApplyerName and uscc. A blank credit code sets both to "" and raises a reminder. No
     * record leaves both untouched and also raises a reminder.
     */
    private void getOrganizationInfo(MqContentOrderDto mqContentOrderDto, Long orgId) {
        List<OrganizationInfoExtTemporaryDto> orginfoRespDtoList = null;
        try {
            RestResponse<List<OrganizationInfoExtTemporaryDto>> orginfoResp = userExtV2QueryApi.queryOrgInfoByOrgId(Lists.newArrayList(orgId));
            logger.info("------------>获取租户组织和公司信息：{}", JSONObject.toJSONString(orginfoResp));
            orginfoRespDtoList = orginfoResp.getData();
            // Set when the small-B verification data is missing; it triggers one reminder message
            // after the checks.
            boolean isSendError = false;//小B参数校验不通过发送钉钉消息
            if (CollectionUtil.isNotEmpty(orginfoRespDtoList)) {
                // Only index 0 is read, even if several records come back for the single org id.
                OrganizationInfoExtTemporaryDto respDto = orginfoRespDtoList.get(0);
                // isNoneBlank with a single argument behaves like isNotBlank here.
                if (StringUtils.isNoneBlank(respDto.getCreditCode())) {
                    mqContentOrderDto.setFullApplyerName(respDto.getOrgName());
                    mqContentOrderDto.setUscc(respDto.getCreditCode());
                } else {
                    isSendError = true;
                    mqContentOrderDto.setFullApplyerName("");
                    mqContentOrderDto.setUscc("");
                }
            } else {
                isSendError = true;
            }
            if (isSendError) {
                DingdingSender.SendDingDingMsgReqDto msgReqDto = new DingdingSender.SendDingDingMsgReqDto();
                msgReqDto.setRemindPhones(apiNoticeConfig.getCommonList());
                msgReqDto.setRemindType(1);
                // The reminder text embeds the full serialized message and the org info list, so
                // the recipient can see which order lacked verification data.
                String str = "发送销售订单给下游进销存异常,小B未真实性校验:MQ参数数据【" + JSON.toJSONString(mqContentOrderDto) + "】,客户参数数据:【" + JSON.toJSONString(orginfoRespDtoList) + "】";
                msgReqDto.setSendMessage(str);
                dingdingSender.sendMessage(msgReqDto);
            }
        } catch (Exception e) {
            // Every exception, including one from the reminder send, is swallowed and logged at
            // warn level, so the caller still sends its message.
            logger.warn("发送销售订单给下游进销存异常,小B未真实性校验:MQ参数数据【" + JSON.toJSONString(mqContentOrderDto) + "】,客户参数数据:【" + JSON.toJSONString(orginfoRespDtoList) + "】");
        }
    }

    /**
     * 根据售后单创建收货通知单
     *
     * @param returnNo
     */
    public void createReciptInform(String returnNo) {
        // Fetches the return with an empty attribute string and builds a receipt notice request
        // from its header fields only; no item lines are attached here.
        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(returnNo, "");
        ReturnDetailRespDto returnDetailRespDto = returnDetailRespDtoRestResponse.getData();
        TcbjNotiGenReqDto tcbjNotiGenReqDto = new TcbjNotiGenReqDto();
        tcbjNotiGenReqDto.setPreNo(returnDetailRespDto.getReturnNo());//预计值单号
        // The plan time is the return's createTime in that object's toString form, not a formatted
        // date.
        tcbjNotiGenReqDto.setPlanTime(returnDetailRespDto.getCreateTime().toString());
        // returnDesc is parsed as a JSON object with deliveryName, deliveryMobile and
        // deliveryAddress keys. When it is empty, the receiver fields stay unset.
        if (StringUtils.isNotEmpty(returnDetailRespDto.getReturnDesc())) {
            JSONObject jsonObject = JSONObject.parseObject(returnDetailRespDto.getReturnDesc());
            tcbjNotiGenReqDto.setReciveName(jsonObject.getString("deliveryName"));//收货人姓名
            tcbjNotiGenReqDto.setRecivePhone(jsonObject.getString("deliveryMobile"));//收货人电话
            tcbjNotiGenReqDto.setAddress(jsonObject.getString("deliveryAddress"));//收货地址
        }
        tcbjNotiGenReqDto.setWarehouseCode(returnDetailRespDto.getWarehouseCode());//实体仓code
        tcbjNotiGenReqDto.setType(204);
        tcbjReciptApi.send(tcbjNotiGenReqDto);
    }

    /**
     * 向集团发送收货结果单
     **/
    public void sendReciptInform(String returnNo) {
        //根据售后单查询售后信息
        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(returnNo, "");
        logger.info("------------>获取售后单信息：{}", JSONObject.toJSONString(returnDetailRespDtoRestResponse));
        // With no return data, the method logs and returns before any notice order is created or
        // message sent.
        if (ObjectUtil.isEmpty(returnDetailRespDtoRestResponse.getData())) {
            logger.info("------------>获取售后单信息失败：{}", returnNo);
            return;
        }
        ReturnDetailRespDto returnDetailRespDto = returnDetailRespDtoRestResponse.getData();
        String orgCode = getOrgCode(returnDetailRespDto.getOrganizationId());
        CustomerRespDto customerRespDto = getCustomerDetail(returnDetailRespDto.getCustomerId());
        //生成收货通知单
        createReceiveOrder(returnDetailRespDto);
        MqContentOrderDto mqContentOrderDto = new MqContentOrderDto();
        mqContentOrderDto.setOrgId(orgCode);   //收单经销商编码
        // Unlike the delivery message, there is no fallback to the extension here, so a customer
        // without an EAS code sends null.
        mqContentOrderDto.setExtCusCode(customerRespDto.getEasCode());  //下单经销商编码
        mqContentOrderDto.setApplyerId(customerRespDto.getThirdPartyId());
        mqContentOrderDto.setApplyerName(customerRespDto.getName());
        mqContentOrderDto.setNo(returnDetailRespDto.getReturnNo());  //单号
        mqContentOrderDto.setDt(returnDetailRespDto.getCreateTime());//下单时间
        // Returns carry no shipping information, so address, phone and contact are sent explicitly
        // as null.
        mqContentOrderDto.setShippingAddress(null); //送货地址
        mqContentOrderDto.setPhone(null);//联系电话
        mqContentOrderDto.setContacts(null);//联系人
        // Resolved from the logged-in user when one exists, otherwise from the customer's
        // orgInfoId.
        mqContentOrderDto.setApproverId(resolveReturnMqApproverId(customerRespDto));
        mqContentOrderDto.setRemark(returnDetailRespDto.getRemark());//备注
        mqContentOrderDto.setDepotNo(returnDetailRespDto.getWarehouseCode());//仓库编码
        // Sets both the distribution flag and originalSaleNo from the stored return record.
        setJztDistributeFlagReturn(returnDetailRespDto.getReturnNo(), mqContentOrderDto);
        // 退货单扩展字段placeUserId为创建该单据的用户ID，取该用户的昵称（为空时取用户名）给到下游
        Map<String, Object> extFields = returnDetailRespDto.getExtFields();
        // Concatenating with "" turns a missing key into the string "null", hence the check below.
        // For example, no placeUserId gives "null", which becomes findUserInfo(null), an empty
        // UserDto and a null person name. A non-numeric value makes Long.valueOf throw.
        String placeUserId = extFields.get("placeUserId") + "";
        UserDto userDto = findUserInfo(!StringUtils.isBlank(placeUserId) && !"null".equals(placeUserId) ? Long.valueOf(placeUserId) : null);
        String orderPersonName = "";
        String nickName = userDto.getNickName();
        // The nickname wins when non-blank; otherwise the user name is used, which may itself be
        // null.
        if (StringUtils.isNoneBlank(nickName)) {
            orderPersonName = nickName;
        } else {
            orderPersonName = userDto.getUserName();
        }
        mqContentOrderDto.setOrderPersonName(orderPersonName);
        // The total is the refund amount, not the sum of the item rows built below.
        mqContentOrderDto.setTotalMoney(returnDetailRespDto.getRefundAmount().doubleValue());
        //售后单商品名细
        mqContentOrderDto.setOrderApplyItems(buildRetrunOrderItems(returnDetailRespDto));
        //根据客户的组织id  拉取小B未真实性校验参数
        getOrganizationInfo(mqContentOrderDto,customerRespDto.getOrgInfoId());
        //判断是否为二件云
        RestResponse<CustomerRelationRespDto> customerRelationRespDtoRestResponse = customerRelationQueryApi.queryByCustomer(Long.valueOf(returnDetailRespDto.getCustomerId()));
        // A sub-tenant return needs both a customer relation and a non-blank external return
        // serial, stricter than the delivery flow, which checks only the relation. The serial is
        // also sent as the second-sale return order.
        CustomerRelationRespDto subTenantData = RestResponseHelper.extractData(customerRelationRespDtoRestResponse);
        if (subTenantData != null && StringUtils.isNotBlank(returnDetailRespDto.getExtlReturnSerial())){
            mqContentOrderDto.setBizType(ErpAuditOrderBizTypeEnum.SECOND_SUB_SALE_RTN_OUT.getCode());
            mqContentOrderDto.setSubTenantId(subTenantData.getParentThirdCode());
            mqContentOrderDto.setSecondSaleReturnOrder(returnDetailRespDto.getExtlReturnSerial());
        }
        logger.info("------------>生成报文：{}", JSONObject.toJSONString(mqContentOrderDto));
        // Sends through the receive-order MQ method, not the delivery one.
        mqMessageApi.sendReceiveOrderInformMq(mqContentOrderDto);
    }

    /**
     * 构造售后单商品明细，有批次号时按批次拆分成多行
     *
     * @param returnDetailRespDto
     * @return
     */
    private List<MqContentOrderDetailDto> buildRetrunOrderItems(ReturnDetailRespDto returnDetailRespDto) {
        // Produces one row per return item without a batch, and one row per batch entry otherwise.
        // Each row's otherField1 carries a JSON object holding the trade item id, so downstream
        // rows can be traced back to the source item.
        List<MqContentOrderDetailDto> detailList = new ArrayList<>();
        // 明细商品
        List<ApplyReturnItemRespDto> itemDatas = returnDetailRespDto.getApplyReturnItemRespDtoList();
        for (ApplyReturnItemRespDto item : itemDatas) {
            MqContentOtherFieldDto mqContentOtherFieldDto = new MqContentOtherFieldDto();
            mqContentOtherFieldDto.setTradeOrderItemId(item.getTradeItemId());
            MqContentOrderDetailDto detailDto = null;
            logger.info("buildRetrunOrderItems：{}", JSONObject.toJSONString(item));
            if (StringUtils.isNotEmpty(item.getBatchNo())) {
                logger.info("if (StringUtils.isNotEmpty(item.getBatchNo())){   item.getBatchNo()={}", item.getBatchNo());
                try {
                    // 批次格式：批号#数量，多个批次以逗号分隔
                    String[] strings = item.getBatchNo().split(",");
                    for (String string : strings) {
                        String[] batches = string.split("#");
                        // Only the first two "#" parts are used. "B1#3#x" reads lot B1 with
                        // quantity 3, and the rest is ignored.
                        String batchNo = batches[0];
                        // If an entry has no "#" or a non-numeric quantity, the exception is
                        // caught outside the loop, logged and thrown again, so no receipt
                        // message is built from partial item rows.
                        Integer num = Integer.valueOf(batches[1]);
                        // A new DTO per batch entry; reusing one would add the same object several
                        // times and leave only the last batch's values.
                        detailDto = new MqContentOrderDetailDto();
                        detailDto.setEasNo(item.getCargoSerial());//商品编码
                        detailDto.setActQuantity(num);   //实际数量
                        detailDto.setQuantity(num); //可参考数量
                        detailDto.setRemark(item.getRemark());//商品下单备注
                        detailDto.setBatchNum(batchNo);//批号
                        detailDto.setPrice(item.getItemPrice().doubleValue()); //商品单价
                        detailDto.setActPrice(item.getItemPrice().doubleValue());//实际单价
                        // Batch rows compute money as unit price times batch quantity. For
                        // example, price 10.00 with "B1#3,B2#2" gives 30.0 and 20.0, instead of
                        // using itemAmount as unbatched rows do.
                        detailDto.setMoney(item.getItemPrice().multiply(new BigDecimal(num)).doubleValue());//总金额
                        detailDto.setOtherField1(JSONObject.toJSONString(mqContentOtherFieldDto));
                        detailList.add(detailDto);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.info("发送退货单异常，根据批次号拆分商品明细：{}", JSONObject.toJSONString(item));
                    throw new IllegalStateException("发送退货单异常，根据批次号拆分商品明细失败", e);
                }
            } else {
                logger.info("else   item.getBatchNo()={}", item.getBatchNo());
                detailDto = new MqContentOrderDetailDto();
                detailDto.setEasNo(item.getCargoSerial());//商品编码
                // Without a batch, the whole returnNum becomes one row, and the money comes from
                // itemAmount.
                detailDto.setActQuantity(item.getReturnNum());   //实际数量
                detailDto.setQuantity(item.getReturnNum()); //可参考数量
                detailDto.setRemark(item.getRemark());//商品下单备注
                detailDto.setBatchNum(null);//批号
                detailDto.setPrice(item.getItemPrice().doubleValue()); //商品单价
                detailDto.setActPrice(item.getItemPrice().doubleValue());//实际单价
                detailDto.setMoney(item.getItemAmount().doubleValue());//总金额
                detailDto.setOtherField1(JSONObject.toJSONString(mqContentOtherFieldDto));
                detailList.add(detailDto);
            }
        }
        return detailList;
    }

    /**
     * “销售退货单”是始终走九州通发货还是不走（审核接口传参数时，originalSaleNo原销售单号字段也需要赋值）
     * @param returnNo
     * @param mqContentOrderDto
     */
    private void setJztDistributeFlagReturn(String returnNo, MqContentOrderDto mqContentOrderDto) {
        // Reads the stored return record by return number. Its orderTradeNo becomes
        // originalSaleNo, linking the return message to the original sales order.
        logger.info("------------>查询退货单是否九州通发货：{}", returnNo);
        ReturnV2025Dto dto = returnV2Api.queryReturnByReturnNo(ReturnV2025Dto.builder().returnNo(returnNo).build()).getData();
        logger.info("------------>查询退货单是否九州通发货：returnNo={},   dto={}", returnNo, JSONObject.toJSONString(dto));
        logger.info("------------>查询退货单是否九州通发货：returnNo={},   jztDistributeFlag={}", returnNo, dto.getJztDistributeFlag());
        mqContentOrderDto.setJztDistributeFlag(dto.getJztDistributeFlag());
        logger.info("------------>查询退货单原单退货-原销售单号：returnNo={},   orderTradeNo={}", returnNo, dto.getOrderTradeNo());
        //关联原销售单号
        mqContentOrderDto.setOriginalSaleNo(dto.getOrderTradeNo());
    }

    /**
     * 二级租户的退货单通知ERP反审核
     */
    public void subTenantrejectRetrun(OrderAuditToBReqDto dto) {
        // Does nothing unless the return has a non-blank external return serial and its customer
        // has a sub-tenant relation. Only then is an unaudit sent with the parent third code as
        // tenant and the return number as document number.
        RestResponse<ReturnDetailRespDto> returnDetailRespDtoRestResponse = afterSalesQueryApi.queryReturnDetail(dto.getReturnNo(), "");
        ReturnDetailRespDto returnData = RestResponseHelper.extractData(returnDetailRespDtoRestResponse);
        if (StringUtils.isNotBlank(returnData.getExtlReturnSerial())) {
            RestResponse<CustomerRelationRespDto> customerRelationRespDtoRestResponse = customerRelationQueryApi.queryByCustomer(Long.valueOf(returnData.getCustomerId()));
            CustomerRelationRespDto subTenantData = RestResponseHelper.extractData(customerRelationRespDtoRestResponse);
            logger.info("中b租户客户信息：{}", JSON.toJSONString(subTenantData));
            if (subTenantData != null) {
                UnauditReqDto unauditReqDto = new UnauditReqDto();
                unauditReqDto.setTenantId(subTenantData.getParentThirdCode());
                unauditReqDto.setNumber(returnData.getReturnNo());
                //erp反审核
                RestResponseHelper.extractData(erpOrderApi.subrtnOrderUnaudit(unauditReqDto));
            }
        }
    }

    /**
     * Builds a receive-notice order from the return: contact from buyerAddrInfo, one detail per
     * returned item with its return quantity as the plan quantity, and the exchange-in business
     * type.
     */
    private void createReceiveOrder(ReturnDetailRespDto returnDetailRespDto) {
        CsReceiveNoticeOrderAddReqDto tcbjNotiGenReqDto = new CsReceiveNoticeOrderAddReqDto();
        ContactDto contactDto = new ContactDto();
        // buyerAddrInfo is JSON with contact, phone and address keys; its id is only logged. An
        // empty or unparsable-to-null value leaves the contact DTO empty.
        if (StringUtils.isNotEmpty(returnDetailRespDto.getBuyerAddrInfo())) {
            JSONObject jsonObject = JSONObject.parseObject(returnDetailRespDto.getBuyerAddrInfo());
            if (jsonObject != null) {
                contactDto.setReciveName(jsonObject.getString("contact"));//收货人姓名
                contactDto.setRecivePhone(jsonObject.getString("phone"));//收货人电话
                contactDto.setAddress(jsonObject.getString("address"));//收货地址
                logger.info("上门取货地址id{}", jsonObject.getString("id"));
            }
        }
        tcbjNotiGenReqDto.setExternalOrderNo(returnDetailRespDto.getExtlReturnSerial());
        // shopId arrives as a string and must be numeric, or Long.valueOf throws before the
        // request is sent.
        tcbjNotiGenReqDto.setShopId(Long.valueOf(returnDetailRespDto.getShopId()));
        tcbjNotiGenReqDto.setRemark(returnDetailRespDto.getRemark());
        tcbjNotiGenReqDto.setContactDto(contactDto);
        tcbjNotiGenReqDto.setPreOrderNo(returnDetailRespDto.getReturnNo());
        tcbjNotiGenReqDto.setWarehouseCode(returnDetailRespDto.getWarehouseCode());
        List<CsReceiveNoticeOrderDetailAddReqDto> notiGenItemReqDtos = Lists.newArrayList();
        for (ApplyReturnItemRespDto item : returnDetailRespDto.getApplyReturnItemRespDtoList()) {
            CsReceiveNoticeOrderDetailAddReqDto dto = new CsReceiveNoticeOrderDetailAddReqDto();
            dto.setCargoCode(item.getCargoSerial());
            // Converts the integer return count into the BigDecimal plan quantity expected by the
            // notice detail.
            dto.setPlanQuantity(new BigDecimal(item.getReturnNum()));
            notiGenItemReqDtos.add(dto);
        }
        tcbjNotiGenReqDto.setReceiveNoticeOrderDetailAddReqDtoList(notiGenItemReqDtos);
        tcbjNotiGenReqDto.setBusinessType(BusinessTypeEnum.INVOKE_CUBE_ORDER_TYPE_EXCHANGE_IN.getCode());
        logger.info("生成通知单的请求参数为：{}", JSON.toJSONString(tcbjNotiGenReqDto));
        RestResponse<Long> receiveOrderProcess = createReceiveOrderProcess.createReceiveOrderProcess(tcbjNotiGenReqDto);
        // The response goes through checkOrThrow before control returns to sendReciptInform, so a
        // rejected notice stops the return message.
        RestResponseHelper.checkOrThrow(receiveOrderProcess);
    }

    /**
     * Returns the organization's code as stored, which may be null, or "" when no organization is
     * found.
     */
    private String getOrgCode(Long organizationId) {
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryById(organizationId, "");
        logger.info("------------>获取租户信息：{}", JSONObject.toJSONString(organizationDtoRestResponse));
        if (ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData())) {
            return organizationDtoRestResponse.getData().getCode();
        }
        return "";
    }

    /**
     * A blank customer id or an empty response yields a new empty DTO, so callers can read fields
     * without null checks. A non-numeric id makes Long.valueOf throw.
     */
    private CustomerRespDto getCustomerDetail(String customerId) {
        if (StringUtils.isNotEmpty(customerId)) {
            Long id = Long.valueOf(customerId);
            RestResponse<CustomerRespDto> customerRespDtoRestResponse = customerQueryApi.queryById(id);
            logger.info("------------>获取客户信息：{}", JSONObject.toJSONString(customerRespDtoRestResponse));
            if (ObjectUtil.isNotEmpty(customerRespDtoRestResponse.getData())) {
                return customerRespDtoRestResponse.getData();
            }
        }
        return new CustomerRespDto();//不能返回null,避免NPE。
    }

    /**
     * 售后单MQ的审核人。
     * 有当前登录用户时取该用户所属组织编码，否则取客户 orgInfoId 对应的组织编码。
     *
     * @param customerRespDto 售后单申请客户
     * @return 审核人组织 code，无法解析时返回空字符串
     */
    private String resolveReturnMqApproverId(CustomerRespDto customerRespDto) {
        // A logged-in user takes precedence. For example, a user id of 1001 resolves through
        // getCurrentCustomer, and if that yields "", there is no fallback to the customer's
        // orgInfoId. With no user and orgInfoId 5, the result is getOrgCode(5).
        Long uid = context.userId();
        if (uid != null) {
            return getCurrentCustomer();
        }

        if (customerRespDto != null && customerRespDto.getOrgInfoId() != null) {
            return getOrgCode(customerRespDto.getOrgInfoId());
        }

        logger.warn("sendReciptInform: approverId 无法解析，context.userId 与客户 orgInfoId 均为空");
        return "";
    }

    /**
     * Resolves two steps: user id to organization id through the customer extension API, then
     * organization id to its code. It returns "" when the organization or its code is empty.
     */
    private String getCurrentCustomer() {
        RestResponse<Long> stringRestResponse = customerExtQueryApi.queryOrgIdByUserId(context.userId());
        Long orgId = stringRestResponse.getData();
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryById(orgId, "");
        if (ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData()) && ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData().getCode())) {
            return organizationDtoRestResponse.getData().getCode();
        }
        return "";
    }

    /**
     * Same lookup as getOrgCode, but an empty or null code also becomes "".
     */
    private String getCustomerCode(Long organizationId) {
        RestResponse<OrganizationDto> organizationDtoRestResponse = organizationQueryApi.queryById(organizationId, "");
        if (ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData()) && ObjectUtil.isNotEmpty(organizationDtoRestResponse.getData().getCode())) {
            return organizationDtoRestResponse.getData().getCode();
        }
        return "";
    }


    /**
     * The item ids are passed through as a single string. An empty result becomes an empty list so
     * callers can iterate without a null check.
     */
    private List<ItemRespDto> getItemList(String itemsId) {
        RestResponse<List<ItemRespDto>> listRestResponse = itemQueryApi.queryByItemIds(itemsId);
        logger.info("------------>获取商品详情信息：{}", JSONObject.toJSONString(listRestResponse));
        if (CollectionUtil.isNotEmpty(listRestResponse.getData())) {
            return listRestResponse.getData();
        }
        return new ArrayList<>();//不能返回null,避免NPE。
    }

    /**
     * 更新通知单状态
     */
    private void updateInformOrder(String requestId, String status) {
        logger.info("------------>更新通知单状态：{}:{}", requestId, status);
        TcbjAdjustUpReqDto tcbjAdjustUpReqDto = new TcbjAdjustUpReqDto();
        tcbjAdjustUpReqDto.setPreNo(requestId);
        tcbjAdjustUpReqDto.setStatus(status);
        tcbjAdjustApi.updateNoti(tcbjAdjustUpReqDto);
    }


    /**
     * Mirrors buildRetrunOrderItems for order items, using skuCode, itemNum and payTotalAmount. In
     * batch rows the remark is replaced by "换购" when ifExchange equals 1; unbatched rows always
     * keep the item remark.
     */
    private List<MqContentOrderDetailDto> splitItemDetailByBatch(List<TradeItemRespDto> itemList) {
        List<MqContentOrderDetailDto> detailList = new ArrayList<>();
        for (TradeItemRespDto item : itemList) {
            MqContentOtherFieldDto mqContentOtherFieldDto = new MqContentOtherFieldDto();
            mqContentOtherFieldDto.setTradeOrderItemId(item.getId());
            MqContentOrderDetailDto detailDto = null;
            logger.info("splitItemDetailByBatch：{}", JSONObject.toJSONString(item));
            if (StringUtils.isNotEmpty(item.getBatchNo())) {
                logger.info("if (StringUtils.isNotEmpty(item.getBatchNo())){   item.getBatchNo()={}", item.getBatchNo());
                try {
                    // 批次格式：批号#数量，多个批次以逗号分隔
                    String[] strings = item.getBatchNo().split(",");
                    for (String string : strings) {
                        String[] batches = string.split("#");
                        String batchNo = batches[0];
                        // An entry without "#" or with a non-numeric quantity throws here. The
                        // catch below rethrows it, so no partial item list reaches the delivery
                        // message.
                        Integer num = Integer.valueOf(batches[1]);
                        detailDto = new MqContentOrderDetailDto();
                        detailDto.setEasNo(item.getSkuCode());//商品编码
                        detailDto.setActQuantity(num);   //实际数量
                        detailDto.setQuantity(num); //可参考数量
                        if (item.getIfExchange() != null && item.getIfExchange() == 1){
                            detailDto.setRemark("换购");//商品下单备注
                        }else {
                            detailDto.setRemark(item.getRemark());//商品下单备注
                        }
                        detailDto.setBatchNum(batchNo);//批号
                        detailDto.setPrice(item.getItemPrice().doubleValue()); //商品单价
                        detailDto.setActPrice(item.getItemPrice().doubleValue());//实际单价
                        // Batch row money is unit price times batch quantity. For example, price
                        // 8.50 with "L1#4" gives 34.0, independent of payTotalAmount.
                        detailDto.setMoney(item.getItemPrice().multiply(new BigDecimal(num)).doubleValue());//总金额
                        detailDto.setOtherField1(JSON.toJSONString(mqContentOtherFieldDto));
                        detailList.add(detailDto);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.info("发送发货结果单异常，根据批次号拆分商品明细：{}", JSONObject.toJSONString(item));
                    throw new IllegalStateException("发送发货结果单异常，根据批次号拆分商品明细失败", e);
                }
            } else {
                logger.info("else   item.getBatchNo()={}", item.getBatchNo());
                detailDto = new MqContentOrderDetailDto();
                detailDto.setEasNo(item.getSkuCode());//商品编码
                detailDto.setActQuantity(item.getItemNum());   //实际数量
                detailDto.setQuantity(item.getItemNum()); //可参考数量
                detailDto.setRemark(item.getRemark());//商品下单备注
                // Only reached when batchNo is empty, so the row carries that empty value.
                detailDto.setBatchNum(item.getBatchNo());//批号
                detailDto.setPrice(item.getItemPrice().doubleValue()); //商品单价
                detailDto.setActPrice(item.getItemPrice().doubleValue());//实际单价
                detailDto.setMoney(item.getPayTotalAmount().doubleValue());//总金额
                detailDto.setOtherField1(JSON.toJSONString(mqContentOtherFieldDto));
                detailList.add(detailDto);
            }
        }
        return detailList;
    }

    /**
     * 根据用户id查询用户信息
     *
     * @return
     */
    private UserDto findUserInfo(Long userId) {
        // A null id returns an empty UserDto without a remote call. Any exception is logged and
        // swallowed, and the return in finally always hands back either the fetched user or the
        // empty DTO.
        UserDto userDto = new UserDto();
        if (userId == null) {
            return userDto;
        }
        try {
            RestResponse<UserDto> userDtoRestResponse = userQueryApi.queryById(userId, "{}");
            if (userDtoRestResponse != null && userDtoRestResponse.getData() != null) {
                userDto = userDtoRestResponse.getData();
            }
        } catch (Exception e) {
            logger.info("BizType转Integer失败,BizType:" + userId);
            logger.info("失败原因" + e.getMessage());
        } finally {
            return userDto;
        }
    }
}
