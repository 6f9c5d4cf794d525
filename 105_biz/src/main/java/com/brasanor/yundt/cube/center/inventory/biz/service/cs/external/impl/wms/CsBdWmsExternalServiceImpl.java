package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.IAdjustInTransitHandler;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsTransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsTransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsTransferOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.other.CsShipmenetEnterpriseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsDeliveryReceiveNoticeOrderDetailMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsDeliveryReceiveNoticeOrderMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderDetailMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderReceiveInfoMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.message.CsInOutNoticeOrderSendInfoMessageReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IBaseOrderAddressDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryTotalDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.data.IPcpDictApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.proxy.transform.ITrLogisticsMappingRelationQueryApiProxy;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.stereotype.Component;
import cn.hutool.core.date.DateUtil;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.conditions.Wrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.data.api.dto.DictDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsShipmenetEnterpriseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderHeadReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.bd.sap.PushStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryReceiveResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsTransferDispatcherStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.SapCenterTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicTradeBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.context.InventoryConfig;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsOutNoticeOrderDetailRespDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderCallBack;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderBaseContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.BaseOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.service.baseorder.context.InOutResultOrderContext;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.InOutResultOrderFacadeBo;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.center.transform.LogisticsMappingType;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationReqDto;
import com.ralrorix.dg.base.center.transform.TrLogisticsMappingRelationRespDto;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import org.apache.commons.lang3.ObjectUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Picked by the strategy name "bd_wms"; the bean name is the one other components inject by.
 *
 * The strategy is registered under "bd_wms" so that callbacks from that WMS are routed to this
 * class.
 *
 * 基础单据处理
 *
 * Chosen for the bd_wms external strategy.
 *
 * This is registered as the "bd_wms" strategy of the basics external service.
 */
