/*
 * Manages out notice orders: plain add, update and delete by id; creating one from a delivery
 * notice order; and cancelling by pre-order number. createOutNoticeOrder runs a repeat guard that
 * calls preValid, loads the waiting delivery notice order, resolves its logic warehouse to a
 * physical warehouse, then inserts a header plus one detail per delivery detail in one
 * transaction. cancelOutNoticeOrderByPreOrderNo writes ONO_CANCEL, the only status preValid
 * accepts, so cancelling existing orders is what allows a new order for the same delivery document
 * number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.aliyun.openservices.shade.com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsDeliveryNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.IPcpOutNoticeOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.order.CsOutNoticeOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.order.CsDeliveryNoticeOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.enums.BaseOrderStatusEnum;
import com.ralrorix.dg.base.center.enums.CsRelevanceTableNameEnum;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;

import java.math.BigDecimal;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("pcpOutNoticeOrderService")
public class PcpOutNoticeOrderServiceImpl implements IPcpOutNoticeOrderService {
    private static final Logger logger = LoggerFactory.getLogger(PcpOutNoticeOrderServiceImpl.class);

    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    @Resource
    IInOutNoticeOrderDetailDomain inOutNoticeOrderDetailDomain;
    @Resource
    private ICsDeliveryNoticeOrderQueryService csDeliveryNoticeOrderQueryService;

    @Resource
    private ICsOutNoticeOrderQueryService csOutNoticeOrderQueryService;

    @Resource
    private RepeatFilter repeatFilter;

    /**
     * Holds logic-to-physical warehouse relation rows, read only by createOutNoticeOrder.
     */
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;
    @Autowired
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;

    /**
     * Beyond the non-null check, no field is validated. The returned id is read from the entity
     * after the domain insert.
     */
    @Override
    public Long add(CsOutNoticeOrderAddReqDto addReqDto) {

        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The check runs before copying, so a null request fails with "参数不能为空" and not inside the
        // property copy.
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        InOutNoticeOrderEo insertEo = new InOutNoticeOrderEo();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        inOutNoticeOrderDomain.insert(insertEo);
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsOutNoticeOrderUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");
        InOutNoticeOrderEo updateEo = new InOutNoticeOrderEo();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so any id in the request body cannot redirect the update
        // to another row.
        updateEo.setId(id);
        inOutNoticeOrderDomain.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        InOutNoticeOrderEo eo = this.inOutNoticeOrderDomain.selectByPrimaryKey(id);

        // A missing or already unreadable record fails with "记录不存在" instead of the logical delete
        // running against nothing.
        AssertUtil.isTrue(eo != null, "记录不存在");
        inOutNoticeOrderDomain.logicDeleteById(id);
    }

    /**
     * The header and all detail inserts roll back together when any exception is thrown, including
     * the assertion failures below.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public Long createOutNoticeOrder(String deliveryDocumentNo) {
        // The guard is keyed by the delivery document number and runs preValid. Creation is
        // refused while any out notice order with that pre-order number is in a status other than
        // ONO_CANCEL, the status cancelOutNoticeOrderByPreOrderNo writes.
        repeatFilter.checkRepeat("OutNotice:" + deliveryDocumentNo, () -> preValid(deliveryDocumentNo), true);

        QueryWrapper<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoQueryWrapper = new QueryWrapper<>();
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("document_no", deliveryDocumentNo);
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        // Only a delivery notice order with this document number, dr equal to NO and status
        // DNO_WAIT_DELIVERY qualifies. If several match, the first one returned is used.
        receiveDeliveryNoticeOrderEoQueryWrapper.eq("order_status", BaseOrderStatusEnum.DNO_WAIT_DELIVERY.getCode());

        List<ReceiveDeliveryNoticeOrderEo> receiveDeliveryNoticeOrderEoList = receiveDeliveryNoticeOrderDomain.getMapper().selectList(receiveDeliveryNoticeOrderEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(receiveDeliveryNoticeOrderEoList), "查询不到发货通知单信息");
        ReceiveDeliveryNoticeOrderEo receiveDeliveryNoticeOrderEo = receiveDeliveryNoticeOrderEoList.get(0);
        // The order is reloaded through the query service by id to get the full DTO, which carries
        // the detail list and contact data used below.
        CsDeliveryNoticeOrderRespDto dto = this.csDeliveryNoticeOrderQueryService.queryById(receiveDeliveryNoticeOrderEo.getId());
        String logicWarehouseCode = dto.getWarehouseCode();
        QueryWrapper<RelWarehouseEo> csRelWarehouseEoQueryWrapper = new QueryWrapper<>();
        csRelWarehouseEoQueryWrapper.eq("dr", YesNoEnum.NO.getValue());
        csRelWarehouseEoQueryWrapper.eq("warehouse_code", logicWarehouseCode);
        csRelWarehouseEoQueryWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
        csRelWarehouseEoQueryWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
        // Finds an enabled relation row whose logic warehouse code matches the DTO's warehouse
        // code and whose referenced warehouse is physical. The first match wins.
        csRelWarehouseEoQueryWrapper.eq("valid_flag", CsValidFlagEnum.ENABLE.getCode());

        List<RelWarehouseEo> csRelWarehouseEoList = relWarehouseDomain.getMapper().selectList(csRelWarehouseEoQueryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(csRelWarehouseEoList), "查询不到关联物理仓库");
        RelWarehouseEo csRelWarehouseEo = csRelWarehouseEoList.get(0);
        // These values overwrite the DTO's warehouse fields so the header copy below picks up the
        // relation's warehouse id, code, name and physical warehouse.
        dto.setOutPhysicsWarehouseCode(csRelWarehouseEo.getRefWarehouseCode());
        dto.setOutPhysicsWarehouseName(csRelWarehouseEo.getRefWarehouseName());
        dto.setWarehouseId(csRelWarehouseEo.getWarehouseId());
        dto.setWarehouseCode(csRelWarehouseEo.getWarehouseCode());
        dto.setWarehouseName(csRelWarehouseEo.getWarehouseName());
        InOutNoticeOrderEo inOutNoticeOrderEo = new InOutNoticeOrderEo();
        // Excluding "id" makes the insert create a new row rather than reuse the delivery notice
        // order's id.
        CubeBeanUtils.copyProperties(inOutNoticeOrderEo, dto, "id");

        // One generated number from the OUT_NOTICE_ORDER strategy is shared by the header and
        // every detail, which is how details link to their header.
        String documentNo = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OUT_NOTICE_ORDER.getCode()).getCode();
        inOutNoticeOrderEo.setDocumentNo(documentNo);
        inOutNoticeOrderEo.setBusinessType(CsPcpBusinessTypeEnum.ORDER_SALES_OUT.getCode());
        inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_WAIT_OUT.getCode());
        inOutNoticeOrderEo.setRelevanceNo(dto.getRelevanceNo());
        inOutNoticeOrderEo.setExternalOrderNo(dto.getExternalOrderNo());
        inOutNoticeOrderEo.setRelevanceTableName(CsRelevanceTableNameEnum.CS_ORDER_SALE.getCode());
        // The contact DTO is stored as a JSON string in the extension column.
        inOutNoticeOrderEo.setExtension(JSON.toJSONString(dto.getContactDto()));
        inOutNoticeOrderEo.setOrderType("out");


        List<InOutNoticeOrderDetailEo> detailEoList = Lists.newArrayList();
        BigDecimal totalQuantity = BigDecimal.ZERO;
        // An empty detail list yields a header with total quantity zero and no detail rows.
        for (CsDeliveryNoticeOrderDetailRespDto detailRespDto : dto.getDeliveryNoticeOrderDetailRespDtoList()) {
            InOutNoticeOrderDetailEo detailEo = new InOutNoticeOrderDetailEo();
            // Header-level fields from the DTO are copied first; the detail copy then overwrites
            // any same-named fields. The id is excluded both times.
            CubeBeanUtils.copyProperties(detailEo, dto, "id");
            CubeBeanUtils.copyProperties(detailEo, detailRespDto, "id");
            detailEo.setSkuCode(detailRespDto.getLongCode());
            detailEo.setDocumentNo(documentNo);
            detailEo.setRelevanceNo(inOutNoticeOrderEo.getRelevanceNo());
            // The pre-order number ties each detail back to the delivery notice order's document
            // number.
            detailEo.setPreOrderNo(dto.getDocumentNo());
            detailEo.setDocumentNo(inOutNoticeOrderEo.getDocumentNo());
            // The header total is the sum of plan quantities; for example, details of 2, 5 and 1.5
            // give 8.5. A null plan quantity makes add throw.
            totalQuantity = totalQuantity.add(detailRespDto.getPlanQuantity());
            detailEo.setInitFlag(YesNoEnum.YES.getValue());
            detailEoList.add(detailEo);
        }
        inOutNoticeOrderEo.setTotalQuantity(totalQuantity);
        // These set the out warehouse fields from the DTO's delivery warehouse fields, replacing
        // whatever the earlier copy put there.
        inOutNoticeOrderEo.setOutLogicWarehouseCode(dto.getDeliveryLogicWarehouseCode());
        inOutNoticeOrderEo.setOutLogicWarehouseName(dto.getDeliveryLogicWarehouseName());
        inOutNoticeOrderEo.setOutPhysicsWarehouseCode(dto.getDeliveryPhysicsWarehouseCode());
        inOutNoticeOrderEo.setOutPhysicsWarehouseName(dto.getDeliveryPhysicsWarehouseName());
        // This pre-order number is the key that preValid and cancelOutNoticeOrderByPreOrderNo
        // query by.
        inOutNoticeOrderEo.setPreOrderNo(dto.getDocumentNo());
        inOutNoticeOrderEo.setRelevanceNo(dto.getRelevanceNo());
        // The header is inserted before the batch so its id exists to return. The details carry
        // the document number, not the header id.
        inOutNoticeOrderDomain.insert(inOutNoticeOrderEo);
        inOutNoticeOrderDetailDomain.insertBatch(detailEoList);
        return inOutNoticeOrderEo.getId();
    }

    @Override
    public void cancelOutNoticeOrderByPreOrderNo(String preOrderNo) {
        List<InOutNoticeOrderEo> inOutNoticeOrderEos = inOutNoticeOrderDomain.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isNotEmpty(inOutNoticeOrderEos)) {
            for (InOutNoticeOrderEo inOutNoticeOrderEo : inOutNoticeOrderEos) {
                inOutNoticeOrderEo.setOrderStatus(BaseOrderStatusEnum.ONO_CANCEL.getCode());
                inOutNoticeOrderDomain.getMapper().updateById(inOutNoticeOrderEo);
            }
        }
    }

    /**
     * Fails with code "304" as soon as one existing order with this pre-order number is not in
     * ONO_CANCEL status.
     */
    private void preValid(String preOrderNo) {
        // An empty result passes, so the first creation for a pre-order number always clears this
        // check.
        List<InOutNoticeOrderEo> oldList = inOutNoticeOrderDomain.queryByPreOrderNo(preOrderNo);
        if (CollectionUtils.isNotEmpty(oldList)) {
            for (InOutNoticeOrderEo outNoticeOrderEo : oldList) {
                AssertUtil.isTrue(BaseOrderStatusEnum.ONO_CANCEL.getCode().equals(outNoticeOrderEo.getOrderStatus()), "304", outNoticeOrderEo.getPreOrderNo() + "已存在流转正常的前置单据");
            }
        }
    }
}
