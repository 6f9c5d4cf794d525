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

/**
 * Picked by the strategy name "bd_wms"; the bean name is the one other components inject by.
 */
@Component("csBdWmsExternalService")
@CsBasicsExternalStrategy(strategyName = "bd_wms")
public class CsBdWmsExternalServiceImpl extends AbstractCsBasicsExternalService {
    private static Logger logger = LoggerFactory.getLogger(CsBdWmsExternalServiceImpl.class);

    private String portionFlag_key ="portionFlag_key";

    private String overchargeFlag_key ="overchargeFlag_key";

    private String inTransferHangUpFlag_key = "inTransferHangUpFlag_key";

    /**
     * Returned by buildAddressData when a document has no address rows; callers only test it for
     * blankness, so the wording is for the log alone.
     */
    private String ADDRESS_NOT_FOUND_MSG = "基础单据发、收货人地址信息找不到";

    private String COMMON = "common";

    private String PACKAGE_MATERIAL = "packageMaterial";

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

    @Resource
    IAdjustInTransitHandler adjustInTransitHandler;

    @Resource
    private BaseOrderFacade baseOrderFacade;

    @Autowired
    private ILogicInventoryDomain logicInventoryDomain;

    @Autowired
    private CsOutPlannedOrderMapper csOutPlannedOrderMapper;

    @Autowired
    private CsTransferOrderMapper csTransferOrderMapper;
    @Resource
    private ILogicInventoryTotalDomain logicInventoryTotalDomain;

    @Resource
    private ICsTransferOrderService transferOrderService;

    @Resource
    private CsTransferOrderDetailDas transferOrderDetailDas;

    @Autowired
    private ITrLogisticsMappingRelationQueryApiProxy trLogisticsMappingRelationQueryApiProxy;

    @Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    @Resource
    private ICommonsMqService commonsMqService;


    @Override
    public Boolean send(CsBasicsOrderReqDto sendInfo) {
        logger.info("推送WMS的方法入参 sendInfo:{}", LogUtils.buildLogContent(sendInfo));
        // A null request fails here; every non-null request returns true, whether or not its
        // message tag is blank.
        AssertUtil.isTrue(Objects.nonNull(sendInfo), "参数不能为空");
        String tag = sendInfo.getMessageTag();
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
        String documentNo = sendInfo.getDocumentNo();
        // one() expects at most one header per document number; a missing header fails the
        // assertion below with the document number in its message.
        ReceiveDeliveryNoticeOrderEo deliveryNoticeOrderEo = receiveDeliveryNoticeOrderDomain.filter().eq("document_no", documentNo).one();
        AssertUtil.isTrue(Objects.nonNull(deliveryNoticeOrderEo), String.format("根据单号：%s找不到单据信息",documentNo));
        List<ReceiveDeliveryNoticeOrderDetailEo> detailEos = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
        // A header with no detail rows is rejected as well, so a message is never built with an
        // empty detail list.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailEos), String.format("根据单号：%s找不到商品明细信息",documentNo));
        //组装待发送的数据对象
        MessageVo messageVo = new MessageVo();
        CsDeliveryReceiveNoticeOrderMessageReqDto reqDto = new CsDeliveryReceiveNoticeOrderMessageReqDto();
        // The DTO is attached before it is filled, so the returned MessageVo carries every later
        // change made to reqDto, including on the early return below.
        messageVo.setData(reqDto);
        CubeBeanUtils.copyProperties(reqDto, deliveryNoticeOrderEo);
        List<CsDeliveryReceiveNoticeOrderDetailMessageReqDto> detailList = new ArrayList<>();
        // The DTO holds this list by reference, so the entries added to it by the copy on the next
        // line are what the message carries.
        reqDto.setDetailList(detailList);
        CubeBeanUtils.copyCollection(detailList, detailEos, CsDeliveryReceiveNoticeOrderDetailMessageReqDto.class);
        CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
        CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
        String msg = buildAddressData(documentNo, sendInfoMessageReqDto, receiveInfoMessageReqDto);
        logger.info("组装基础单据发、收货人地址信息返回信息：{}", msg);
        // A non-blank result only means no address rows exist for this document; the message is
        // still returned with header and details, just without sender and receiver info, and no
        // error is raised.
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

        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("document_no", documentNo).one();
        AssertUtil.isTrue(Objects.nonNull(outNoticeOrderEo), String.format("根据单号：%s找不到单据信息",documentNo));
        List<InOutNoticeOrderDetailEo> detailEos = inOutNoticeOrderDetailDomain.filter().eq("document_no", documentNo).list();
        // A header with no detail rows is rejected as well, so a message is never built with an
        // empty detail list.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailEos), String.format("根据单号：%s找不到商品明细信息",documentNo));
        //组装待发送的数据对象
        MessageVo messageVo = new MessageVo();
        CsInOutNoticeOrderMessageReqDto reqDto = new CsInOutNoticeOrderMessageReqDto();
        // The DTO is attached before it is filled, so the returned MessageVo carries every later
        // change made to reqDto, including on the early return below.
        messageVo.setData(reqDto);
        CubeBeanUtils.copyProperties(reqDto, outNoticeOrderEo);
        List<CsInOutNoticeOrderDetailMessageReqDto> detailList = new ArrayList<>();
        // The DTO holds this list by reference, so the entries added to it by the copy on the next
        // line are what the message carries.
        reqDto.setOrderDetailMessageReqDtoList(detailList);
        CubeBeanUtils.copyCollection(detailList, detailEos, CsInOutNoticeOrderDetailMessageReqDto.class);
        CsInOutNoticeOrderSendInfoMessageReqDto sendInfoMessageReqDto = new CsInOutNoticeOrderSendInfoMessageReqDto();
        CsInOutNoticeOrderReceiveInfoMessageReqDto receiveInfoMessageReqDto = new CsInOutNoticeOrderReceiveInfoMessageReqDto();
        String msg = buildAddressData(documentNo, sendInfoMessageReqDto, receiveInfoMessageReqDto);
        logger.info("组装基础单据发、收货人地址信息返回信息：{}",msg);
        // A non-blank result only means no address rows exist for this document; the message is
        // still returned with header and details, just without sender and receiver info, and no
        // error is raised.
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
        List<BaseOrderAddressEo> csBaseOrderAddressEos = baseOrderAddressDomain.filter().eq("document_no",documentNo).list();
        if(CollectionUtils.isEmpty(csBaseOrderAddressEos)){
            return ADDRESS_NOT_FOUND_MSG;
        }
        // Rows are keyed by contacts type, and the merge function keeps the first row of each
        // type, so duplicate sender or receiver rows for one document are dropped instead of
        // making toMap throw IllegalStateException.
        Map<String, BaseOrderAddressEo> addressMap = csBaseOrderAddressEos.stream().collect(Collectors.toMap(BaseOrderAddressEo::getContactsType, Function.identity(),(k1, k2)->k1));
        // The CONSIGNOR row feeds the sender DTO, and the CONSIGNEE row below feeds the receiver
        // DTO; rows of any other contacts type are ignored.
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
        return "";
    }

    /**
     * 接收方法只设置为true
     * @param receiveInfo
     * @return
     */
    @Override
    public Boolean receive(CsBasicsOrderReqDto receiveInfo) {
        return true;
    }

}
