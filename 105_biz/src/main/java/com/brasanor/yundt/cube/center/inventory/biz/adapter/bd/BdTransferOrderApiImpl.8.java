package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;
import cn.hutool.core.collection.CollectionUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.TransferOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsStorageAuditRecordDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsStorageAuditRecordEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsTransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBaseOrderAddressContactsTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInventoryPreemptionDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleasePreemptDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsTransferOrderRespDto;
import com.ralrorix.dg.base.center.inventory.eo.BaseOrderAddressEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InventoryPreemptionEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.service.baseorder.BaseOrderFacade;
import com.ralrorix.dg.base.center.inventory.service.baseorder.facade.bo.ReceiveDeliveryNoticeOrderFacadeBo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("bd_TransferOrderApi")
public class BdTransferOrderApiImpl extends TransferOrderApiImpl {
    private static final Logger log= LoggerFactory.getLogger(BdTransferOrderApiImpl.class);

    @Resource
    private IInOutNoticeOrderDomain inOutNoticeOrderDomain;

    @Resource
    private IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    @Resource
    private IInventoryPreemptionDomain inventoryPreemptionDomain;

    @Resource
    private IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;

    @Resource
    private IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;

    @Resource
    private CsStorageAuditRecordDas csStorageAuditRecordDas;

    @Resource
    private IReceiveDeliveryNoticeOrderDetailDomain receiveDeliveryNoticeOrderDetailDomain;

    @Autowired
    private ICalcInventoryService calcInventoryService;

    @Autowired
    private BaseOrderFacade baseOrderFacade;


    /**
     * On an approved audit that does not modify the transfer order, preempts the inventory again
     * when no valid preemption record exists for the order.
     * @param auditReqDto
     * @param respDto
     * @param detailList
     */
    private void auditPassAgainPreemt(CsAuditReqDto auditReqDto, CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        // A combo request means the audit also modifies the transfer order. That path is left to
        // its own handling, so no preemption happens here.
        if (Objects.nonNull(auditReqDto.getCsTransferOrderComboReqDto())){
            return;
        }
        if (!CsOtherStorageOrderEnum.AuditEnum.AUDIT_PASS.getCode().equals(auditReqDto.getAuditResult())){
            return;
        }
        // Valid preemptions are looked up by the business order number from the request, not by
        // the transfer order number on respDto.
        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.filter().eq("source_no", auditReqDto.getBusinessOrderNo()).eq("valid", CsValidFlagEnum.ENABLE.getCode()).list();
        log.info("\u5ba1\u6838\u901a\u8fc7\u4e14\u4e0d\u4fee\u6539\u8c03\u62e8\u5355\u4fe1\u606f\uff0c\u67e5\u8be2\u6709\u6548\u7684\u9884\u5360\u8bb0\u5f55\u4fe1\u606f\uff1a{}",JSON.toJSONString(InventoryPreemptionEoList));
        // Any valid record skips preemption, so an order is never preempted twice through this
        // path.
        if (CollectionUtils.isNotEmpty(InventoryPreemptionEoList)){
            log.info("\u6709\u6548\u7684\u9884\u5360\u8bb0\u5f55\u4fe1\u606f\u4e0d\u4e3a\u7a7a\uff0c\u76f4\u63a5\u8fd4\u56de");
            return;
        }
        // The preemption works on a transfer order entity filled from respDto. The detail lines
        // are passed along with it.
        CsTransferOrderEo insertEo = new CsTransferOrderEo();
        CubeBeanUtils.copyProperties(insertEo,respDto);
        log.info("\u5ba1\u6838\u8c03\u62e8\u5355\u901a\u8fc7\u65f6\u9884\u5360\u8bb0\u5f55\u4e3a\u7a7a\uff0c\u91cd\u65b0\u8fdb\u884c\u9884\u5360\u3002insertEo\uff1a{}\uff0cdetailList\uff1a{}",JSON.toJSONString(insertEo),JSON.toJSONString(detailList));
        preemptLogicInventory(detailList, insertEo);
    }


