/*
 * Handles inventory-centre callbacks for planned in and out orders, registered under the strategy
 * key built by getStrategy. The inbound path does three things: on notice creation it records
 * in-transit stock, on WMS results it sets the header status and rebuilds the detail rows from the
 * in notice order, and on matching it forms real stock from the batch balances. The outbound path
 * does the same status and detail work for out orders, then hands inventory to the out
 * planned-order service. Cancel, hang-up and close callbacks only change header status. Every
 * header lookup filters on order_no and dr equal to YesNoEnum.NO, and the change is then written
 * back by id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockEntryOrderReqDto;
import com.brasanor.tcbj.center.openapi.common.wms.request.WmsStockOutOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsInPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsOutPlannedOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutPlannedOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsInventorySupplierDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsQualityInfoDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutPlannedOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsInventorySupplierEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.in.CsInPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderDetailMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.order.out.CsOutPlannedOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutMatchRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.basics.CsInOutBasicsOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderTypeEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.FormInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.FutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseFutureInDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderDetailEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * 计划单据，回调
 */
@Component("Csplanned_orderBusinessOrderCallBackService")
public class CsPlannedOrderCallBackServiceImpl extends AbstractCsBusinessOrderCallBackService implements ICsBusinessOrderCallBackService{

    private static final Logger logger = LoggerFactory.getLogger(CsPlannedOrderCallBackServiceImpl.class);


    /**
     * Planned in-order header mapper; reads here filter on order_no plus dr, and each update
     * reuses the wrapper after clearing it so that it targets the row id alone.
     */
    @Autowired
    CsInPlannedOrderMapper csInPlannedOrderMapper;
    /**
     * Planned out-order header mapper, used the same way: select the live row by order_no, then
     * update it by id.
     */
    @Autowired
    CsOutPlannedOrderMapper csOutPlannedOrderMapper;
    /**
     * Planned in-order detail mapper; besides plain selects and updates, updatePlannedOrderInfo
     * uses it to delete all rows of an order and batch-insert the rebuilt ones.
     */
    @Autowired
    CsInPlannedOrderDetailMapper csInPlannedOrderDetailMapper;
    /**
     * Planned out-order detail mapper; queryByRelevanceNo feeds the quantity sync in
     * updateOutPlannedOrderDetail, and the delete-then-insertBatch pair rebuilds details in
     * updateOutPlannedOrderInfo.
     */
    @Autowired
    CsOutPlannedOrderDetailMapper csOutPlannedOrderDetailMapper;
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;
    @Autowired
    ICsOutPlannedOrderService csOutPlannedOrderService;
    /**
     * Used only for the selective header write at the end of updateOutPlannedOrderInfo, where the
     * entity carries just the status, done-out quantity and id.
     */
    @Resource
    CsOutPlannedOrderDas outPlannedOrderDas;
    /**
     * Target of the batch insert of quality rows built in addQualityDetail.
     */
    @Resource
    CsQualityInfoDetailDas qualityInfoDetailDas;
    /**
     * Supplier lookup by primary key that supplies the receiver fields for outbound WMS requests.
     */
    @Resource
    CsInventorySupplierDas csInventorySupplierDas;
    @Autowired
    ICsInPlannedOrderService csInPlannedOrderService;
    @Autowired
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    /**
     * Returns the inherited prefix with the fixed suffix planned_order appended; callers that
     * select a callback service by strategy rely on this exact string.
     */
    @Override
    public String getStrategy() {
        return getPrefix()+"planned_order";
    }

    /**
     * 入库时生成在途数据
     *
     * @param callBackContext
     * @return
     */
    @Override
    public Boolean deliveryReceiveNoticeOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {

        // Only inbound notices create in-transit stock; for outbound this returns true with no
        // work. getInFlag returns a Boolean, so a null flag fails here on unboxing.
        if(callBackContext.getInFlag()){
            futureIn(callBackContext);
        }
        return true;

    }

