package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.wms;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.eo.BaseEo;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsReturnOrderCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.utils.CodeGenerateUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.ConsignmentOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.IInventoryBatchDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderDeliveryInfoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ConsignmentOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.InventoryBatchEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.InventoryBatchMapper;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.dto.domain.ContactDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.WarehouseAddressEo;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.AssertUtils;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * WMS strategy for consignment logistics, selected by the strategy name "wms". It splits a
 * consignment into ordered transfer legs and records first-in times for inventory batches.
 */
@CsBasicsExternalStrategy(strategyName = "wms")
@Component("CswmsexternalBasicsStrategyService")
public class CsWmsExternalServiceImpl extends AbstractCsBasicsExternalService {

    private static final Logger log = LoggerFactory.getLogger(CsWmsExternalServiceImpl.class);

    @Autowired
    CodeGenerateUtil codeGenerateUtil;

    @Autowired
    ConsignmentOrderDas consignmentOrderDas;

    @Autowired
    InventoryBatchMapper inventoryBatchMapper;

    @Autowired
    IInventoryBatchDas inventoryBatchDas;



    /**
     * 三段物流处理
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> threeStageLogistics(ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo, PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo, PhysicsWarehouseEo nextPhysicsWarehouseEo, WarehouseAddressEo nextWarehouseAddressEo, ContactDto contactDto) {
        // Builds three legs in order. Each leg ships to the address of the next leg's warehouse,
        // and the last leg ships to contactDto. The list order matches TransferSort "1", "2", "3".
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        //第一段物流
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        // The secondary number is tagged with the shipping warehouse's sample code, e.g. "S001"
        // and "A" give "S001(A)". This keeps each leg's value distinct under the same secondary
        // number.
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),outPhysicsWarehouseEo.getSampleCode()));
        // Only the first leg reuses the existing consignment number. Later legs get newly
        // generated numbers.
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEo.getConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        oneTransferDto.setTransferFlag(outPhysicsWarehouseEo.getSampleCode());
        // The first leg is received at the intermediate warehouse (inWarehouseAddressEo), not at
        // the final contact.
        oneTransferDto.setReceivePerson(inWarehouseAddressEo.getContacts());
        oneTransferDto.setReceivePhone(inWarehouseAddressEo.getPhone());
        oneTransferDto.setReceiveProvince(inWarehouseAddressEo.getProvince());
        oneTransferDto.setReceiveCity(inWarehouseAddressEo.getCity());
        oneTransferDto.setReceiveDistrict(inWarehouseAddressEo.getDistrict());
        oneTransferDto.setReceiveDetailAddress(inWarehouseAddressEo.getDetailAddress());
        // Only the first leg takes its carrier from the delivery info. Later legs use the
        // warehouse itself as the carrier.
        oneTransferDto.setLogisticsCode(deliveryInfoEo.getCarrierCode());
        oneTransferDto.setLogisticsName(deliveryInfoEo.getCarrierName());
        oneTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        oneTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        oneTransferDto.setCustomerCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setTransferSort("1");
        transferDtoList.add(oneTransferDto);

        //第二段物流
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),inPhysicsWarehouseEo.getSampleCode()));
        // 为第二段物流生成新的运单号
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        // This number exists only in memory until updateConsignmentOrder persists it. If that
        // update throws, the generated number is not stored on the order.
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        twoTransferDto.setReceivePerson(nextWarehouseAddressEo.getContacts());
        twoTransferDto.setReceivePhone(nextWarehouseAddressEo.getPhone());
        twoTransferDto.setReceiveProvince(nextWarehouseAddressEo.getProvince());
        twoTransferDto.setReceiveCity(nextWarehouseAddressEo.getCity());
        twoTransferDto.setReceiveDistrict(nextWarehouseAddressEo.getDistrict());
        twoTransferDto.setReceiveDetailAddress(nextWarehouseAddressEo.getDetailAddress());
        // Later legs use the warehouse code as the logistics code and the warehouse name plus a
        // fixed suffix as the carrier name. Car plate and carrier type are still copied from the
        // delivery info.
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);


        //第三段物流
        WmsReturnOrderCreateReqDto.TransferDto threeTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        threeTransferDto.setPhysicWarehouseCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setPhysicWarehouseName(nextPhysicsWarehouseEo.getWarehouseName());
        threeTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(), nextPhysicsWarehouseEo.getSampleCode()));
        // 为第三段物流生成新的运单号
        String threeConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        threeTransferDto.setOcsConsignmentNo(threeConsignmentNo);
        threeTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        threeTransferDto.setTransferFlag(nextPhysicsWarehouseEo.getSampleCode());
        // The last leg ends at the consignee in contactDto.
        threeTransferDto.setReceivePerson(contactDto.getContacts());
        threeTransferDto.setReceivePhone(contactDto.getPhone());
        threeTransferDto.setReceiveProvince(contactDto.getProvince());
        threeTransferDto.setReceiveCity(contactDto.getCity());
        threeTransferDto.setReceiveDistrict(contactDto.getDistrict());
        threeTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        threeTransferDto.setLogisticsCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setLogisticsName(nextPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        threeTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        threeTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        threeTransferDto.setCustomerCode(nextPhysicsWarehouseEo.getWarehouseCode());
        threeTransferDto.setTransferSort("3");
        transferDtoList.add(threeTransferDto);

        //将二段、三段物流的运单号保存到运单上
        updateConsignmentOrder(consignmentOrderEo , twoConsignmentNo, threeConsignmentNo);

        // The consignment order has already been updated by this point, so building the list again
        // generates and saves new leg numbers.
        return transferDtoList;
    }


    /**
     * Reloads the live row by consignment number and dr = NO instead of writing the passed entity.
     * If several rows match, only the first is updated.
     */
    private void  updateConsignmentOrder(ConsignmentOrderEo consignmentOrderEo ,String twoConsignmentNo,String threeConsignmentNo){
        log.info("updateConsignmentOrder运单修改:{},第二段运单:{},第三段运单:{}", JSON.toJSONString(consignmentOrderEo), JSON.toJSONString(twoConsignmentNo), JSON.toJSONString(threeConsignmentNo));
        List<ConsignmentOrderEo> consignmentOrderEos = consignmentOrderDas.getMapper().selectList(Wrappers.lambdaQuery(ConsignmentOrderEo.class)
                .eq(ConsignmentOrderEo::getConsignmentNo, consignmentOrderEo.getConsignmentNo())
                .eq(ConsignmentOrderEo::getDr, YesNoHelper.NO));

        // Throws when no live row exists, which aborts the caller after leg numbers were
        // generated.
        AssertUtils.notEmpty(consignmentOrderEos, "运单查询不存在");
        ConsignmentOrderEo orderEo = consignmentOrderEos.get(0);
        orderEo.setSecondConsignmentNo(twoConsignmentNo);
        orderEo.setThirdConsignmentNo(threeConsignmentNo);
        consignmentOrderDas.updateSelective(orderEo);

    }