    private Integer updateStatusByTransferOrderNo(String transferOrderNo, String status, String remark) {
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001,transferOrderNo:{};status:{}",transferOrderNo,status);
        QueryWrapper<CsTransferOrderEo> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("transfer_order_no",transferOrderNo);
        // All rows with this number are loaded, but only the first one supplies the values
        // written.
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        log.info("updateStatusByTransferOrderNo==>csTransferOrderEoList:{}",LogUtils.buildLogContent(csTransferOrderEoList));
        if(CollectionUtils.isEmpty(csTransferOrderEoList)){
            // no transfer order found, nothing updated
            return 0;
        }
        CsTransferOrderEo csTransferOrderEo=csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(status);

        // A blank remark keeps the remark already loaded on the entity, so the existing remark is
        // not cleared.
        if (StringUtils.isNotBlank(remark)){
            csTransferOrderEo.setRemark(remark);
        }
        log.info("updateStatusByTransferOrderNo==>\u8bbe\u7f6e\u540ecsTransferOrderEo:{}",LogUtils.buildLogContent(csTransferOrderEo));
        // The update reuses the lookup wrapper, so every row with this transfer order number
        // receives the first row's values. The return value is the number of rows affected.
        Integer num = csTransferOrderMapper.update(csTransferOrderEo, queryWrapper);
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001\u751f\u6548\u6761\u6570\uff1a{}", num.toString());
        return num;
    }

    private void insertAuditLog(String auditResult,String remark,String storageOrderNo,String type){
        CsStorageAuditRecordEo auditLog = new CsStorageAuditRecordEo();
        auditLog.setAuditResult(auditResult);
        auditLog.setRemark(remark);
        auditLog.setType(type);
        auditLog.setOrderSrcNo(storageOrderNo);
        csStorageAuditRecordDas.insert(auditLog);
    }

    private BaseOrderAddressEo getBaseOrderAddress(CsTransferOrderRespDto respDto) {
        // A null respDto yields null rather than an empty address.
        if(null == respDto) {
            return null;
        }
        BaseOrderAddressEo csBaseOrderAddressEo=new BaseOrderAddressEo();
        // the address belongs to the consignee
        csBaseOrderAddressEo.setContactsType(CsBaseOrderAddressContactsTypeEnum.CONSIGNEE.getCode());
        csBaseOrderAddressEo.setProvince(respDto.getProvince());
        csBaseOrderAddressEo.setProvinceCode(respDto.getProvinceCode());
        csBaseOrderAddressEo.setCity(respDto.getCity());
        csBaseOrderAddressEo.setCityCode(respDto.getCityCode());
        // The area fields of the transfer order map to the district fields of the address.
        csBaseOrderAddressEo.setDistrict(respDto.getArea());
        csBaseOrderAddressEo.setDistrictCode(respDto.getAreaCode());
        csBaseOrderAddressEo.setDetailAddress(respDto.getAddress());
        csBaseOrderAddressEo.setContacts(respDto.getContact());
        csBaseOrderAddressEo.setPhone(respDto.getContactPhone());
        return csBaseOrderAddressEo;
    }

