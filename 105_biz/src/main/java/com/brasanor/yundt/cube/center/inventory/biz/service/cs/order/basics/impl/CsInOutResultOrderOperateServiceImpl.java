/*
 * Creates in/out result orders for the "inOutResultOrder" operate strategy. generateInOutOrder
 * builds a header from the request, generating a document number when none is supplied. It builds
 * one completed detail line per request line and inserts the header and then the details. It then
 * passes a DTO copy of both, together with the request, to a business callback chosen by the
 * relevance table name. Both relieveOvercharge overloads return true and do nothing else.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.AbstractCsBasicsOrderOperateService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.basics.anno.CsBasicsOrderOperateStrategy;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.CsBusinessOrderCallBackUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.business.ICsBusinessOrderCallBackService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsQualityInfoDetailDas;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOrderBusinessCallBackContext;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.basics.CsOverchargeAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsInOutResultRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessCallBackStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPlannedOrderItemStatusEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BasicsOrderOperateTypeEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderDetailReqDto;
import com.ralrorix.dg.base.center.inventory.dto.domain.CsBasicsOrderReqDto;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@CsBasicsOrderOperateStrategy(strategyName = "inOutResultOrder")
@Component("CsinOutResultOrderbasicsOrderStrategyService")
public class CsInOutResultOrderOperateServiceImpl extends AbstractCsBasicsOrderOperateService {
    private static final Logger logger = LoggerFactory.getLogger(CsInOutResultOrderOperateServiceImpl.class);


    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IInOutResultOrderDetailDomain inOutResultOrderDetailDomain;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;

    @Resource
    private CsQualityInfoDetailDas qualityInfoDetailDas;

    /**
     * Returns true without reading the document number or touching any order.
     */
    @Override
    public Boolean relieveOvercharge(String documentNo) {
        return true;
    }

    @Override
    public Boolean relieveOvercharge(CsOverchargeAdjustReqDto overchargeAdjustReqDto) {
        return true;
    }

    /**
     * Returns the header's id as read after the insert. The request's detail list must be
     * non-null, because its size is read without a check.
     */
    private Long generateInOutOrder(CsBasicsOrderReqDto csBasicsOrderReqDto) {
        InOutResultOrderEo outResultOrderEo = new InOutResultOrderEo();

        String documentNo = csBasicsOrderReqDto.getDocumentNo();
        // A number is generated only when none is supplied. The OUT operate type selects the
        // out-result code strategy, and any other value, including null, selects the in-result
        // strategy. The new number is written back into the request so the callback context and
        // the caller see the same number.
        if (StringUtils.isEmpty(documentNo)) {
            if (BasicsOrderOperateTypeEnum.OUT.getCode().equals(csBasicsOrderReqDto.getBasicsOrderOperateType())) {
                documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OUT_RESULT_ORDER.getCode()).getCode();
            } else {
                documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.IN_RESULT_ORDER.getCode()).getCode();
            }
            csBasicsOrderReqDto.setDocumentNo(documentNo);
        }
        outResultOrderEo.setDocumentNo(documentNo);
        outResultOrderEo.setRelevanceTableName(csBasicsOrderReqDto.getRelevanceTableName());
        outResultOrderEo.setPreOrderNo(csBasicsOrderReqDto.getPreOrderNo());
        outResultOrderEo.setRelevanceNo(csBasicsOrderReqDto.getRelevanceNo());
        outResultOrderEo.setExternalOrderNo(csBasicsOrderReqDto.getExternalOrderNo());
        outResultOrderEo.setBusinessType(csBasicsOrderReqDto.getBusinessType());
        outResultOrderEo.setOrderStatus(csBasicsOrderReqDto.getOrderStatus());
        // For batch adjustment orders, stock stays in one warehouse, so both the out side and the
        // in side get the same logical and physical warehouse.
        if (CsRelevanceTableNameEnum.CS_BATCH_ADJUSTMENT_ORDER.getCode().equals(csBasicsOrderReqDto.getRelevanceTableName())) {
            outResultOrderEo.setOutLogicWarehouseCode(csBasicsOrderReqDto.getLogicWarehouseCode());
            outResultOrderEo.setOutLogicWarehouseName(csBasicsOrderReqDto.getLogicWarehouseName());
            outResultOrderEo.setOutPhysicsWarehouseCode(csBasicsOrderReqDto.getPhysicsWarehouseCode());
            outResultOrderEo.setOutPhysicsWarehouseName(csBasicsOrderReqDto.getPhysicsWarehouseName());
            outResultOrderEo.setInLogicWarehouseCode(csBasicsOrderReqDto.getLogicWarehouseCode());
            outResultOrderEo.setInLogicWarehouseName(csBasicsOrderReqDto.getLogicWarehouseName());
            outResultOrderEo.setInPhysicsWarehouseCode(csBasicsOrderReqDto.getPhysicsWarehouseCode());
            outResultOrderEo.setInPhysicsWarehouseName(csBasicsOrderReqDto.getPhysicsWarehouseName());
        } else {
            // For every other table only one side is filled. OUT fills the out side, and any other
            // operate type fills the in side.
            if (BasicsOrderOperateTypeEnum.OUT.getCode().equals(csBasicsOrderReqDto.getBasicsOrderOperateType())) {
                outResultOrderEo.setOutLogicWarehouseCode(csBasicsOrderReqDto.getLogicWarehouseCode());
                outResultOrderEo.setOutLogicWarehouseName(csBasicsOrderReqDto.getLogicWarehouseName());
                outResultOrderEo.setOutPhysicsWarehouseCode(csBasicsOrderReqDto.getPhysicsWarehouseCode());
                outResultOrderEo.setOutPhysicsWarehouseName(csBasicsOrderReqDto.getPhysicsWarehouseName());
            } else {
                outResultOrderEo.setInLogicWarehouseCode(csBasicsOrderReqDto.getLogicWarehouseCode());
                outResultOrderEo.setInLogicWarehouseName(csBasicsOrderReqDto.getLogicWarehouseName());
                outResultOrderEo.setInPhysicsWarehouseCode(csBasicsOrderReqDto.getPhysicsWarehouseCode());
                outResultOrderEo.setInPhysicsWarehouseName(csBasicsOrderReqDto.getPhysicsWarehouseName());
            }
        }
        // The in/out time is stamped with the current time only when the relevance table name
        // equals the batch adjustment callback code.
        if (CsBusinessCallBackStrategyEnum.BATCH_ADJUSTMENT_ORDER.getCode().equals(csBasicsOrderReqDto.getRelevanceTableName())) {
            outResultOrderEo.setInOutTime(new Date());
        }
        // Any operate type other than OUT, including null, is stored as "in".
        outResultOrderEo.setOrderType(BasicsOrderOperateTypeEnum.OUT.getCode().equals(csBasicsOrderReqDto.getBasicsOrderOperateType())?"out":"in");
        // A missing total is stored as zero instead of null.
        outResultOrderEo.setTotalQuantity(csBasicsOrderReqDto.getTotalQuantity() == null ? BigDecimal.ZERO : csBasicsOrderReqDto.getTotalQuantity());
        outResultOrderEo.setRemark(csBasicsOrderReqDto.getRemark());
        outResultOrderEo.setExtension(csBasicsOrderReqDto.getExtension());
        if (CollectionUtils.isNotEmpty(csBasicsOrderReqDto.getShippingInfoReqDtoList())) {
            List<String> consignNoList = csBasicsOrderReqDto.getShippingInfoReqDtoList().stream().map(obj -> obj.getConsignNo()).collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(consignNoList)) {
                // Consignment numbers from the shipping entries are joined in list order, so "C1"
                // and "C2" become "C1,C2".
                String consignNo = consignNoList.stream().collect(Collectors.joining(","));
                outResultOrderEo.setConsignmentNo(consignNo);
            }
        }

        List<CsBasicsOrderDetailReqDto> reqDtoList = csBasicsOrderReqDto.getOrderBasicsDetailReqDtoList();
        List<InOutResultOrderDetailEo> detailEoList = new ArrayList<>(reqDtoList.size());
        for (CsBasicsOrderDetailReqDto d : reqDtoList) {
            InOutResultOrderDetailEo detailEo = new InOutResultOrderDetailEo();
            detailEo.setSkuCode(d.getLongCode());
            detailEo.setSkuName(d.getItemName());
            detailEo.setBatch(d.getBatch());
            detailEo.setDocumentNo(documentNo);
            // Each line is recorded as completed: plan, done and quantity all take the requested
            // quantity, while the wait and cancel quantities are zero. For example, a requested 5
            // gives plan 5, done 5, wait 0 and cancel 0.
            detailEo.setPlanQuantity(d.getQuantity());
            detailEo.setWaitQuantity(BigDecimal.ZERO);
            detailEo.setCancelQuantity(BigDecimal.ZERO);
            detailEo.setDoneQuantity(d.getQuantity());
            detailEo.setQuantity(d.getQuantity());
            detailEo.setExternalOrderNo(csBasicsOrderReqDto.getExternalOrderNo());
            detailEo.setPreOrderNo(csBasicsOrderReqDto.getPreOrderNo());
            detailEo.setRelevanceNo(csBasicsOrderReqDto.getRelevanceNo());
            detailEo.setRemark("init");
            detailEo.setInitFlag(YesNoEnum.YES.getValue());
            detailEo.setItemStatus(CsPlannedOrderItemStatusEnum.COMMON.getCode());
            detailEo.setExtension(d.getExtension());
            detailEoList.add(detailEo);
        }
        // The header is inserted before the details, and its id is read from the same object at
        // the return points.
        inOutResultOrderDomain.insert(outResultOrderEo);
        inOutResultOrderDetailDomain.insertBatch(detailEoList);
        // The response DTO and its detail list are built after both inserts, so they mirror the
        // stored header and lines.
        CsOrderBusinessCallBackContext context = new CsOrderBusinessCallBackContext();
        CsInOutResultRespDto csInOutResultRespDto = new CsInOutResultRespDto();
        context.setCsInOutResultRespDto(csInOutResultRespDto);
        CubeBeanUtils.copyProperties(csInOutResultRespDto, outResultOrderEo);
        List<CsInOutResultDetailRespDto> inOutResultDetailRespDtoList = Lists.newArrayList();
        csInOutResultRespDto.setInOutResultDetailRespDtoList(inOutResultDetailRespDtoList);
        CubeBeanUtils.copyCollection(inOutResultDetailRespDtoList, detailEoList, CsInOutResultDetailRespDto.class);
        //获取策略回调
        CsBusinessCallBackStrategyEnum callBackStrategyEnum = CsBusinessCallBackStrategyEnum.getByTableName(csBasicsOrderReqDto.getRelevanceTableName());
        // When no callback strategy matches the relevance table name, the order is still saved,
        // and only the callback is skipped.
        if (null == callBackStrategyEnum) {
            return outResultOrderEo.getId();
        }
        ICsBusinessOrderCallBackService businessOrderCallBackService = CsBusinessOrderCallBackUtils.getBusinessOrderCallBackService(callBackStrategyEnum.getCode());
        context.setCsBasicsOrderReqDto(csBasicsOrderReqDto);
        // The in flag is true only for the IN operate type, so OUT and any other value give false.
        context.setInFlag(false);
        if (BasicsOrderOperateTypeEnum.IN.getCode().equals(csBasicsOrderReqDto.getBasicsOrderOperateType())) {
            context.setInFlag(true);
        }
        context.setRelevanceNo(outResultOrderEo.getRelevanceNo());
        context.setDocumentNo(documentNo);
        // The same document number is passed both as the document number and as the in-result
        // order number.
        context.setInResultOrderNo(documentNo);

        businessOrderCallBackService.inOutResultOrderCallBack(context);

        return outResultOrderEo.getId();
    }
}