    /**
     * 二段物流
     */
    private List<WmsReturnOrderCreateReqDto.TransferDto> twoStageLogistics(ConsignmentOrderEo consignmentOrderEo, ConsignmentOrderDeliveryInfoEo deliveryInfoEo, PhysicsWarehouseEo outPhysicsWarehouseEo, PhysicsWarehouseEo inPhysicsWarehouseEo, WarehouseAddressEo inWarehouseAddressEo, ContactDto contactDto) {
        // Two-leg variant. The leg from the intermediate warehouse delivers straight to
        // contactDto.
        List<WmsReturnOrderCreateReqDto.TransferDto> transferDtoList = Lists.newArrayList();
        //第一段物流
        WmsReturnOrderCreateReqDto.TransferDto oneTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        oneTransferDto.setPhysicWarehouseCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setPhysicWarehouseName(outPhysicsWarehouseEo.getWarehouseName());
        oneTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),outPhysicsWarehouseEo.getSampleCode()));
        oneTransferDto.setOcsConsignmentNo(consignmentOrderEo.getConsignmentNo());
        oneTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        oneTransferDto.setTransferFlag(outPhysicsWarehouseEo.getSampleCode());
        oneTransferDto.setReceivePerson(inWarehouseAddressEo.getContacts());
        oneTransferDto.setReceivePhone(inWarehouseAddressEo.getPhone());
        oneTransferDto.setReceiveProvince(inWarehouseAddressEo.getProvince());
        oneTransferDto.setReceiveCity(inWarehouseAddressEo.getCity());
        oneTransferDto.setReceiveDistrict(inWarehouseAddressEo.getDistrict());
        oneTransferDto.setReceiveDetailAddress(inWarehouseAddressEo.getDetailAddress());
        oneTransferDto.setLogisticsCode(deliveryInfoEo.getCarrierCode());
        oneTransferDto.setLogisticsName(deliveryInfoEo.getCarrierName());
        oneTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        oneTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        oneTransferDto.setCustomerCode(outPhysicsWarehouseEo.getWarehouseCode());
        oneTransferDto.setTransferSort("1");
        transferDtoList.add(oneTransferDto);

        //第二段物流
        WmsReturnOrderCreateReqDto.TransferDto twoTransferDto = new WmsReturnOrderCreateReqDto.TransferDto();
        twoTransferDto.setPhysicWarehouseCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setPhysicWarehouseName(inPhysicsWarehouseEo.getWarehouseName());
        twoTransferDto.setOcsSecondaryConsignmentNo(String.format("%s(%s)",consignmentOrderEo.getSecondaryConsignmentNo(),inPhysicsWarehouseEo.getSampleCode()));
        // 为第二段物流生成新的运单号
        String twoConsignmentNo = codeGenerateUtil.generateNo("TS", 6);
        twoTransferDto.setOcsConsignmentNo(twoConsignmentNo);
        twoTransferDto.setOriginWmsConsignmentNo(consignmentOrderEo.getOriginWmsConsignmentNo());
        twoTransferDto.setTransferFlag(inPhysicsWarehouseEo.getSampleCode());
        // In this variant the second leg is the final one, so it receives at the contact address.
        twoTransferDto.setReceivePerson(contactDto.getContacts());
        twoTransferDto.setReceivePhone(contactDto.getPhone());
        twoTransferDto.setReceiveProvince(contactDto.getProvince());
        twoTransferDto.setReceiveCity(contactDto.getCity());
        twoTransferDto.setReceiveDistrict(contactDto.getDistrict());
        twoTransferDto.setReceiveDetailAddress(contactDto.getDetailAddress());
        twoTransferDto.setLogisticsCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setLogisticsName(inPhysicsWarehouseEo.getWarehouseName()+"荣庆");
        twoTransferDto.setLogisticsType(deliveryInfoEo.getCarrierType());
        twoTransferDto.setCarNum(deliveryInfoEo.getCarLicenseNo());
        twoTransferDto.setCustomerCode(inPhysicsWarehouseEo.getWarehouseCode());
        twoTransferDto.setTransferSort("2");
        transferDtoList.add(twoTransferDto);


        //将第二段物流的运单号保存到运单上
        updateConsignmentOrder(consignmentOrderEo , null, twoConsignmentNo);

        return transferDtoList;
    }


    /**
     * Records the first inbound time of each SKU/batch pair. Only "in" orders with at least one
     * detail are processed.
     */
    private void saveInventoryBatch(InOutResultOrderEo resultOrderEo, List<InOutResultOrderDetailEo> resultOrderDetailEoList){
        log.info("saveInventoryBatch...................");
        if(!StringUtils.equals(resultOrderEo.getOrderType(), "in")){
            return;// 仅处理入库
        }
        if(CollectionUtils.isEmpty(resultOrderDetailEoList)){
            return;
        }
        // 获取入库时间
        Date inTime = resultOrderEo.getInOutTime();
        // A missing in/out time falls back to the current time, so a new batch row always gets a
        // first-in time.
        if(null == inTime){
            inTime = new Date();
        }
        log.info("saveInventoryBatch: {}", resultOrderDetailEoList);
        // The two IN filters match any SKU with any batch, e.g. SKUs {A,B} and batches {1,2} also
        // return A/2 and B/1. The loop below therefore pairs SKU and batch exactly.
        List<String> skuCodeList = resultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getSkuCode).distinct().collect(Collectors.toList());
        List<String> batchList = resultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getBatch).distinct().collect(Collectors.toList());
        List<InventoryBatchEo> inventoryBatchEos = inventoryBatchMapper.selectList(Wrappers.lambdaQuery(InventoryBatchEo.class)
                .in(InventoryBatchEo::getSkuCode, skuCodeList)
                .in(InventoryBatchEo::getBatch, batchList)
                .eq(BaseEo::getDr, YesNoHelper.NO)
        );
        InventoryBatchEo inventoryBatchEo;
        for(InOutResultOrderDetailEo detailEo : resultOrderDetailEoList){
            // Takes the first live row with the same SKU and batch. StringUtils.equals treats two
            // nulls as equal.
            inventoryBatchEo = inventoryBatchEos.stream()
                    .filter(o->StringUtils.equals(o.getSkuCode(), detailEo.getSkuCode())
                            && StringUtils.equals(o.getBatch(), detailEo.getBatch()))
                    .findFirst().orElse(null);
            // Each detail is handled on its own. An exception is logged and swallowed, so the
            // remaining details are still processed.
            try {
                if(null != inventoryBatchEo){
                    // An existing first-in time is never overwritten. Only a missing one is
                    // filled.
                    if(null == inventoryBatchEo.getFirstInTime()){
                        // The sparse entity carries only the id and the time, so no other column
                        // of the batch is sent in the update.
                        InventoryBatchEo updateEo = new InventoryBatchEo();
                        updateEo.setId(inventoryBatchEo.getId());
                        updateEo.setFirstInTime(inTime);
                        inventoryBatchDas.updateSelective(updateEo);
                    }
                    // Existing batches are never inserted again.
                    continue;
                }
                // No live batch matched, so a new batch record is created with this inbound time
                // as its first-in time.
                InventoryBatchEo insertEo = new InventoryBatchEo();
                insertEo.setSkuCode(detailEo.getSkuCode());
                insertEo.setSkuName(detailEo.getSkuName());
                insertEo.setBatch(detailEo.getBatch());
                insertEo.setFirstInTime(inTime);
                inventoryBatchDas.insert(insertEo);
            }catch (Exception e){
                log.error("保存批次档案异常: {}", e.getMessage());
                e.printStackTrace();
            }
        }
    }
    
}