    /**
     * Checks whether valid preemption records exist for the order's items in the outbound logic warehouse.
     * @param respDto
     * @param detailList
     * @return
     */
    private Boolean checkRollback(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList) {
        // Detail long codes are compared against the preemption sku_code column.
        List<String> longCodeList = detailList.stream().map(CsTransferOrderDetailEo::getLongCode).collect(Collectors.toList());
        // Only preemptions against the outbound logic warehouse and this transfer order number
        // count.
        List<InventoryPreemptionEo> InventoryPreemptionEoList = inventoryPreemptionDomain.filter().in("sku_code", longCodeList).eq("warehouse_code",respDto.getOutLogicWarehouseCode()).eq("source_no",respDto.getTransferOrderNo()).eq("valid", CsValidFlagEnum.ENABLE.getCode()).list();
        return  CollectionUtils.isNotEmpty(InventoryPreemptionEoList) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Releases the preempted inventory of the transfer order.
     * @param respDto
     * @param detailList
     */
    private void rollbackLogicInventory(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList){
        log.info("releaseInventory==>\u8c03\u62e8\u5355\u64a4\u9500\u5ba1\u6838\u91ca\u653e\u5e93\u5b58,respDto:{}", com.aliyun.openservices.shade.com.alibaba.fastjson.JSON.toJSONString(respDto));

        ReleasePreemptDto releasePreemptParam=new ReleasePreemptDto();
        // The release is keyed by transfer order number and source type, so every preemption under
        // this order number is targeted, not single skus.
        releasePreemptParam.setSourceNo(respDto.getTransferOrderNo());
        releasePreemptParam.setSourceType(CsInventorySourceTypeEnum.TRANSFER_OTHER_RELEASE.getCode());
        releasePreemptParam.setBusinessType(respDto.getType());
        calcInventoryService.releasePreempt(releasePreemptParam);
    }

    /**
     * Cancels the receive/delivery notice order of the transfer order and sets its cancel quantities.
     * @param transferOrderNo
     */
    private void updateDeliveryNoticeOrder(String transferOrderNo, Map<String,BigDecimal> releaseItemMap) {
        log.info("\u4fee\u6539\u6536\u53d1\u8d27\u901a\u77e5\u5355updateDeliveryNoticeOrder");
        // When no notice order is related to the transfer order, the method changes nothing.
        ReceiveDeliveryNoticeOrderEo delivery = receiveDeliveryNoticeOrderDomain.filter().eq("relevance_no",transferOrderNo).one();
        if (delivery != null){
            // A fresh entity holding only the id and the cancel status is used, so the loaded
            // notice order's other fields are not written back.
            ReceiveDeliveryNoticeOrderEo update = new ReceiveDeliveryNoticeOrderEo();
            update.setId(delivery.getId());
            update.setOrderStatus(BaseOrderStatusEnum.DNO_CANCEL.getCode());
            receiveDeliveryNoticeOrderDomain.updateSelective(update);

            List<ReceiveDeliveryNoticeOrderDetailEo> deliveryList = receiveDeliveryNoticeOrderDetailDomain.filter().eq("document_no", delivery.getDocumentNo()).list();

            if (CollectionUtil.isNotEmpty(releaseItemMap)){
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    // A detail whose sku has no entry in the map gets a null cancel quantity. Its
                    // wait quantity is zeroed either way.
                    deliveryNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(deliveryNoticeOrderDetailEo.getSkuCode()));
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }else{
                for (ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo : deliveryList) {
                    deliveryNoticeOrderDetailEo.setCancelQuantity(deliveryNoticeOrderDetailEo.getPlanQuantity());
                    deliveryNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                }
            }

            // Each detail is written one at a time, with only its id and the two quantities set on
            // a fresh entity.
            deliveryList.forEach(d->{
                ReceiveDeliveryNoticeOrderDetailEo deliveryUpdate = new ReceiveDeliveryNoticeOrderDetailEo();
                deliveryUpdate.setId(d.getId());
                deliveryUpdate.setCancelQuantity(d.getCancelQuantity());
                deliveryUpdate.setWaitQuantity(d.getWaitQuantity());
                receiveDeliveryNoticeOrderDetailDomain.updateSelective(deliveryUpdate);
            });
        }
    }

    /**
     * Looks up the in/out notice order of the transfer order and updates it.
     * @param transferOrderNo
     * @param status
     */
    private void selectAndUpdateOutNoticeOrder(String transferOrderNo, String status,Map<String,BigDecimal> releaseItemMap) {
        InOutNoticeOrderEo outNoticeOrderEo = inOutNoticeOrderDomain.filter().eq("relevance_no",transferOrderNo).one();
        if (outNoticeOrderEo != null){
            // The status is set on the loaded entity only to pass it on. Only the id and this
            // status reach the header update.
            outNoticeOrderEo.setOrderStatus(status);
            updateOutNoticeOrder(outNoticeOrderEo,releaseItemMap);
        }
    }

