package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.yundt.cube.center.inventory.biz.service.IConsignmentOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.wms.ICsWmsService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.DateUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderAddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDeliveryInfoDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderAddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.ConsignmentOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.ShippingJsonDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsWmsShippingInfoReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * WMS strategy for creating a consignment order from an outbound result order. It writes one order
 * row, a delivery and a receive address row, and one delivery info row, then sends or stores the
 * WMS notice. Everything runs in one transaction.
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Autowired
    IInOutResultOrderDomain inOutResultOrderDomain;

    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;

    @Autowired
    IWarehouseAddressDomain warehouseAddressDomain;

    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    @Autowired
    ConsignmentOrderDas consignmentOrderDas;

    @Autowired
    ConsignmentOrderAddressDas consignmentOrderAddressDas;

    @Autowired
    IConsignmentOrderService consignmentOrderService;

    @Autowired
    ConsignmentOrderDeliveryInfoDas consignmentOrderDeliveryInfoDas;

    @Autowired
    ICsWmsService csWmsService;

    @Autowired
    ConsignmentOrderMapper consignmentOrderMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void createConsignmentOrder(CsBasicsReceiveReqDto basicsReceiveBasicsReqDto) {
        log.info("createConsignmentOrder.basicsReceiveBasicsReqDto入参日志={}", JSON.toJSON(basicsReceiveBasicsReqDto));

        //校验数据
        AssertUtils.notBlank(basicsReceiveBasicsReqDto.getInOutResultOrderNo(), "出库结果单单号不存在");
        List<InOutResultOrderEo> inOutResultOrderEos = inOutResultOrderDomain.queryByDocumentNo(basicsReceiveBasicsReqDto.getInOutResultOrderNo());
        AssertUtils.notEmpty(inOutResultOrderEos,"结果单单号查询不存在" );

        // Only the first result order for this document number is used.
        InOutResultOrderEo csOutResultOrderEo = inOutResultOrderEos.get(0);
        List<InOutResultOrderDetailEo> outResultOrderDetailEos = inOutResultOrderDetailDomain.queryByDocumentNo(csOutResultOrderEo.getDocumentNo());
        AssertUtils.notEmpty(outResultOrderDetailEos,"出库结果单明细查询不存在" );

        List<ReceiveDeliveryNoticeOrderEo> csDeliveryNoticeOrderEos = receiveDeliveryNoticeOrderDomain.queryByRelevanceNo(csOutResultOrderEo.getRelevanceNo());
        AssertUtils.notEmpty(csDeliveryNoticeOrderEos,"发货通知单查询不存在" );
        // Only the first notice order for the relevance number is used. It supplies the warehouses
        // and the receive contact.
        ReceiveDeliveryNoticeOrderEo csDeliveryNoticeOrderEo = csDeliveryNoticeOrderEos.get(0);


        //无物流信息回传时，无法创建寄售单
        List<CsWmsShippingInfoReqDto> shippingInfoReqDtoList = basicsReceiveBasicsReqDto.getShippingInfoReqDtoList();
        // Without returned shipping info no consignment order is created. The method returns
        // normally, so nothing is rolled back. The lookups and asserts above still run first, so a
        // missing result or notice order fails before this check.
        if(CollectionUtils.isEmpty(shippingInfoReqDtoList)){
            log.info("物流信息回传不存在");
            return;
        }
        // Only the first returned shipping entry is read. Its consign number is the WMS
        // consignment number copied onto every row inserted below.
        String wmsConsignmentNo = shippingInfoReqDtoList.get(0).getConsignNo();
        if(StringUtils.isBlank(wmsConsignmentNo)){
            log.info("物流信息回传，物流单号不存在");
            return;
        }


        //获取发货仓地址
        String physicsWarehouseCode = csDeliveryNoticeOrderEo.getDeliveryPhysicsWarehouseCode();
        AssertUtil.assertNotBlank(physicsWarehouseCode, "发货物理仓编码不存在");
        // Only an enabled, not-deleted physical warehouse matches. selectOne throws if the code
        // matches several rows.
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(PhysicsWarehouseEo.class)
                .eq(PhysicsWarehouseEo::getWarehouseCode, physicsWarehouseCode)
                .eq(PhysicsWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(PhysicsWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(physicsWarehouseEo,  "物理仓编码:[%s]查询不存在", physicsWarehouseCode);

        // The delivery address comes from the enabled, not-deleted address row of the same
        // physical warehouse code.
        WarehouseAddressEo csWarehouseAddressEo=warehouseAddressDomain.getMapper().selectOne(Wrappers.lambdaQuery(WarehouseAddressEo.class)
                .eq(WarehouseAddressEo::getWarehouseCode, physicsWarehouseCode)
                .eq(WarehouseAddressEo::getValidFlag, CsValidFlagEnum.ENABLE.getCode())
                .eq(WarehouseAddressEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(csWarehouseAddressEo, "物理仓编码:[%s]查询地址不存在", physicsWarehouseCode);


        String logicWarehouseCode = csDeliveryNoticeOrderEo.getDeliveryLogicWarehouseCode();
        AssertUtil.assertNotBlank(logicWarehouseCode, "发货逻辑仓编码不存在");
        // The logic warehouse supplies the logic name and the organization fields of the delivery
        // address.
        LogicWarehouseEo logicWarehouseEo = logicWarehouseDomain.getMapper().selectOne(Wrappers.lambdaQuery(LogicWarehouseEo.class)
                .eq(LogicWarehouseEo::getWarehouseCode, logicWarehouseCode)
                .eq(LogicWarehouseEo::getWarehouseStatus, CsValidFlagEnum.ENABLE.getCode())
                .eq(LogicWarehouseEo::getDr, YesNoHelper.NO));
        AssertUtil.assertNotNull(logicWarehouseEo, "逻辑仓编码:[%s]查询不存在", logicWarehouseCode);



        // 寄售单
        ConsignmentOrderEo consignmentOrderEo = new ConsignmentOrderEo();
        String consignmentNo = codeGenerateUtil.generateNo("TS", 6);
        consignmentOrderEo.setConsignmentNo(consignmentNo);


        consignmentOrderEo.setConsignmentType(1);
        consignmentOrderEo.setWmsConsignmentNo(wmsConsignmentNo);
        // For a new order, the origin numbers are the order's own numbers.
        consignmentOrderEo.setOriginConsignmentNo(consignmentNo);
        consignmentOrderEo.setOriginWmsConsignmentNo(wmsConsignmentNo);
        //二级物流单号
        consignmentOrderEo.setSecondaryConsignmentNo(wmsConsignmentNo);
        //出库通知单号
        consignmentOrderEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        //出库结果单号
        consignmentOrderEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        //业务单号
        consignmentOrderEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        //业务类型
        consignmentOrderEo.setBusinessType(csOutResultOrderEo.getBusinessType());
        consignmentOrderEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        consignmentOrderEo.setMergeOrderNo(basicsReceiveBasicsReqDto.getMergeOrderNo());
        consignmentOrderEo.setOrderStatus(1);

        //调拨寄售单号、父寄售单号置空
        consignmentOrderEo.setTransferConsignmentNo("");
        consignmentOrderEo.setTransferWmsConsignmentNo("");
        consignmentOrderEo.setParentConsignmentNo("");
        consignmentOrderEo.setParentWmsConsignmentNo("");

        consignmentOrderEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        consignmentOrderEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        // The order is inserted before its address and delivery rows. Those rows link back only
        // through the shared consignmentNo and wmsConsignmentNo.
        consignmentOrderDas.insert(consignmentOrderEo);


        //寄售单地址1，发货仓地址
        ConsignmentOrderAddressEo deliveryAddressEo = new ConsignmentOrderAddressEo();
        deliveryAddressEo.setConsignmentNo(consignmentNo);
        deliveryAddressEo.setWmsConsignmentNo(wmsConsignmentNo);
        deliveryAddressEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        deliveryAddressEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        deliveryAddressEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        deliveryAddressEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        // The merge order number is copied from the order, which took it from the request.
        deliveryAddressEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        deliveryAddressEo.setAddressType("delivery");
        deliveryAddressEo.setPhysicsWarehouseCode(physicsWarehouseCode);
        deliveryAddressEo.setPhysicsWarehouseName(physicsWarehouseEo.getWarehouseName());
        deliveryAddressEo.setLogicWarehouseCode(logicWarehouseCode);
        deliveryAddressEo.setLogicWarehouseName(logicWarehouseEo.getWarehouseName());
        deliveryAddressEo.setPerson(csWarehouseAddressEo.getContacts());
        deliveryAddressEo.setPhone(csWarehouseAddressEo.getPhone());
        deliveryAddressEo.setOrganizationId(logicWarehouseEo.getOrganizationId());
        deliveryAddressEo.setOrganizationCode(logicWarehouseEo.getOrganizationCode());
        deliveryAddressEo.setOrganizationName(logicWarehouseEo.getOrganizationName());

        deliveryAddressEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
        deliveryAddressEo.setProvinceName(csWarehouseAddressEo.getProvince());
        deliveryAddressEo.setCityCode(csWarehouseAddressEo.getCityCode());
        deliveryAddressEo.setCityName(csWarehouseAddressEo.getCity());
        deliveryAddressEo.setDistrictCode(csWarehouseAddressEo.getDistrictCode());
        deliveryAddressEo.setDistrictName(csWarehouseAddressEo.getDistrict());
        deliveryAddressEo.setDetailAddress(csWarehouseAddressEo.getDetailAddress());
        consignmentOrderAddressDas.insert(deliveryAddressEo);


        //寄售单地址2，收货地址
        String extendJsonStr = csDeliveryNoticeOrderEo.getExtension();
        // The notice extension is read as the receive contact. Absent text gives a null contact.
        ContactDto contactDto = JSON.parseObject(extendJsonStr, ContactDto.class);
        ConsignmentOrderAddressEo receiveAddressEo = new ConsignmentOrderAddressEo();
        receiveAddressEo.setConsignmentNo(consignmentNo);
        receiveAddressEo.setWmsConsignmentNo(wmsConsignmentNo);
        receiveAddressEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        receiveAddressEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        receiveAddressEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        receiveAddressEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        receiveAddressEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        receiveAddressEo.setAddressType("receive");
        // 收货地址没有仓库信息
        receiveAddressEo.setPhysicsWarehouseCode("");
        receiveAddressEo.setPhysicsWarehouseName("");
        receiveAddressEo.setLogicWarehouseCode("");
        receiveAddressEo.setLogicWarehouseName("");

        // 组织信息置空
        receiveAddressEo.setOrganizationId(null);
        receiveAddressEo.setOrganizationCode("");
        receiveAddressEo.setOrganizationName("");
        // A null contact still inserts a receive row. That row holds only document numbers, empty
        // warehouse and organization fields, and null person, phone and region.
        if (null != contactDto) {
            receiveAddressEo.setPerson(contactDto.getReciveName());
            receiveAddressEo.setPhone(contactDto.getRecivePhone());

            receiveAddressEo.setProvinceCode(contactDto.getProvinceCode());
            receiveAddressEo.setProvinceName(contactDto.getProvince());
            receiveAddressEo.setCityCode(contactDto.getCityCode());
            receiveAddressEo.setCityName(contactDto.getCity());
            receiveAddressEo.setDistrictCode(contactDto.getDistrictCode());
            receiveAddressEo.setDistrictName(contactDto.getDistrict());
            receiveAddressEo.setDetailAddress(contactDto.getDetailAddress());
        }
        consignmentOrderAddressDas.insert(receiveAddressEo);


        //寄售单物流信息
        String shippingJson = csOutResultOrderEo.getShippingJson();
        // This check runs after three inserts. Because of rollbackFor = Exception, the thrown
        // error undoes those rows too.
        AssertUtil.assertNotBlank(shippingJson, "结果单物流信息为空，或者不存在");
        List<ShippingJsonDto> shippingJsonDtoList = JSONObject.parseArray(shippingJson, ShippingJsonDto.class);
        // Only the first shipping entry of the result order is used. An empty JSON array makes
        // get(0) throw, which rolls back the inserts above.
        ShippingJsonDto shippingJsonDto = shippingJsonDtoList.get(0);

        ConsignmentOrderDeliveryInfoEo consignmentOrderDeliveryInfoEo = new ConsignmentOrderDeliveryInfoEo();
        consignmentOrderDeliveryInfoEo.setConsignmentNo(consignmentNo);
        consignmentOrderDeliveryInfoEo.setWmsConsignmentNo(wmsConsignmentNo);
        consignmentOrderDeliveryInfoEo.setOutNoticeNo(csOutResultOrderEo.getPreOrderNo());
        consignmentOrderDeliveryInfoEo.setOutResultNo(csOutResultOrderEo.getDocumentNo());
        consignmentOrderDeliveryInfoEo.setBusinessNo(csOutResultOrderEo.getRelevanceNo());
        consignmentOrderDeliveryInfoEo.setExternalOrderNo(csOutResultOrderEo.getExternalOrderNo());
        consignmentOrderDeliveryInfoEo.setMergeOrderNo(consignmentOrderEo.getMergeOrderNo());

        consignmentOrderDeliveryInfoEo.setCarrierNo(shippingJsonDto.getShippingNo());
        consignmentOrderDeliveryInfoEo.setCarrierCode(shippingJsonDto.getShippingCompanyCode());
        consignmentOrderDeliveryInfoEo.setCarrierName(shippingJsonDto.getShippingCompanyName());
        // The logistics type wins when it is non-blank. Otherwise the shipping type is used.
        consignmentOrderDeliveryInfoEo.setCarrierType(StringUtils.isNotBlank(shippingJsonDto.getLogisticsType()) ? shippingJsonDto.getLogisticsType() : shippingJsonDto.getShippingType());
        consignmentOrderDeliveryInfoEo.setCarLicenseNo(basicsReceiveBasicsReqDto.getCarNum());
        consignmentOrderDeliveryInfoEo.setDriverName(basicsReceiveBasicsReqDto.getDriverName());
        consignmentOrderDeliveryInfoEo.setDriverPhone(basicsReceiveBasicsReqDto.getDriverPhone());
        // The delivery time from the shipping JSON is taken as epoch milliseconds. If it is
        // absent, the result order's in/out time is used instead.
        if(null != shippingJsonDto.getDeliveryTime()){
            consignmentOrderDeliveryInfoEo.setDeliveryTime(new Date(shippingJsonDto.getDeliveryTime()));
        }else {
            consignmentOrderDeliveryInfoEo.setDeliveryTime(csOutResultOrderEo.getInOutTime());
        }
        // The receive address names passed here are null when the notice extension gave no
        // contact.
        int planDays = consignmentOrderService.calcPlanArriveDays(consignmentOrderDeliveryInfoEo.getCarrierCode(), consignmentOrderEo.getPhysicsWarehouseCode(), receiveAddressEo.getDistrictName(),
                receiveAddressEo.getCityName(), receiveAddressEo.getProvinceName(), consignmentOrderDeliveryInfoEo.getCarrierType());
        // A non-positive planDays leaves the plan days and plan arrive time unset. The result
        // order update below then carries no estimated time.
        if (planDays > 0) {
            consignmentOrderDeliveryInfoEo.setPlanArriveDays(planDays);
            // Example: delivery at 10:30 plus planDays 3 gives 10:30 three days later. That value
            // is then passed through DateUtils.getEndTime.
            Date planArriveTime = DateUtil.addDays(consignmentOrderDeliveryInfoEo.getDeliveryTime(), planDays);
            log.info("发货时间增加天数:{}, 计划到达时间: {}", planDays, DateUtil.formatDate(DatePattern.DATETIME_PATTERN, planArriveTime));
            planArriveTime = DateUtils.getEndTime(planArriveTime);
            String timeStr = DateUtil.formatDate(DatePattern.DATETIME_PATTERN, planArriveTime);
            log.info("计划到达时间取最大值后: {}, {}", planDays, timeStr);
            // The time is formatted and parsed back with a pattern that stops at seconds, so any
            // milliseconds from getEndTime are dropped.
            consignmentOrderDeliveryInfoEo.setPlanArriveTime(DateUtil.parseDate(timeStr, "yyyy-MM-dd HH:mm:ss"));
        }
        consignmentOrderDeliveryInfoDas.insert(consignmentOrderDeliveryInfoEo);

        //更新结果单预计到达时间
        InOutResultOrderEo updateOutResultEo = new InOutResultOrderEo();
        updateOutResultEo.setId(csOutResultOrderEo.getId());
        updateOutResultEo.setEstimatedTime(consignmentOrderDeliveryInfoEo.getPlanArriveTime());
        inOutResultOrderDomain.updateSelective(updateOutResultEo);



        // 销售调拨：寄售单通知wms调拨入库
        if (CsPcpBusinessTypeEnum.ALLOT_SALE.getCode().equals(csOutResultOrderEo.getBusinessType())) {
            CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                    .eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
                    .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
            // A missing transfer order throws and rolls back every insert of this call.
            AssertUtils.notNull(csTransferOrderEo,"销售调拨单不存在");
            // A second transfer order number stops processing here with a normal return. The
            // consignment order, both addresses, the delivery info and the estimated-time update
            // written above are kept. Only the WMS notice is skipped.
            if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
                //存在二次调拨单号时不处理
                return;
            }

            this.doAllotSaleNoticeConsignmentOrder(csTransferOrderEo, csOutResultOrderEo, outResultOrderDetailEos, consignmentOrderEo, consignmentOrderDeliveryInfoEo);
        } else {
            //普通、bc调拨单关联销售单时保存合并通知，否则通知匹配的调入寄售单
            boolean flag = false;
            if (CsPcpBusinessTypeEnum.maiyouBcAllotList().contains(csOutResultOrderEo.getBusinessType())) {
                CsTransferOrderEo csTransferOrderEo = csTransferOrderMapper.selectOne(Wrappers.lambdaQuery(CsTransferOrderEo.class)
                        .eq(CsTransferOrderEo::getTransferOrderNo, csOutResultOrderEo.getRelevanceNo())
                        .eq(CsTransferOrderEo::getDr, YesNoHelper.NO));
                log.info("普通、bc调拨单={}", JSON.toJSON(csTransferOrderEo));
                //销售调出寄售单回传，销售出库通知wms
                if(Objects.nonNull(csTransferOrderEo) && StringUtils.isNotBlank(csTransferOrderEo.getSaleOrderNo())){
                    // Same rule as the sale-allot branch: with a second transfer order number, the
                    // rows inserted above stay and no notice is sent.
                    if (StringUtils.isNotBlank(csTransferOrderEo.getSecondTransferOrderNo())) {
                        //存在二次调拨单号时不处理
                        return;
                    }
                    flag = true;
                }
            }

            if(flag){
                // This uses the result order's own consignment number, not the number generated
                // for the new order.
                this.doSaveMergeNotice(csOutResultOrderEo.getConsignmentNo());
            }else{
                // This lookup matches by out notice number, consignment type 2 and status -1. The
                // order inserted above has type 1 and status 1, so it never matches itself.
                // selectOne throws if more than one row matches, which rolls back everything.
                ConsignmentOrderEo transferConsignmentOrderEo = consignmentOrderMapper.selectOne(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                        .eq(ConsignmentOrderEo::getOutNoticeNo, csOutResultOrderEo.getPreOrderNo())
                        .eq(ConsignmentOrderEo::getConsignmentType, 2)
                        .eq(ConsignmentOrderEo::getOrderStatus, -1));
                if (null != transferConsignmentOrderEo) {
                    csWmsService.doNoticeConsignmentOrder(transferConsignmentOrderEo,
                            transferConsignmentOrderEo.getPhysicsWarehouseCode(), csOutResultOrderEo.getPreOrderNo(), transferConsignmentOrderEo.getConsignmentNo(), csOutResultOrderEo);
                }
            }

        }
    }
    
}