@Component("csBdWmsExternalService")
@CsBasicsExternalStrategy(strategyName = "bd_wms")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    /**
     * Key in the flag maps returned by the notice update methods; its value is true when at least
     * one notice line ended below its plan quantity, which turns the TOTAL statuses into PORTION
     * statuses.
     */
    private String portionFlag_key ="portionFlag_key";

    /**
     * Key whose true value means a line went above the overcharge allowance; the notice header
     * status updates and the receive/delivery result step are then skipped, and the result order
     * gets a hang-up status.
     */
    private String overchargeFlag_key ="overchargeFlag_key";

    /**
     * Key set to true by updateInNoticeIgnoreBatchInfo in place of an overcharge when batches are
     * ignored; the other update paths do not put it, so for them wmsOperate passes null to the
     * callback context.
     */
    private String inTransferHangUpFlag_key = "inTransferHangUpFlag_key";

    /**
     * Non-blank return value of buildAddressData; both message builders take any non-blank return
     * as the signal to hand back the message without address blocks.
     */
    private String ADDRESS_NOT_FOUND_MSG = "基础单据发、收货人地址信息找不到";

    /**
     * orderClassify value for ordinary goods lines, written onto the generated result order;
     * PACKAGE_MATERIAL instead switches generateInResultOrderInfo and the result callback into
     * their packaging-material variants.
     */
    private String COMMON = "common";

    /**
     * 包材
     */
    private String PACKAGE_MATERIAL = "packageMaterial";

    /**
     * Same text as the shipment enterprise codes shipmentDispose compares with its own literals;
     * ZT_SHIPMENT_NO and OTHER_SHIPMENT_NO below equal the shipping numbers it assigns.
     */
    private final String ZT = "ZT";

    private final String OTHER = "OTHER";

    private final String ZT_SHIPMENT_NO = "zitifahuo";

    private final String OTHER_SHIPMENT_NO = "xunifahuo";

    //mq推送
    @Autowired
    private ICommonsMqService mqService;

    @Autowired
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Autowired
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Autowired
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    private IInOutResultOrderDomain inOutResultOrderDomain;

    @Resource
    private IPcpDictApiProxy pcpDictApiProxy;

    @Autowired
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Autowired
    private IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    @Autowired
    private IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;

    @Resource
    private IBaseOrderAddressDomain baseOrderAddressDomain;

    @Resource
    private IRelWarehouseDomain relWarehouseDomain;

    @Resource
    private IItemSkuQueryApiProxy itemSkuQueryApiProxy;

    @Autowired
    private CsShipmenetEnterpriseMapper shipmenetEnterpriseMapper;

    @Autowired
    private ApplicationEventPublisher applicationEventPublisher;

    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;

    /**
     * Called from afterCallBack to adjust in-transit stock for transfer-order results that were
     * not hung up, when the request enables in-transit adjustment.
     */
    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    @Resource
    private BaseOrderFacade baseOrderFacade;

    @Autowired
    private ILogicInventoryDomain logicInventoryDomain;

    @Autowired
    private CsOutPlannedOrderMapper csOutPlannedOrderMapper;

    /**
     * Read in callGenResultOrder to find the transfer order's in logic warehouse before an
     * outbound result is generated.
     */
    @Autowired
    private CsTransferOrderMapper csTransferOrderMapper;
    @Resource
    private ILogicInventoryTotalDomain logicInventoryTotalDomain;

    @Resource
    private ICsTransferOrderService transferOrderService;

    /**
     * Supplies the transfer order lines whose summed quantity caps inbound and outbound totals in
     * transferOrderOverCharge.
     */
    @Resource
    private CsTransferOrderDetailDas transferOrderDetailDas;

    /**
     * Maps a WMS logistics company code to the internal logistics code in logisticsMapping.
     */
    @Autowired
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    @Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    @Resource
    private ICommonsMqService commonsMqService;


    @Override
    public Boolean send(CsBasicsOrderReqDto sendInfo) {
        logger.info("推送WMS的方法入参 sendInfo:{}", LogUtils.buildLogContent(sendInfo));
        // The request must be non-null; the message tag is read from it next.
        AssertUtil.isTrue(Objects.nonNull(sendInfo), "参数不能为空");
        String tag = sendInfo.getMessageTag();
        // A blank message tag is logged and answered with true; a request with a tag reaches the
        // final return and also gets true.
        if(StringUtils.isBlank(tag)){//消息tag为空时不通过send方法发送mq，直接返回true
            logger.info("推送的消息tag为空，即不通过send方法发送mq，直接返回");
            return true;
        }
        return true;
    }

    /**
     * 构建收货单
     * @return
     */
    private MessageVo buildDeliveryReceiveNoticeMqDto(CsBasicsOrderReqDto sendInfo) {
        // Builds an MQ message for a receive/delivery notice: the header and its detail rows are
        // loaded by document number, and both must exist or the asserts reject the call.
        String documentNo = sendInfo.getDocumentNo();
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", documentNo).one();
        AssertUtil.isTrue(Objects.nonNull(deliveryNoticeOrderEo), String.format("根据单号：%s找不到单据信息",documentNo));
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEos = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailEos), String.format("根据单号：%s找不到商品明细信息",documentNo));
        //组装待发送的数据对象
        MessageVo messageVo = new MessageVo();
        CsDeliveryReceiveNoticeOrderMessageReqDto reqDto = new CsDeliveryReceiveNoticeOrderMessageReqDto();
        messageVo.setData(reqDto);
        // copyProperties is called target first, so matching fields of the notice entity land in
        // reqDto; reqDto is already attached to messageVo, so the message carries the copy.
        CubeBeanUtils.copyProperties(reqDto, deliveryNoticeOrderEo);
        List<CsDeliveryReceiveNoticeOrderDetailMessageReqDto> detailList = new ArrayList<>();
        reqDto.setDetailList(detailList);
        // The detail list is attached before it is filled, and copyCollection fills it in place,
        // converting each detail entity to the message detail type.
        CubeBeanUtils.copyCollection(detailList, detailEos, CsDeliveryReceiveNoticeOrderDetailMessageReqDto.class);
        CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
        CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
        // buildAddressData fills the two address DTOs as a side effect and returns a message only
        // when the document has no address rows at all.
        String msg = buildAddressData(documentNo, sendInfoMessageReqDto, receiveInfoMessageReqDto);
        logger.info("组装基础单据发、收货人地址信息返回信息：{}", msg);
        // With no address rows the message is still returned, just without send and receive info
        // attached.
        if(StringUtils.isNotBlank(msg)){
            return messageVo;
        }
        reqDto.setSendInfoMessageReqDto(sendInfoMessageReqDto);
        reqDto.setReceiveInfoMessageReqDto(receiveInfoMessageReqDto);
        logger.info("消息vo设置地址信息成功");
        return messageVo;
    }

    /**
     * 构建出入库通知单
     * @return
     */
    private MessageVo buildOutInNoticeMqDto(CsBasicsOrderReqDto sendInfo) {
        String documentNo = sendInfo.getDocumentNo();

        QueryWrapper<InOutNoticeOrderEo> outNoticeOrderQueryWrapper = new QueryWrapper<>();
        outNoticeOrderQueryWrapper.eq("document_no", documentNo);
        outNoticeOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());

        // Same construction as the receive/delivery builder, but for an in/out notice; the header
        // and at least one detail row with this document number must exist.
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", documentNo).one();
        AssertUtil.isTrue(Objects.nonNull(outNoticeOrderEo), String.format("根据单号：%s找不到单据信息",documentNo));
        List<InOutNoticeOrderDetailEo> detailEos = inOutNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailEos), String.format("根据单号：%s找不到商品明细信息",documentNo));
        //组装待发送的数据对象
        MessageVo messageVo = new MessageVo();
        CsInOutNoticeOrderMessageReqDto reqDto = new CsInOutNoticeOrderMessageReqDto();
        messageVo.setData(reqDto);
        CubeBeanUtils.copyProperties(reqDto, outNoticeOrderEo);
        List<CsInOutNoticeOrderDetailMessageReqDto> detailList = new ArrayList<>();
        reqDto.setOrderDetailMessageReqDtoList(detailList);
        // Detail rows are converted into the message detail type inside the list that is already
        // attached to reqDto.
        CubeBeanUtils.copyCollection(detailList, detailEos, CsInOutNoticeOrderDetailMessageReqDto.class);
        CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
        CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
        // An empty return means the addresses were found and are attached below; a non-blank
        // return leaves the message without address blocks.
        String msg = buildAddressData(documentNo, sendInfoMessageReqDto, receiveInfoMessageReqDto);
        logger.info("组装基础单据发、收货人地址信息返回信息：{}",msg);
        if(StringUtils.isNotBlank(msg)){
            return messageVo;
        }
        reqDto.setSendInfoMessageReqDto(sendInfoMessageReqDto);
        reqDto.setReceiveInfoMessageReqDto(receiveInfoMessageReqDto);
        logger.info("消息vo设置地址信息成功");
        return messageVo;
    }

    //发、收货人地址，找不到地址时返回提示信息，否则返回空串
    private String buildAddressData(String documentNo, CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto, CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto) {
        // Loads every address row of the document; with none, the not-found text is returned and
        // both DTOs stay untouched.
        List<BaseOrderAddressEo> csBaseOrderAddressEos = baseOrderAddressDomain.filter().eq("document_no",documentNo).list();
        if(CollectionUtils.isEmpty(csBaseOrderAddressEos)){
            return ADDRESS_NOT_FOUND_MSG;
        }
        // Rows are keyed by contacts type and a duplicate type keeps the first row returned, so a
        // document with two consignor rows uses whichever the query listed first.
        Map<String, BaseOrderAddressEo> addressMap = csBaseOrderAddressEos.stream().collect(Collectors.toMap(BaseOrderAddressEo::getContactsType, Function.identity(),(k1, k2)->k1));
        // The consignor row, when present, fills the send-side DTO field by field.
        if(!addressMap.isEmpty() && Objects.nonNull(addressMap.get(CsBaseOrderAddressContactsTypeEnum.CONSIGNOR.getCode()))) {
            BaseOrderAddressEo addressEo = addressMap.get(CsBaseOrderAddressContactsTypeEnum.CONSIGNOR.getCode());
            sendInfoMessageReqDto.setDocumentNo(addressEo.getDocumentNo());
            sendInfoMessageReqDto.setSendPersonName(addressEo.getContacts());
            sendInfoMessageReqDto.setSendPersonPhone(addressEo.getPhone());
            sendInfoMessageReqDto.setProvinceName(addressEo.getProvince());
            sendInfoMessageReqDto.setProvinceCode(addressEo.getProvinceCode());
            sendInfoMessageReqDto.setCityName(addressEo.getCity());
            sendInfoMessageReqDto.setCityCode(addressEo.getCityCode());
            sendInfoMessageReqDto.setDetailAddress(addressEo.getDetailAddress());
        }
        // The consignee row, when present, fills the receive-side DTO the same way.
        if(!addressMap.isEmpty() && Objects.nonNull(addressMap.get(CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode()))){
            BaseOrderAddressEo addressEo = addressMap.get(CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode());
            receiveInfoMessageReqDto.setDocumentNo(addressEo.getDocumentNo());
            receiveInfoMessageReqDto.setReceivePersonName(addressEo.getContacts());
            receiveInfoMessageReqDto.setReceivePersonPhone(addressEo.getPhone());
            receiveInfoMessageReqDto.setProvinceName(addressEo.getProvince());
            receiveInfoMessageReqDto.setProvinceCode(addressEo.getProvinceCode());
            receiveInfoMessageReqDto.setCityName(addressEo.getCity());
            receiveInfoMessageReqDto.setCityCode(addressEo.getCityCode());
            receiveInfoMessageReqDto.setDetailAddress(addressEo.getDetailAddress());
        }
        // An empty string signals success even if neither contacts type was among the rows; both
        // DTOs are then attached empty.
        return "";
    }

    /**
     * 接收方法只设置为true
     * @param receiveInfo
     * @return
     */
    @Override
    public Boolean receive(CsBasicsOrderReqDto receiveInfo) {
        // Returns true without reading the request.
        return true;
    }



    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean receiveIn(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Inbound callback entry; it runs in one transaction, so any exception thrown during
        // validation, notice updates or result generation rolls back every write made by this
        // call.
        this.checkParams(basicsReceiveBasicsReqDto);
        String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();

        // Only notices of order_type "in" with this document number are considered, and the first
        // row returned is used.
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderNo).eq("order_type", "in").list();
        InOutNoticeOrderEo inOutNoticeOrderEo = CollectionUtils.isEmpty(inOutNoticeOrderEoList) ? null : inOutNoticeOrderEoList.get(0);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库单据信息");
        // Send/receive difference adjustment notices are acknowledged here, before the finish and
        // status checks, so their callbacks change nothing.
        if(BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode().equals(inOutNoticeOrderEo.getBusinessType())) {
            logger.info("差异调整单推送wms无需接收wms返回结果，直接返回");
            return true;
        }

        // A notice that is already finished-over is rejected, which stops a second inbound
        // posting.
        AssertUtil.isTrue(!BaseOrderStatusEnum.FINISH_OVER.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "单据已完结，不能重复入库。");

        // A WMS order number containing "_TYPE99" skips the wait-in/partial-in status check; the
        // same marker later lifts the receive-notice status filter in wmsOperate.
        if (StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getWmsOrderNo()) && basicsReceiveBasicsReqDto.getWmsOrderNo().contains("_TYPE99")) {
            // WMS单号含_TYPE99时不校验单据状态
        }else {
            AssertUtil.isTrue(BaseOrderStatusEnum.INO_WAIT_IN.getCode().equals(inOutNoticeOrderEo.getOrderStatus())
                    || BaseOrderStatusEnum.INO_PORTION_IN.getCode().equals(inOutNoticeOrderEo.getOrderStatus())
                    , "非待入库和部分入库状态，不能进行入库回传");
        }

        // Expiry dates are computed only for notices linked to the planned in-order table, and
        // they overwrite expireTime on each request line before result generation reads it.
        if(CsRelevanceTableNameEnum.CS_IN_PLANNED_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
            // 计算过期时间
            this.calculateExpireTime(basicsReceiveBasicsReqDto);
        }

        // inFlag true selects the inbound statuses, labels and result generation in wmsOperate.
        wmsOperate(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, true);
        return true;
    }

    /**
     * 计算过期时间
     * @param basicsReceiveBasicsReqDto
     */
    private void calculateExpireTime(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {

        // Derives each WMS line's expireTime from its produce date and a shelf-life month count;
        // every line needs a produce date and a SKU known to the item service.
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<String> longCodeList = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // One item lookup covers all distinct SKU codes, and an empty answer fails the whole
        // request.
        List<ItemSkuDto> itemSkuDtos = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemSkuDtos), "商品信息不存在");
        // Collectors.toMap without a merge function throws IllegalStateException if the item
        // service returns two entries with the same SKU code.
        Map<String, ItemSkuDto> itemEoMap = itemSkuDtos.stream().collect(
                Collectors.toMap(eo -> eo.getSkuCode(), Function.identity()));
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            Date produceTime = detailReqDto.getProduceTime();
            AssertUtil.isTrue(null != produceTime, "生产日期参数不能为空");
            // The produce date is formatted to yyyy-MM-dd only to check that it formats to a
            // non-blank string.
            String produceTimeStr = DateUtils.formatDate(produceTime, "yyyy-MM-dd");
            AssertUtil.isTrue(StringUtils.isNotBlank(produceTimeStr), "生产日期参数格式有误");
            ItemSkuDto csItemEo = itemEoMap.get(skuCode);
            AssertUtil.isTrue(null != csItemEo, "商品信息不存在");
            // The shelf-life value is the fixed string "12", parsed as a month count; the item DTO
            // looked up above is only checked for presence.
            String expirationDate = "12";
            AssertUtil.isTrue(StringUtils.isNotBlank(expirationDate), String.format("【%s】商品质保期数据为空", skuCode));
            Integer expirationDateInt = Integer.parseInt(expirationDate);
            Date date = DateUtils.addMonth(produceTime, expirationDateInt);
            Date expireTime = DateUtils.beforeDay(date, 1);
            // The date is written back into the request line, and generateInResultOrderInfo later
            // copies expireTime from that line into the result detail.
            detailReqDto.setExpireTime(expireTime);
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean receiveOut(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Outbound callback entry, transactional like receiveIn; validation runs before the notice
        // lookup, so malformed lines are rejected even when the notice exists.
        this.checkParams(basicsReceiveBasicsReqDto);
        String inOutNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        // Only order_type "out" notices match, and the first row returned is used.
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderNo).eq("order_type", "out").list();
        InOutNoticeOrderEo inOutNoticeOrderEo = CollectionUtils.isEmpty(inOutNoticeOrderEoList) ? null : inOutNoticeOrderEoList.get(0);
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库单据信息");
        // Difference adjustment notices are acknowledged without any shipment handling or posting.
        if(BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode().equals(inOutNoticeOrderEo.getBusinessType())) {
            logger.info("差异调整单推送wms无需接收wms返回结果，直接返回");
            return true;
        }
        // Runs after checkParams, so a shipping entry synthesized here for pickup or OTHER
        // shipments is not enriched by checkParams' enterprise lookup; its company name comes from
        // getShipmentName instead.
        this.shipmentDispose(inOutNoticeOrderEo, basicsReceiveBasicsReqDto);

        // With no packaging-material lines the notice must still be waiting or partially out; the
        // packaging-material path skips this check and can accept a fully delivered
        // receive/delivery notice instead.
        if (CollectionUtils.isEmpty(basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList())){
            AssertUtil.isTrue(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode().equals(inOutNoticeOrderEo.getOrderStatus()) ||
                    BaseOrderStatusEnum.ONO_PORTION_OUT.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "非待出库和部分出库状态，不能进行出库回传");
            // inFlag false switches wmsOperate to delivery statuses and outbound result
            // generation.
            this.wmsOperate(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, false);
        } else {
            // 含包材明细的出库回传
            this.wmsOperatePackageMaterial(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, false);
        }

        return Boolean.TRUE;
    }

    /**
     * 出入库回传参数校验
     *
     * @param basicsReceiveBasicsReqDto
     */
    @Override
    protected void checkParams(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        // Validation shared by receiveIn and receiveOut; besides rejecting bad input it fills
        // shipping company names and logistics types into the request, which later steps serialize
        // into shipping JSON.
        logger.info("checkParams==>参数校验,basicsReceiveBasicsReqDto:{}",
                LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        AssertUtil.isTrue(null != basicsReceiveBasicsReqDto, "参数不能为空");
        String wmsOrderNo = basicsReceiveBasicsReqDto.getWmsOrderNo();

        String inNoticeOrderNo = basicsReceiveBasicsReqDto.getInOutNoticeOrderNo();
        // The notice number is required for both directions, although the message names the
        // inbound case.
        AssertUtil.isTrue(StringUtils.isNotBlank(inNoticeOrderNo), "入库通知单单号不能为空");

        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<CsWmsBasicsDetailReqDto> packageMaterialDetailReqDtoList = basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList();
        // At least one of the goods lines and the packaging-material lines must be non-empty;
        // either list alone may be empty or null.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList) ||CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList), "商品明细信息不能为空");

        // checkDetailInfo validates each line and returns its distinct SKU codes, or a new empty
        // list for empty input, so the addAll below works even without goods lines.
        List<String> longCodeList = checkDetailInfo(detailReqDtoList);
        List<String> packageMaterialLongCodeList = checkDetailInfo(packageMaterialDetailReqDtoList);
        if (CollectionUtils.isNotEmpty(packageMaterialLongCodeList)){
            longCodeList.addAll(packageMaterialLongCodeList);
        }


        // The check passes when at least one SKU is found; a SKU missing from the answer is caught
        // later in generateInResultOrderInfo.
        List<ItemSkuDto> itemList = itemSkuQueryApiProxy.queryBySkuCodes(longCodeList);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(itemList), "商品信息不存在");

        // 获取批量查询的仓库信息
        List<String> warehouseCodeList = CollectionUtils.isEmpty(detailReqDtoList) ? new ArrayList<>()
                : detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)){
            List<String> packageMaterialWarehouseCodeList = packageMaterialDetailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
            warehouseCodeList.addAll(packageMaterialWarehouseCodeList);
        }
        // Logic warehouses are matched on the union of warehouse codes from both line lists,
        // excluding deleted rows; a single match is enough to pass.
        QueryWrapper<LogicWarehouseEo> logicWarehouseEoQueryWrapper = new QueryWrapper<>();
        logicWarehouseEoQueryWrapper.in("warehouse_code", warehouseCodeList);
        logicWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<LogicWarehouseEo> csLogicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(logicWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csLogicWarehouseEoList), "仓库信息不存在");

        // A non-blank WMS order number already used by an existing in/out result order is
        // rejected, so a repeated callback for the same WMS order cannot post twice; a blank
        // number skips this guard.
        if (StringUtils.isNotBlank(wmsOrderNo)) {
            QueryWrapper<InOutResultOrderEo> csOutResultOrderEoQueryWrapper = new QueryWrapper<>();
            csOutResultOrderEoQueryWrapper.eq("wms_order_no", wmsOrderNo);
            List<InOutResultOrderEo> csOutResultOrderEoList = inOutResultOrderDomain.getMapper().selectList(csOutResultOrderEoQueryWrapper);
            AssertUtil.isTrue(CollectionUtils.isEmpty(csOutResultOrderEoList), "WMS单号已存在");
        }

        // Shipping company codes are looked up among non-deleted shipment enterprises to fill name
        // and logistics type on each shipping entry.
        if (CollectionUtils.isNotEmpty(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList())) {
            List<String> shippingCompanyCodeList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList().stream().map(e -> {
                return e.getShippingCompanyCode();
            }).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(shippingCompanyCodeList)) {
                QueryWrapper<CsShipmenetEnterpriseEo> shipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
                shipmenetEnterpriseEoQueryWrapper.in("shipment_enterprise_code", shippingCompanyCodeList);
                shipmenetEnterpriseEoQueryWrapper.eq("dr", 0);
                List<CsShipmenetEnterpriseEo> shipmenetEnterpriseEos = shipmenetEnterpriseMapper.selectList(shipmenetEnterpriseEoQueryWrapper);
                if (CollectionUtils.isNotEmpty(shipmenetEnterpriseEos)) {
                    // Duplicate enterprise codes keep the first row returned.
                    Map<String, CsShipmenetEnterpriseEo> shipmenetEnterpriseEoMap = shipmenetEnterpriseEos.stream().collect(Collectors.toMap(CsShipmenetEnterpriseEo::getShipmentEnterpriseCode, Function.identity(), (k1, k2) -> {
                        return k1;
                    }));
                    for (CsWmsShippingInfoReqDto wmsShippingInfoReqDto : basicsReceiveBasicsReqDto.getShippingInfoReqDtoList()) {
                        String shippingCompanyCode = wmsShippingInfoReqDto.getShippingCompanyCode();
                        CsShipmenetEnterpriseEo shipmenetEnterpriseEo = shipmenetEnterpriseEoMap.get(shippingCompanyCode);
                        // An unknown company code is logged and its entry is left as WMS sent it.
                        if (Objects.isNull(shipmenetEnterpriseEo)) {
                            logger.info("根据wms回传的物流公司编码：{}找不到对应的物流公司信息", shippingCompanyCode);
                            continue;
                        }

                        wmsShippingInfoReqDto.setShippingCompanyName(shipmenetEnterpriseEo.getShipmentEnterpriseName());
                        wmsShippingInfoReqDto.setLogisticsType(shipmenetEnterpriseEo.getLogisticsType());
                    }
                }
            }
        }
    }

    /**
     * Each line needs a non-blank SKU code, a non-null quantity and a non-blank warehouse code;
     * the batch may be blank.
     */
    private List<String> checkDetailInfo(List<CsWmsBasicsDetailReqDto> detailReqDtoList) {
        if (CollectionUtils.isEmpty(detailReqDtoList)) {
            return new ArrayList<>();
        }
        for (CsWmsBasicsDetailReqDto detailReqDto : detailReqDtoList) {
            String batch = detailReqDto.getBatch();

            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品编码不能为空");
            BigDecimal quantity = detailReqDto.getQuantity();
            AssertUtil.isTrue(null != quantity, "商品数量有误");
            String warehouseCode = detailReqDto.getWarehouseCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(warehouseCode), "仓库编码不能为空");
        }
        // Returns the distinct SKU codes in first-seen order, e.g. lines for A, B, A give [A, B].
        return detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
    }

    /**
     * 针对自提、其他类型物流的出库单进行特殊处理传入物流信息
     * @param inOutNoticeOrderEo
     * @param basicsReceiveBasicsReqDto
     */
    private void shipmentDispose(InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto){
        // For outbound notices shipped by pickup ("ZT") or "OTHER", adds a single synthetic
        // shipping entry when neither the notice nor the callback carries shipping info, so later
        // steps have a shipping number to record.
        logger.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,InOutNoticeOrderEo#documentNo:{},basicsReceiveBasicsReqDto:{}",
                inOutNoticeOrderEo.getDocumentNo(), LogUtils.buildLogContent(basicsReceiveBasicsReqDto));
        // The closed-loop flag is unboxed, so it must be non-null; true skips the synthesis.
        Boolean sinceTheClosedLoopFlag = basicsReceiveBasicsReqDto.getSinceTheClosedLoopFlag();
        if (sinceTheClosedLoopFlag){
            return;
        }
        String shipmentEnterpriseCode = inOutNoticeOrderEo.getShipmentEnterpriseCode();
        // Any other shipment enterprise code leaves the request untouched.
        if (!("ZT".equals(shipmentEnterpriseCode) || "OTHER".equals(shipmentEnterpriseCode))){
            return;
        }

        // Existing shipping JSON on the notice, or shipping entries sent by WMS, also leave the
        // request untouched.
        String shippingJson = inOutNoticeOrderEo.getShippingJson();
        if (StringUtils.isNotBlank(shippingJson)){
            return;
        }

        List<CsWmsShippingInfoReqDto> backShippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(backShippingInfoReqDtoList)){
            return;
        }

        // Pickup gets "zitifahuo" with company "ZT"; OTHER gets "xunifahuo" with company "OTHER".
        String shippingNo = "zitifahuo";
        String shippingCompany = "ZT";
        if ("OTHER".equals(shipmentEnterpriseCode)){
            shippingNo = "xunifahuo";
            shippingCompany = "OTHER";
        }
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = new ArrayList<>(1);
        CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = new CsWmsShippingInfoReqDto();
        csWmsShippingInfoReqDto.setShippingNo(shippingNo);
        csWmsShippingInfoReqDto.setShippingCompanyCode(shippingCompany);
        // The company name comes from an active, non-deleted enterprise row and is null if none
        // matches.
        csWmsShippingInfoReqDto.setShippingCompanyName(getShipmentName(shippingCompany));
        csWmsShippingInfoReqDto.setOutNoticeOrderNo(inOutNoticeOrderEo.getDocumentNo());
        csWmsShippingInfoReqDto.setPlatformOrderNo(inOutNoticeOrderEo.getExternalOrderNo());
        // The delivery time is the moment of processing, since WMS sent none.
        csWmsShippingInfoReqDto.setDeliveryTime(new Date());

        shippingInfoReqDtoList.add(csWmsShippingInfoReqDto);

        logger.info("shipmentDispose==>特殊处理，针对于自提和其他类型的物流单,shippingInfoReqDtoList:{}",
                LogUtils.buildLogContent(shippingInfoReqDtoList));
        // The one-entry list replaces the request's empty or null shipping list.
        basicsReceiveBasicsReqDto.setShippingInfoReqDtoList(shippingInfoReqDtoList);
    }

    /**
     * Returns the name of the first active, non-deleted shipment enterprise with this code, or
     * null when none exists.
     */
    private String getShipmentName(String shippingCompanyCode) {
        QueryWrapper<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoQueryWrapper = new QueryWrapper<>();
        csShipmenetEnterpriseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_code", shippingCompanyCode);
        csShipmenetEnterpriseEoQueryWrapper.eq("shipment_enterprise_status", YesNoEnum.YES.getValue());
        List<CsShipmenetEnterpriseEo> csShipmenetEnterpriseEoList = shipmenetEnterpriseMapper.selectList(csShipmenetEnterpriseEoQueryWrapper);
        if (CollectionUtils.isEmpty(csShipmenetEnterpriseEoList)) {
            return null;
        }
        return csShipmenetEnterpriseEoList.get(0).getShipmentEnterpriseName();
    }

    private void wmsOperate(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo
            , Boolean inFlag) {
        // Core of a goods callback, in fixed order: load overchargeProportion, snapshot notice
        // details, align lines, classify differences, enforce transfer caps, update the in/out
        // notice, rewrite the receive/delivery notice, generate the result order and fire
        // callbacks; each step reads what the previous one left in the request or notice rows.
        logger.info("inOutNoticeNo:{},inFlag:{}", basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), inFlag);
        // ignoreBatch is taken from configuration here, overriding any value WMS sent, and it
        // decides both the notice update path and which receive/delivery result lookup runs below.
        basicsReceiveBasicsReqDto.setIgnoreBatch(InventoryConfig.isNoneBatch());
        // 设置超收比例
        buildOverchargeProportion(inOutNoticeOrderEo);
        // buildOverchargeProportion, called just above for this notice, fills
        // overchargeProportion; the quantity comparisons in the update methods read it.
        logger.info("wmsOperate==>超收比例信息,overchargeProportion:{}", LogUtils.buildLogContent(overchargeProportion.get()));

        // These labels only feed the assert messages.
        String inOutStr = "入库";
        String rDStr = "收货";
        if (!inFlag) {
            inOutStr = "出库";
            rDStr = "发货";
        }
        String noticeOrderNo = inOutNoticeOrderEo.getDocumentNo();
        AssertUtil.isTrue(null != inOutNoticeOrderEo, inOutStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));

        // Notice detail rows are read once here, then mutated in memory by the update methods
        // before being persisted.
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", noticeOrderNo).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList), inOutStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,inOutNoticeOrderDetailEoList:{}", LogUtils.buildLogContent(inOutNoticeOrderDetailEoList));

        // 保留原始通知单明细的副本，供回调使用
        List<CsOutNoticeOrderDetailRespDto> originalOutNoticeOrderDetailRespList = Lists.newArrayList();
        // The copy is taken before any quantity update, so callbacks receive the detail values as
        // they were before this posting.
        CubeBeanUtils.copyCollection(originalOutNoticeOrderDetailRespList, inOutNoticeOrderDetailEoList, CsOutNoticeOrderDetailRespDto.class);

        // The strategy comes from the in/out notice's relevance table; diffCalculate and
        // transferOrderOverCharge use it, while the final callbacks use the receive/delivery
        // notice's table name.
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        // matchLineNo runs before diffCalculate here; the packaging-material path runs the two in
        // the opposite order.
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEoList);
        // 抽离通用处理逻辑
        diffCalculate(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList, callBackStrategyEnum, inOutNoticeOrderEo);
        // Runs after diffCalculate because it adds dispatcherQuantity to quantity, and
        // diffCalculate sets dispatcherQuantity for transfer inbound lines.
        transferOrderOverCharge(callBackStrategyEnum, inOutNoticeOrderEo, basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList);

        //TYPE99单号不按通知单状态过滤
        List<String> innStatusList = Lists.newArrayList();
        // The receive/delivery notice must be waiting or partially done in the matching direction;
        // fully received or delivered notices are not matched here.
        String orderType = "receive";
        if (inFlag) {
            innStatusList.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
            innStatusList.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        } else {
            orderType = "delivery";
            innStatusList.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
            innStatusList.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
        }
        // The status filter applies unless the WMS order number is non-blank and contains
        // "_TYPE99": a blank number gives true and filters, while "X_TYPE99" gives false and lifts
        // the filter.
        ReceiveDeliveryNoticeOrderEo csReceiveNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", inOutNoticeOrderEo.getPreOrderNo())
                .eq("order_type", orderType)
                .in(!StringUtils.isNotBlank(basicsReceiveBasicsReqDto.getWmsOrderNo()) || !basicsReceiveBasicsReqDto.getWmsOrderNo().contains("_TYPE99"), "order_status", innStatusList)
                .one();
        AssertUtil.isTrue(null != csReceiveNoticeOrderEo, rDStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,csReceiveNoticeOrderEo:{}", LogUtils.buildLogContent(csReceiveNoticeOrderEo));

        // The receive/delivery notice must have detail rows, although updateReceiveNoticeOrderInfo
        // deletes and recreates them from the in/out notice.
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", csReceiveNoticeOrderEo.getDocumentNo()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderDetailEoList), rDStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,deliveryNoticeOrderDetailEoList:{}", LogUtils.buildLogContent(deliveryNoticeOrderDetailEoList));

        // 根据差异校验结果判断是否更新对应订单状态  当前单据的状态更新
        Map<String, Boolean> flagMap = updateInNoticeOrderInfo(inOutNoticeOrderEo.getRelevanceNo(), basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
        // 关联单据的状态更新
        updateReceiveNoticeOrderInfo(csReceiveNoticeOrderEo, basicsReceiveBasicsReqDto, flagMap, inOutNoticeOrderEo,inFlag);

        // At this point both the in/out notice and the receive/delivery notice have been updated;
        // the context collects the flags and document numbers the business callbacks need.
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        callBackContext.setInFlag(inFlag);
        callBackContext.setShopCode(basicsReceiveBasicsReqDto.getShopCode());
        callBackContext.setOverchargeFlag(flagMap.get(overchargeFlag_key));
        callBackContext.setPortionFlag(flagMap.get(portionFlag_key));
        // Null unless the ignore-batch path converted an overcharge into a transfer hang-up.
        callBackContext.setInTransferHangUpFlag(flagMap.get(inTransferHangUpFlag_key));
        callBackContext.setBasicsReceiveBasicsReqDto(basicsReceiveBasicsReqDto);
        callBackContext.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());
        callBackContext.setDeliveryNoticeOrderNo(csReceiveNoticeOrderEo.getDocumentNo());
        callBackContext.setInOutNoticeNo(inOutNoticeOrderEo.getDocumentNo());
        callBackContext.setOriginalOutNoticeOrderDetailRespList(originalOutNoticeOrderDetailRespList);
        callBackContext.setOrderAfterSaleFlagCommon(basicsReceiveBasicsReqDto.getOrderAfterSaleFlagCommon());
        // The callbacks below are routed by the receive/delivery notice's relevance table name.
        callBackContext.setRelevanceTableName(csReceiveNoticeOrderEo.getRelevanceTableName());

        //生成入库结果单
        InOutResultOrderEo inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
        // generateInResultOrderInfo has also stored the result DTO and a new outbound id in the
        // context.
        callBackContext.setInResultOrderNo(inOutResultOrderEo.getDocumentNo());
        callBackContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        inOutResultOrderEo.setDocumentNo(inOutResultOrderEo.getDocumentNo());
        // The in/out result callback fires even when an overcharge left the notice headers
        // unchanged.
        inOutResultCallBack(csReceiveNoticeOrderEo.getRelevanceTableName(),callBackContext);
        // With an overcharge, the receive/delivery result lookup and its callback are skipped; the
        // result callback gave the generated order its hang-up status.
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        if (!overchargeFlag) {
            //生成收货/发货结果单
            ReceiveDeliveryResultOrderEo ReceiveDeliveryResultOrderEo = null;
            // Both variants query by the in/out result document number; the flag only picks which
            // one runs.
            Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
            if (!ignoreBatch) {
                ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, csReceiveNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
            } else {
                ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, csReceiveNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo, callBackContext, inFlag, basicsReceiveBasicsReqDto.getDetailReqDtoList(), COMMON);
            }
            inOutResultOrderEo.setDocumentNo(ReceiveDeliveryResultOrderEo.getDocumentNo());
            // Fires after the receive/delivery result data was placed in the context, or without
            // it when no matching result order was found.
            deliveryReceiveResultCallBack(csReceiveNoticeOrderEo.getRelevanceTableName(),callBackContext);
        }
    }

    /**
     * 调拨单
     * 超出配置的 判断
     */
    private void transferOrderOverCharge(CsBusinessCallBackStrategyEnum callBackStrategyEnum, InOutNoticeOrderEo csOutNoticeOrderEo,
                                         CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList) {
        // 不为调拨的不判断
        if (CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode())) {
            // Applies to transfer orders only; the switch is read from the OVER_CHARGE dictionary
            // group on each call. Outbound callbacks are checked regardless of the switch, and
            // inbound ones when the entry is missing or its value is "1".
            DictDto dictDto = pcpDictApiProxy.queryByGroupCodeAndCode("OVER_CHARGE", "TRANSFER_SWITCH");
            logger.info("判断调拨单是否允许超收dict:{}",JSON.toJSONString(dictDto));
            // 发货也判断
            if ("out".equals(csOutNoticeOrderEo.getOrderType()) || ("in".equals(csOutNoticeOrderEo.getOrderType()) && (null == dictDto || "1".equals(dictDto.getValue())))) {
                // The entity carries the transfer number and direction for selectList; the result
                // orders it returns supply the quantities already posted in this direction.
                InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();
                outResultOrderEo.setRelevanceNo(csOutNoticeOrderEo.getRelevanceNo());
                outResultOrderEo.setOrderType(csOutNoticeOrderEo.getOrderType());
                // 获取结果单 本次入库
                List<InOutResultOrderEo> csOutResultOrderEos = inOutResultOrderDomain.selectList(outResultOrderEo);
                // 获取调拨单 所对应的出库明细
                List<CsTransferOrderDetailEo> csTransferOrderDetailEos = transferOrderDetailDas.queryByTransferOrderNo(csOutNoticeOrderEo.getRelevanceNo());
                // 调拨单数量
                BigDecimal reduceSum = csTransferOrderDetailEos.stream().map(CsTransferOrderDetailEo::getQuantity).
                        reduce(BigDecimal.ZERO, BigDecimal::add);
                // 本次入库sku总数量
                BigDecimal reduce2 = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().map(map -> {
                    // Each line contributes quantity plus dispatcherQuantity, so
                    // dispatcherQuantity must be non-null; for an inbound over-receipt with wait
                    // 10 and 12 received, diffCalculate left 10 + 2 = 12.
                    return map.getQuantity().add(map.getDispatcherQuantity());
                }).reduce(BigDecimal.ZERO, BigDecimal::add);
                // 本次入库sku总数量 按货号,批次分组
                Map<String, BigDecimal> reduceMap2 = basicsReceiveBasicsReqDto.getDetailReqDtoList().stream().collect(Collectors.groupingBy(a -> a.getSkuCode(),
                        Collectors.collectingAndThen(
                                Collectors.mapping(map -> {
                                    // Same per-line sum, grouped by SKU code only; Optional::get
                                    // is safe because each group holds at least one line.
                                    return map.getQuantity().add(map.getDispatcherQuantity());
                                }, Collectors.reducing(BigDecimal::add)), Optional::get)));
                // 本次入库通知单总数量 按货号,批次分组
                Map<String, BigDecimal> reduceMap3 = csOutNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(a -> a.getSkuCode(),
                        Collectors.collectingAndThen(
                                Collectors.mapping(InOutNoticeOrderDetailEo::getWaitQuantity, Collectors.reducing(BigDecimal::add)), Optional::get)));
                // The missing-transfer-order check comes after the sums, which give zero for an
                // empty list, so nothing fails before it.
                if (CollectionUtils.isEmpty(csTransferOrderDetailEos)) {
                    throw new BizException("找不到原单据");
                }
                logger.info("本次入库的map值,{}", JSONObject.toJSONString(reduceMap2));
                logger.info("本次入库通知单的map值,{}", JSONObject.toJSONString(reduceMap3));
                //需要去掉超收
                for (String key : reduceMap2.keySet()) {
                    // Per SKU, the incoming total may not exceed the notice's summed wait
                    // quantity: wait 10 with 12 incoming throws, and a SKU absent from the notice
                    // throws regardless of quantity.
                    if (reduceMap3.containsKey(key)) {
                        if (reduceMap3.get(key).compareTo(reduceMap2.get(key)) == -1) {
                            throw new BizException(String.format("物料,批次:%s,禁止超入，超入数量:%s,入库失败", key, reduceMap2.get(key)));
                        }
                    } else {
                        throw new BizException(String.format("物料,批次:%s,禁止超入，超入数量:%s,入库失败", key, reduceMap2.get(key)));
                    }
                }
                // 已有结果单时，需累加之前的完成数量
                if (CollectionUtils.isNotEmpty(csOutResultOrderEos)) {
                    // When earlier results exist, their non-deleted detail done quantities are
                    // added before comparing with the transfer total.
                    List<String> documents = csOutResultOrderEos.stream().map(InOutResultOrderEo::getDocumentNo).collect(Collectors.toList());
                    // 本次入库之前的入库结果明细总数量
                    // 查询出库sku明细
                    List<InOutResultOrderDetailEo> csOutResultOrderDetailEos = inOutResultOrderDetailDomain.getMapper().selectList(new QueryWrapper<InOutResultOrderDetailEo>().in("document_no", documents).eq("dr", YesNoHelper.NO));
                    BigDecimal reduce1 = csOutResultOrderDetailEos.stream().map(InOutResultOrderDetailEo::getDoneQuantity).
                            reduce(BigDecimal.ZERO, BigDecimal::add);
                    // Example: transfer total 100, earlier done 60 and incoming 50 gives 110,
                    // which exceeds 100 and throws; incoming 40 gives exactly 100 and passes.
                    if (reduceSum.compareTo(reduce1.add(reduce2)) == -1) {
                        throw new BizException("调拨单" + csOutNoticeOrderEo.getRelevanceNo() + "禁止超入,请检查入库数量");
                    }
                } else {
                    // Without earlier results the incoming total alone is compared, so 101
                    // incoming against a transfer total of 100 throws.
                    if (reduceSum.compareTo(reduce2) == -1) {
                        throw new BizException("调拨单" + csOutNoticeOrderEo.getRelevanceNo() + "禁止超入,请检查入库数量");
                    }

                }
            }
        }
    }

    /**
     * Classifies transfer inbound lines as over, short or exact against the notice wait quantity
     * and stores the difference in dispatcherStatus and dispatcherQuantity; other directions and
     * order types pass through unchanged.
     */
    private void diffCalculate( CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, CsBusinessCallBackStrategyEnum callBackStrategyEnum,InOutNoticeOrderEo inOutNoticeOrderEo) {
        // With dispatch orders disabled in configuration nothing is classified, and
        // dispatcherQuantity stays as WMS sent it.
        if (!InventoryConfig.isDispatchOrderEnable()){
           return;
        }
        //优先处理收发货差异单
        Map<String, InOutNoticeOrderDetailEo> itemBatchMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode() + Optional.ofNullable(eo.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse(""), Function.identity(), (o, o1) -> o));
        // Notice lines are indexed two ways: by SKU plus "_batch" (just the SKU when the batch is
        // blank), and by preOrderItemId; duplicates keep the first line.
        Map<Long, InOutNoticeOrderDetailEo> itemBatchPreOrderItemIdMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getPreOrderItemId, Function.identity(), (o, o1) -> o));
        basicsReceiveBasicsReqDto.getDetailReqDtoList().forEach(detail -> {
            // A line with a trade order item id is matched by that id alone; without one it falls
            // back to the SKU and batch key.
            Long preOrderItemId = detail.getTradeOrderItemId();
            String key = detail.getSkuCode() + Optional.ofNullable(detail.getBatch()).filter(StringUtils::isNotBlank).map(r -> "_" + r).orElse("");
            // The transfer/inbound test is inside the loop but does not depend on the line, so for
            // other notices the loop changes nothing.
            if(CsBusinessCallBackStrategyEnum.TRANSFER_ORDER.getCode().equals(callBackStrategyEnum.getCode()) && "in".equals(inOutNoticeOrderEo.getOrderType())){
                logger.info("开始进行收发差异单的判断,detail：{}", JSON.toJSONString(detail));
                boolean exist = Objects.nonNull(preOrderItemId) ? itemBatchPreOrderItemIdMap.containsKey(preOrderItemId) :  itemBatchMap.containsKey(key);
                if (exist) {
                    InOutNoticeOrderDetailEo eo1 = Objects.nonNull(preOrderItemId) ? itemBatchPreOrderItemIdMap.get(preOrderItemId) : itemBatchMap.get(key);
                    logger.info("eo1:{}",JSON.toJSONString(eo1));
                    // subtract is received minus wait; with wait 10, receiving 12 gives 2,
                    // receiving 8 gives -2 and receiving 10 gives 0.
                    BigDecimal subtract = detail.getQuantity().subtract(eo1.getWaitQuantity());
                    if (subtract.compareTo(BigDecimal.ZERO) > 0) {
                        // 多收
                        logger.info("多收");
                        // An over-receipt posts only the wait quantity, and the excess of 2 goes
                        // into dispatcherQuantity below.
                        detail.setQuantity(eo1.getWaitQuantity()); //多收,数量只取wait_quantity的数量
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                    } else if (subtract.compareTo(BigDecimal.ZERO) < 0) {
                        //少收
                        logger.info("少收");
                        // A short receipt keeps its quantity, and dispatcherQuantity becomes
                        // negative, e.g. -2.
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode());
                    } else {
                        //正常收
                        logger.info("正常收");
                        detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode());
                    }
                    // The signed difference is stored in all three cases, 0 for an exact match.
                    detail.setDispatcherQuantity(subtract);
                } else {
                    //通知单明细中没有该商品,全部数量归为多收处理
                    logger.info("新增多收");
                    // A line with no notice counterpart becomes pure excess: 5 received gives
                    // quantity 0 and dispatcherQuantity 5.
                    detail.setDispatcherQuantity(detail.getQuantity());
                    detail.setQuantity(BigDecimal.ZERO);
                    detail.setDispatcherStatus(CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode());
                }
                logger.info("收发差异单的判断结束,detail：{}", JSON.toJSONString(detail));
            }
        });
    }



    /**
     * Outbound callback carrying packaging-material lines, possibly alongside goods lines. Goods
     * lines go through the same notice updates as wmsOperate when allowed; packaging-material
     * lines get their own result order classified PACKAGE_MATERIAL and, without an overcharge,
     * their own receive/delivery result lookup and a storage push.
     */
    private void wmsOperatePackageMaterial(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, Boolean inFlag) {

        logger.info("wmsOperatePackageMaterial-inOutNoticeNo:{},inFlag:{}", basicsReceiveBasicsReqDto.getInOutNoticeOrderNo(), inFlag);

        //定义用于回传的数据的忽略批次
        basicsReceiveBasicsReqDto.setIgnoreBatch(InventoryConfig.isNoneBatch());

        //加载溢收比例配置
        buildOverchargeProportion(inOutNoticeOrderEo);

        // These labels only feed the assert messages.
        String inOutStr = "入库";
        String rDStr = "收货";
        if (!inFlag) {
            inOutStr = "出库";
            rDStr = "发货";
        }
        //1、获取相应出入库通知单
        String noticeOrderNo = inOutNoticeOrderEo.getDocumentNo();
        AssertUtil.isTrue(null != inOutNoticeOrderEo, inOutStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,InOutNoticeOrderEo:{}", LogUtils.buildLogContent(inOutNoticeOrderEo));
        //2、获取相应出入库通知单明细
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", noticeOrderNo).list();
        // The in/out notice must have detail rows for both goods and packaging-material callbacks.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList), inOutStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,inOutNoticeOrderDetailEoList:{}",LogUtils.buildLogContent(inOutNoticeOrderDetailEoList));

        //获取当前出入库对应的回调策略
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
        //收发差异单的判断
        diffCalculate(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList,callBackStrategyEnum,inOutNoticeOrderEo);

        //进行数据行匹配
        matchLineNo(basicsReceiveBasicsReqDto.getDetailReqDtoList(), inOutNoticeOrderDetailEoList);

        //3、获取相应的收发货通知单(待收货、部分收货、待发货、部分发货、完全发货)
        //基于出入库单预单号获取收发货通知单号

        List<String> innStatusList = Lists.newArrayList();
        // Unlike wmsOperate, the outbound status list also accepts a fully delivered
        // receive/delivery notice, so packaging material can be reported after all goods have
        // shipped.
        String orderType = "receive";

        if (inFlag) {
            //入库
            innStatusList.add(BaseOrderStatusEnum.RNO_WAIT_RECEIVE.getCode());
            innStatusList.add(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
        } else {
            //出库
            orderType = "delivery";
            innStatusList.add(BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());
            innStatusList.add(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
            innStatusList.add(BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode());
        }
        // This path has no "_TYPE99" exception, so the status filter applies to every callback
        // here.
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter()
                .eq("document_no", inOutNoticeOrderEo.getPreOrderNo())
                .eq("order_type", orderType)
                .in("order_status", innStatusList).one();
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo, rDStr + "通知单不存在");
        logger.info("wmsIn==>wms出入库库回传操作,csReceiveNoticeOrderEo:{}", LogUtils.buildLogContent(ReceiveDeliveryNoticeOrderEo));

        //4、获取相应收发货通知单明细信息
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", ReceiveDeliveryNoticeOrderEo.getDocumentNo()).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(deliveryNoticeOrderDetailEoList), rDStr + "通知单商品明细信息不存在");
        logger.info("wmsIn==>wms出入库库回传操作,deliveryNoticeOrderDetailEoList:{}",LogUtils.buildLogContent(deliveryNoticeOrderDetailEoList));

        // 存放更新通知单后得到的标识（部分收发货、溢收）
        Map<String, Boolean> flagMap = new HashMap<>();
        // 普通商品明细
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        // 包材商品数据
        List<CsWmsBasicsDetailReqDto> packageMaterialDetailReqDtoList = basicsReceiveBasicsReqDto.getPackageMaterialDetailReqDtoList();
        // 5、更新通知单信息
        boolean flag = CollectionUtils.isNotEmpty(detailReqDtoList) && (inFlag || (!inFlag && !BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode().equals(ReceiveDeliveryNoticeOrderEo.getOrderStatus())));
        // flag is true when there are goods lines and the call is inbound, or outbound against a
        // notice not yet fully delivered; false leaves both notices alone and produces only
        // packaging-material results.
        logger.info("普通商品信息不为空，且是入库类型或是出库类型但状态非全部发货的才更新信息flag:{}", flag);
        if (flag) {
            logger.info("回传的是商品信息，需更新出入库、发收货通知单");
            // The notice updates run only with flag true; otherwise flagMap stays empty and the
            // flags below default to false.
            flagMap = updateInNoticeOrderInfo(inOutNoticeOrderEo.getRelevanceNo(), basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
            updateReceiveNoticeOrderInfo(ReceiveDeliveryNoticeOrderEo, basicsReceiveBasicsReqDto, flagMap, inOutNoticeOrderEo, inFlag);
        }

        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        callBackContext.setInFlag(inFlag);
        // An empty flagMap yields null here, which is treated as false.
        Boolean portionFlag = Objects.nonNull(flagMap.get(portionFlag_key)) ? flagMap.get(portionFlag_key) : Boolean.valueOf(false);
        callBackContext.setPortionFlag(portionFlag);
        callBackContext.setBasicsReceiveBasicsReqDto(basicsReceiveBasicsReqDto);
        callBackContext.setDeliveryNoticeOrderNo(ReceiveDeliveryNoticeOrderEo.getDocumentNo());
        callBackContext.setInOutNoticeNo(inOutNoticeOrderEo.getDocumentNo());

        // Replaced by a generated order below; receiveOut calls this method only with
        // packaging-material lines present, so at least one generation runs.
        InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
        // 6、生成 出入库商品信息
        String documentNo = "";
        if (flag) {
            inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap,callBackContext,inFlag, detailReqDtoList,COMMON);
        }
        // 生成 包材出入库商品信息
        if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
            // When both kinds of line are present, this second generation replaces the first in
            // inOutResultOrderEo and in the context's result DTO, so later steps see the
            // packaging-material order.
            inOutResultOrderEo = generateInResultOrderInfo(basicsReceiveBasicsReqDto, inOutNoticeOrderEo, inOutNoticeOrderDetailEoList, flagMap, callBackContext,inFlag, packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
        }

        logger.info("inOutResultOrderEo:{}", JSON.toJSONString(inOutResultOrderEo));
        // 此处生成单据后将回调添加到回调策略中

        callBackContext.setInResultOrderNo(inOutResultOrderEo.getDocumentNo());
        // The document and relevance numbers come from the last generated result order.
        callBackContext.setRelevanceNo(inOutResultOrderEo.getRelevanceNo());
        documentNo = inOutResultOrderEo.getDocumentNo();
        inOutResultOrderEo.setDocumentNo(documentNo);

        if (flag) {
            // The in/out result callback fires only when goods lines were posted.
            inOutResultCallBack(ReceiveDeliveryNoticeOrderEo.getRelevanceTableName(),callBackContext);
        }
        // A missing flag counts as no overcharge.
        Boolean overchargeFlag = Objects.nonNull(flagMap.get(overchargeFlag_key)) ? flagMap.get(overchargeFlag_key) : Boolean.valueOf(false);
        callBackContext.setOverchargeFlag(overchargeFlag);
        //7、无溢收时生成收发货结果单
        if (!overchargeFlag) {
            // ignoreBatch picks the lookup variant; within it the goods lookup runs before the
            // packaging-material one, and the later return value is kept.
            Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
            ReceiveDeliveryResultOrderEo ReceiveDeliveryResultOrderEo = null;
            if (!ignoreBatch) {
                logger.info("不忽略批次");
                if (flag) {
                    logger.info("生成商品收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,detailReqDtoList,COMMON);
                }
                // 生成包材收发货结果单
                if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                    logger.info("生成包材收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfo(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
                }
            } else {
                logger.info("忽略批次");
                if (flag) {
                    logger.info("生成商品收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,detailReqDtoList,COMMON);
                }
                // 生成包材收发货结果单
                if (CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                    logger.info("生成包材收发货结果单");
                    ReceiveDeliveryResultOrderEo = generateReceiveResultOrderInfoIgnoreBatch(basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo, deliveryNoticeOrderDetailEoList, flagMap, inOutResultOrderEo,callBackContext,inFlag,packageMaterialDetailReqDtoList,PACKAGE_MATERIAL);
                }
            }
            logger.info("ReceiveDeliveryResultOrderEo:{}", JSON.toJSONString(ReceiveDeliveryResultOrderEo));
            // The receive/delivery result callback follows the same goods-line rule as the in/out
            // callback.
            if (flag){
                deliveryReceiveResultCallBack(ReceiveDeliveryNoticeOrderEo.getRelevanceTableName(),callBackContext);
            }
            // 8、出库且有包材数据时推送包材发货结果单消息
            if (!inFlag && CollectionUtils.isNotEmpty(packageMaterialDetailReqDtoList)) {
                // Outbound packaging-material results are pushed as storage messages; inbound ones
                // are not.
                pushPackageMaterialDeliveryResultOrderMsg(callBackContext);
            }
        }
    }




    /**
     * Resolves the callback service from the strategy code of the table name and hands it the
     * context; the table name must map to a strategy.
     */
    private void inOutResultCallBack(String tableName,CsOrderBusinessCallBackContext context){
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(tableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.inOutResultOrderCallBack(context);
    }

    /**
     * Same resolution as inOutResultCallBack, but calls the receive/delivery result hook.
     */
    private void deliveryReceiveResultCallBack(String tableName,CsOrderBusinessCallBackContext context){
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(tableName);
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        businessOrderCallBackService.deliveryReceiveResultOrderCallBack(context);
    }

    /**
     * 生成收货单据信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param receiveDeliveryNoticeOrderEo 收发货通知单对象
     * @param deliveryNoticeOrderDetailEoList 收发货通知单明细对象集合
     * @param flagMap 业务类型
     * @param inOutResultOrderEo 入库结果单对象
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify  订单类型值
     *
     * @return 收货结果单对象
     */
    private ReceiveDeliveryResultOrderEo generateReceiveResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, Map<String, Boolean> flagMap, InOutResultOrderEo inOutResultOrderEo, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {

        // Reads the receive/delivery result orders whose pre_order_no equals the in/out result
        // document number, plus their detail rows by the same key; no rows are written here.
        List<ReceiveDeliveryResultOrderEo> receiveDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单信息：{}", JSON.toJSONString(receiveDeliveryResultOrderEos));

        List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEos = receiveDeliveryResultOrderDetailDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单明细信息：{}", JSON.toJSONString(receiveDeliveryResultOrderDetailEos));

        ReceiveDeliveryResultOrderEo csReceiveResultOrderEo = new ReceiveDeliveryResultOrderEo();
        // With at least one match, the first header and all matching detail rows are copied into a
        // response DTO and stored in the context with the header's number and id; with none, an
        // empty entity is returned and the context is left as it was.
        if (CollectionUtils.isNotEmpty(receiveDeliveryResultOrderEos)) {
            csReceiveResultOrderEo = receiveDeliveryResultOrderEos.get(0);
            CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
            CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto, csReceiveResultOrderEo);
            List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList, receiveDeliveryResultOrderDetailEos, CsDeliveryReceiveResultDetailRespDto.class);
            csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);
            callBackContext.setDeliveryReceiveResultOrderNo(csReceiveResultOrderEo.getDocumentNo());
            callBackContext.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);
            callBackContext.setDeliveryResultOrderId(csReceiveResultOrderEo.getId());
        }
        // Callers read the document number from the return value, and it is null for the empty
        // entity.
        return csReceiveResultOrderEo;
    }


    /**
     * 生成收货单据信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param receiveDeliveryNoticeOrderEo 收发货通知单对象
     * @param deliveryNoticeOrderDetailEoList 收发货通知单明细对象集合
     * @param flagMap 业务类型
     * @param inOutResultOrderEo 入库结果单对象
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify 订单分类
     *
     * @return 收货结果单对象
     */
    private ReceiveDeliveryResultOrderEo generateReceiveResultOrderInfoIgnoreBatch(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo, List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList, Map<String, Boolean> flagMap, InOutResultOrderEo inOutResultOrderEo, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {


        // Performs the same lookup and context filling as generateReceiveResultOrderInfo.
        List<ReceiveDeliveryResultOrderEo> receiveDeliveryResultOrderEos = receiveDeliveryResultOrderDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单信息：{}", JSON.toJSONString(receiveDeliveryResultOrderEos));

        List<ReceiveDeliveryResultOrderDetailEo> receiveDeliveryResultOrderDetailEos = receiveDeliveryResultOrderDetailDomain.filter().eq("pre_order_no", inOutResultOrderEo.getDocumentNo()).list();
        logger.info("根据前置单号查询收货结果单明细信息：{}", JSON.toJSONString(receiveDeliveryResultOrderDetailEos));

        ReceiveDeliveryResultOrderEo csReceiveResultOrderEo = new ReceiveDeliveryResultOrderEo();
        if (CollectionUtils.isNotEmpty(receiveDeliveryResultOrderEos)) {

            csReceiveResultOrderEo = receiveDeliveryResultOrderEos.get(0);
            CsDeliveryReceiveResultRespDto csDeliveryReceiveResultRespDto = new CsDeliveryReceiveResultRespDto();
            CubeBeanUtils.copyProperties(csDeliveryReceiveResultRespDto, csReceiveResultOrderEo);
            List<CsDeliveryReceiveResultDetailRespDto> deliveryReceiveResultDetailRespDtoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(deliveryReceiveResultDetailRespDtoList, receiveDeliveryResultOrderDetailEos, CsDeliveryReceiveResultDetailRespDto.class);
            csDeliveryReceiveResultRespDto.setDeliveryReceiveResultDetailRespDtoList(deliveryReceiveResultDetailRespDtoList);
            callBackContext.setDeliveryReceiveResultOrderNo(csReceiveResultOrderEo.getDocumentNo());
            callBackContext.setCsDeliveryReceiveResultRespDto(csDeliveryReceiveResultRespDto);
            callBackContext.setDeliveryResultOrderId(csReceiveResultOrderEo.getId());

        }
        return csReceiveResultOrderEo;
    }


    /**
     * 生成入库结果单信息
     *
     * @param basicsReceiveBasicsReqDto  基础请求对象
     * @param inOutNoticeOrderEo  出入库通知单对象
     * @param inOutNoticeOrderDetailEoList 出入库通知单明细对象集合
     * @param flagMap 出入库入库标识键值对集合
     * @param callBackContext 回调上下文对象
     * @param inFlag 进出标识状态
     * @param detailReqDtoList 仓收货请求明细对象集合
     * @param orderClassify 订单分类
     * @return 出入库结果单对象
     */
    private InOutResultOrderEo generateInResultOrderInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo inOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, Map<String, Boolean> flagMap, CsOrderBusinessCallBackContext callBackContext, Boolean inFlag, List<CsWmsBasicsDetailReqDto> detailReqDtoList, String orderClassify) {
        //组装基础单据上下文信息
        InOutResultOrderFacadeBo inOutResultOrderFacadeBo = new InOutResultOrderFacadeBo();
        // Builds the facade request for one in/out result order from the request header, the
        // notice and the given lines, either goods or packaging material.
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());// 赋值wms订单号
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());// 赋值合箱数
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());// 赋值总箱数
        inOutResultOrderFacadeBo.setInOutNoticeOrderEo(inOutNoticeOrderEo);
        inOutResultOrderFacadeBo.setInOutNoticeOrderDetailEos(inOutNoticeOrderDetailEoList);
        // 计算多发数量、少发数量
        inOutResultOrderFacadeBo.setOverchargeQuantity(detailReqDtoList.stream()
                .filter(detail -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(detail.getDispatcherStatus()))
                .map(CsWmsBasicsDetailReqDto::getDispatcherQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        // overchargeQuantity sums dispatcherQuantity over over-lines and receivelessQuantity over
        // short lines; short lines from diffCalculate hold negative differences, so short lines of
        // -2 and -1 give -3.
        inOutResultOrderFacadeBo.setReceivelessQuantity(detailReqDtoList.stream()
                .filter(detail -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(detail.getDispatcherStatus()))
                .map(CsWmsBasicsDetailReqDto::getDispatcherQuantity)
                .reduce(BigDecimal.ZERO, BigDecimal::add));
        // 计算收发状态
        inOutResultOrderFacadeBo.setDispatcherStatus(getDispatcherStatus(
                inOutResultOrderFacadeBo.getOverchargeQuantity(),
                inOutResultOrderFacadeBo.getReceivelessQuantity()));
        // 设置是否更新通知单状态
        inOutResultOrderFacadeBo.setLinkNoticeUpdate(false);
        // The shipping info here is the list left by checkParams, shipmentDispose and
        // updateInNoticeOrderInfo, including the WMS order number set on each entry.
        inOutResultOrderFacadeBo.setShippingInfoReqDtoList(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
        List<String> skuCodes = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getSkuCode).distinct().collect(Collectors.toList());
        // toMap without a merge function throws IllegalStateException if the item service repeats
        // a SKU code.
        List<ItemSkuDto> skuDtoList = itemSkuQueryApiProxy.queryBySkuCodes(skuCodes);
        Map<String, ItemSkuDto> skuDtoMap = skuDtoList.stream().collect(Collectors.toMap(ItemSkuDto::getSkuCode, Function.identity()));
        // 组装基础单据结果明细信息
        List<BaseOrderDetailReqDto> baseOrderDetailReqDtos = Lists.newArrayList();
        // 遍历明细集合
        for (CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto : detailReqDtoList) {
            BaseOrderDetailReqDto detailReqDto = new BaseOrderDetailReqDto();
            // 获取商品信息
            ItemSkuDto itemSkuDto = skuDtoMap.get(csWmsBasicsDetailReqDto.getSkuCode());
            // A SKU that passed checkParams' looser check but is absent from this answer fails the
            // request.
            if (null == itemSkuDto) {
                throw new BizException("商品信息查询不存在, sku code: " + csWmsBasicsDetailReqDto.getSkuCode());
            }
            detailReqDto.setLineNo(csWmsBasicsDetailReqDto.getLineNo());//赋值行号
            detailReqDto.setSkuCode(csWmsBasicsDetailReqDto.getSkuCode());//赋值sku
            detailReqDto.setSkuName(itemSkuDto.getSkuName());//赋值商品名称
            detailReqDto.setBatch(csWmsBasicsDetailReqDto.getBatch());//赋值批次
            detailReqDto.setSnCodes(csWmsBasicsDetailReqDto.getSnCodes());// 赋值sn列表
            detailReqDto.setQuantity(csWmsBasicsDetailReqDto.getQuantity());//赋值数量
            detailReqDto.setWeight(csWmsBasicsDetailReqDto.getWeight());//赋值重量
            detailReqDto.setVolume(csWmsBasicsDetailReqDto.getVolume());//赋值体积
            detailReqDto.setExpireTime(csWmsBasicsDetailReqDto.getExpireTime());//赋值有效期
            detailReqDto.setProduceTime(csWmsBasicsDetailReqDto.getProduceTime());//赋值生产日期
            // The trade order item id becomes the result line's preOrderItemId, the same key
            // diffCalculate and the ignore-batch update match on.
            detailReqDto.setPreOrderItemId(csWmsBasicsDetailReqDto.getTradeOrderItemId());//赋值销售单明细id
            detailReqDto.setExtension(csWmsBasicsDetailReqDto.getExtensionExternal());//赋值扩展字段
            // Dispatcher values come from diffCalculate for transfer inbound lines and are
            // whatever WMS sent otherwise.
            detailReqDto.setDispatcherQuantity(csWmsBasicsDetailReqDto.getDispatcherQuantity());//赋值收发数量
            detailReqDto.setDispatcherStatus(csWmsBasicsDetailReqDto.getDispatcherStatus());//赋值收发状态
            baseOrderDetailReqDtos.add(detailReqDto);
        }
        // 赋值明细信息
        inOutResultOrderFacadeBo.setOrderBasicsDetailReqDtoList(baseOrderDetailReqDtos);

        // A fresh id kept only in the callback context; pushPackageMaterialDeliveryResultOrderMsg
        // later sends it as the message head id.
        Long outResultOrderId = IdUtils.getId();
        inOutResultOrderFacadeBo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());// 赋值wms订单号
        inOutResultOrderFacadeBo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());// 赋值总箱数
        inOutResultOrderFacadeBo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());// 赋值合箱数
        //调用基础单据设值回调方法
        setResultCallback(basicsReceiveBasicsReqDto,inOutNoticeOrderEo,inOutNoticeOrderDetailEoList,flagMap,inFlag,
                detailReqDtoList,orderClassify,inOutResultOrderFacadeBo);
        logger.info("generateInResultOrderInfo==>生成入库结果单,inOutResultOrderFacadeBo:{}", LogUtils.buildLogContent(inOutResultOrderFacadeBo));
        //包材单据设置来源类型并指定仓库
        if (PACKAGE_MATERIAL.equals(orderClassify)) {
            // Packaging-material results get their own source type and are pinned to the request's
            // header warehouse code rather than the notice's.
            inOutResultOrderFacadeBo.setSourceType(CsInventorySourceTypeEnum.OUT_TO_PACKAGE_MATERIAL.getCode());
            // 指定仓店
            inOutResultOrderFacadeBo.setAssignWarehouse(true);
            inOutResultOrderFacadeBo.setLogicWarehouseCode(basicsReceiveBasicsReqDto.getWarehouseCode());
        }
        // The facade invokes the callback installed by setResultCallback while generating; the
        // returned context supplies the order and detail rows copied below.
        InOutResultOrderContext context = callGenResultOrder(inOutNoticeOrderEo, inFlag, inOutResultOrderFacadeBo);
        InOutResultOrderEo csInResultOrderEo = context.getInOutResultOrderEo();
        //组装出入库结果单回调信息
        CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
        // The DTO is placed in the context before it is filled; it is the same object, so the
        // copies below reach the context.
        callBackContext.setCsInOutResultRespDto(csInOutResultRespDto);
        CubeBeanUtils.copyProperties(csInOutResultRespDto, csInResultOrderEo);
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = Lists.newArrayList();
        CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, context.getInOutResultOrderDetailEoList(), CsInOutResultDetailRespDto.class);
        csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);
        // Each call replaces this id, so after two generations the context holds the second one.
        callBackContext.setOutResultOrderId(outResultOrderId);
        return csInResultOrderEo;
    }

    /**
     * 调用生成结果单
     *
     * @param inOutNoticeOrderEo 出入库通知单对象
     * @param inFlag  业务类型 true：入库 false:出库
     * @param inOutResultOrderFacadeBo 进出库结果单对象
     * @return 进出库上下文对象
     */
    private InOutResultOrderContext callGenResultOrder(InOutNoticeOrderEo inOutNoticeOrderEo, Boolean inFlag, InOutResultOrderFacadeBo inOutResultOrderFacadeBo) {
        // Chooses between inbound and outbound generation on the facade.
        InOutResultOrderContext context = null;
        if (inFlag) {
            //入库
            context = baseOrderFacade.inResultOrderGen(inOutResultOrderFacadeBo);
        } else {
            //出库
            // 如果是调拨单转，获取调拨单里转入逻辑仓
            if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutNoticeOrderEo.getRelevanceTableName())) {
                // For transfer-order notices the transfer order is fetched by relevance number and
                // must exist, since its in logic warehouse is read directly; the outbound result
                // then carries that warehouse.
                CsTransferOrderEo transferOrderEo = csTransferOrderMapper.selectOne(Wrappers.<CsTransferOrderEo>lambdaQuery()
                        .eq(CsTransferOrderEo::getTransferOrderNo, inOutNoticeOrderEo.getRelevanceNo()));
                inOutResultOrderFacadeBo.setTransferInLogicWarehouseCode(transferOrderEo.getInLogicWarehouseCode());
            }
            // Non-transfer outbound notices go to the facade without a transfer warehouse.
            context = baseOrderFacade.outResultOrderGen(inOutResultOrderFacadeBo);
        }
        return context;
    }

    /**
     * Installs the facade callback that completes the result order: beforeCallBack fills result
     * fields, statuses and warehouses and decides hang-up, and afterCallBack notifies the business
     * side or triggers in-transit adjustment.
     */
    private void setResultCallback(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto,
                                   InOutNoticeOrderEo inOutNoticeOrderEo,
                                   List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList,
                                   Map<String, Boolean> flagMap,
                                   Boolean inFlag,
                                   List<CsWmsBasicsDetailReqDto> detailReqDtoList,
                                   String orderClassify,
                                   InOutResultOrderFacadeBo inOutResultOrderFacadeBo) {
        // 根据skuCode分组
        Map<String, List<InOutNoticeOrderDetailEo>> noticeDetailBatchMap = inOutNoticeOrderDetailEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        // The anonymous class captures the request, notice, flag map and lines, so it sees any
        // change made to them before the facade calls it.
        inOutResultOrderFacadeBo.setCallBack(new BaseOrderCallBack<BaseOrderBaseContext>() {
            @Override
            public void beforeCallBack(BaseOrderBaseContext context) {
                // The facade hands in its InOutResultOrderContext, and the cast relies on that
                // type.
                InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                // 校验超收，有超收原因则挂起
                String overchargeReason = checkOverchargeFlag(inOutNoticeOrderEo, noticeDetailBatchMap, detailReqDtoList);
                // checkOverchargeFlag compares the lines with the notice details grouped by SKU; a
                // non-blank reason hangs the result up and is recorded with the context's current
                // date.
                inContext.setHangup(StringUtils.isNotBlank(overchargeReason));
                InOutResultOrderEo inOutResultOrderEo = inContext.getInOutResultOrderEo();
                inOutResultOrderEo.setOverChargeReason(overchargeReason);
                inOutResultOrderEo.setOverChargeTime(inContext.getCurDate());
                inOutResultOrderEo.setWmsNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                inOutResultOrderEo.setBusinessType(inOutNoticeOrderEo.getBusinessType());
                // These defaults are inbound; the outbound branch below replaces the type and
                // status.
                inOutResultOrderEo.setOrderType("in");
                inOutResultOrderEo.setRelevanceTableName(inOutNoticeOrderEo.getRelevanceTableName());
                inOutResultOrderEo.setTotalVolume(basicsReceiveBasicsReqDto.getTotalVolume());
                inOutResultOrderEo.setTotalWeight(basicsReceiveBasicsReqDto.getTotalWeight());
                inOutResultOrderEo.setEstimatedTime(basicsReceiveBasicsReqDto.getEstimatedTime());
                inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_DONE_IN.getCode());
                inOutResultOrderEo.setWarehouseId(inOutNoticeOrderEo.getWarehouseId());
                inOutResultOrderEo.setWarehouseCode(inOutNoticeOrderEo.getWarehouseCode());
                inOutResultOrderEo.setWarehouseName(inOutNoticeOrderEo.getWarehouseName());
                // The result order is classified as a physical-warehouse document.
                inOutResultOrderEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
                inOutResultOrderEo.setShopName(inOutNoticeOrderEo.getShopName());
                inOutResultOrderEo.setShopCode(inOutNoticeOrderEo.getShopCode());
                inOutResultOrderEo.setShopId(inOutNoticeOrderEo.getShopId());
                // The total sums the posted quantities, which for transfer over-receipts exclude
                // the excess that diffCalculate moved to dispatcherQuantity.
                BigDecimal totalQuantity = detailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
                inOutResultOrderEo.setTotalQuantity(totalQuantity);
                // Serialized now so a hung-up result still records its shipping info; for results
                // that are not hung up it is serialized again after mapping.
                String shippingJSON = JSON.toJSONString(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
                inOutResultOrderEo.setShippingJson(shippingJSON);
                // Shipping first-company fields and logistics mapping are applied only when the
                // result is not hung up.
                if (!inContext.isHangup()) {
                    // The relevance number is put on the request for the steps that follow.
                    basicsReceiveBasicsReqDto.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
                    // 赋值首次运输信息
                    List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
                    if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
                        for (CsWmsShippingInfoReqDto csWmsShippingInfoReqDto : shippingInfoReqDtoList) {
                            // The first-company fields record WMS's own code and name before
                            // logisticsMapping may overwrite the current ones.
                            csWmsShippingInfoReqDto.setFirstShippingCompanyCode(csWmsShippingInfoReqDto.getShippingCompanyCode());
                            csWmsShippingInfoReqDto.setFirstShippingCompanyName(csWmsShippingInfoReqDto.getShippingCompanyName());
                        }
                    }
                    // 物流信息映射
                    logisticsMapping(basicsReceiveBasicsReqDto, inOutResultOrderEo);
                    // A mapping-failure remark replaces overChargeReason with a mapping-exception
                    // text and is copied onto the result as its remark, without hanging the result
                    // up.
                    if (org.apache.commons.lang3.StringUtils.isNotEmpty(basicsReceiveBasicsReqDto.getLogisticsRemark())) {
                        inOutResultOrderEo.setOverChargeReason("物流映射异常");
                        inOutResultOrderEo.setRemark(basicsReceiveBasicsReqDto.getLogisticsRemark());
                    }
                    shippingJSON = JSON.toJSONString(basicsReceiveBasicsReqDto.getShippingInfoReqDtoList());
                    inOutResultOrderEo.setShippingJson(shippingJSON);
                }
                // Outbound results get the outbound done status and type "out".
                if (!inFlag) {
                    inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_DONE_OUT.getCode());
                    inOutResultOrderEo.setOrderType("out");
                }

                // An empty flagMap, as on the packaging-only path, counts as no overcharge;
                // otherwise the flag must be present, because it is cast to boolean.
                boolean overchargeFlag = (!flagMap.isEmpty() && (boolean) flagMap.get(overchargeFlag_key));
                if (overchargeFlag) {
                    // An overcharge from the notice update forces the hang-up status in the
                    // matching direction, overriding the done status set above.
                    inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.IRO_HANG_UP.getCode());
                    if (!inFlag) {
                        inOutResultOrderEo.setOrderStatus(BaseOrderStatusEnum.ORO_HANG_UP.getCode());
                    }
                }
                // Recomputes the same over/short totals and dispatcher status as the facade
                // request, this time on the entity itself.
                inOutResultOrderEo.setOverchargeQuantity(detailReqDtoList.stream().filter(a -> CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                inOutResultOrderEo.setReceivelessQuantity(detailReqDtoList.stream().filter(a -> CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode().equals(a.getDispatcherStatus())).map(CsWmsBasicsDetailReqDto::getDispatcherQuantity).reduce(BigDecimal.ZERO, BigDecimal::add));
                inOutResultOrderEo.setDispatcherStatus(getDispatcherStatus(inOutResultOrderEo.getOverchargeQuantity(), inOutResultOrderEo.getReceivelessQuantity()));
                //出入库时间
                inOutResultOrderEo.setInOutTime(basicsReceiveBasicsReqDto.getInOutTime());

                inOutResultOrderEo.setOrderClassify(orderClassify);
                // Warehouse fields are set after the direction and status, and the notice's order
                // type decides which side is overridden.
                resultOrderWrapperWarehouse(inOutResultOrderEo,inOutNoticeOrderEo,basicsReceiveBasicsReqDto,detailReqDtoList);
                inContext.setNoticeEnd(true);
                //包材时显示业务类型为包材出库
                if (Objects.equals(PACKAGE_MATERIAL, orderClassify)) {
                    // Packaging-material results display the packaging outbound business type on
                    // both the entity and the context.
                    inOutResultOrderEo.setDisplayBusinessType(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getCode());
                    inOutResultOrderEo.setDisplayBusinessName(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getValue());

                    //包材同时更新上下文的显示业务类型
                    context.setDisplayBusinessType(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getCode());
                    context.setDisplayBusinessName(PcpBasicTradeBusinessTypeEnum.SALES_OUTBOUND_PACKAGING_RECIPIENTS.getValue());
                    //包材出库的明细就是普通明细
                    inContext.getInOutResultOrderDetailEoList().forEach(csInResultOrderDetailEo -> {
                        // Every packaging-material result line gets the common item status.
                        csInResultOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
                    });

                    // Packaging material is posted with ignorePreempt and appendRecord set on the
                    // context.
                    inContext.setIgnorePreempt(true);
                    inContext.setAppendRecord(true);
                }

            }

            // Runs with the same context after generation.
            @Override
            public void afterCallBack(BaseOrderBaseContext context) {
                InOutResultOrderContext inContext = (InOutResultOrderContext) context;
                CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(inOutNoticeOrderEo.getRelevanceTableName());
                ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
                // A hung-up result asks the business service to update the main order's status for
                // the relevance number and direction.
                if (inContext.isHangup()) {
                    // 若超收了，要回调主单告警状态
                    businessOrderCallBackService.updateMainOrderStatus(inOutNoticeOrderEo.getRelevanceNo(), inFlag);
                } else if (basicsReceiveBasicsReqDto.getEnableAdjustInTransit()) {
                    // In-transit adjustment needs a result that is not hung up, the request flag
                    // set to true (it is unboxed, so it must be non-null) and a notice linked to
                    // "cs_transfer_order".
                    if (Objects.equals(inOutNoticeOrderEo.getRelevanceTableName(), "cs_transfer_order")) {
                        // The handler receives the notice, true, the generated detail rows, the
                        // result order and the request's auto-audit flag.
                        adjustInTransitHandler.handle(new IAdjustInTransitHandler.AdjustInTransitHandlerVo(inOutNoticeOrderEo,
                                true,
                                inContext.getInOutResultOrderDetailEoList(),
                                inContext.getInOutResultOrderEo(), basicsReceiveBasicsReqDto.getAdjustInTransitAutoAudit()));
                    }
                }
            }
        });
    }


    /**
     * Sets the result's warehouse fields from the notice, unless WMS reported a different
     * warehouse code; then that code's enabled logic-to-physical relation decides one side.
     */
    private void resultOrderWrapperWarehouse(InOutResultOrderEo inOutResultOrderEo,
                                             InOutNoticeOrderEo inOutNoticeOrderEo,
                                             CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<CsWmsBasicsDetailReqDto> detailReqDtoList) {
        // The notice's expected warehouse is its out logic warehouse for outbound notices and its
        // in logic warehouse otherwise.
        String warehouseCode = "out".equals(inOutNoticeOrderEo.getOrderType()) ? inOutNoticeOrderEo.getOutLogicWarehouseCode() : inOutNoticeOrderEo.getInLogicWarehouseCode();
        // The header warehouse code wins; without it the first line's code is used, so the line
        // list must then be non-empty.
        String wmsWarehouseCode = Objects.nonNull(basicsReceiveBasicsReqDto.getWarehouseCode()) ? basicsReceiveBasicsReqDto.getWarehouseCode() : detailReqDtoList.get(0).getWarehouseCode();
        // Example: notice in logic warehouse "A", WMS reports "B"; the relation row of "B"
        // supplies the in-side logic and physical fields, and the out side is not set here.
        if (StringUtils.isNotBlank(wmsWarehouseCode) && !wmsWarehouseCode.equals(warehouseCode)) {
            List<RelWarehouseEo> relWarehouseEos = relWarehouseDomain.filter().eq("warehouse_code", wmsWarehouseCode)
                    .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                    .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode())
                    .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).list();
            AssertUtil.isTrue(CollectionUtils.isNotEmpty(relWarehouseEos), "wms返回的仓库编码仓库关联表不存在");
            // When several enabled relation rows match, the first is used.
            RelWarehouseEo warehouseEo = relWarehouseEos.get(0);
            if ("out".equals(inOutNoticeOrderEo.getOrderType())) {
                inOutResultOrderEo.setOutLogicWarehouseCode(warehouseEo.getWarehouseCode());
                inOutResultOrderEo.setOutLogicWarehouseName(warehouseEo.getWarehouseName());
                inOutResultOrderEo.setOutPhysicsWarehouseCode(warehouseEo.getRefWarehouseCode());
                inOutResultOrderEo.setOutPhysicsWarehouseName(warehouseEo.getRefWarehouseName());

            } else {
                inOutResultOrderEo.setInLogicWarehouseCode(warehouseEo.getWarehouseCode());
                inOutResultOrderEo.setInLogicWarehouseName(warehouseEo.getWarehouseName());
                inOutResultOrderEo.setInPhysicsWarehouseCode(warehouseEo.getRefWarehouseCode());
                inOutResultOrderEo.setInPhysicsWarehouseName(warehouseEo.getRefWarehouseName());
            }
        } else {
            // A matching or blank code copies both the in and out sides from the notice.
            logger.info("wms回传的仓库编码和出入库通知单的仓库编码一致，按通知单的仓库设置到结果单中");
            inOutResultOrderEo.setInLogicWarehouseCode(inOutNoticeOrderEo.getInLogicWarehouseCode());
            inOutResultOrderEo.setInLogicWarehouseName(inOutNoticeOrderEo.getInLogicWarehouseName());
            inOutResultOrderEo.setInPhysicsWarehouseCode(inOutNoticeOrderEo.getInPhysicsWarehouseCode());
            inOutResultOrderEo.setInPhysicsWarehouseName(inOutNoticeOrderEo.getInPhysicsWarehouseName());
            inOutResultOrderEo.setOutLogicWarehouseCode(inOutNoticeOrderEo.getOutLogicWarehouseCode());
            inOutResultOrderEo.setOutLogicWarehouseName(inOutNoticeOrderEo.getOutLogicWarehouseName());
            inOutResultOrderEo.setOutPhysicsWarehouseCode(inOutNoticeOrderEo.getOutPhysicsWarehouseCode());
            inOutResultOrderEo.setOutPhysicsWarehouseName(inOutNoticeOrderEo.getOutPhysicsWarehouseName());
        }
    }

    /**
     * Replaces WMS logistics codes on the shipping entries with internal codes through the mapping
     * service; a failed mapping leaves the entries as they are and records a remark on the request
     * instead.
     */
    private void logisticsMapping(CsBasicsReceiveReqDto csBasicsReceiveReqDto, InOutResultOrderEo inOutResultOrderEo) {
        // 没有库存中心作为物流主数据，则不需要做映射操作
        if (!InventoryConfig.isLogisticsMapping()) {
            return;
        }
        logger.info("outSendBack-->csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        // With no shipping entries there is nothing to map.
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = csBasicsReceiveReqDto.getShippingInfoReqDtoList();
        if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
            CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
            // The first entry's company code is the one mapped; a blank one falls back to the
            // request-level shipping company code.
            String shippingCompanyCode = csWmsShippingInfoReqDto.getShippingCompanyCode();
            // 推送物流编码为空，获取传入入参中的物流编码
            if (StringUtils.isEmpty(shippingCompanyCode) && StringUtils.isNotEmpty(csBasicsReceiveReqDto.getShippingCompanyCode())) {
                shippingCompanyCode = csBasicsReceiveReqDto.getShippingCompanyCode();
            }
            // The warehouse code falls back to the first goods line when the header has none.
            String warehouseCode = csBasicsReceiveReqDto.getWarehouseCode();
            if (StringUtils.isEmpty(warehouseCode) && CollectionUtils.isNotEmpty(csBasicsReceiveReqDto.getDetailReqDtoList())) {
                warehouseCode = csBasicsReceiveReqDto.getDetailReqDtoList().get(0).getWarehouseCode();
            }

            CsLogicWarehouseRespDto csLogicWarehouseRespDto = csLogicWarehouseQueryService.queryByCodeAndFlag(warehouseCode);
            logger.info("outSendBack-->csLogicWarehouseRespDto:{}", LogUtils.buildLogContent(csLogicWarehouseRespDto));

            // If the logic warehouse is not found, nothing is mapped and no remark is set.
            if (ObjectUtils.isNotEmpty(csLogicWarehouseRespDto)) {
                TrLogisticsMappingRelationReqDto trLogisticsMappingRelationReqDto = new TrLogisticsMappingRelationReqDto();
                trLogisticsMappingRelationReqDto.setMappingType(LogisticsMappingType.WMS.getCode());
                trLogisticsMappingRelationReqDto.setExternalLogisticsCode(shippingCompanyCode);
                // The lookup is scoped by the warehouse's corresponding system and by the result
                // order's relevance table name, which beforeCallBack set before calling here.
                trLogisticsMappingRelationReqDto.setSystematicCode(csLogicWarehouseRespDto.getWarehouseCorrespondingSystem());
                trLogisticsMappingRelationReqDto.setOrderType(inOutResultOrderEo.getRelevanceTableName());

                logger.info("logisticsMapping-->trLogisticsMappingRelationReqDto:{}", LogUtils.buildLogContent(trLogisticsMappingRelationReqDto));
                TrLogisticsMappingRelationRespDto trLogisticsMappingRelationRespDto = trLogisticsMappingRelationQueryApiProxy.queryByRelationReqDtoSiteMatching(trLogisticsMappingRelationReqDto);
                logger.info("logisticsMapping-->trLogisticsMappingRelationRespDto:{}", LogUtils.buildLogContent(trLogisticsMappingRelationRespDto));
                if (ObjectUtils.isNotEmpty(trLogisticsMappingRelationRespDto)) {
                    CsWmsShippingInfoReqDto wmsCsWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
                    // 先记下WMS原始物流信息，循环中会被覆盖
                    String firstShippingCompanyCode = wmsCsWmsShippingInfoReqDto.getShippingCompanyCode();
                    // The first entry's original code and name are captured before the loop
                    // overwrites them.
                    String firstShippingCompanyName = wmsCsWmsShippingInfoReqDto.getShippingCompanyName();
                    // Every entry gets the single mapped code and name, and its first-company
                    // fields get the first entry's original values; WMS entries "X" and "Y" both
                    // end with the mapped code and first code "X".
                    for (CsWmsShippingInfoReqDto csWmsShippingInfoReq : shippingInfoReqDtoList) {
                        csWmsShippingInfoReq.setShippingCompanyCode(trLogisticsMappingRelationRespDto.getLogisticsCode());
                        csWmsShippingInfoReq.setShippingCompanyName(trLogisticsMappingRelationRespDto.getLogisticsName());

                        csWmsShippingInfoReq.setFirstShippingCompanyCode(firstShippingCompanyCode);
                        csWmsShippingInfoReq.setFirstShippingCompanyName(firstShippingCompanyName);
                    }
                } else {
                    // 没有映射到物流编码，则不更新物流编码相关数据，在备注中记录信息；
                    String message = "发货回传时，WMS物流" + shippingCompanyCode + "映射不到物流编码";
                    // beforeCallBack copies this remark onto the result order and then replaces
                    // overChargeReason with its mapping-exception text.
                    csBasicsReceiveReqDto.setLogisticsRemark(message);
                }
            }
        }
    }

    /**
     * Copies a notice's address rows to a result document: each copy clears its id and takes the
     * result document number, then all copies are batch-inserted; a notice without addresses
     * inserts nothing.
     */
    private void saveOrderAddressInfo(String generateResultDocumentNo, String noticeDocumentNo) {
        logger.info("saveOrderAddressInfo==>保存地址信息,generateResultDocumentNo:{},noticeDocumentNo:{}", generateResultDocumentNo, noticeDocumentNo);
        QueryWrapper<BaseOrderAddressEo> csBaseOrderAddressEoQueryWrapper = new QueryWrapper<>();
        csBaseOrderAddressEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csBaseOrderAddressEoQueryWrapper.eq("document_no", noticeDocumentNo);
        List<BaseOrderAddressEo> csBaseOrderAddressEoList = baseOrderAddressDomain.filter().eq("document_no", noticeDocumentNo).list();
        logger.info("saveOrderAddressInfo==>保存地址信息,csBaseOrderAddressEoList:{}", LogUtils.buildLogContent(csBaseOrderAddressEoList));
        if (CollectionUtils.isEmpty(csBaseOrderAddressEoList)) {
            return;
        }
        List<BaseOrderAddressEo> insertOrderAddressEoList = Lists.newArrayList();
        for (BaseOrderAddressEo sourceEo : csBaseOrderAddressEoList) {
            BaseOrderAddressEo insertEo = new BaseOrderAddressEo();
            CubeBeanUtils.copyProperties(insertEo, sourceEo);
            // Clearing the id lets the insert assign a new key instead of reusing the source
            // row's.
            insertEo.setId(null);
            insertEo.setDocumentNo(generateResultDocumentNo);
            insertOrderAddressEoList.add(insertEo);
        }
        logger.info("saveOrderAddressInfo==>保存地址信息,insertOrderAddressEoList:{}", LogUtils.buildLogContent(insertOrderAddressEoList));
        baseOrderAddressDomain.insertBatch(insertOrderAddressEoList);
    }

    /**
     * 核算完成，更新收货单相关信息
     *
     * @param receiveDeliveryNoticeOrderEo
     * @param basicsReceiveBasicsReqDto
     * @param flagMap
     */
    private void updateReceiveNoticeOrderInfo(ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo,
                                              CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, Map<String, Boolean> flagMap,
                                              InOutNoticeOrderEo csOutNoticeOrderEo, Boolean inFlag) {
        //删除收货单明细
        String documentNo = receiveDeliveryNoticeOrderEo.getDocumentNo();
        QueryWrapper<ReceiveDeliveryNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        updateWrapper.eq("document_no", documentNo);
        // Existing detail rows of the receive/delivery notice are deleted outright and rebuilt
        // from the in/out notice below; this has to run after updateInNoticeOrderInfo so the
        // rebuilt rows carry the new quantities and batch rows.
        receiveDeliveryNoticeOrderDetailDomain.getMapper().delete(updateWrapper);
        //复制入库通知单明细
        QueryWrapper<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInNoticeOrderDetailEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getDocumentNo());
        csInNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Fresh read of the non-deleted in/out notice details, which now includes any batch rows
        // inserted by the lack-batch paths.
        List<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csInNoticeOrderDetailEoQueryWrapper);
        if (CollectionUtils.isNotEmpty(csInNoticeOrderDetailEoList)) {
            List<ReceiveDeliveryNoticeOrderDetailEo> insertEoList = Lists.newArrayList();
            for (InOutNoticeOrderDetailEo tempEo : csInNoticeOrderDetailEoList) {
                ReceiveDeliveryNoticeOrderDetailEo receiveNoticeOrderDetailEo = new ReceiveDeliveryNoticeOrderDetailEo();
                // Header references come from the receive/delivery notice, while quantities, batch
                // and status come from the in/out detail row.
                receiveNoticeOrderDetailEo.setDocumentNo(receiveDeliveryNoticeOrderEo.getDocumentNo());
                receiveNoticeOrderDetailEo.setRelevanceNo(receiveDeliveryNoticeOrderEo.getRelevanceNo());
                receiveNoticeOrderDetailEo.setPreOrderNo(receiveDeliveryNoticeOrderEo.getPreOrderNo());
                receiveNoticeOrderDetailEo.setExternalOrderNo(receiveDeliveryNoticeOrderEo.getExternalOrderNo());
                receiveNoticeOrderDetailEo.setWmsOrderNo(receiveDeliveryNoticeOrderEo.getWmsOrderNo());
                receiveNoticeOrderDetailEo.setSkuCode(tempEo.getSkuCode());
                receiveNoticeOrderDetailEo.setSkuName(tempEo.getSkuName());
                receiveNoticeOrderDetailEo.setBatch(tempEo.getBatch());
                receiveNoticeOrderDetailEo.setOriginPlanQuantity(tempEo.getOriginPlanQuantity());
                receiveNoticeOrderDetailEo.setPlanQuantity(tempEo.getPlanQuantity());
                receiveNoticeOrderDetailEo.setWaitQuantity(tempEo.getWaitQuantity());
                receiveNoticeOrderDetailEo.setDoneQuantity(tempEo.getDoneQuantity());
                receiveNoticeOrderDetailEo.setCancelQuantity(tempEo.getCancelQuantity());
                receiveNoticeOrderDetailEo.setRemark(tempEo.getRemark());
                receiveNoticeOrderDetailEo.setItemStatus(tempEo.getItemStatus());
                receiveNoticeOrderDetailEo.setInitFlag(tempEo.getInitFlag());
                receiveNoticeOrderDetailEo.setDr(tempEo.getDr());
                //补充前置单据行ID
                receiveNoticeOrderDetailEo.setPreOrderItemId(tempEo.getPreOrderItemId());
                // The detail row's WMS order number overrides the header value set a few lines
                // earlier.
                receiveNoticeOrderDetailEo.setWmsOrderNo(tempEo.getWmsOrderNo());
                insertEoList.add(receiveNoticeOrderDetailEo);
            }
            // Inserted in one batch; an empty in/out detail list leaves the receive/delivery
            // notice without details.
            receiveDeliveryNoticeOrderDetailDomain.getMapper().insertBatch(insertEoList);
        }
        //更新收货单整单状态信息
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        // Both flags are unboxed, so the map must hold both keys, and every path of
        // updateInNoticeOrderInfo puts them.
        Boolean portionFlag = flagMap.get(portionFlag_key);
        // With an overcharge, the header keeps its status and carton data; only the details were
        // rebuilt.
        if (!overchargeFlag) {
            receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_TOTAL_RECEIVE.getCode());
            if (!inFlag) {
                receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_TOTAL_DELIVERY.getCode());
            }
            // Portion overrides total, in the matching direction.
            if (portionFlag) {
                receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.RNO_PORTION_RECEIVE.getCode());
                if (!inFlag) {
                    receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_PORTION_DELIVERY.getCode());
                }
            }

            receiveDeliveryNoticeOrderEo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
            receiveDeliveryNoticeOrderEo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
            //补充物流相关信息
            receiveDeliveryNoticeOrderEo.setShippingCode(csOutNoticeOrderEo.getShippingCode());
            // Shipping fields are copied from the in/out notice object, which
            // updateInNoticeOrderInfo set in memory from the first shipping entry.
            receiveDeliveryNoticeOrderEo.setShippingCompany(csOutNoticeOrderEo.getShippingCompany());
            receiveDeliveryNoticeOrderEo.setShippingCompanyName(csOutNoticeOrderEo.getShippingCompanyName());
            receiveDeliveryNoticeOrderEo.setShippingJson(csOutNoticeOrderEo.getShippingJson());
            UpdateWrapper<ReceiveDeliveryNoticeOrderEo> csReceiveNoticeOrderEoUpdateWrapper = new UpdateWrapper<>();
            csReceiveNoticeOrderEoUpdateWrapper.eq("id", receiveDeliveryNoticeOrderEo.getId());
            // The whole entity is written by id.
            receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo, csReceiveNoticeOrderEoUpdateWrapper);
        }
    }

    /**
     * 核算数量，更新入库通知单相关信息
     *
     * @param relevanceNo
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderEo
     * @param csOutNoticeOrderDetailEoList
     * @param inFlag
     * @return
     */
    private Map<String, Boolean> updateInNoticeOrderInfo(String relevanceNo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo csOutNoticeOrderEo,
                                                         List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // Picks the update strategy for notice detail quantities, then sets the notice header
        // status. At least one detail row must have the init flag set, since the first such row is
        // read without a check.
        List<InOutNoticeOrderDetailEo> initEoList = csOutNoticeOrderDetailEoList.stream().filter(eo -> eo.getInitFlag().equals(YesNoEnum.YES.getValue())).collect(Collectors.toList());
        InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoList.get(0);
        // A blank batch on that first init row means the notice was planned without batches; the
        // flag on the request routes to the lack-batch path.
        if (StringUtils.isBlank(csOutNoticeOrderDetailEo.getBatch())) {
            basicsReceiveBasicsReqDto.setLackBatchFlag(Boolean.TRUE);
        } else {
            basicsReceiveBasicsReqDto.setLackBatchFlag(Boolean.FALSE);
        }
        Map<String, Boolean> flagMap = Maps.newHashMap();
        //忽略批次
        Boolean ignoreBatch = basicsReceiveBasicsReqDto.getIgnoreBatch();
        // ignoreBatch FALSE chooses between the lack-batch and batch updates; any other value
        // chooses the ignore-batch update.
        if (Boolean.FALSE.equals(ignoreBatch)) {
            //存在缺失批次
            Boolean lackBatchFlag = basicsReceiveBasicsReqDto.getLackBatchFlag();
            if (lackBatchFlag) {
                flagMap = updateInNoticeLackBatchInfo(relevanceNo, basicsReceiveBasicsReqDto, csOutNoticeOrderEo, csOutNoticeOrderDetailEoList, inFlag);
            } else {
                flagMap = updateInNoticeBatchInfo(basicsReceiveBasicsReqDto, csOutNoticeOrderDetailEoList, inFlag);
            }
        } else {
            // ignoreBatch is passed on so an overcharge can be converted to a transfer hang-up.
            flagMap = updateInNoticeIgnoreBatchInfo(basicsReceiveBasicsReqDto, csOutNoticeOrderDetailEoList, inFlag, ignoreBatch);
        }
        logger.info("updateInNoticeOrderInfo==>更新维护入库通知单信息,flagMap:{}", LogUtils.buildLogContent(flagMap));
        //更新入库通知单整单状态信息
        Boolean overchargeFlag = flagMap.get(overchargeFlag_key);
        Boolean portionFlag = flagMap.get(portionFlag_key);
        // An overcharge leaves the header untouched, so it keeps its previous status while the
        // detail rows already carry the new quantities.
        if (!overchargeFlag) {
            csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_TOTAL_IN.getCode());
            if (!inFlag) {
                csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_TOTAL_OUT.getCode());
            }

            // Portion overrides total; one line at 8 of 10 and another at 5 of 5 give the partial
            // status.
            if (portionFlag) {
                csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
                if (!inFlag) {
                    csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_PORTION_OUT.getCode());
                }
            }
            // The carton counts from this callback replace the stored ones.
            csOutNoticeOrderEo.setTotalCartons(basicsReceiveBasicsReqDto.getTotalCartons());
            csOutNoticeOrderEo.setMergeQuantity(basicsReceiveBasicsReqDto.getMergeQuantity());
            UpdateWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoUpdateWrapper = new UpdateWrapper<>();
            csOutNoticeOrderEoUpdateWrapper.eq("id", csOutNoticeOrderEo.getId());
            //新增物流单相关信息
            List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
            if (CollectionUtils.isNotEmpty(shippingInfoReqDtoList)) {
                // Each shipping entry is tagged with the WMS order number, which then appears in
                // the serialized shipping JSON.
                shippingInfoReqDtoList.forEach(s -> s.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo()));
                // Header shipping fields take the first entry, while all entries are merged into
                // the JSON.
                CsWmsShippingInfoReqDto csWmsShippingInfoReqDto = shippingInfoReqDtoList.get(0);
                csOutNoticeOrderEo.setShippingCode(csWmsShippingInfoReqDto.getShippingNo());
                csOutNoticeOrderEo.setShippingCompany(csWmsShippingInfoReqDto.getShippingCompanyCode());
                csOutNoticeOrderEo.setShippingCompanyName(csWmsShippingInfoReqDto.getShippingCompanyName());
                // 先将原有物流数据处理一下
                String resultShippingJsonStr = formatShippingInfo(csOutNoticeOrderEo.getShippingJson(), shippingInfoReqDtoList);
                csOutNoticeOrderEo.setShippingJson(resultShippingJsonStr);
            }
            // 记录物流备注信息
            if (StringUtils.isNotEmpty(basicsReceiveBasicsReqDto.getLogisticsRemark())) {
                csOutNoticeOrderEo.setRemark(basicsReceiveBasicsReqDto.getLogisticsRemark());
            }
            // The header, including status, cartons and shipping fields, is written by id.
            inOutNoticeOrderDomain.getMapper().update(csOutNoticeOrderEo, csOutNoticeOrderEoUpdateWrapper);
        }
        return flagMap;
    }

    /**
     * Merges incoming shipping entries into the stored JSON array, dropping incoming entries whose
     * company code and shipping number already appear there.
     */
    private String formatShippingInfo(String shippingJson, List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList) {
        logger.info("formatShippingInfo==>处理已有的物流json数据,shippingJson:{},shippingInfoReqDtoList:{}", shippingJson, LogUtils.buildLogContent(shippingInfoReqDtoList));
        List<CsWmsShippingInfoReqDto> csWmsShippingInfoReqDtoList = Lists.newArrayList();
        if (StringUtils.isNotBlank(shippingJson)) {
            try {
                // An unparsable stored value is printed and treated as an empty list, so the
                // result then holds only the incoming entries.
                csWmsShippingInfoReqDtoList = JSON.parseArray(shippingJson, CsWmsShippingInfoReqDto.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Set<String> shippingInfo = new HashSet<>();
        // Stored entries with a blank shipping number stay in the list but take no part in the
        // duplicate check.
        csWmsShippingInfoReqDtoList.stream().filter(e -> Objects.nonNull(e) && StringUtils.isNotBlank(e.getShippingNo()))
                .forEach(e -> shippingInfo.add(e.getShippingCompanyCode() + " " + e.getShippingNo()));
        // Incoming entries are not checked against each other, so two identical new entries are
        // both kept.
        List<CsWmsShippingInfoReqDto> removeDuplicateShippingInfoReqDtoList = shippingInfoReqDtoList.stream()
                .filter(e -> !shippingInfo.contains(e.getShippingCompanyCode() + " " + e.getShippingNo())).collect(Collectors.toList());
        logger.info("去重后wms回传的物流信息:{}", JSON.toJSONString(removeDuplicateShippingInfoReqDtoList));
        if (CollectionUtils.isEmpty(removeDuplicateShippingInfoReqDtoList)) {
            // With nothing new the stored string is returned unchanged: stored [A 1] with incoming
            // [A 1] stays [A 1].
            return shippingJson;
        }
        // Example: stored [A 1] with incoming [A 1, B 9] gives [A 1, B 9].
        csWmsShippingInfoReqDtoList.addAll(removeDuplicateShippingInfoReqDtoList);
        String resultShippingJsonStr = JSON.toJSONString(csWmsShippingInfoReqDtoList);
        logger.info("formatShippingInfo==>处理已有的物流json数据,resultShippingJsonStr:{}", LogUtils.buildLogContent(resultShippingJsonStr));
        return resultShippingJsonStr;
    }


//<editor-fold desc="private">
    private Map<String, Boolean> updateInNoticeBatchInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // For batch-managed notices whose init row has a batch: each notice line is matched to a
        // WMS line by SKU code, its done quantity is increased and its wait recomputed, and the
        // portion/overcharge flags are derived.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            // Lines over the allowance are marked OVERCHARGE when inbound and DIFFERENCE when
            // outbound.
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        Boolean portionFlag = false, overchargeFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        // WMS lines are keyed by SKU only, so two lines with the same SKU make toMap throw
        // IllegalStateException.
        Map<String, CsWmsBasicsDetailReqDto> sendBackDetailReqDtoMap = detailReqDtoList.stream().collect(Collectors.toMap(dto -> dto.getSkuCode(), Function.identity()));
        // One wrapper is reused for every update, and clear() after each update keeps the id
        // conditions from piling up.
        QueryWrapper<InOutNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csOutNoticeOrderDetailEoList) {
            String key = csInNoticeOrderDetailEo.getSkuCode();
            CsWmsBasicsDetailReqDto detailReqDto = sendBackDetailReqDtoMap.get(key);
            // Every notice line needs a WMS line for its SKU; the message quotes the notice line's
            // batch.
            AssertUtil.isTrue(null != detailReqDto, String.format("【%s】批次在原入库通知单中不存在", csInNoticeOrderDetailEo.getBatch()));
            BigDecimal sendBackQuantity = detailReqDto.getQuantity();
            BigDecimal planQuantity = csInNoticeOrderDetailEo.getPlanQuantity();
            BigDecimal doneQuantity = null == csInNoticeOrderDetailEo.getDoneQuantity() ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            BigDecimal currentDoneQuantity = doneQuantity.add(sendBackQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(currentDoneQuantity);
            // The allowance is the integer part of plan × overchargeProportion: plan 100 with 1.1
            // allows 110, and plan 7 allows 7 because 7.7 is truncated.
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion.get()).intValue());
            // The excess over the allowance is truncated too, so 7.5 done against an allowance of
            // 7 gives 0 and is not an overcharge.
            BigDecimal overchargeVal = new BigDecimal(currentDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = currentDoneQuantity.compareTo(planQuantity);
            // Outcome per line with plan 100 and allowance 110: done 90 sets portion, 100 is
            // complete, 105 is above plan but tolerated, and 115 is an overcharge.
            if (sendBackCompareVal < 0) {//未完全到货
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || sendBackCompareVal <= 0 && compareVal <= 0) {//完全到货
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                csInNoticeOrderDetailEo.setItemStatus(itemStatus);
            } else if (sendBackCompareVal > 0 && compareVal <= 0) {//超出计划数量但没超过可超收的数量
            }
            // Wait goes negative on an over-receipt, e.g. plan 100 with done 105 gives -5.
            csInNoticeOrderDetailEo.setWaitQuantity(csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity()));
            updateWrapper.eq("id", csInNoticeOrderDetailEo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(csInNoticeOrderDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        resultMap.put(portionFlag_key, portionFlag);
        resultMap.put(overchargeFlag_key, overchargeFlag);
        return resultMap;
    }

    /**
     * 忽略批次管理
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderDetailEoList
     * @param inFlag
     * @param ignoreBatch
     * @return
     */
    private Map<String, Boolean> updateInNoticeIgnoreBatchInfo(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag, Boolean ignoreBatch) {
        // Ignore-batch update: notice and WMS lines are paired by SKU plus preOrderItemId (trade
        // order item id on the WMS side), unmatched notice lines only feed the flags, and an
        // overcharge is turned into a transfer hang-up.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        Boolean portionFlag = false, overchargeFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        logger.info("updateInNoticeIgnoreBatchInfo==>更新忽略带批次的,detailReqDtoList:{}", LogUtils.buildLogContent(detailReqDtoList));
        // Keys look like "SKU_123"; a missing id gives "SKU_null" on both sides, which still pairs
        // them, and a repeated key among WMS lines makes toMap throw.
        Map<String, CsWmsBasicsDetailReqDto> sendBackDetailReqDtoMap = detailReqDtoList.stream().collect(Collectors.toMap(dto -> dto.getSkuCode() + "_" + dto.getTradeOrderItemId(), Function.identity()));
        logger.info("updateInNoticeIgnoreBatchInfo==>更新忽略带批次的,sendBackDetailReqDtoMap:{}", LogUtils.buildLogContent(sendBackDetailReqDtoMap));
        QueryWrapper<InOutNoticeOrderDetailEo> updateWrapper = new QueryWrapper<>();
        for (InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csOutNoticeOrderDetailEoList) {
            String key = csInNoticeOrderDetailEo.getSkuCode() + "_" + csInNoticeOrderDetailEo.getPreOrderItemId();
            CsWmsBasicsDetailReqDto detailReqDto = sendBackDetailReqDtoMap.get(key);
            // 获取计划数量
            BigDecimal planQuantity = csInNoticeOrderDetailEo.getPlanQuantity();
            // 获取已入库的数量
            BigDecimal doneQuantity = null == csInNoticeOrderDetailEo.getDoneQuantity() ? BigDecimal.ZERO : csInNoticeOrderDetailEo.getDoneQuantity();
            // 获取超收的阀值数量
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion.get()).intValue());
            // A notice line WMS did not report is judged on its previous done quantity alone and
            // is not written back.
            if (null == detailReqDto) {
                logger.info("根据出入库通知单产品编码：{} 在回传的产品中找不到。只需判断产品数量是否部分发货或超收，不更新明细信息", key);
                // With plan 10, a line done 6 earlier sets portion, and so does an untouched line
                // at 0.
                int sendBackCompareVal = doneQuantity.compareTo(planQuantity);
                BigDecimal overchargeVal = new BigDecimal(doneQuantity.subtract(enableOverchargeVal).intValue());
                int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
                if (sendBackCompareVal < 0) {//未完全到货
                    portionFlag = true;
                } else if (sendBackCompareVal > 0 && compareVal > 0) {
                    overchargeFlag = true;
                }
                continue;
            }
            BigDecimal sendBackQuantity = detailReqDto.getQuantity();
            // Reported lines follow the same increment, allowance and outcome rules as
            // updateInNoticeBatchInfo.
            BigDecimal currentDoneQuantity = doneQuantity.add(sendBackQuantity);
            csInNoticeOrderDetailEo.setDoneQuantity(currentDoneQuantity);
            BigDecimal overchargeVal = new BigDecimal(currentDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            // 比较本次入库数量和计划数量的对比结果
            int sendBackCompareVal = currentDoneQuantity.compareTo(planQuantity);
            if (sendBackCompareVal < 0) {//未完全到货
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || sendBackCompareVal <= 0 && compareVal <= 0) {//完全到货
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                csInNoticeOrderDetailEo.setItemStatus(itemStatus);
            } else if (sendBackCompareVal > 0 && compareVal <= 0) {//超出计划数量但没超过可超收的数量
            }
            csInNoticeOrderDetailEo.setWaitQuantity(csInNoticeOrderDetailEo.getPlanQuantity().subtract(csInNoticeOrderDetailEo.getDoneQuantity()));
            logger.info("已入库数量:【{}】，本次的已入数量:【{}】", JSON.toJSONString(doneQuantity), JSON.toJSONString(currentDoneQuantity));
            updateWrapper.eq("id", csInNoticeOrderDetailEo.getId());
            inOutNoticeOrderDetailDomain.getMapper().update(csInNoticeOrderDetailEo, updateWrapper);
            updateWrapper.clear();
        }
        resultMap.put(portionFlag_key, portionFlag);
        resultMap.put(overchargeFlag_key, overchargeFlag);
        // With ignoreBatch true an overcharge is reported as inTransferHangUpFlag instead, so the
        // caller updates notice statuses and continues to the receive/delivery step as if the
        // quantity were within the allowance.
        if (ignoreBatch) {
            overchargeFlag = resultMap.get(overchargeFlag_key);
            if (overchargeFlag) {
                resultMap.put(overchargeFlag_key, false);
                resultMap.put(inTransferHangUpFlag_key, Boolean.TRUE);
            }
        }
        return resultMap;
    }

    /**
     * 缺失批次管理
     */
    private Map<String, Boolean> updateInNoticeLackBatchInfo(String relevanceNo, CsBasicsReceiveReqDto basicsReceiveBasicsReqDto,
                                                             InOutNoticeOrderEo InOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList, Boolean inFlag) {
        // Maps the direction to "in" or "out" for the result-order lookup.
        String orderType;
        if (inFlag) {
            orderType = "in";
        } else {
            orderType = "out";
        }
        // Whether this is the first callback depends on existing result orders for the relevance
        // number and direction; this callback's own result order is generated later in wmsOperate,
        // so it is not counted.
        List<InOutResultOrderEo> outResultOrderEoList = inOutResultOrderDomain.filter().eq("relevance_no", relevanceNo).eq("order_type", orderType).list();
        if (CollectionUtils.isEmpty(outResultOrderEoList)) {
            // First callback: batch rows are created from scratch under the init rows.
            return firstTimeSendBack(basicsReceiveBasicsReqDto, InOutNoticeOrderEo, inOutNoticeOrderDetailEoList, inFlag);
        } else {//回传多次,后续回传处理
            // Later callbacks add to existing batch rows or create new ones.
            return followUpSendBack(basicsReceiveBasicsReqDto, inOutNoticeOrderDetailEoList, inFlag);
        }
    }
//</editor-fold>

    /**
     * 后续回传明细参数
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderDetailEoList
     */
    private Map<String, Boolean> followUpSendBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, List<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoList, Boolean inFlag) {
        // Later callback for notices planned without batches: WMS quantities are added to batch
        // rows created earlier, keyed by SKU and batch, or to new batch rows, and each init row's
        // done quantity is recomputed as the sum over its SKU's batch rows.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        Boolean portionFlag = false;
        Boolean overchargeFlag = false;
        Boolean updateWaitToZeroFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        List<CsWmsBasicsDetailReqDto> sendBackDetailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        List<InOutNoticeOrderDetailEo> initEoList = Lists.newArrayList();
        List<InOutNoticeOrderDetailEo> batchEoList = Lists.newArrayList();
        // Rows with the init flag are the planned lines; the others are batch rows.
        for (InOutNoticeOrderDetailEo detailEo : csOutNoticeOrderDetailEoList) {
            Integer initFlag = detailEo.getInitFlag();
            if (YesNoEnum.YES.getValue().equals(initFlag)) {
                initEoList.add(detailEo);
            } else {
                batchEoList.add(detailEo);
            }
        }
        // Batch rows are keyed "SKU_batch", and a duplicate key makes toMap throw.
        Map<String, InOutNoticeOrderDetailEo> batchEoMap = batchEoList.stream().collect(Collectors.toMap(eo -> eo.getSkuCode() + "_" +eo.getBatch() , Function.identity()));
        // At least one batch row must exist; it is the template for new batch rows.
        InOutNoticeOrderDetailEo basicsBatchEo = batchEoList.get(0);
        Map<String, InOutNoticeOrderDetailEo> initEoMap = Maps.newHashMap();
        if (CollectionUtils.isNotEmpty(initEoList)) {
            // Init rows are keyed by SKU, and duplicates make toMap throw.
            initEoMap = initEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        }
        for (CsWmsBasicsDetailReqDto detailReqDto : sendBackDetailReqDtoList) {
            String key = detailReqDto.getSkuCode() + "_" + detailReqDto.getBatch();
            InOutNoticeOrderDetailEo batchEo = batchEoMap.get(key);
            String longCode = detailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoMap.get(longCode);
            if (null != batchEo) {
                // An existing batch row grows its done quantity, its plan follows done and its
                // wait is zero, so a batch row counts as fully posted.
                batchEo.setDoneQuantity(batchEo.getDoneQuantity().add(detailReqDto.getQuantity()));
                batchEo.setPlanQuantity(batchEo.getDoneQuantity());
                batchEo.setWaitQuantity(BigDecimal.ZERO);
            } else {
                InOutNoticeOrderDetailEo newBatchEo = new InOutNoticeOrderDetailEo();
                // New batch rows copy the template, which may belong to another SKU; batch, SKU
                // and quantities are overwritten, and the SKU name comes from the init row when
                // one exists.
                CubeBeanUtils.copyProperties(newBatchEo, basicsBatchEo);
                // The cleared id marks the row for insert below.
                newBatchEo.setId(null);
                newBatchEo.setBatch(detailReqDto.getBatch());
                newBatchEo.setSkuCode(detailReqDto.getSkuCode());
                newBatchEo.setPlanQuantity(detailReqDto.getQuantity());
                newBatchEo.setDoneQuantity(detailReqDto.getQuantity());
                newBatchEo.setOriginPlanQuantity(detailReqDto.getQuantity());
                if(null != csOutNoticeOrderDetailEo){
                    newBatchEo.setSkuName(csOutNoticeOrderDetailEo.getSkuName());
                    newBatchEo.setSkuCode(csOutNoticeOrderDetailEo.getSkuCode());
                }
                newBatchEo.setWaitQuantity(BigDecimal.ZERO);
                newBatchEo.setInitFlag(YesNoEnum.NO.getValue());
                batchEoList.add(newBatchEo);
            }
        }
        // Grouping happens after the new rows are added, so the sums include this callback.
        Map<String, List<InOutNoticeOrderDetailEo>> mergeBatchEoMap = batchEoList.stream().collect(Collectors.groupingBy(InOutNoticeOrderDetailEo::getSkuCode));
        List<InOutNoticeOrderDetailEo> updateInitEoList = Lists.newArrayList();
        //更新init数据
        for (InOutNoticeOrderDetailEo initEo : initEoList) {
            String longCode = initEo.getSkuCode();
            InOutNoticeOrderDetailEo tempInitEo = initEoMap.get(longCode);
            BigDecimal planQuantity = tempInitEo.getPlanQuantity();
            // The allowance is computed as elsewhere: the integer part of plan ×
            // overchargeProportion.
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion.get()).intValue());
            List<InOutNoticeOrderDetailEo> mergeBatchEoList = mergeBatchEoMap.get(longCode);
            // Every init SKU needs at least one batch row, since its group is summed directly.
            BigDecimal mergeTotalDoneQuantity = mergeBatchEoList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal overchargeVal = new BigDecimal(mergeTotalDoneQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = mergeTotalDoneQuantity.compareTo(planQuantity);
            // Example: plan 10 with proportion 1.1 gives allowance 11; batch B1 had 6, and this
            // callback brings B1 +2 and a new B2 with 3, totalling 11, above plan with excess 0,
            // so it is tolerated and updateWaitToZeroFlag is set.
            if (sendBackCompareVal < 0) {
                portionFlag = true;
            } else if (sendBackCompareVal == 0 || (sendBackCompareVal > 0 && compareVal <= 0)) {
                // The wait-to-zero flag is shared across SKUs: once any SKU sets it, every init
                // row written below gets wait 0.
                updateWaitToZeroFlag = true;
            } else if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                initEo.setItemStatus(itemStatus);
            }
            initEo.setDoneQuantity(mergeTotalDoneQuantity);
            // Wait is first set to plan minus done, possibly negative, before the zero override is
            // applied.
            initEo.setWaitQuantity(initEo.getPlanQuantity().subtract(initEo.getDoneQuantity()));
            updateInitEoList.add(initEo);
        }
        if (CollectionUtils.isNotEmpty(batchEoList)) {
            QueryWrapper<InOutNoticeOrderDetailEo> batchEoUpdateWrapper = new QueryWrapper<>();
            for (InOutNoticeOrderDetailEo batchUpdateEo : batchEoList) {
                Long id =batchUpdateEo.getId();
                // Rows with an id are updated, and new rows are inserted one by one.
                if(null != id){
                    batchEoUpdateWrapper.eq("id",id);
                    inOutNoticeOrderDetailDomain.getMapper().update(batchUpdateEo,batchEoUpdateWrapper);
                    batchEoUpdateWrapper.clear();
                    continue;
                }
                inOutNoticeOrderDetailDomain.getMapper().insert(batchUpdateEo);
            }
        }
        if(CollectionUtils.isNotEmpty(updateInitEoList)){
            QueryWrapper<InOutNoticeOrderDetailEo> batchEoUpdateWrapper = new QueryWrapper<>();
            for (InOutNoticeOrderDetailEo initUpdateEo : updateInitEoList){
                Long id =initUpdateEo.getId();
                batchEoUpdateWrapper.eq("id",id);
                // Init rows record the latest WMS order number.
                initUpdateEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                if(updateWaitToZeroFlag){
                    initUpdateEo.setWaitQuantity(BigDecimal.ZERO);
                }
                inOutNoticeOrderDetailDomain.getMapper().update(initUpdateEo,batchEoUpdateWrapper);
                batchEoUpdateWrapper.clear();
            }
        }
        resultMap.put(portionFlag_key,portionFlag);
        resultMap.put(overchargeFlag_key,overchargeFlag);
        return resultMap;
    }

    /**
     * init明细数据回传
     *
     * @param basicsReceiveBasicsReqDto
     * @param csOutNoticeOrderEo
     * @param initEoList
     */
    private Map<String, Boolean> firstTimeSendBack(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto, InOutNoticeOrderEo csOutNoticeOrderEo, List<InOutNoticeOrderDetailEo> initEoList, Boolean inFlag) {
        // First callback for notices planned without batches: for each SKU it creates one batch
        // row per WMS line under that SKU's notice row, sets the notice row's done quantity to the
        // SKU total and derives the flags. The list parameter holds all the notice detail rows.
        String itemStatus = CsPlannedOrderItemStatusEnum.OVERCHARGE.getCode();
        if (!inFlag) {
            itemStatus = CsPlannedOrderItemStatusEnum.DIFFERENCE.getCode();
        }
        Boolean portionFlag = false;
        Boolean overchargeFlag = false;
        Boolean updateWaitToZeroFlag = false;
        Map<String, Boolean> resultMap = Maps.newHashMap();
        // Notice rows are keyed by SKU, and a duplicate SKU makes toMap throw.
        Map<String, InOutNoticeOrderDetailEo> initEoMap = initEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = basicsReceiveBasicsReqDto.getDetailReqDtoList();
        // WMS lines are grouped by SKU.
        Map<String, List<CsWmsBasicsDetailReqDto>> wmsSendBackMap = detailReqDtoList.stream().collect(Collectors.groupingBy(CsWmsBasicsDetailReqDto::getSkuCode));
        List<InOutNoticeOrderDetailEo> insertBatchList = Lists.newArrayList();
        Set<Map.Entry<String, List<CsWmsBasicsDetailReqDto>>> entrySet = wmsSendBackMap.entrySet();
        for (Map.Entry<String, List<CsWmsBasicsDetailReqDto>> entry : entrySet) {
            String longCode = entry.getKey();
            List<CsWmsBasicsDetailReqDto> csWmsInSendBackDetailReqDtoList = entry.getValue();
            // Batch rows are built largest quantity first, so lines of 2, 6 and 4 become 6, 4, 2.
            List<CsWmsBasicsDetailReqDto> sortSendBackList = csWmsInSendBackDetailReqDtoList.stream().sorted(Comparator.comparing(CsWmsBasicsDetailReqDto::getQuantity).reversed()).collect(Collectors.toList());
            // Every reported SKU must have a notice row, since its plan quantity is read directly.
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = initEoMap.get(longCode);
            BigDecimal planQuantity = csOutNoticeOrderDetailEo.getPlanQuantity();
            BigDecimal enableOverchargeVal = new BigDecimal(planQuantity.multiply(overchargeProportion.get()).intValue());
            // Example: plan 10 with proportion 1.2 gives allowance 12; lines of 6 and 5 total 11,
            // above plan with a negative excess, so they are tolerated.
            BigDecimal sendBackTotalQuantity = csWmsInSendBackDetailReqDtoList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal overchargeVal = new BigDecimal(sendBackTotalQuantity.subtract(enableOverchargeVal).intValue());
            int compareVal = overchargeVal.compareTo(BigDecimal.ZERO);
            int sendBackCompareVal = sendBackTotalQuantity.compareTo(planQuantity);
            // Each new batch row copies the notice row and is marked fully posted: plan, origin
            // plan and done equal the line quantity, and wait is zero.
            for (CsWmsBasicsDetailReqDto sendBackDetailReqDto : sortSendBackList) {
                InOutNoticeOrderDetailEo insertBatchEo = new InOutNoticeOrderDetailEo();
                CubeBeanUtils.copyProperties(insertBatchEo, csOutNoticeOrderDetailEo);
                insertBatchEo.setId(null);
                insertBatchEo.setDocumentNo(csOutNoticeOrderEo.getDocumentNo());
                insertBatchEo.setRelevanceNo(csOutNoticeOrderEo.getRelevanceNo());
                insertBatchEo.setPreOrderNo(csOutNoticeOrderEo.getPreOrderNo());
                insertBatchEo.setExternalOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
                insertBatchEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
                insertBatchEo.setOriginPlanQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setPlanQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setDoneQuantity(sendBackDetailReqDto.getQuantity());
                insertBatchEo.setWaitQuantity(BigDecimal.ZERO);
                insertBatchEo.setBatch(sendBackDetailReqDto.getBatch());
                insertBatchEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
                insertBatchEo.setRemark(null);
                // New rows are batch rows, not init rows, so later callbacks find them in
                // followUpSendBack.
                insertBatchEo.setInitFlag(YesNoEnum.NO.getValue());
                insertBatchList.add(insertBatchEo);
            }
            BigDecimal doneQuantity = sortSendBackList.stream().map(CsWmsBasicsDetailReqDto::getQuantity).reduce(BigDecimal.ZERO, BigDecimal::add);
            csOutNoticeOrderDetailEo.setDoneQuantity(doneQuantity);
            // The notice row gets done set to the SKU total and wait set to plan minus total
            // before the flags are checked.
            csOutNoticeOrderDetailEo.setWaitQuantity(csOutNoticeOrderDetailEo.getPlanQuantity().subtract(csOutNoticeOrderDetailEo.getDoneQuantity()));
            // Below plan sets portion.
            if (sendBackCompareVal < 0) {
                portionFlag = true;
                continue;
            }
            // At plan, or above it within the allowance, sets the shared wait-to-zero flag.
            if (sendBackCompareVal == 0 || (sendBackCompareVal > 0 && compareVal <= 0)) {
                updateWaitToZeroFlag = true;
                continue;
            }
            // Over the allowance sets overcharge and gives the notice row the direction's item
            // status.
            if (sendBackCompareVal > 0 && compareVal > 0) {
                overchargeFlag = true;
                csOutNoticeOrderDetailEo.setItemStatus(itemStatus);
                continue;
            }
        }
        QueryWrapper<InOutNoticeOrderDetailEo> csOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Every row passed in is updated with the WMS order number, and with wait 0 when any SKU
        // set the flag.
        for (InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo : initEoList) {
            Long id = csOutNoticeOrderDetailEo.getId();
            csOutNoticeOrderDetailEoQueryWrapper.eq("id", id);
            csOutNoticeOrderDetailEo.setWmsOrderNo(basicsReceiveBasicsReqDto.getWmsOrderNo());
            if (updateWaitToZeroFlag) {
                csOutNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
            inOutNoticeOrderDetailDomain.getMapper().update(csOutNoticeOrderDetailEo, csOutNoticeOrderDetailEoQueryWrapper);
            csOutNoticeOrderDetailEoQueryWrapper.clear();
        }
        if (CollectionUtils.isNotEmpty(insertBatchList)) {
            // New batch rows are inserted together after the updates.
            inOutNoticeOrderDetailDomain.getMapper().insertBatch(insertBatchList);
        }
        resultMap.put(portionFlag_key,portionFlag);
        resultMap.put(overchargeFlag_key,overchargeFlag);
        return resultMap;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean cancel(CsBasicsCancelReqDto csBasicsCancelReqDto) {
        // Cancels an in/out notice and its receive/delivery notice in one transaction, then
        // notifies the business side.
        logger.info("cancel==>WMS发起取消操作,csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csBasicsCancelReqDto));
        checkParams(csBasicsCancelReqDto);
        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        // The notice is found by document number alone, in either direction.
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", noticeOrderNo).one();
        AssertUtil.isTrue(null != inOutNoticeOrderEo, "查询不到出入库通知单信息");
        // An already cancelled notice is rejected in its own direction.
        if ("in".equals(inOutNoticeOrderEo.getOrderType())) {
            //state校验
            AssertUtil.isTrue(!BaseOrderStatusEnum.INO_CANCEL.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "已取消状态不允许重复操作取消");
        } else if ("out".equals(inOutNoticeOrderEo.getOrderType())) {
            AssertUtil.isTrue(!BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(inOutNoticeOrderEo.getOrderStatus()), "已取消状态不允许重复操作取消");
        }
        //处理单据取消
        String orderType = inOutNoticeOrderEo.getOrderType();
        CsOrderBusinessCallBackContext callBackContext = new CsOrderBusinessCallBackContext();
        // For a notice of another order type no status is changed and inFlag stays unset, and the
        // callback below still runs.
        if ("in".equals(orderType)) {
            //入库取消请求
            inCancel(inOutNoticeOrderEo, csBasicsCancelReqDto);
            callBackContext.setInFlag(true);
        } else if ("out".equals(orderType)) {
            //出库取消请求
            outCancel(inOutNoticeOrderEo, csBasicsCancelReqDto);
            callBackContext.setInFlag(false);
        }
        String relevanceTableName = inOutNoticeOrderEo.getRelevanceTableName();
        //根据关联表名获取业务回调服务
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName("bd_" + relevanceTableName);
        // Here the strategy is looked up with "bd_" prefixed to the relevance table name, while
        // the result callbacks pass the table name as stored.
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        callBackContext.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
        callBackContext.setDocumentNo(csBasicsCancelReqDto.getNoticeOrderNo());
        // The business service receives the relevance number and the notice number.
        businessOrderCallBackService.wmsCancel(callBackContext);
        return true;
    }

    @Override
    public void pushPackageMaterialDeliveryResultOrderMsg(CsOrderBusinessCallBackContext callBackContext) {
        // Sends the outbound packaging-material result as a storage-order message when the
        // notice's display business type is one of the listed transfer types.
        logger.info("包材信息推sap:{}", JSON.toJSONString(callBackContext));
        // Reads the result DTO that generateInResultOrderInfo stored in the context, so it has to
        // run after generation.
        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        List<CsInOutResultDetailRespDto> detailList = csInOutResultRespDto.getInOutResultDetailRespDtoList();
        // 获取通知单信息
        List<InOutNoticeOrderEo> outNoticeOrderEos = inOutNoticeOrderDomain.queryByDocumentNo(csInOutResultRespDto.getPreOrderNo());
        logger.info("根据结果单的前置单号：{}查询通知单信息：{}", csInOutResultRespDto.getPreOrderNo(), JSON.toJSONString(outNoticeOrderEos));
        // When no notice matches the result's pre-order number, no message is sent.
        if (CollectionUtils.isEmpty(outNoticeOrderEos)) {
            return;
        }
        List<String> notSaleBusinessTypes = Arrays.asList(PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_OPPORTUNITY.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_BORROW_MACHINE.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_CONSIGNMENT_TO_CARGO.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORES_TO_CARGO.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_SALES_WARHEOUSE_SEND.getCode(),
                PcpBasicInventoryBusinessTypeEnum.TRANSFER_STORE_RAISED.getCode());
        // The first notice's display business type decides; any type outside the list returns
        // without a message.
        if (!notSaleBusinessTypes.contains(outNoticeOrderEos.get(0).getDisplayBusinessType())) {
            logger.info("非这些类型的包材信息不用推sap：员工借机-71003,试产机借用-71001,仓库调拨-71010,寄售要货-71005");
            return;
        }

        if (!callBackContext.getInFlag()) {
            // Outbound only; the context's outResultOrderId must be non-null, since toString is
            // called on it.
            pushOrder(callBackContext.getOutResultOrderId().toString(), csInOutResultRespDto, detailList, "PUSH_DELIVERY_RESULT_ORDER", csInOutResultRespDto.getOutLogicWarehouseCode());
        }
    }

    /**
     * Builds a head plus numbered lines from the result DTO and publishes them as JSON on
     * "SINGLE_TOPIC" with the given tag.
     */
    private void pushOrder(String id, CsInOutResultRespDto inOutResultRespDto, List<CsInOutResultDetailRespDto> detailList, String tag, String warehouseCode) {
        logger.info("包材信息进入pushOrder方法,id:{},relevanceNo:{},csDeliveryReceiveResultRespDto:{}", id, inOutResultRespDto.getRelevanceNo(), LogUtils.buildLogContent(inOutResultRespDto));
        String relevanceNo = inOutResultRespDto.getRelevanceNo();
        // 推送sap头部对象
        PushStorageOrderHeadReqDto head = new PushStorageOrderHeadReqDto();
        head.setId(id);
        head.setCreateDate(DateUtil.formatDateTime(new Date())); // 推送时间
        // The head's move type is derived from the display business type.
        head.setSapMoveType(SapCenterTypeEnum.getSapType(inOutResultRespDto.getDisplayBusinessType()));
        // The same fixed factory value goes on the head and on every line.
        String factoryType = "1220";
        head.setFactoryType(factoryType);
        // The head references the result document number, the relevance number and the external
        // order number.
        head.setRefNo(inOutResultRespDto.getDocumentNo()); // 出入库结果单号
        head.setTransferOrderNo(relevanceNo); // 外部关联业务单号
        head.setSrcOrderNo(inOutResultRespDto.getExternalOrderNo());  // 原始单号
        List<PushItemReqDto> itemReqDtoList = new ArrayList<>(detailList.size());
        DecimalFormat df = new DecimalFormat("#0.00");
        String moveReason = "";
        // 关联单据为调拨单且业务类型为试产机借用或归还时，设置移动原因
        if (CsRelevanceTableNameEnum.CS_TRANSFER_ORDER.getCode().equals(inOutResultRespDto.getRelevanceTableName())) {
            // For transfer orders the move reason is set when the display business type is
            // production borrow or return, and the external order number is removed from the head.
            List<String> product = Arrays.asList(CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_BORROW.getCode(), CsPcpBusinessTypeEnum.DICT_ALLOT_PRODUCTION_RETURN.getCode());
            if (product.contains(inOutResultRespDto.getDisplayBusinessType())) {
                moveReason = "0004";
            }
            // 调拨单不推原始单号
            head.setSrcOrderNo(null);
        }
        // Lines are numbered from "1" in detail-list order, and every line carries the given
        // warehouse code.
        for (int i = 0; i < detailList.size(); i++) {
            PushItemReqDto sapItemReqDto = new PushItemReqDto();
            sapItemReqDto.setCode(detailList.get(i).getSkuCode());
            sapItemReqDto.setRowNum(String.valueOf(i + 1));
            sapItemReqDto.setWarehouseCode(warehouseCode);
            // Quantities are formatted with two decimals, so 3 becomes "3.00" and 12.5 becomes
            // "12.50".
            sapItemReqDto.setNum(df.format(detailList.get(i).getQuantity()));
            sapItemReqDto.setFactoryType(factoryType);
            sapItemReqDto.setMoveReason(moveReason);//移动原因
            itemReqDtoList.add(sapItemReqDto);
        }

        PushStorageOrderReqDto sapStorageOrderReqDto = new PushStorageOrderReqDto();
        sapStorageOrderReqDto.setStorageOrderHearReqDto(head);
        sapStorageOrderReqDto.setItemReqDtoList(itemReqDtoList);

        logger.info("包材出库结果单,pushOrder推送非销售出库单mq消息,sapStorageOrderReqDto:{}", LogUtils.buildLogContent(sapStorageOrderReqDto));
        // Published through mqService.
        mqService.sendSingleMessage("SINGLE_TOPIC", tag, JSON.toJSONString(sapStorageOrderReqDto));
    }

    /**
     * 出库的取消
     */
    private void outCancel(InOutNoticeOrderEo csOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        // Sets the out notice to cancelled, then cancels the non-deleted delivery notice whose
        // document number is the out notice's pre-order number.
        logger.info("inCancel==>出库的取消,csOutNoticeOrderEo:{},csBasicsCancelReqDto:{}", LogUtils.buildLogContent(csOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));

        //更新出库通知单的状态为已取消
        csOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> csOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csOutNoticeOrderEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getDocumentNo());
        // The whole entity is written, matched by document number.
        inOutNoticeOrderDomain.getMapper().update(csOutNoticeOrderEo, csOutNoticeOrderEoQueryWrapper);

        //更新发货单的状态为已取消
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        csDeliveryNoticeOrderEoQueryWrapper.eq("document_no", csOutNoticeOrderEo.getPreOrderNo());
        csDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "delivery");
        // MyBatis selectOne throws when more than one row matches; no match fails the assert.
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(csDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != receiveDeliveryNoticeOrderEo, "查询不到发货库通知单信息");
        // The wrapper is cleared and reused to match the delivery notice by its own document
        // number.
        csDeliveryNoticeOrderEoQueryWrapper.clear();
        csDeliveryNoticeOrderEoQueryWrapper.eq("document_no", receiveDeliveryNoticeOrderEo.getDocumentNo());
        receiveDeliveryNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.getMapper().update(receiveDeliveryNoticeOrderEo, csDeliveryNoticeOrderEoQueryWrapper);
    }

    /**
     * 入库的取消
     */
    private void inCancel(InOutNoticeOrderEo inOutNoticeOrderEo, CsBasicsCancelReqDto csBasicsCancelReqDto) {
        // Mirror of outCancel for the inbound side: the in notice is cancelled, then the matching
        // receive notice.
        logger.info("inCancel==>入库的取消,InOutNoticeOrderEo:{},csBasicsCancelReqDto:{}", LogUtils.buildLogContent(inOutNoticeOrderEo), LogUtils.buildLogContent(csBasicsCancelReqDto));

        //更新入库通知单的状态为已取消
        inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.INO_CANCEL.getCode());
        QueryWrapper<InOutNoticeOrderEo> InOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        InOutNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDomain.getMapper().update(inOutNoticeOrderEo, InOutNoticeOrderEoQueryWrapper);

        //更新收货单的状态为已取消
        QueryWrapper<ReceiveDeliveryNoticeOrderEo> ReceiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", inOutNoticeOrderEo.getPreOrderNo());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("order_type", "receive");
        // The same single-row rule applies, and a missing receive notice fails the assert.
        ReceiveDeliveryNoticeOrderEo ReceiveDeliveryNoticeOrderEo1 = receiveDeliveryNoticeOrderDomain.getMapper().selectOne(ReceiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(null != ReceiveDeliveryNoticeOrderEo1, "查询不到收货库通知单信息");
        ReceiveDeliveryNoticeOrderEoQueryWrapper.clear();
        ReceiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", ReceiveDeliveryNoticeOrderEo1.getDocumentNo());
        ReceiveDeliveryNoticeOrderEo1.setOrderStatus(BaseOrderStatusEnum.RNO_CANCEL.getCode());
        receiveDeliveryNoticeOrderDomain.getMapper().update(ReceiveDeliveryNoticeOrderEo1, ReceiveDeliveryNoticeOrderEoQueryWrapper);
    }

    private void checkParams(CsBasicsCancelReqDto csBasicsCancelReqDto) {

        // A cancel request needs a non-blank notice number; nothing else is validated.
        AssertUtil.isTrue(null != csBasicsCancelReqDto, "参数不能为空");

        String noticeOrderNo = csBasicsCancelReqDto.getNoticeOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(noticeOrderNo), "出入库通知单单号参数不能为空");

    }

    /**
     * 多发数量：overchargeQuantity  短发数量：receivelessQuantity
     */
    private String getDispatcherStatus(BigDecimal overchargeQuantity, BigDecimal receivelessQuantity) {
        // Both totals are compared with zero using inequality, so a negative short total counts:
        // over 2 and short -3 give DISPATCHER, 0 and 0 give NO_DISPATCHER, 2 and 0 give MORE, and
        // 0 and -3 give LESS.
        if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //多发和短发都有则为：两发
            return CsTransferDispatcherStatusEnum.DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) == 0 && receivelessQuantity.compareTo(BigDecimal.ZERO) == 0) {
            //都不存在差异则为：不存在差异
            return CsTransferDispatcherStatusEnum.NO_DISPATCHER.getCode();
        } else if (overchargeQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //多发不为0且短发为0则为：多发
            return CsTransferDispatcherStatusEnum.MORE_DISPATCHER.getCode();
        } else if (receivelessQuantity.compareTo(BigDecimal.ZERO) != 0) {
            //短发不为0且多发为0则为：短发
            return CsTransferDispatcherStatusEnum.LESS_DISPATCHER.getCode();
        }
        return null;
    }
}