    /**
     * Builds one FutureInDto for the whole basics order. Its source number is the relevance
     * number, and both source and business type take the order's business type. Each detail line
     * adds one CalcDetailDto, and the whole request goes to the inherited calcInventoryService in
     * a single call.
     */
    private void futureIn(CsOrderBusinessCallBackContext callBackContext){
        CsBasicsOrderReqDto csBasicsOrderReqDto = callBackContext.getCsBasicsOrderReqDto();
        FutureInDto futureInParam = new FutureInDto();
        futureInParam.setSourceNo(csBasicsOrderReqDto.getRelevanceNo());
        futureInParam.setSourceType(csBasicsOrderReqDto.getBusinessType());
        futureInParam.setBusinessType(csBasicsOrderReqDto.getBusinessType());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsBasicsOrderDetailReqDto detailReqDto:csBasicsOrderReqDto.getOrderBasicsDetailReqDtoList()){
            CalcDetailDto detailParam = new CalcDetailDto();
            // In-transit quantity is always positive: a line quantity of -12 or 12 both yield 12.
            BigDecimal futureInNum = BigDecimalUtils.abs(detailReqDto.getQuantity());
            detailParam.setNum(futureInNum);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            // The header's logic warehouse code wins when not blank, otherwise the in logic
            // warehouse code is used; the choice depends only on the header, so every line gets
            // the same warehouse.
            String warehouseCode = StringUtils.isNotBlank(csBasicsOrderReqDto.getLogicWarehouseCode())?csBasicsOrderReqDto.getLogicWarehouseCode():csBasicsOrderReqDto.getInLogicWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParam.setExpireDate(detailReqDto.getExpireTime());
            detailParam.setProduceDate(detailReqDto.getProduceTime());
            detailParams.add(detailParam);
            // This flag stays true only while every line has an empty batch.
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
        }
        // With an empty detail list the loop never runs, so the request goes out with noneBatch
        // true and no details.
        futureInParam.setNoneBatch(noneBatch);
        futureInParam.setDetails(detailParams);
        calcInventoryService.futureIn(futureInParam);
    }

    /**
     * 入库，回调
     *
     * @param callBackContext
     * @return
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean inOutResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Returns true without reading or writing anything, so the rollback rule declared on this
        // method has nothing to undo.
        return true;
    }

    /**
     * Sets a new status on the single live in-order header whose order_no matches. The row must
     * exist, because the loaded entity is dereferenced straight away; selectOne in MyBatis-Plus
     * also throws if more than one live row matches.
     */
    private void updateInPlanOrderStatus(String orderNo,String status){
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",orderNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        csInPlannedOrderEo.setOrderStatus(status);
        // Clearing drops the order_no and dr conditions, so the update is filtered by primary key
        // only.
        csInPlannedOrderEoQueryWrapper.clear();
        csInPlannedOrderEoQueryWrapper.eq("id",csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo,csInPlannedOrderEoQueryWrapper);
    }

    /**
     * Outbound twin of updateInPlanOrderStatus: load the live out header by order_no, set the
     * status, then update by id after clearing the wrapper.
     */
    private void updateOutPlanOrderStatus(String orderNo,String status){
        QueryWrapper<CsOutPlannedOrderEo> csOutPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csOutPlannedOrderEoQueryWrapper.eq("order_no",orderNo);
        csOutPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsOutPlannedOrderEo csInPlannedOrderEo = csOutPlannedOrderMapper.selectOne(csOutPlannedOrderEoQueryWrapper);
        csInPlannedOrderEo.setOrderStatus(status);
        csOutPlannedOrderEoQueryWrapper.clear();
        csOutPlannedOrderEoQueryWrapper.eq("id",csInPlannedOrderEo.getId());
        csOutPlannedOrderMapper.update(csInPlannedOrderEo,csOutPlannedOrderEoQueryWrapper);
    }

    /**
     * Final result callback. Status starts as COMPLETED and becomes the partial code when
     * portionFlag is true. Example: inFlag false and portionFlag true sync the out detail
     * quantities first, then set the header to PORTION_OUT. Inbound only updates the header.
     */
    @Override
    public Boolean deliveryReceiveResultOrderCallBack(CsOrderBusinessCallBackContext callBackContext) {
        logger.info("计划单据(采购、生产、委外),relieveOverchargeCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        String status = CsPlannedOrderStatusEnum.COMPLETED.getCode();
        if(callBackContext.getInFlag()){
            if(callBackContext.getPortionFlag()){
                status = CsPlannedOrderStatusEnum.PORTION_IN.getCode();
            }
            updateInPlanOrderStatus(callBackContext.getRelevanceNo(),status);
        }else{
            if(callBackContext.getPortionFlag()){
                status = CsPlannedOrderStatusEnum.PORTION_OUT.getCode();
            }
            // Detail quantities are copied from the notice before the header status is written;
            // both target the same relevance number.
            updateOutPlannedOrderDetail(callBackContext.getRelevanceNo());
            updateOutPlanOrderStatus(callBackContext.getRelevanceNo(),status);
        }

        return true;
    }

    /**
     * Copies wait and done quantities from receive/delivery notice details onto matching out-plan
     * detail rows, one updateById per matched row.
     */
    private void updateOutPlannedOrderDetail(String relevanceNo){
        List<ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoList = receiveDeliveryNoticeOrderDetailDomain.queryByRelevanceNo(relevanceNo);
        // Notice details are keyed by their pre-order item id. Two notice details with the same id
        // make Collectors.toMap throw IllegalStateException before any row is updated.
        Map<Long, ReceiveDeliveryNoticeOrderDetailEo> deliveryNoticeOrderDetailEoMap = deliveryNoticeOrderDetailEoList.stream().collect(Collectors.toMap(ReceiveDeliveryNoticeOrderDetailEo::getPreOrderItemId, entity -> entity));
        List<CsOutPlannedOrderDetailEo> outPlannedOrderDetailEoList =  csOutPlannedOrderDetailMapper.queryByRelevanceNo(relevanceNo);
        for(CsOutPlannedOrderDetailEo csOutPlannedOrderDetailEo : outPlannedOrderDetailEoList){
            // A plan detail matches when its own id equals a notice detail's pre-order item id;
            // plan rows with no such notice detail keep their quantities.
            ReceiveDeliveryNoticeOrderDetailEo deliveryNoticeOrderDetailEo = deliveryNoticeOrderDetailEoMap.get(csOutPlannedOrderDetailEo.getId());
            if(null == deliveryNoticeOrderDetailEo){
                continue;
            }
            csOutPlannedOrderDetailEo.setWaitQuantity(deliveryNoticeOrderDetailEo.getWaitQuantity());
            csOutPlannedOrderDetailEo.setDoneQuantity(deliveryNoticeOrderDetailEo.getDoneQuantity());
            csOutPlannedOrderDetailMapper.updateById(csOutPlannedOrderDetailEo);
        }
    }

    /**
     * 直接解挂回调
     *
     * @param callBackContext
     * @return
     */
    @Override
    public Boolean relieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Logs the context and returns false without changing any data.
        logger.info("计划单据,relieveOverchargeCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        return false;
    }

    /**
     * Outbound relief after over-issue. It does nothing unless the context carries a result DTO
     * with at least one detail line, and it returns true in every case.
     */
    private Boolean outRelieveOverchargeCallBack(CsOrderBusinessCallBackContext callBackContext){
        logger.info("计划单据,outRelieveOverchargeCallBack==>计划单据出库超发的解挂,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        CsInOutResultRespDto csInOutResultRespDto = callBackContext.getCsInOutResultRespDto();
        Boolean relieveFlag = callBackContext.getRelieveFlag();
        // The null check on the DTO comes first so that reading its detail list cannot dereference
        // null.
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = null != csInOutResultRespDto ? csInOutResultRespDto.getInOutResultDetailRespDtoList() : null;
        if(null != csInOutResultRespDto && CollectionUtils.isNotEmpty(inOutResultDetailRespDtoList)){
            InOutResultOrderEo inOutResultOrderEo = new InOutResultOrderEo();
            // Copies the result DTO's matching properties into a new entity; the detail list is
            // copied element-wise into InOutResultOrderDetailEo objects the same way.
            CubeBeanUtils.copyProperties(inOutResultOrderEo,csInOutResultRespDto);
            List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = Lists.newArrayList();
            CubeBeanUtils.copyCollection(csOutResultOrderDetailEoList,inOutResultDetailRespDtoList, InOutResultOrderDetailEo.class);
            // Inventory is processed before the plan details are marked relieved and the header
            // set to COMPLETED.
            outInventoryByOverchargeList(inOutResultOrderEo,csOutResultOrderDetailEoList,relieveFlag);
            updateOutPurchaseOrderInfo(inOutResultOrderEo,csOutResultOrderDetailEoList);
        }
        return true;
    }

    @Override
    public Boolean overchargeAdjustCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Logs, reads the in flag and returns false; no table is changed.
        logger.info("计划单据,overchargeAdjustCallBack==>直接解挂回调,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        callBackContext.getInFlag();
        return false;
    }

    /**
     * WMS入库回调：更新计划单据信息，非超发时更新库存
     *
     * @param callBackContext
     * @return
     */
    public Boolean wmsInCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Plan state is written first: header status, detail rebuild and possibly quality rows.
        // Inventory follows only when the result is not an over-issue, so an over-issued inbound
        // leaves the header HANG_UP and stock untouched.
        updatePlannedOrderInfo(callBackContext);
        Boolean overchargeFlag = callBackContext.getOverchargeFlag();
        if(!overchargeFlag){
            updateInventoryInfo(callBackContext);
        }
        return true;
    }

    private void updateInventoryInfo(CsOrderBusinessCallBackContext callBackContext){
        // Reads the in header again after updatePlannedOrderInfo has written its new status, then
        // passes it with the in-result order number and the full context to the planned in-order
        // service.
        String relevanceNo = callBackContext.getRelevanceNo();
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        operateInventory(csInPlannedOrderEo,callBackContext.getInResultOrderNo(),callBackContext);
    }

    private void updateOutInventoryInfo(CsOrderBusinessCallBackContext callBackContext){
        String relevanceNo = callBackContext.getRelevanceNo();
        // The in-result order number from the context is passed on as the out result number,
        // together with the portion flag.
        CsOutPlannedOrderEo csOutPlannedOrderEo = getCsOutPlannedOrderEo(relevanceNo);
        operateOutInventory(csOutPlannedOrderEo,callBackContext.getInResultOrderNo(),callBackContext.getPortionFlag());
    }

    /**
     * Returns the live out header for an order number, or null when none exists.
     */
    private CsOutPlannedOrderEo getCsOutPlannedOrderEo(String relevanceNo){
        QueryWrapper<CsOutPlannedOrderEo> outPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        outPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        outPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        return csOutPlannedOrderMapper.selectOne(outPlannedOrderEoQueryWrapper);
    }

    /**
     * Returns the live in header for an order number, or null when none exists.
     */
    private CsInPlannedOrderEo getCsInPlannedOrderEo(String relevanceNo){
        QueryWrapper<CsInPlannedOrderEo> inPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        inPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        inPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        return csInPlannedOrderMapper.selectOne(inPlannedOrderEoQueryWrapper);
    }

    private void operateInventory(CsInPlannedOrderEo csInPlannedOrderEo,String inResultOrderNo,CsOrderBusinessCallBackContext callBackContext){
        // Thin delegate; the inventory movement itself is done by the planned in-order service.
        csInPlannedOrderService.updateInventoryFoyPlannedOrder(csInPlannedOrderEo,inResultOrderNo,callBackContext);
    }

    private void operateOutInventory(CsOutPlannedOrderEo csOutPlannedOrderEo,String outResultOrderNo,Boolean portionFlag){
        // Thin delegate to the planned out-order service; portionFlag is passed through unchanged.
        csOutPlannedOrderService.updateInventoryFoyOutPlannedOrder(csOutPlannedOrderEo,outResultOrderNo,portionFlag);
    }

    public Boolean wmsOutCallBack(CsOrderBusinessCallBackContext callBackContext) {
        // Mirrors wmsInCallBack for outbound: header and details are rebuilt first, and stock
        // moves only when overchargeFlag is false.
        updateOutPlannedOrderInfo(callBackContext);
        Boolean overchargeFlag = callBackContext.getOverchargeFlag();
        if(!overchargeFlag){
            updateOutInventoryInfo(callBackContext);
        }
        return true;
    }

    /**
     * 按入库结果单明细更新计划单据明细，并将计划单据置为完成
     *
     * @param csInResultOrderEo
     * @param csInResultOrderDetailEoList
     */
    private void updateInPurchaseOrderInfo(InOutResultOrderEo csInResultOrderEo,List<InOutResultOrderDetailEo> csInResultOrderDetailEoList){
        // Keys each result line by sku code, underscore, batch. A line with sku A and null batch
        // keys as "A_null", so it only matches a plan line whose batch is also null. Duplicate
        // keys make toMap throw IllegalStateException.
        Map<String, InOutResultOrderDetailEo> csInResultOrderDetailEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.toMap(
                eo->eo.getSkuCode()+"_"+eo.getBatch(),
                Function.identity()));
        // A second view grouped by sku alone, used for plan lines flagged as init that ignore
        // batch.
        Map<String,List<InOutResultOrderDetailEo>> outResultEoMap = csInResultOrderDetailEoList.stream().collect(Collectors.groupingBy(
                InOutResultOrderDetailEo::getSkuCode
        ));
        List<String> longCodeList = csInResultOrderDetailEoList.stream().map(InOutResultOrderDetailEo::getSkuCode).distinct().collect(Collectors.toList());

        String relevanceNo = csInResultOrderEo.getRelevanceNo();
        QueryWrapper<CsInPlannedOrderDetailEo> plannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        plannedOrderDetailEoQueryWrapper.eq("order_no",relevanceNo);
        plannedOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Only plan lines whose long code appears in the result are loaded, so lines for other
        // skus keep their quantities and status.
        plannedOrderDetailEoQueryWrapper.in("long_code",longCodeList);
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailMapper.selectList(plannedOrderDetailEoQueryWrapper);
        // AssertUtil stops the method here when no live plan line matches any sku in the result.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csInPlannedOrderDetailEoList),"计划单据商品明细信息不存在");
        QueryWrapper<CsInPlannedOrderDetailEo> inPlannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        for (CsInPlannedOrderDetailEo csInPlannedOrderDetailEo : csInPlannedOrderDetailEoList){
            Integer initFlag = csInPlannedOrderDetailEo.getInitFlag();
            String longCode = csInPlannedOrderDetailEo.getLongCode();
            String batch = csInPlannedOrderDetailEo.getBatch();
            // Init lines match on sku alone: any result line for that sku zeroes the wait
            // quantity, and the done quantity is left as it was. Other lines match on sku plus
            // batch and take the result's done quantity.
            if(YesNoEnum.YES.getValue().equals(initFlag)){
                List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList = outResultEoMap.get(longCode);
                if(CollectionUtils.isEmpty(csOutResultOrderDetailEoList)){
                    continue;
                }
                csInPlannedOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            }else{
                String key = longCode+"_"+batch;
                InOutResultOrderDetailEo orderDetailEo = csInResultOrderDetailEoMap.get(key);
                if(null == orderDetailEo){
                    continue;
                }
                csInPlannedOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
                csInPlannedOrderDetailEo.setDoneQuantity(orderDetailEo.getDoneQuantity());
            }
            // Every matched line, whichever branch it took, is marked RELIEVE; unmatched lines
            // were skipped by continue and stay untouched.
            csInPlannedOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.RELIEVE.getCode());
            inPlannedOrderDetailEoQueryWrapper.eq("id",csInPlannedOrderDetailEo.getId());
            csInPlannedOrderDetailMapper.update(csInPlannedOrderDetailEo,inPlannedOrderDetailEoQueryWrapper);
            // Clearing after each update keeps id conditions from piling up. Without it, the
            // second update would filter on id 1 AND id 2 and match no row.
            inPlannedOrderDetailEoQueryWrapper.clear();
        }
        QueryWrapper<CsInPlannedOrderEo> inPlannedOrderQueryWrapper = new QueryWrapper<>();
        inPlannedOrderQueryWrapper.eq("order_no",relevanceNo);
        inPlannedOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(inPlannedOrderQueryWrapper);
        AssertUtil.isTrue(null != csInPlannedOrderEo,"计划单据信息不存在");
        // The header becomes COMPLETED however many lines matched, even zero that passed the
        // earlier assertion.
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.COMPLETED.getCode());
        inPlannedOrderQueryWrapper.clear();
        inPlannedOrderQueryWrapper.eq("id",csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo,inPlannedOrderQueryWrapper);
    }

    /**
     * Outbound relief update. All live plan lines of the order are loaded, with no sku filter, and
     * each is matched to result lines by the same sku_batch key used for inbound.
     */
    private void updateOutPurchaseOrderInfo(InOutResultOrderEo inOutResultOrderEo,List<InOutResultOrderDetailEo> csOutResultOrderDetailEoList){
        Map<String, InOutResultOrderDetailEo> csOutResultOrderDetailEoMap = csOutResultOrderDetailEoList.stream().collect(Collectors.toMap(
                eo->eo.getSkuCode()+"_"+eo.getBatch(),
                Function.identity()));

        String relevanceNo = inOutResultOrderEo.getRelevanceNo();
        QueryWrapper<CsOutPlannedOrderDetailEo> plannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        plannedOrderDetailEoQueryWrapper.eq("order_no",relevanceNo);
        plannedOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<CsOutPlannedOrderDetailEo> csOutPlannedOrderDetailEoList = csOutPlannedOrderDetailMapper.selectList(plannedOrderDetailEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csOutPlannedOrderDetailEoList),"计划单据商品明细信息不存在");
        QueryWrapper<CsOutPlannedOrderDetailEo> outPlannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        for (CsOutPlannedOrderDetailEo csOutPlannedOrderDetailEo : csOutPlannedOrderDetailEoList){
            String key = csOutPlannedOrderDetailEo.getLongCode()+"_"+csOutPlannedOrderDetailEo.getBatch();
            InOutResultOrderDetailEo csOutResultOrderDetailEo = csOutResultOrderDetailEoMap.get(key);
            if(null == csOutResultOrderDetailEo){
                continue;
            }
            // Matched lines take the result's done quantity, drop their wait quantity to zero, and
            // get both the RELIEVE description as remark and the RELIEVE item status.
            csOutPlannedOrderDetailEo.setDoneQuantity(csOutResultOrderDetailEo.getDoneQuantity());
            csOutPlannedOrderDetailEo.setWaitQuantity(BigDecimal.ZERO);
            csOutPlannedOrderDetailEo.setRemark(CsPlannedOrderItemStatusEnum.RELIEVE.getDesc());
            csOutPlannedOrderDetailEo.setItemStatus(CsPlannedOrderItemStatusEnum.RELIEVE.getCode());
            outPlannedOrderDetailEoQueryWrapper.eq("id", csOutPlannedOrderDetailEo.getId());
            csOutPlannedOrderDetailMapper.update(csOutPlannedOrderDetailEo, outPlannedOrderDetailEoQueryWrapper);
            // Clearing the wrapper means each iteration's update filters on that row's id only.
            outPlannedOrderDetailEoQueryWrapper.clear();
        }
        QueryWrapper<CsOutPlannedOrderEo> outPlannedOrderQueryWrapper = new QueryWrapper<>();
        outPlannedOrderQueryWrapper.eq("order_no",relevanceNo);
        outPlannedOrderQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderMapper.selectOne(outPlannedOrderQueryWrapper);
        AssertUtil.isTrue(null != csOutPlannedOrderEo,"计划单据信息不存在");
        // Like the inbound version, the header is set to COMPLETED after the loop regardless of
        // how many lines matched.
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.COMPLETED.getCode());
        outPlannedOrderQueryWrapper.clear();
        outPlannedOrderQueryWrapper.eq("id",csOutPlannedOrderEo.getId());
        csOutPlannedOrderMapper.update(csOutPlannedOrderEo,outPlannedOrderQueryWrapper);
    }

    /**
     * Inbound WMS result. Sets the header status, rebuilds the plan details from the in notice
     * order's details, and adds quality rows for completed outsource or production orders. At
     * least one live plan detail and one live in notice must exist, since both lists are read with
     * get(0).
     */
    private void updatePlannedOrderInfo(CsOrderBusinessCallBackContext callBackContext){
        Boolean overchargeFlag = callBackContext.getOverchargeFlag();//超发标志
        Boolean portionFlag = callBackContext.getPortionFlag();//部分入库标志
        String relevanceNo = callBackContext.getRelevanceNo();
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);

        QueryWrapper<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderDetailEoQueryWrapper.eq("order_no",relevanceNo);
        csInPlannedOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList = csInPlannedOrderDetailMapper.selectList(csInPlannedOrderDetailEoQueryWrapper);
        // The first live plan line is the template: every rebuilt line copies its platform order
        // number, order number, expiry time and produce time.
        CsInPlannedOrderDetailEo csInPlannedOrderDetailEo = csInPlannedOrderDetailEoList.get(0);

        //1、计划单据的挂起情况 2、计划单据改为完成、完成入库状态
        if(overchargeFlag){
            // Over-issue wins: HANG_UP is set whatever portionFlag says. Without over-issue the
            // status is COMPLETED, or PORTION_IN when portionFlag is true.
            csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.HANG_UP.getCode());
        }else if(!overchargeFlag){
            csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.COMPLETED.getCode());
            if(portionFlag){
                csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.PORTION_IN.getCode());
            }
        }
        csInPlannedOrderEoQueryWrapper.clear();
        csInPlannedOrderEoQueryWrapper.eq("id",csInPlannedOrderEo.getId());
        // The header status is saved before the details are rebuilt, and the quality check below
        // reads this same in-memory status.
        csInPlannedOrderMapper.update(csInPlannedOrderEo,csInPlannedOrderEoQueryWrapper);

        //按入库通知单明细重建计划单据明细
        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("relevance_no",relevanceNo);
        inOutNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        // Only notices of type in are considered; when several live ones share the relevance
        // number, the first returned is used.
        inOutNoticeOrderEoQueryWrapper.eq("order_type","in");
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);

        QueryWrapper<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        // Notice details are found through the notice's document number, not the relevance number.
        csInNoticeOrderDetailEoQueryWrapper.eq("document_no",inOutNoticeOrderEo.getDocumentNo());
        csInNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<InOutNoticeOrderDetailEo> csInNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(csInNoticeOrderDetailEoQueryWrapper);
        List<CsInPlannedOrderDetailEo> insertEoList = Lists.newArrayList();
        // The rebuild runs only when the notice has details; otherwise the existing plan lines are
        // kept as they are. Example: two plan lines and three notice lines (say one sku split over
        // two batches) leave three plan lines.
        if(CollectionUtils.isNotEmpty(csInNoticeOrderDetailEoList)){
            QueryWrapper<CsInPlannedOrderDetailEo> updateDetailWrapper = new QueryWrapper<>();
            updateDetailWrapper.eq("order_no",relevanceNo);
            // The delete condition has order_no only, with no dr filter, so every detail row of
            // the order goes before the fresh rows are inserted.
            csInPlannedOrderDetailMapper.delete(updateDetailWrapper);
            for(InOutNoticeOrderDetailEo csInNoticeOrderDetailEo : csInNoticeOrderDetailEoList){
                CsInPlannedOrderDetailEo insertDetailEo = new CsInPlannedOrderDetailEo();
                insertDetailEo.setPlatformOrderNo(csInPlannedOrderDetailEo.getPlatformOrderNo());
                insertDetailEo.setOrderNo(csInPlannedOrderDetailEo.getOrderNo());
                // Name, codes, batch, the four quantities, remark, status, dr, init flag and
                // extension come from the notice line; dates and order numbers come from the
                // template line.
                insertDetailEo.setCargoName(csInNoticeOrderDetailEo.getSkuName());
                insertDetailEo.setLongCode(csInNoticeOrderDetailEo.getSkuCode());
                insertDetailEo.setCargoCode(csInNoticeOrderDetailEo.getSkuCode());
                insertDetailEo.setBatch(csInNoticeOrderDetailEo.getBatch());
                insertDetailEo.setExpireTime(csInPlannedOrderDetailEo.getExpireTime());
                insertDetailEo.setProduceTime(csInPlannedOrderDetailEo.getProduceTime());
                insertDetailEo.setPlanQuantity(csInNoticeOrderDetailEo.getPlanQuantity());
                insertDetailEo.setWaitQuantity(csInNoticeOrderDetailEo.getWaitQuantity());
                insertDetailEo.setDoneQuantity(csInNoticeOrderDetailEo.getDoneQuantity());
                insertDetailEo.setCancelQuantity(csInNoticeOrderDetailEo.getCancelQuantity());
                insertDetailEo.setRemark(csInNoticeOrderDetailEo.getRemark());
                insertDetailEo.setItemStatus(csInNoticeOrderDetailEo.getItemStatus());
                insertDetailEo.setDr(csInNoticeOrderDetailEo.getDr());
                insertDetailEo.setInitFlag(csInNoticeOrderDetailEo.getInitFlag());
                insertDetailEo.setExtension(csInNoticeOrderDetailEo.getExtension());
                insertEoList.add(insertDetailEo);
            }
            csInPlannedOrderDetailMapper.insertBatch(insertEoList);
        }

        // Quality rows are made only when the status just set is COMPLETED and the order type is
        // OUTSOURCE or PRODUCTION. The rebuilt lines are used when present. Otherwise no delete
        // ran, so the list read at the start still matches the stored rows.
        if(CsPlannedOrderStatusEnum.COMPLETED.getCode().equals(csInPlannedOrderEo.getOrderStatus()) && (CsPlannedOrderTypeEnum.OUTSOURCE.getCode().equals(csInPlannedOrderEo.getOrderType()) || CsPlannedOrderTypeEnum.PRODUCTION.getCode().equals(csInPlannedOrderEo.getOrderType()))){
            //质检信息表生成数据
            addQualityDetail(csInPlannedOrderEo,CollectionUtils.isNotEmpty(insertEoList)?insertEoList:csInPlannedOrderDetailEoList);
        }
    }

    /**
     * Outbound counterpart of updatePlannedOrderInfo. The header change goes into a fresh entity
     * that carries only status, done-out quantity and id, and it is written last, after the
     * details are rebuilt.
     */
    private void updateOutPlannedOrderInfo(CsOrderBusinessCallBackContext callBackContext){
        Boolean overchargeFlag = callBackContext.getOverchargeFlag();//超发标志
        Boolean portionFlag = callBackContext.getPortionFlag();//部分出库标志
        String relevanceNo = callBackContext.getRelevanceNo();
        CsOutPlannedOrderEo csOutPlannedOrderEo = getCsOutPlannedOrderEo(relevanceNo);

        QueryWrapper<CsOutPlannedOrderDetailEo> csOutPlannedOrderDetailEoQueryWrapper = new QueryWrapper<>();
        csOutPlannedOrderDetailEoQueryWrapper.eq("order_no",relevanceNo);
        csOutPlannedOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<CsOutPlannedOrderDetailEo> csOutPlannedOrderDetailEoList = csOutPlannedOrderDetailMapper.selectList(csOutPlannedOrderDetailEoQueryWrapper);
        // The first live plan line supplies platform order number, order number, expiry time and
        // produce time to every rebuilt line.
        CsOutPlannedOrderDetailEo csOutPlannedOrderDetailEo = csOutPlannedOrderDetailEoList.get(0);
        //1、计划单据的挂起情况 2、计划单据改为完成、部分出库状态
        CsOutPlannedOrderEo outPlannedOrderEo = new CsOutPlannedOrderEo();
        if(overchargeFlag){
            // Over-issue sets HANG_UP. Otherwise the status is COMPLETED, or PORTION_OUT when
            // portionFlag is true.
            outPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.HANG_UP.getCode());
        }else{
            outPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.COMPLETED.getCode());
            if(portionFlag){
                outPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.PORTION_OUT.getCode());
            }
        }

        QueryWrapper<InOutNoticeOrderEo> inOutNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderEoQueryWrapper.eq("relevance_no",relevanceNo);
        inOutNoticeOrderEoQueryWrapper.eq("dr",YesNoEnum.NO.getValue());
        // Only notices of type out are read, and the first one returned is used.
        inOutNoticeOrderEoQueryWrapper.eq("order_type","out");
        List<InOutNoticeOrderEo> inOutNoticeOrderEoList = inOutNoticeOrderDomain.getMapper().selectList(inOutNoticeOrderEoQueryWrapper);
        InOutNoticeOrderEo inOutNoticeOrderEo = inOutNoticeOrderEoList.get(0);

        QueryWrapper<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoQueryWrapper = new QueryWrapper<>();
        inOutNoticeOrderDetailEoQueryWrapper.eq("document_no",inOutNoticeOrderEo.getDocumentNo());
        inOutNoticeOrderDetailEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        List<InOutNoticeOrderDetailEo> inOutNoticeOrderDetailEoList = inOutNoticeOrderDetailDomain.getMapper().selectList(inOutNoticeOrderDetailEoQueryWrapper);
        List<CsOutPlannedOrderDetailEo> insertEoList = Lists.newArrayList();
        BigDecimal doneOutQuantity = BigDecimal.ZERO;
        if(CollectionUtils.isNotEmpty(inOutNoticeOrderDetailEoList)){
            // Done-out quantity is the sum of the notice lines' done quantities; lines with 3 and
            // 2 give 5. Each notice line must carry a non-null done quantity, because
            // BigDecimal::add rejects null.
            doneOutQuantity = inOutNoticeOrderDetailEoList.stream().map(InOutNoticeOrderDetailEo::getDoneQuantity).reduce(BigDecimal.ZERO,BigDecimal::add);
            QueryWrapper<CsOutPlannedOrderDetailEo> updateDetailWrapper = new QueryWrapper<>();
            updateDetailWrapper.eq("order_no",relevanceNo);
            // As on the inbound side, the delete matches on order_no alone, so all of the order's
            // detail rows are replaced.
            csOutPlannedOrderDetailMapper.delete(updateDetailWrapper);
            for(InOutNoticeOrderDetailEo inOutNoticeOrderDetailEo : inOutNoticeOrderDetailEoList){
                CsOutPlannedOrderDetailEo insertDetailEo = new CsOutPlannedOrderDetailEo();
                insertDetailEo.setPlatformOrderNo(csOutPlannedOrderDetailEo.getPlatformOrderNo());
                insertDetailEo.setOrderNo(csOutPlannedOrderDetailEo.getOrderNo());
                insertDetailEo.setCargoName(inOutNoticeOrderDetailEo.getSkuName());
                insertDetailEo.setLongCode(inOutNoticeOrderDetailEo.getSkuCode());
                insertDetailEo.setCargoCode(inOutNoticeOrderDetailEo.getSkuCode());
                insertDetailEo.setBatch(inOutNoticeOrderDetailEo.getBatch());
                insertDetailEo.setExpireTime(csOutPlannedOrderDetailEo.getExpireTime());
                insertDetailEo.setProduceTime(csOutPlannedOrderDetailEo.getProduceTime());
                insertDetailEo.setPlanQuantity(inOutNoticeOrderDetailEo.getPlanQuantity());
                insertDetailEo.setWaitQuantity(inOutNoticeOrderDetailEo.getWaitQuantity());
                insertDetailEo.setDoneQuantity(inOutNoticeOrderDetailEo.getDoneQuantity());
                insertDetailEo.setCancelQuantity(inOutNoticeOrderDetailEo.getCancelQuantity());
                insertDetailEo.setRemark(inOutNoticeOrderDetailEo.getRemark());
                insertDetailEo.setItemStatus(inOutNoticeOrderDetailEo.getItemStatus());
                insertDetailEo.setInitFlag(inOutNoticeOrderDetailEo.getInitFlag());
                insertDetailEo.setDr(inOutNoticeOrderDetailEo.getDr());
                insertEoList.add(insertDetailEo);
            }
            csOutPlannedOrderDetailMapper.insertBatch(insertEoList);
        }
        // With no notice details the done-out quantity written is zero and the old plan lines
        // remain.
        outPlannedOrderEo.setDoneOutQuantity(doneOutQuantity);
        outPlannedOrderEo.setId(csOutPlannedOrderEo.getId());
        // Writes the status and done-out quantity onto the header with the loaded header's id.
        outPlannedOrderDas.updateSelective(outPlannedOrderEo);
    }


    private void outInventoryByOverchargeList(InOutResultOrderEo inOutResultOrderEo,List<InOutResultOrderDetailEo> overchargeList,Boolean relieveFlag){
        // Logs the result, the detail list and the relieve flag before moving stock.
        logger.info("outInventoryByOverchargeList==>库存操作，将明细表里记录的已出库数量，操作进行出库,InOutResultOrderEo:{},overchargeList:{},relieveFlag:{}",LogUtils.buildLogContent(inOutResultOrderEo),LogUtils.buildLogContent(overchargeList),relieveFlag);
        // Stock is moved for the whole out planned order found by the result's relevance number,
        // with the result's document number and portion flag false.
        CsOutPlannedOrderEo csOutPlannedOrderEo = getCsOutPlannedOrderEo(inOutResultOrderEo.getRelevanceNo());
        operateOutInventory(csOutPlannedOrderEo,inOutResultOrderEo.getDocumentNo(),false);
    }

    /**
     * Creates one quality row per given plan line and batch-inserts them. Each row gets a newly
     * generated code from the QualityDetail strategy as its planned order number. Warehouse and
     * type fields come from the header's receiving warehouse and order type, the rest from the
     * line.
     */
    public void addQualityDetail(CsInPlannedOrderEo csInPlannedOrderEo,List<CsInPlannedOrderDetailEo> csInPlannedOrderDetailEoList){
        List<CsQualityInfoDetailEo> qualityInfoDetailEoList = new ArrayList<>();
        csInPlannedOrderDetailEoList.forEach(detail->{
            // The code generator is looked up per line, so each of three lines draws its own code.
            IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy("QualityDetail");
            String orderNo = generateCodeService.getCode();
            CsQualityInfoDetailEo qualityInfoDetailEo = new CsQualityInfoDetailEo();
            qualityInfoDetailEo.setPlatformOrderNo(csInPlannedOrderEo.getPlatformOrderNo());
            qualityInfoDetailEo.setPlannedOrderNo(orderNo);
            qualityInfoDetailEo.setOrderType(csInPlannedOrderEo.getOrderType());
            qualityInfoDetailEo.setBusinessType(csInPlannedOrderEo.getBusinessType());
            qualityInfoDetailEo.setWarehouseId(csInPlannedOrderEo.getReceiveWarehouseId());
            qualityInfoDetailEo.setWarehouseCode(csInPlannedOrderEo.getReceiveWarehouseCode());
            qualityInfoDetailEo.setWarehouseName(csInPlannedOrderEo.getReceiveWarehouseName());
            qualityInfoDetailEo.setCargoId(detail.getCargoId());
            qualityInfoDetailEo.setCargoCode(detail.getCargoCode());
            qualityInfoDetailEo.setCargoName(detail.getCargoName());
            qualityInfoDetailEo.setLongCode(detail.getLongCode());
            qualityInfoDetailEo.setArtNo(detail.getArtNo());
            qualityInfoDetailEo.setBatch(detail.getBatch());
            qualityInfoDetailEo.setExpireTime(detail.getExpireTime());
            qualityInfoDetailEo.setProduceTime(detail.getProduceTime());
            // The quantity is the line's planned quantity.
            qualityInfoDetailEo.setQuantity(detail.getPlanQuantity());
            qualityInfoDetailEoList.add(qualityInfoDetailEo);
        });
        // An empty input list inserts nothing.
        if(CollectionUtils.isNotEmpty(qualityInfoDetailEoList)){
            qualityInfoDetailDas.insertBatch(qualityInfoDetailEoList);
        }
    }

    @Override
    public Boolean wmsCancel(CsOrderBusinessCallBackContext callBackContext) {

        // Cancellation dispatches on inFlag; the return value is true for both directions.
        logger.info("wmsCancel==>计划单据,WMS发起取消,callBackContext:{}", LogUtils.buildLogContent(callBackContext));
        Boolean inFlag = callBackContext.getInFlag();
        if(inFlag){
            inWmsCancel(callBackContext);
        }else{
            outWmsCancel(callBackContext);
        }
        return true;
    }

    /**
     * Cancels an out planned order from WMS. A blank relevance number or a missing live header
     * ends the method quietly without any change.
     */
    private void outWmsCancel(CsOrderBusinessCallBackContext callBackContext){
        String relevanceNo = callBackContext.getRelevanceNo();
        if(StringUtils.isBlank(relevanceNo)){
            return;
        }
        QueryWrapper<CsOutPlannedOrderEo> csOutPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csOutPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csOutPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        CsOutPlannedOrderEo csOutPlannedOrderEo = csOutPlannedOrderMapper.selectOne(csOutPlannedOrderEoQueryWrapper);
        if(null == csOutPlannedOrderEo){
            return;
        }
        // A partly shipped order (PORTION_OUT) becomes CLOSED; any other status, COMPLETED
        // included, becomes CANCEL.
        csOutPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.PORTION_OUT.getCode().equals(csOutPlannedOrderEo.getOrderStatus())
                ?CsPlannedOrderStatusEnum.CLOSED.getCode():CsPlannedOrderStatusEnum.CANCEL.getCode());
        csOutPlannedOrderEoQueryWrapper.clear();
        csOutPlannedOrderEoQueryWrapper.eq("id",csOutPlannedOrderEo.getId());
        csOutPlannedOrderMapper.update(csOutPlannedOrderEo,csOutPlannedOrderEoQueryWrapper);
    }

    /**
     * Inbound twin of outWmsCancel, with the same quiet return on a blank number or a missing
     * header.
     */
    private void inWmsCancel(CsOrderBusinessCallBackContext callBackContext){
        String relevanceNo = callBackContext.getRelevanceNo();
        if(StringUtils.isBlank(relevanceNo)){
            return;
        }
        QueryWrapper<CsInPlannedOrderEo> csInPlannedOrderEoQueryWrapper = new QueryWrapper<>();
        csInPlannedOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csInPlannedOrderEoQueryWrapper.eq("order_no",relevanceNo);
        CsInPlannedOrderEo csInPlannedOrderEo = csInPlannedOrderMapper.selectOne(csInPlannedOrderEoQueryWrapper);
        if(null == csInPlannedOrderEo){
            return;
        }
        // PORTION_IN becomes CLOSED, and any other status becomes CANCEL.
        csInPlannedOrderEo.setOrderStatus(CsPlannedOrderStatusEnum.PORTION_IN.getCode().equals(csInPlannedOrderEo.getOrderStatus())
                ?CsPlannedOrderStatusEnum.CLOSED.getCode():CsPlannedOrderStatusEnum.CANCEL.getCode());
        csInPlannedOrderEoQueryWrapper.clear();
        csInPlannedOrderEoQueryWrapper.eq("id",csInPlannedOrderEo.getId());
        csInPlannedOrderMapper.update(csInPlannedOrderEo,csInPlannedOrderEoQueryWrapper);

    }

    /**
     * Releases in-transit stock for the given plan lines using their absolute plan quantities, in
     * the header's receiving warehouse. Unlike futureIn, no expiry or produce dates are set, and
     * the external order number is the header's platform order number.
     */
    private void releaseFutureIn(CsInPlannedOrderEo csInPlannedOrderEo,List<CsInPlannedOrderDetailEo> orderDetailEoList){
        ReleaseFutureInDto releaseFutureInParam = new ReleaseFutureInDto();

        releaseFutureInParam.setSourceNo(csInPlannedOrderEo.getOrderNo());
        releaseFutureInParam.setSourceType(csInPlannedOrderEo.getBusinessType());
        releaseFutureInParam.setBusinessType(csInPlannedOrderEo.getBusinessType());
        releaseFutureInParam.setExternalOrderNo(csInPlannedOrderEo.getPlatformOrderNo());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        boolean noneBatch = true;
        for (CsInPlannedOrderDetailEo detailReqDto:orderDetailEoList){
            CalcDetailDto detailParam = new CalcDetailDto();
            BigDecimal futureInNum = BigDecimalUtils.abs(detailReqDto.getPlanQuantity());
            detailParam.setNum(futureInNum);
            detailParam.setSkuCode(detailReqDto.getLongCode());
            String warehouseCode = csInPlannedOrderEo.getReceiveWarehouseCode();
            detailParam.setLogicWarehouseCode(warehouseCode);
            detailParam.setBatch(detailReqDto.getBatch());
            detailParams.add(detailParam);
            // noneBatch stays true only when every line's batch is empty, and it is also true for
            // an empty list.
            noneBatch = noneBatch && StringUtils.isEmpty(detailReqDto.getBatch());
        }
        releaseFutureInParam.setNoneBatch(noneBatch);
        releaseFutureInParam.setDetails(detailParams);
        calcInventoryService.releaseFutureIn(releaseFutureInParam);
    }

    /**
     * 根据供应商信息拼接收货人信息
     * @param dto
     */
    @Override
    public void getContactsInfo(WmsStockOutOrderReqDto dto){
        // Fills the receiver block of an outbound WMS request from the order's supplier. The out
        // planned order must exist, because its supplier id is read without a null check.
        CsOutPlannedOrderEo csOutPlannedOrderEo = getCsOutPlannedOrderEo(dto.getRelevanceNo());
        if(null == csOutPlannedOrderEo.getSupplierId()){
            logger.info("拼接收货人信息，供应商信息为空，单号：{}",dto.getRelevanceNo());
            return;
        }
        CsInventorySupplierEo csInventorySupplierEo = csInventorySupplierDas.selectByPrimaryKey(csOutPlannedOrderEo.getSupplierId());
        WmsStockOutOrderReqDto.ReceiverInfo receiverInfo = new WmsStockOutOrderReqDto.ReceiverInfo();
        // Matching properties are copied first, then four supplier fields with different names are
        // mapped by hand: phone number, supplier code, address and linkman.
        CubeBeanUtils.copyProperties(receiverInfo,csInventorySupplierEo);
        receiverInfo.setPhone(csInventorySupplierEo.getPhoneNum());
        receiverInfo.setCustomerCode(csInventorySupplierEo.getSupplierCode());
        receiverInfo.setDetailAddress(csInventorySupplierEo.getAddress());
        receiverInfo.setContacts(csInventorySupplierEo.getLinkman());
        dto.setReceiverInfo(receiverInfo);
    }


    /**
     * 以供应商编码作为发货方客户编码
     * @param dto
     */
    @Override
    public void getContactsInfo(WmsStockEntryOrderReqDto dto){
        // The check is on the supplier id, but the value written is the header's supplier code,
        // which becomes the request's customer code.
        CsInPlannedOrderEo csInPlannedOrderEo = getCsInPlannedOrderEo(dto.getRelevanceNo());
        if(null == csInPlannedOrderEo.getSupplierId()){
            logger.info("拼接发货人信息，供应商信息为空，单号：{}",dto.getRelevanceNo());
            return;
        }
        dto.setCustomerCode(csInPlannedOrderEo.getSupplierCode());
    }

    @Override
    public void inInventoryDeal(CsInOutMatchRespDto csInOutMatchRespDto, InOutNoticeOrderEo inOutNoticeOrderEo, boolean inFlag) {
        // Only inbound matches turn in-transit stock into real stock; outbound does nothing here.
        if(inFlag){
            balanceIn(csInOutMatchRespDto,inOutNoticeOrderEo);
        }
    }

    /**
     * Posts one formIn request with a line for each batch inventory entry whose balance is not
     * zero. Balances are taken as absolute values: 4, 0 and -3 give lines of 4 and 3. If no line
     * survives, nothing is posted.
     */
    private void balanceIn(CsInOutMatchRespDto csInOutMatchRespDto,InOutNoticeOrderEo inOutNoticeOrderEo){
        //扣减在途数据，实物Q数据增加
        FormInDto param = new FormInDto();

        param.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        param.setSourceType(inOutNoticeOrderEo.getBusinessType());
        param.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        param.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(csInOutMatchRespDto.getBatchInventoryList())){
            for (CsInOutBasicsOrderDetailRespDto detailReqDto:csInOutMatchRespDto.getBatchInventoryList()){
                CalcDetailDto detailParam = new CalcDetailDto();
                BigDecimal balance = BigDecimalUtils.abs(detailReqDto.getBalance());
                if(BigDecimalUtils.eqZero(balance)){
                    continue;
                }
                detailParam.setNum(balance);
                detailParam.setSkuCode(detailReqDto.getLongCode());
                // The notice's in logic warehouse is preferred, and the out logic warehouse is
                // used only when it is blank.
                String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getInLogicWarehouseCode())?inOutNoticeOrderEo.getInLogicWarehouseCode():inOutNoticeOrderEo.getOutLogicWarehouseCode();
                detailParam.setLogicWarehouseCode(warehouseCode);
                detailParam.setBatch(detailReqDto.getBatch());
                detailParam.setExpireDate(detailReqDto.getExpireTime());
                detailParam.setProduceDate(detailReqDto.getProduceTime());
                detailParams.add(detailParam);
            }
        }
        param.setDetails(detailParams);
        if(CollectionUtils.isNotEmpty(detailParams)){
            calcInventoryService.formIn(param);
        }

    }

    /**
     * Releases in-transit stock from both the total and the batch inventory lists of a match.
     * Entries with a null or zero in-number are skipped. noneBatch is set to true only when the
     * total list is non-empty; the batch list never sets it.
     */
    private void releaseFutureIn(CsInOutMatchRespDto csInOutMatchRespDto,InOutNoticeOrderEo inOutNoticeOrderEo){
        ReleaseFutureInDto param = new ReleaseFutureInDto();

        param.setSourceNo(inOutNoticeOrderEo.getRelevanceNo());
        param.setSourceType(inOutNoticeOrderEo.getBusinessType());
        param.setBusinessType(inOutNoticeOrderEo.getBusinessType());
        param.setExternalOrderNo(inOutNoticeOrderEo.getExternalOrderNo());

        List<CalcDetailDto> detailParams = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(csInOutMatchRespDto.getTotalInventoryList())){
            param.setNoneBatch(true);
            for (CsInOutBasicsOrderDetailRespDto detailReqDto:csInOutMatchRespDto.getTotalInventoryList()){
                CalcDetailDto detailParam = new CalcDetailDto();
                if(null == detailReqDto.getInNum()){
                    continue;
                }
                BigDecimal futureInNum = BigDecimalUtils.abs(detailReqDto.getInNum());
                // The quantity is set before the zero test, but a zero entry is still dropped by
                // the continue, so it never reaches the request.
                detailParam.setNum(futureInNum);
                if(BigDecimalUtils.eqZero(futureInNum)){
                    continue;
                }
                detailParam.setSkuCode(detailReqDto.getLongCode());
                String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getInLogicWarehouseCode())?inOutNoticeOrderEo.getInLogicWarehouseCode():inOutNoticeOrderEo.getOutLogicWarehouseCode();
                detailParam.setLogicWarehouseCode(warehouseCode);
                detailParam.setBatch(detailReqDto.getBatch());
                detailParam.setExpireDate(detailReqDto.getExpireTime());
                detailParam.setProduceDate(detailReqDto.getProduceTime());
                detailParams.add(detailParam);
            }
        }
        // Batch entries are appended after the total entries in the same request, so a sku present
        // in both lists adds two lines.
        if (CollectionUtils.isNotEmpty(csInOutMatchRespDto.getBatchInventoryList())){
            for (CsInOutBasicsOrderDetailRespDto detailReqDto:csInOutMatchRespDto.getBatchInventoryList()){
                CalcDetailDto detailParam = new CalcDetailDto();
                if(null == detailReqDto.getInNum()){
                    continue;
                }
                BigDecimal futureInNum = BigDecimalUtils.abs(detailReqDto.getInNum());
                if(BigDecimalUtils.eqZero(futureInNum)){
                    continue;
                }
                detailParam.setNum(futureInNum);
                detailParam.setSkuCode(detailReqDto.getLongCode());
                String warehouseCode = StringUtils.isNotBlank(inOutNoticeOrderEo.getInLogicWarehouseCode())?inOutNoticeOrderEo.getInLogicWarehouseCode():inOutNoticeOrderEo.getOutLogicWarehouseCode();
                detailParam.setLogicWarehouseCode(warehouseCode);
                detailParam.setBatch(detailReqDto.getBatch());
                detailParam.setExpireDate(detailReqDto.getExpireTime());
                detailParam.setProduceDate(detailReqDto.getProduceTime());
                detailParams.add(detailParam);
            }
        }
        param.setDetails(detailParams);
        // When every entry was skipped, no release call is made.
        if(CollectionUtils.isNotEmpty(detailParams)){
            calcInventoryService.releaseFutureIn(param);
        }
    }

    /**
     * Puts the in or out header of the given order number on hang-up; the order must exist, since
     * the update helpers dereference the loaded row.
     */
    @Override
    public void updateMainOrderStatus(String relevanceNo,boolean inFlag) {
        String status = CsPlannedOrderStatusEnum.HANG_UP.getCode();
        if(inFlag){
            updateInPlanOrderStatus(relevanceNo,status);
        }else{
            updateOutPlanOrderStatus(relevanceNo,status);
        }
    }

    /**
     * Only the out header is touched; it becomes CLOSED whatever its current status.
     */
    @Override
    public void closeOrderStatus(String relevanceNo) {
        updateOutPlanOrderStatus(relevanceNo,CsPlannedOrderStatusEnum.CLOSED.getCode());
    }
}