    /**
     * Updates the status of the in/out notice order and the cancel quantities of its details.
     * @param outNoticeOrderEo
     */
    private void updateOutNoticeOrder(InOutNoticeOrderEo outNoticeOrderEo,Map<String,BigDecimal> releaseItemMap) {
        log.info("\u4fee\u6539\u51fa\u5165\u5e93\u901a\u77e5\u5355updateOutNoticeOrder");
        InOutNoticeOrderEo update = new InOutNoticeOrderEo();
        update.setId(outNoticeOrderEo.getId());
        update.setOrderStatus(outNoticeOrderEo.getOrderStatus());
        inOutNoticeOrderDomain.updateSelective(update);

        // Details are matched by the notice order's document number, not by the transfer order
        // number.
        List<InOutNoticeOrderDetailEo> outNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.filter().eq("document_no", outNoticeOrderEo.getDocumentNo()).list();

        // This follows the same rule as the receive/delivery notice details: map quantities are
        // used when present, and otherwise the full plan quantity is cancelled.
        if(CollectionUtil.isNotEmpty(releaseItemMap)){
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(releaseItemMap.get(outNoticeOrderDetailEo.getSkuCode()));
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }else{
            for (InOutNoticeOrderDetailEo outNoticeOrderDetailEo : outNoticeOrderDetailEoList) {
                outNoticeOrderDetailEo.setCancelQuantity(outNoticeOrderDetailEo.getPlanQuantity());
                outNoticeOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }
        }

        outNoticeOrderDetailEoList.forEach(out-> {
            InOutNoticeOrderDetailEo outUpdate = new InOutNoticeOrderDetailEo();
            outUpdate.setId(out.getId());
            outUpdate.setCancelQuantity(out.getCancelQuantity());
            outUpdate.setWaitQuantity(out.getWaitQuantity());
            inOutNoticeOrderDetailDomain.updateSelective(out);
        });
    }

    private Map<String,BigDecimal> queryReleaseItem(List<CsTransferOrderDetailEo> detailList,String transferOrderNo){
        List<InOutResultOrderDetailEo> resultList = inOutResultOrderDetailDomain.filter().eq("relevance_no", transferOrderNo).list();
        return compareAndGetReleaseItem(detailList,resultList);
    }

    /**
     * Compares the transfer quantities with the result order quantities per sku and returns the quantities to release.
     * @param detailList
     * @param resultOrderDetail
     * @return
     */
    private Map<String,BigDecimal> compareAndGetReleaseItem(List<CsTransferOrderDetailEo> detailList,List<InOutResultOrderDetailEo> resultOrderDetail){
        log.info("compareAndGetReleaseItem");

        Map<String, BigDecimal> releaseItemMap = new HashMap<>();
        // Quantities are summed per long code, so duplicate detail lines for one sku count as one
        // total. For example, lines of 10 and 5 for sku A give 15, and a result total of 12 leaves
        // 3 to release.
        Map<String, Double> transferDetailMap = detailList.stream().collect(Collectors.groupingBy(CsTransferOrderDetailEo::getLongCode, Collectors.summingDouble(c -> c.getQuantity().doubleValue())));
        if (CollectionUtil.isNotEmpty(resultOrderDetail)){
            Map<String, Double> resultDetailMap = resultOrderDetail.stream().collect(Collectors.groupingBy(InOutResultOrderDetailEo::getSkuCode, Collectors.summingDouble(c -> c.getQuantity().doubleValue())));

            transferDetailMap.forEach((key,value)->{
                Double resultNum = resultDetailMap.get(key);
                if (resultNum != null){
                    // only the part not yet handled by a result order is released
                    if(!value.equals(resultNum)){
                        releaseItemMap.put(key,new BigDecimal(value-resultNum));
                    }
                }else{
                    // A sku that no result order touched is released in full.
                    releaseItemMap.put(key,new BigDecimal(value));
                }
            });
        }else{
            transferDetailMap.forEach((key,value)->{
                releaseItemMap.put(key,new BigDecimal(value));
            });
        }
        return releaseItemMap;
    }

