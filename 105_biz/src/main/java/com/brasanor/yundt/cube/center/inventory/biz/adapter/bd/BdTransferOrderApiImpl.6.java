package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.customer.api.dto.response.CustomerInfoRespDto;
import com.brasanor.yundt.cube.center.customer.api.query.ICustomerInfoQueryApi;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.ICsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderDeliveryReceiveConfirmReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsTransferOrderThirdReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.basics.CsInventoryInOutBasicsDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsBasicsReceiveReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.external.wms.CsWmsBasicsDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IWarehouseAddressDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdTransferOrderApiImpl.class);
    @Resource
    private ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    private IPhysicsWarehouseDomain physicsWarehouseDomain;
    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    private IWarehouseAddressDomain warehouseAddressDomain;
    @Resource
    private ICustomerInfoQueryApi customerInfoQueryApi;
    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource(name = "csBdWmsExternalService")
    private ICsBasicsExternalService csBdWmsExternalService;


    private CsTransferOrderRespDto queryByTransferByOrderNo(String transferOrderNo) {
        QueryWrapper<CsTransferOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no", transferOrderNo);
        queryWrapper.eq("dr", 0);
        List<CsTransferOrderEo> transferOrderList = csTransferOrderMapper.selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(transferOrderList), "调拨单不存在");
        log.info("查询调拨单信息返参：{}", JSON.toJSONString(transferOrderList));
        CsTransferOrderRespDto csTransferOrderRespDto = new CsTransferOrderRespDto();
        // Only the first undeleted row is converted. AssertUtil rejects the call first when no row
        // exists.
        DtoHelper.eo2Dto(transferOrderList.get(0), csTransferOrderRespDto);
        return csTransferOrderRespDto;
    }

    /**
     * Throws through AssertUtil when no undeleted transfer order has this number. Otherwise it
     * writes the given status.
     */
    private void updateTransferOrderStatus(String transferOrderNo, String updateTransferStatus) {
        QueryWrapper<CsTransferOrderEo> csTransferOrderEoQueryWrapper = new QueryWrapper<CsTransferOrderEo>();
        csTransferOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csTransferOrderEoQueryWrapper.eq("transfer_order_no", transferOrderNo);
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(csTransferOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csTransferOrderEoList), "查询不到调拨单信息");
        // If several undeleted rows share the number, only the first is changed.
        CsTransferOrderEo csTransferOrderEo = csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(updateTransferStatus);
        csTransferOrderEoQueryWrapper.clear();
        csTransferOrderEoQueryWrapper.eq("id", csTransferOrderEo.getId());
        // The wrapper is cleared and rebuilt on the id, so only the row just read is updated and
        // not every row sharing the order number.
        csTransferOrderMapper.update(csTransferOrderEo, csTransferOrderEoQueryWrapper);
    }

    private void setTransferOrderData(List<CsInventoryInOutBasicsDto> preemptList, List<CsTransferOrderEo> insertList, List<CsTransferOrderDetailEo> detailEoList, Set<String> cargoCode, CsTransferOrderThirdReqDto t) {
    }

    private void addressFormat(CsTransferOrderEo insertEo, CsTransferOrderThirdReqDto transferOrderThirdReqDto) {
        log.info("addressFormat==>t:{}", LogUtils.buildLogContent(transferOrderThirdReqDto));
        String type = transferOrderThirdReqDto.getType();
        // Address backfill applies only to the return-pilot-machine and staff-return business
        // types. Every other type is left untouched.
        if (!PcpBasicInventoryBusinessTypeEnum.TRANSFER_RETURN_PILOT_MACHINE.getCode().equals(type) && !PcpBasicInventoryBusinessTypeEnum.TRANSFER_STAFF_ALSO.getCode().equals(type)) {
            //非调拨-退回试点机等业务,跳过后续处理
            return;
        }
        String province = transferOrderThirdReqDto.getProvince();
        // A province in the request means the caller supplied the address, so nothing is
        // overwritten.
        if (StringUtils.isNotBlank(province)) {
            //参数中已有省份地址，直接跳过处理
            return;
        }
        String inLogicWarehouseCode = transferOrderThirdReqDto.getInLogicWarehouseCode();
        if (StringUtils.isBlank(inLogicWarehouseCode)) {
            return;
        }
        List<WarehouseAddressEo> csWarehouseAddressEoList =
                warehouseAddressDomain.filter()
                        .eq("warehouse_code", inLogicWarehouseCode)
                        .eq("valid_flag", CsValidFlagEnum.ENABLE.getCode())
                        .list();

        log.info("addressFormat==>csWarehouseAddressEoList:{}", LogUtils.buildLogContent(csWarehouseAddressEoList));
        if (CollectionUtils.isEmpty(csWarehouseAddressEoList)) {
            return;
        }
        // The first enabled address of the inbound logic warehouse is used. Address fields are
        // always overwritten, while contact and phone are filled only when blank.
        WarehouseAddressEo csWarehouseAddressEo = csWarehouseAddressEoList.get(0);
        //收货地址处理
        insertEo.setAddress(csWarehouseAddressEo.getDetailAddress());
        insertEo.setProvince(csWarehouseAddressEo.getProvince());
        insertEo.setProvinceCode(csWarehouseAddressEo.getProvinceCode());
        insertEo.setCity(csWarehouseAddressEo.getCity());
        insertEo.setCityCode(csWarehouseAddressEo.getCityCode());
        insertEo.setArea(csWarehouseAddressEo.getDistrict());
        insertEo.setAreaCode(csWarehouseAddressEo.getDistrictCode());
        //收货人和收货手机号码为空的话取地址库数据
        if (StringUtils.isBlank(insertEo.getContact())) {
            insertEo.setContact(csWarehouseAddressEo.getContacts());
        }
        if (StringUtils.isBlank(insertEo.getContactPhone())) {
            insertEo.setContactPhone(csWarehouseAddressEo.getPhone());
        }
        log.info("addressFormat==>insertEo:{}", LogUtils.buildLogContent(insertEo));
    }

    /**
     * Returns an empty map when neither warehouse code is given or none of them is enabled. It
     * never returns null.
     */
    private Map<String, LogicWarehouseEo> getLogicWarehouseInfo(CsTransferOrderThirdReqDto t) {
        List<String> warehouseCodeList = Lists.newArrayList();
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = Maps.newHashMap();
        if (StringUtils.isNotBlank(t.getInLogicWarehouseCode())) {
            warehouseCodeList.add(t.getInLogicWarehouseCode());
        }
        if (StringUtils.isNotBlank(t.getOutLogicWarehouseCode())) {
            warehouseCodeList.add(t.getOutLogicWarehouseCode());
        }
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            return logicWarehouseEoMap;
        }
        List<LogicWarehouseEo> csLogicWarehouseEoList =
                logicWarehouseDomain.filter()
                        .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                        .in("warehouse_code", warehouseCodeList)
                        .list();
        log.info("getLogicWarehouseInfo==>csLogicWarehouseEoList:{}", LogUtils.buildLogContent(csLogicWarehouseEoList));
        if (CollectionUtils.isEmpty(csLogicWarehouseEoList)) {
            return logicWarehouseEoMap;
        }
        // Keyed by warehouse code. A disabled or unknown code is simply absent, so callers must
        // expect a missing in or out entry. Two enabled rows with the same code make toMap throw.
        logicWarehouseEoMap = csLogicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, Function.identity()));
        return logicWarehouseEoMap;
    }

    private Map<String, PhysicsWarehouseEo> getPhysicsWarehouseInfo(CsTransferOrderThirdReqDto t) {
        List<String> warehouseCodeList = Lists.newArrayList();
        Map<String, PhysicsWarehouseEo> physicsWarehouseEoMap = Maps.newHashMap();
        if (StringUtils.isNotBlank(t.getInPhysicsWarehouseCode())) {
            warehouseCodeList.add(t.getInPhysicsWarehouseCode());
        }
        if (StringUtils.isNotBlank(t.getOutPhysicsWarehouseCode())) {
            warehouseCodeList.add(t.getOutPhysicsWarehouseCode());
        }
        if (CollectionUtils.isEmpty(warehouseCodeList)) {
            return physicsWarehouseEoMap;
        }
        List<PhysicsWarehouseEo> csPhysicsWarehouseEoList =
                physicsWarehouseDomain.filter()
                        .eq("warehouse_status", CsLogicWarehouseStatusEnum.ENABLE.getCode())
                        .in("warehouse_code", warehouseCodeList)
                        .list();
        log.info("getPhysicsWarehouseInfo==>csPhysicsWarehouseEoList:{}", LogUtils.buildLogContent(csPhysicsWarehouseEoList));
        if (CollectionUtils.isEmpty(csPhysicsWarehouseEoList)) {
            return physicsWarehouseEoMap;
        }
        // Same rules as the logic warehouse map: absent codes are missing keys, and duplicate
        // codes make toMap throw.
        physicsWarehouseEoMap = csPhysicsWarehouseEoList.stream().collect(Collectors.toMap(PhysicsWarehouseEo::getWarehouseCode, Function.identity()));
        return physicsWarehouseEoMap;
    }

    /**
     * Returns the name of the first matching customer, or null when the code is blank or nothing
     * is found.
     */
    private String getCustomerInfo(String customerCode) {
        if (StringUtils.isBlank(customerCode)) {
            return null;
        }
        List<CustomerInfoRespDto> dtoList = customerInfoQueryApi.queryByCodes(Lists.newArrayList(customerCode)).getData();
        log.info("getCustomerInfo==>dtoList:{}", LogUtils.buildLogContent(dtoList));
        if (CollectionUtils.isEmpty(dtoList)) {
            return null;
        }

        return dtoList.get(0).getName();
    }

    /**
     * Rejects the request unless it has an order number, a trigger flag of exactly "delivery" or
     * "receive", and at least one detail line with a non-blank sku. Quantities are not checked.
     */
    private void checkParams(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        AssertUtil.isTrue(null != deliveryReceiveConfirmReqDto, "参数不能为空");
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        AssertUtil.isTrue(StringUtils.isNotBlank(transferOrderNo), "调拨单号参数不能为空");
        String triggerFlag = deliveryReceiveConfirmReqDto.getTriggerFlag();
        AssertUtil.isTrue(StringUtils.isNotBlank(triggerFlag) && ("delivery".equals(triggerFlag) || "receive".equals(triggerFlag)), "触发标识参数有误");
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> detailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(detailReqDtoList), "商品明细参数不能为空");
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto detailReqDto : detailReqDtoList) {
            String skuCode = detailReqDto.getSkuCode();
            AssertUtil.isTrue(StringUtils.isNotBlank(skuCode), "商品sku编码参数有误");
        }
    }

    /**
     * Builds a WMS receive request from the open inbound notice of the transfer order and posts it
     * through the WMS service. The warehouse comes from the notice, not from the request.
     */
    private void transferReceive(CsTransferOrderDeliveryReceiveConfirmReqDto deliveryReceiveConfirmReqDto) {
        String transferOrderNo = deliveryReceiveConfirmReqDto.getTransferOrderNo();
        //查询调拨单相应的入库通知单
        List<String> inNoticeOrderStatusList = new ArrayList<>(2);
        inNoticeOrderStatusList.add(BaseOrderStatusEnum.INO_WAIT_IN.getCode());
        inNoticeOrderStatusList.add(BaseOrderStatusEnum.INO_PORTION_IN.getCode());
        // Only inbound notices linked by relevance_no to this transfer order and still waiting or
        // partly received are eligible, so fully received notices are never picked up here.
        List<InOutNoticeOrderEo> csOutNoticeOrderEoList =
                inOutNoticeOrderDomain.filter()
                        .eq("relevance_no", transferOrderNo)
                        .in("order_status", inNoticeOrderStatusList)
                        .eq("order_type", "in")
                        .list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutNoticeOrderEoList), "查询不到入库通知单信息");
        log.info("transferDelivery==>查询到入库通知单信息,csOutNoticeOrderEoList:{}", LogUtils.buildLogContent(csOutNoticeOrderEoList));
        // Only the first open notice order is received against when several are linked to the same
        // transfer order.
        InOutNoticeOrderEo csOutNoticeOrderEo = csOutNoticeOrderEoList.get(0);
        String orderStatus = csOutNoticeOrderEo.getOrderStatus();
        if (BaseOrderStatusEnum.INO_TOTAL_IN.getCode().equals(orderStatus)) {
            throw new BizException(String.format("单据【%s】已全部入库，不予许重复操作", csOutNoticeOrderEo.getDocumentNo()));
        }
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList =
                inOutNoticeOrderDetailDomain.filter()
                        .eq("document_no", csOutNoticeOrderEo.getDocumentNo())
                        .list();

        AssertUtil.isTrue(CollectionUtils.isNotEmpty(outNoticeOrderDetailEoList), "查询不到入库通知单明细信息");
        // Keyed by sku code. Collectors.toMap throws IllegalStateException if two detail rows of
        // the notice share a sku, so each sku must appear only once per notice order.
        Map<String, InOutNoticeOrderDetailEo> outNoticeOrderDetailEoMap = outNoticeOrderDetailEoList.stream().collect(Collectors.toMap(InOutNoticeOrderDetailEo::getSkuCode, Function.identity()));
        //对接wms收货，入库
        CsBasicsReceiveReqDto csBasicsReceiveReqDto = new CsBasicsReceiveReqDto();
        csBasicsReceiveReqDto.setPlatformOrderNo(csOutNoticeOrderEo.getExternalOrderNo());
        csBasicsReceiveReqDto.setInOutNoticeOrderNo(csOutNoticeOrderEo.getDocumentNo());
        csBasicsReceiveReqDto.setInOutTime(new Date());
        // A new id is generated on every call, so a retried request carries a different WMS order
        // number than the first attempt.
        csBasicsReceiveReqDto.setWmsOrderNo(IdUtils.getId() + "");
        List<CsWmsBasicsDetailReqDto> detailReqDtoList = Lists.newArrayList();
        List<CsTransferOrderDeliveryReceiveConfirmDetailReqDto> transferOrderDeliveryReceiveConfirmDetailReqDtoList = deliveryReceiveConfirmReqDto.getDetailReqDtoList();
        // Request lines whose sku has no detail on the notice order are skipped silently. If none
        // match, receiveIn is still called with an empty detail list.
        for (CsTransferOrderDeliveryReceiveConfirmDetailReqDto deliveryReceiveConfirmDetailReqDto : transferOrderDeliveryReceiveConfirmDetailReqDtoList) {
            String skuCode = deliveryReceiveConfirmDetailReqDto.getSkuCode();
            InOutNoticeOrderDetailEo csOutNoticeOrderDetailEo = outNoticeOrderDetailEoMap.get(skuCode);
            if (null == csOutNoticeOrderDetailEo) {
                continue;
            }
            // checkParams does not validate quantity, so a null, zero or negative value is passed
            // to the WMS request unchanged.
            BigDecimal quantity = deliveryReceiveConfirmDetailReqDto.getQuantity();
            CsWmsBasicsDetailReqDto csWmsBasicsDetailReqDto = new CsWmsBasicsDetailReqDto();
            csWmsBasicsDetailReqDto.setQuantity(quantity);
            csWmsBasicsDetailReqDto.setSkuCode(skuCode);
            csWmsBasicsDetailReqDto.setWarehouseCode(csOutNoticeOrderEo.getInLogicWarehouseCode());
            // The production time is always the moment of the call. The request carries no such
            // value.
            csWmsBasicsDetailReqDto.setProduceTime(new Date());
            csWmsBasicsDetailReqDto.setTradeOrderItemId(csOutNoticeOrderDetailEo.getPreOrderItemId());
            detailReqDtoList.add(csWmsBasicsDetailReqDto);
        }
        csBasicsReceiveReqDto.setDetailReqDtoList(detailReqDtoList);
        log.info("transferDelivery==>收货,即将操作入库,csBasicsReceiveReqDto:{}", LogUtils.buildLogContent(csBasicsReceiveReqDto));
        csBdWmsExternalService.receiveIn(csBasicsReceiveReqDto);
    }
}