    /**
     * Updates the status of the transfer order by id.
     * @param id
     * @param status
     * @return
     */
    private Integer updateStatusById(Long id, String status, String remark) {
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001,id:{};status:{}",id,status);
        QueryWrapper<CsTransferOrderEo> queryWrapper=new QueryWrapper<>();
        queryWrapper.eq("id",id);
        // Same pattern as the lookup by transfer order number, but filtered on the primary key.
        List<CsTransferOrderEo> csTransferOrderEoList = csTransferOrderMapper.selectList(queryWrapper);
        log.info("updateStatusById==>csTransferOrderEoList:{}",LogUtils.buildLogContent(csTransferOrderEoList));
        if(CollectionUtils.isEmpty(csTransferOrderEoList)){
            // no transfer order found, nothing updated
            return 0;
        }
        CsTransferOrderEo csTransferOrderEo=csTransferOrderEoList.get(0);
        csTransferOrderEo.setOrderStatus(status);
        if (StringUtils.isNotBlank(remark)){
            csTransferOrderEo.setRemark(remark);
        }
        log.info("updateStatusById==>\u8bbe\u7f6e\u540ecsTransferOrderEo:{}",LogUtils.buildLogContent(csTransferOrderEo));
        // Returns 0 when the id matches no row. Otherwise it returns the count reported by the
        // mapper.
        Integer num = csTransferOrderMapper.update(csTransferOrderEo, queryWrapper);
        log.info("\u4fee\u6539\u8c03\u62e8\u5355\u72b6\u6001\u751f\u6548\u6761\u6570\uff1a{}", num.toString());
        return num;
    }

    /**
     * Generates the receive or delivery notice order of the transfer order.
     *
     * @param respDto
     * @param detailList
     * @param isUpdateFinishStatus
     */
    private void generateDeliveryNoticeOrder(CsTransferOrderRespDto respDto, List<CsTransferOrderDetailEo> detailList, boolean isUpdateFinishStatus) {

        // record-only transfers get no notice order
        if (CsPcpBusinessTypeEnum.ALLOT_ONLY_RECORD.getCode().equals(respDto.getSubType())) {
            return;
        }

        // The bo is built before the subtype branch, so only the warehouse fields differ between
        // the receive and delivery variants.
        ReceiveDeliveryNoticeOrderFacadeBo facadeBo = getReceiveDeliveryNoticeOrderFacadeBo(respDto, detailList, isUpdateFinishStatus);

        if (CsPcpBusinessTypeEnum.ALLOT_IN_ONLY.getCode().equals(respDto.getSubType())) {
            // inbound only: receive notice on the inbound warehouse
            facadeBo.setLogicWarehouseCode(respDto.getInLogicWarehouseCode());
            facadeBo.setLogicWarehouseName(respDto.getInLogicWarehouseName());
            facadeBo.setPhysicsWarehouseCode(respDto.getInPhysicsWarehouseCode());
            facadeBo.setPhysicsWarehouseName(respDto.getInPhysicsWarehouseName());

            baseOrderFacade.receiveNoticeOrderGen(facadeBo);

        } else {
            // delivery notice on the outbound warehouse
            facadeBo.setLogicWarehouseCode(respDto.getOutLogicWarehouseCode());
            facadeBo.setLogicWarehouseName(respDto.getOutLogicWarehouseName());
            facadeBo.setPhysicsWarehouseCode(respDto.getOutPhysicsWarehouseCode());
            facadeBo.setPhysicsWarehouseName(respDto.getOutPhysicsWarehouseName());

            // The delivery notice also records the inbound logic warehouse as the transfer target.
            facadeBo.setTransferInLogicWarehouseCode(respDto.getInLogicWarehouseCode());

            baseOrderFacade.deliveryNoticeOrderGen(facadeBo);
        }

    }

}
