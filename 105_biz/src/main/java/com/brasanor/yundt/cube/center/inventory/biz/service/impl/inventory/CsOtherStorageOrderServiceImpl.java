/*
 * Manages "other" inbound and outbound storage orders: each order is a header row plus detail
 * lines that point back to the header's storage number, and the two Das objects read and write
 * them. The create and edit paths follow one pattern inside a single transaction. They check the
 * lines, the warehouse and the SKUs, stamp or generate the storage number, total quantity and
 * volume across the lines, then write the header and replace the detail rows. Warehouse callbacks
 * add the reported quantities to those of result orders already linked to the order, then compare
 * that sum with the header total to choose a partial, finished or hang-up status. Other methods
 * list, page and look up orders, change their status, and collect the notice and result documents
 * that reference an order number.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.inventory;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.ObjectUtil;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.tcbj.center.openapi.api.enums.ExternalSystenEnum;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.inventory.ICsOtherStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsBusinessTypeDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsOtherStorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsBusinessTypeEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsOtherStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsBatchItemQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsCallBackItemReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderComboReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderEditReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsStorageOrderCallBackReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsBatchItemRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRelevanceOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.resp.CsOtherStorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsOtherStorageOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsBusinessTypeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsDocumentTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsOtherStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.BdTypeOfDocumentEnum;
import com.brasanor.yundt.cube.center.inventory.enums.bd.PcpBasicInventoryBusinessTypeEnum;
import com.github.pagehelper.PageInfo;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IInOutResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryNoticeOrderDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDetailDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IReceiveDeliveryResultOrderDomain;
import com.ralrorix.dg.base.center.inventory.eo.InOutNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.InOutResultOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryNoticeOrderEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderDetailEo;
import com.ralrorix.dg.base.center.inventory.eo.ReceiveDeliveryResultOrderEo;
import com.ralrorix.dg.base.center.inventory.proxy.item.IItemSkuQueryApiProxy;
import com.ralrorix.dg.base.center.item.ItemSkuDto;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 其他出入库 服务实现类
 * </p>
 */
@Service
public class CsOtherStorageOrderServiceImpl implements ICsOtherStorageOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsOtherStorageOrderServiceImpl.class);
    /**
     * Header table access: every read and write of the order row goes through it, including the
     * filter() chains on storage_order_no and pre_order_no.
     */
    @Resource
    CsOtherStorageOrderDas csOtherStorageOrderDas;
    /**
     * Detail-line table access. Detail rows link to a header through other_order_no, which holds
     * the header's storage_order_no rather than its id.
     */
    @Resource
    CsOtherStorageOrderDetailDas csOtherStorageOrderDetailDas;
    /**
     * Logical warehouses are looked up by warehouse_code. The row found supplies the warehouse
     * name and organization fields that are copied onto orders.
     */
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    /**
     * Physical warehouses are only checked for existence, during callbacks that carry a delivery
     * physics warehouse code.
     */
    @Resource
    IPhysicsWarehouseDomain physicsWarehouseDomain;
    /**
     * Result-order detail lines, read by relevance_no and sku_code to list the batches for one
     * order line.
     */
    @Resource
    IReceiveDeliveryResultOrderDetailDomain receiveDeliveryResultOrderDetailDomain;
    /**
     * Business types are read by primary key to confirm they exist and are enabled before a non-OA
     * order is added.
     */
    @Resource
    private CsBusinessTypeDas csBusinessTypeDas;
    /**
     * The notice and result domains are read by relevance_no when listing the documents tied to an
     * order.
     */
    @Resource
    IInOutNoticeOrderDomain inOutNoticeOrderDomain;
    /**
     * Besides the relevance listing, the in/out result domain feeds the history part of the
     * callback quantity total.
     */
    @Resource
    IInOutResultOrderDomain inOutResultOrderDomain;
    @Resource
    IReceiveDeliveryNoticeOrderDomain receiveDeliveryNoticeOrderDomain;
    @Resource
    IReceiveDeliveryResultOrderDomain receiveDeliveryResultOrderDomain;
    /**
     * SKU lookup used by checkItem to confirm that every long code on an order exists.
     */
    @Autowired
    IItemSkuQueryApiProxy itemSkuProxy;
    /**
     * Handles a warehouse report for an order. It validates the payload, finds the header whose
     * storage_order_no equals the document number, and sets only that header's status from the
     * quantity comparison. Because rollbackFor covers every Exception, checked ones too, any
     * failure undoes the status write. The method always returns null.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String storageOrderCallBack(CsStorageOrderCallBackReqDto csStorageOrderCallBackReqDto) {
        checkParam(csStorageOrderCallBackReqDto);

        String documentNo = csStorageOrderCallBackReqDto.getDocumentNo();
        // The callback's document number is the order's storage number, so the header must already
        // exist or the assertion aborts.
        CsOtherStorageOrderEo storageOrder = csOtherStorageOrderDas.filter()
                .eq("storage_order_no", documentNo).one();
        AssertUtil.isTrue(Objects.nonNull(storageOrder), "单据不存在");
        // The sum covers this callback's lines plus the result orders already recorded against the
        // document. See totalQuantity for which business types count that history.
        BigDecimal totalQuantity = totalQuantity(csStorageOrderCallBackReqDto.getDetailList(),documentNo,csStorageOrderCallBackReqDto.getBusinessType());
        // Example: with a header total of 10, a running sum of 6 gives a partial status, 10 gives
        // finished and 12 gives hang up.
        String nextStatus = compareQuantityToGetNextStatus(storageOrder.getTotalQuantity(), totalQuantity,csStorageOrderCallBackReqDto.getBusinessType());
        // A fresh object is sent instead of the loaded row, so only the id and the new status are
        // set on what reaches updateSelective.
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        updateEo.setId(storageOrder.getId());
        updateEo.setOrderStatus(nextStatus);
        csOtherStorageOrderDas.updateSelective(updateEo);
        csOtherStorageOrderDetailDas.filter()
                .eq("other_order_no", documentNo).list();
        return null;
    }
    /**
     * Creates many orders in one transaction. validParam runs first because it both rejects bad
     * input and writes the warehouse name and organization onto each request DTO, and joinParam
     * then copies those into the header rows. Headers go in one batch insert and all detail lines
     * in another; an exception in either rolls both back.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchCreateCsOtherStorageOrder(List<CsOtherStorageOrderComboReqDto> list) {
        validParam(list);
        List<CsOtherStorageOrderEo> otherStorageOrderEoList = new ArrayList<>();
        List<CsOtherStorageOrderDetailEo> otherStorageOrderDetailEoList = new ArrayList<>();
        // joinParam fills both lists in request order and generates missing storage numbers, so
        // each detail row already carries its header's number before the insert.
        joinParam(list, otherStorageOrderEoList, otherStorageOrderDetailEoList);
        csOtherStorageOrderDas.insertBatch(otherStorageOrderEoList);
        csOtherStorageOrderDetailDas.insertBatch(otherStorageOrderDetailEoList);
    }

    /**
     * Updates five fields of one order: external order number, pre-order number, extension and the
     * two string-code fields. The target is found by id when one is given, otherwise by storage
     * order number, and the first match wins when several rows share that number. If neither
     * lookup finds a row, the method returns without error.
     */
    @Override
    public void editOtherStorageOrder(CsOtherStorageOrderEditReqDto otherStorageOrderEditReqDto) {
        CsOtherStorageOrderEo csOtherStorageOrderEo = new CsOtherStorageOrderEo();
        // Id takes precedence: when a request sends both an id and a storage number, the number is
        // ignored.
        if (null != otherStorageOrderEditReqDto.getId()) {
            csOtherStorageOrderEo = csOtherStorageOrderDas.selectByPrimaryKey(otherStorageOrderEditReqDto.getId());
        } else if (StringUtils.isNotBlank(otherStorageOrderEditReqDto.getStorageOrderNo())) {
            List<CsOtherStorageOrderEo> list = csOtherStorageOrderDas.filter().eq("storage_order_no", otherStorageOrderEditReqDto.getStorageOrderNo()).list();
            // An empty result keeps the blank object, whose null id triggers the early return
            // below.
            csOtherStorageOrderEo = CollectionUtils.isNotEmpty(list) ? list.get(0) : csOtherStorageOrderEo;

        }
        // 修改外部单号,前置单号,扩展字段
        if (null == csOtherStorageOrderEo || null == csOtherStorageOrderEo.getId()) {
            return;
        }
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        updateEo.setId(csOtherStorageOrderEo.getId());
        updateEo.setExternalOrderNo(otherStorageOrderEditReqDto.getExternalOrderNo());
        updateEo.setPreOrderNo(otherStorageOrderEditReqDto.getPreOrderNo());
        updateEo.setExtension(otherStorageOrderEditReqDto.getExtension());
        updateEo.setStringCodeResult(otherStorageOrderEditReqDto.getStringCodeResult());
        updateEo.setStringCodeTime(otherStorageOrderEditReqDto.getStringCodeTime());
        csOtherStorageOrderDas.updateSelective(updateEo);
    }

    /**
     * Copies the whole request onto a header object and updates it by id. A request without an id
     * does nothing, and an id with no matching row throws BizException. Detail lines are not
     * touched and totals are not recomputed.
     */
    @Override
    public void modifyOtherOut(CsOtherStorageOrderReqDto csOtherStorageOrderReqDto) {
        CsOtherStorageOrderEo csOtherStorageOrderEo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(csOtherStorageOrderReqDto, csOtherStorageOrderEo);
        if (csOtherStorageOrderReqDto.getId() != null) {
            CsOtherStorageOrderEo eo = this.csOtherStorageOrderDas.selectByPrimaryKey(csOtherStorageOrderReqDto.getId());
            if (eo == null) {
                throw new BizException("该id不存在");
            }
            this.csOtherStorageOrderDas.updateSelective(csOtherStorageOrderEo);
        }
    }

    /**
     * Lists headers that match the request's fields by example, but refuses broad searches. At
     * least one of id, storage number, merge number, external number or pre-order number must be
     * set; otherwise BizException with code -1 is thrown. Matches become response DTOs without
     * detail lines, and no match gives an empty list.
     */
    @Override
    public List<CsOtherStorageOrderRespDto> queryByParams(CsOtherStorageOrderReqDto reqDto) {
        logger.info("其他出库列表查询：{}" , JSON.toJSONString(reqDto));
        CsOtherStorageOrderEo eo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(reqDto, eo);
        // ObjectUtil.isEmpty treats a null id as empty. The string keys count only when not blank,
        // so a request whose keys hold only spaces is rejected.
        if (!ObjectUtil.isEmpty(eo.getId()) || StringUtils.isNotBlank(eo.getStorageOrderNo()) || StringUtils.isNotBlank(eo.getMergeOrderNo()) ||StringUtils.isNotBlank(eo.getExternalOrderNo())||StringUtils.isNotBlank(eo.getPreOrderNo())) {
            List<CsOtherStorageOrderEo> select = this.csOtherStorageOrderDas.select(eo);
            List<CsOtherStorageOrderRespDto> dtoList = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(select)) {
                DtoHelper.eoList2DtoList(select, dtoList, CsOtherStorageOrderRespDto.class);
            }
            return dtoList;
        }
        throw new BizException("-1","请求参数有误");
    }

    /**
     * Turns each combo request into one header row plus its detail rows, appending them to the two
     * lists the caller supplies. Outbound types start in the wait-for-first-level-audit state; all
     * other types start in wait-audit. An existing storage number is kept. An empty one is
     * generated from the out or in strategy and written back to the request DTO as well as to the
     * row.
     */
    private void joinParam(List<CsOtherStorageOrderComboReqDto> list, List<CsOtherStorageOrderEo> otherStorageOrderEoList, List<CsOtherStorageOrderDetailEo> otherStorageOrderDetailEoList) {
        for (CsOtherStorageOrderComboReqDto orderComboReqDto : list) {
            CsOtherStorageOrderReqDto reqDto = orderComboReqDto.getCsOtherStorageOrderReqDto();
            List<CsOtherStorageOrderDetailReqDto> detailList = orderComboReqDto.getDetailList();
            CsOtherStorageOrderEo insertEo = new CsOtherStorageOrderEo();
            DtoHelper.dto2Eo(reqDto,insertEo);
            String code = insertEo.getStorageOrderNo();
            // Only the OUT code takes the outbound path; any other type value, unknown ones
            // included, is treated as inbound.
            if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(reqDto.getType())){
                if (StringUtils.isEmpty(code)){
                    code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_OUT.getCode()).getCode();
                    reqDto.setStorageOrderNo(code);
                    insertEo.setStorageOrderNo(code);
                }
                insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode());
            }else {
                if (StringUtils.isEmpty(code)){
                    code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_IN.getCode()).getCode();
                    reqDto.setStorageOrderNo(code);
                    insertEo.setStorageOrderNo(code);
                }
                insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode());
            }
            // This must run before the list conversion. It stamps the storage number onto each
            // detail DTO and sets the header's quantity and volume totals.
            computerVolumeAndQuantity(detailList, insertEo, code);
            List<CsOtherStorageOrderDetailEo> eoList = new ArrayList<>(detailList.size());
            DtoHelper.dtoList2EoList(detailList,eoList, CsOtherStorageOrderDetailEo.class);
            // The no-batch flag follows the first detail line only: a blank batch there marks the
            // whole order as having no batch. Reading index 0 means each request needs at least
            // one detail line.
            insertEo.setNoBatch(StringUtils.isBlank(eoList.get(0).getBatch())? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
            otherStorageOrderEoList.add(insertEo);
            otherStorageOrderDetailEoList.addAll(eoList);
        }
    }

    /**
     * Validates a batch before anything is written, and enriches each request. Every order needs a
     * pre-order number, a type and a warehouse code, and every line needs a long code and a
     * positive quantity. A pre-order number may be reused only when every existing order with that
     * number is cancelled or failed audit. Warehouse codes are resolved in one query, and the
     * found warehouse's organization and name are copied onto each request DTO.
     */
    private void validParam(List<CsOtherStorageOrderComboReqDto> list) {
        // These lists hold distinct values, so the IN queries below carry each pre-order number
        // and warehouse code once; contains() makes each addition a linear scan.
        List<String> preOrderNoList = new ArrayList<>();
        List<String> warehouseCodeList = new ArrayList<>();
        for (CsOtherStorageOrderComboReqDto orderComboReqDto : list) {
            CsOtherStorageOrderReqDto storageOrderReqDto = orderComboReqDto.getCsOtherStorageOrderReqDto();
            AssertUtil.isTrue(StringUtils.isNotBlank(storageOrderReqDto.getPreOrderNo()),"前置单号不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(storageOrderReqDto.getType()),"其他单据类型不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(storageOrderReqDto.getWarehouseCode()),"仓库编码不能为空");
            for (CsOtherStorageOrderDetailReqDto detailReqDto : orderComboReqDto.getDetailList()) {
                AssertUtil.isTrue(StringUtils.isNotBlank(detailReqDto.getLongCode()),"货品编码不能为空");
                AssertUtil.isTrue(null !=detailReqDto.getQuantity(),"货品数量不能为空");
                // The null assertion above must pass before compareTo is called on the quantity
                // here.
                AssertUtil.isTrue(detailReqDto.getQuantity().compareTo(BigDecimal.ZERO)>0,"货品数量需大于0");
            }
            if(!preOrderNoList.contains(storageOrderReqDto.getPreOrderNo())){
                preOrderNoList.add(storageOrderReqDto.getPreOrderNo());
            }
            if(!warehouseCodeList.contains(storageOrderReqDto.getWarehouseCode())){
                warehouseCodeList.add(storageOrderReqDto.getWarehouseCode());
            }
        }
        // One query covers every pre-order number in the batch. Any hit that is not in a
        // cancel-like status aborts, with that pre-order number in the message.
        List<CsOtherStorageOrderEo> otherStorageOrderEoList = csOtherStorageOrderDas.filter().in("pre_order_no",preOrderNoList).list();

        if (CollectionUtils.isNotEmpty(otherStorageOrderEoList)){
            for (CsOtherStorageOrderEo csOtherStorageOrderEo : otherStorageOrderEoList) {
                // Example: an existing order for pre-order P1 in the cancelled state lets a new P1
                // through, while one still waiting for audit throws with P1 in the message.
                boolean cancelStatus = CsOtherStorageOrderStatusEnum.OUT.CANCEL.getCode().equals(csOtherStorageOrderEo.getOrderStatus())||
                        CsOtherStorageOrderStatusEnum.OUT.AUDIT_FAILED.getCode().equals(csOtherStorageOrderEo.getOrderStatus());
                AssertUtil.isTrue(cancelStatus,
                        "有非取消状态的前置单据"+csOtherStorageOrderEo.getPreOrderNo());
            }
        }
        // A warehouse code missing from this map was not found; the per-order assertion below
        // reports that code.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = checkLogicWarehouseList(warehouseCodeList);

        for (CsOtherStorageOrderComboReqDto orderComboReqDto : list) {
            CsOtherStorageOrderReqDto csOtherStorageOrderReqDto = orderComboReqDto.getCsOtherStorageOrderReqDto();
            LogicWarehouseEo logicWarehouse = logicWarehouseEoMap.get(csOtherStorageOrderReqDto.getWarehouseCode());
            AssertUtil.isTrue(Objects.nonNull(logicWarehouse),csOtherStorageOrderReqDto.getWarehouseCode() + ",仓库不存在");
            // The organization name comes from the warehouse's cargo escheatage name. These DTO
            // values reach the header through dto2Eo in joinParam.
            csOtherStorageOrderReqDto.setOrganization(logicWarehouse.getCargoEscheatageName());
            csOtherStorageOrderReqDto.setOrganizationId(logicWarehouse.getOrganizationId());
            csOtherStorageOrderReqDto.setWarehouseName(logicWarehouse.getWarehouseName());
        }
    }

    /**
     * Compares the order's planned total with the accumulated actual total and returns a status
     * code. Planned greater than actual gives partial, equal gives finished, and smaller
     * (over-delivered) gives hang up. OTHER_IN selects the inbound status enum; every other
     * business type selects outbound.
     */
    private String compareQuantityToGetNextStatus(BigDecimal otherTotalQuantity, BigDecimal totalQuantity, String businessType) {
        int bigger = 1;
        int eq = 0;
        // BigDecimal.compareTo ignores scale, so 10 and 10.00 count as equal and lead to finished.
        // It returns only -1, 0 or 1, which the bigger and eq constants match.
        int result = otherTotalQuantity.compareTo(totalQuantity);
        String nextStatus;
        if (result==bigger) {
            if (CsPcpBusinessTypeEnum.OTHER_IN.getCode().equals(businessType)){
                nextStatus = CsOtherStorageOrderStatusEnum.IN.PORTION_IN.getCode();
            }else {
                nextStatus = CsOtherStorageOrderStatusEnum.OUT.PORTION_OUT.getCode();
            }
        } else if (result==eq) {
            if (CsPcpBusinessTypeEnum.OTHER_IN.getCode().equals(businessType)){
                nextStatus = CsOtherStorageOrderStatusEnum.IN.FINISH.getCode();
            }else {
                nextStatus = CsOtherStorageOrderStatusEnum.OUT.FINISH.getCode();
            }
        } else {
            if (CsPcpBusinessTypeEnum.OTHER_IN.getCode().equals(businessType)){
                nextStatus = CsOtherStorageOrderStatusEnum.IN.HANG_UP.getCode();
            }else {
                nextStatus = CsOtherStorageOrderStatusEnum.OUT.HANG_UP.getCode();
            }
        }
        return nextStatus;
    }

    /**
     * 从单据表中获取出入库单据总数量
     * @param documentNo
     */
    private BigDecimal totalQuantity(List<CsCallBackItemReqDto> detailList,String documentNo,String businessType) {
        BigDecimal totalQuantity = new BigDecimal(0);
        for (int i = 0; i < detailList.size(); i++) {
            CsCallBackItemReqDto dto = detailList.get(i);
            totalQuantity = totalQuantity.add(dto.getQuantity());
        }
        if (CsPcpBusinessTypeEnum.OTHER_IN.getCode().equals(businessType)){
            List<InOutResultOrderEo> inResultOrderList = inOutResultOrderDomain.filter()
                    .eq("relevance_no", documentNo).list();
            if(CollectionUtil.isNotEmpty(inResultOrderList)){
                for (InOutResultOrderEo csInResultOrderEo : inResultOrderList) {
                    totalQuantity = totalQuantity.add(csInResultOrderEo.getTotalQuantity());
                }
            }
        }else if (CsPcpBusinessTypeEnum.OTHER_OUT.getCode().equals(businessType)){
            List<InOutResultOrderEo> outResultOrderList = inOutResultOrderDomain.filter()
                    .eq("relevance_no", documentNo).list();
            if(CollectionUtil.isNotEmpty(outResultOrderList)){
                for (InOutResultOrderEo outResultOrderEo : outResultOrderList) {
                    totalQuantity = totalQuantity.add(outResultOrderEo.getTotalQuantity());
                }
            }
        }
        return totalQuantity;
    }

    /**
     * Validates a callback before the order is looked up. Warehouse codes are optional, but when
     * present they must exist as a logical or a physical warehouse. At least one line is required,
     * each with a quantity above zero, and every distinct long code must resolve to a SKU.
     */
    private void checkParam(CsStorageOrderCallBackReqDto csStorageOrderCallBackReqDto) {
        if(StringUtils.isNotEmpty(csStorageOrderCallBackReqDto.getWarehouseCode())){
            checkLogicWarehouse(csStorageOrderCallBackReqDto.getWarehouseCode());
        }
        if(StringUtils.isNotEmpty(csStorageOrderCallBackReqDto.getDeliveryPhysicsWarehouseCode())){
            checkPhysicsWarehouses(csStorageOrderCallBackReqDto.getDeliveryPhysicsWarehouseCode());
        }
        List<CsCallBackItemReqDto> detailList = csStorageOrderCallBackReqDto.getDetailList();
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"参数错误,商品明细不能为空");
        detailList.forEach(d->{
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0,"商品数量必须大于0");
        });

        // distinct() matches checkItem's size comparison: a long code repeated over several lines
        // would otherwise make the request list longer than the SKU result.
        List<String> itemSet = detailList.stream().map(CsCallBackItemReqDto::getLongCode).distinct().collect(Collectors.toList());
        checkItem(itemSet);
    }


    /**
     * Creates an order, or, when the request carries an existing id, rewrites it and replaces its
     * details, and returns the header id. Requests whose source system is OA skip the business
     * type, SKU and warehouse lookups, so their warehouse name and organization stay as sent.
     * Every call resets the status to the first audit stage, rewrites included.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addCsOtherStorageOrder(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        logger.info("添加其他出入库单,参数{}", JSON.toJSONString(csOtherStorageOrderComboReqDto));
        CsOtherStorageOrderReqDto reqDto = csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto();

        // Only the OA code counts, so a null source system is treated as non-OA and gets full
        // validation.
        boolean fromOa = ExternalSystenEnum.OA.getCode().equals(reqDto.getSourceSystem());
        // An id that names no row aborts here, before any write.
        if (Objects.nonNull(reqDto.getId())){
            CsOtherStorageOrderEo orderEo = csOtherStorageOrderDas.selectByPrimaryKey(reqDto.getId());
            AssertUtil.isTrue(Objects.nonNull(orderEo),"单据不存在");
        }
        List<CsOtherStorageOrderDetailReqDto> detailList = csOtherStorageOrderComboReqDto.getDetailList();
        // Applies to every source system: at least one line, and every quantity above zero.
        checkSku(detailList);
        CsOtherStorageOrderEo insertEo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(reqDto, insertEo);
        if (!fromOa){
            checkBusinessType(reqDto.getBusinessType());
            List<String> itemSet = detailList.stream().map(CsOtherStorageOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
            checkItem(itemSet);
            LogicWarehouseEo logicWarehouse = checkLogicWarehouse(reqDto.getWarehouseCode());
            insertEo.setOrganization(logicWarehouse.getCargoEscheatageName());
            insertEo.setOrganizationId(logicWarehouse.getOrganizationId());
            insertEo.setWarehouseName(logicWarehouse.getWarehouseName());
        }
        String code;
        code = insertEo.getStorageOrderNo();
        // Same branching as joinParam: only the OUT code is outbound, and a storage number is
        // generated only when the request lacks one.
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(reqDto.getType())){
            insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode());
            if (StringUtils.isEmpty(code)){
                code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_OUT.getCode()).getCode();
                reqDto.setStorageOrderNo(code);
                insertEo.setStorageOrderNo(code);
            }
        }else {
            insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode());
            if (StringUtils.isEmpty(code)){
                code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_IN.getCode()).getCode();
                reqDto.setStorageOrderNo(code);
                insertEo.setStorageOrderNo(code);
            }
        }
        // Stamps the final storage number on each detail DTO before conversion, so the new detail
        // rows link to this header.
        computerVolumeAndQuantity(detailList, insertEo, code);
        insertEo.setNoBatch(StringUtils.isBlank(detailList.get(0).getBatch())? YesNoEnum.YES.getValue() : YesNoEnum.NO.getValue());
        List<CsOtherStorageOrderDetailEo> eoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList,eoList, CsOtherStorageOrderDetailEo.class);
        // The id copied from the request decides between update and insert. On update, the old
        // details are matched for logical deletion by storage number, not by header id, and then
        // the new lines are inserted.
        if (Objects.nonNull(insertEo.getId())){
            //更新现有数据
            csOtherStorageOrderDas.updateSelective(insertEo);
            //删除原明细
            CsOtherStorageOrderDetailEo logicDeleteEo = new CsOtherStorageOrderDetailEo();
            logicDeleteEo.setOtherOrderNo(code);
            csOtherStorageOrderDetailDas.logicDelete(logicDeleteEo);
        }else {
            csOtherStorageOrderDas.insert(insertEo);
        }
        csOtherStorageOrderDetailDas.insertBatch(eoList);
        return insertEo.getId();
    }

    /**
     * The business type must exist by primary key and be in the enabled status; each failure
     * raises through AssertUtil with its own message.
     */
    private void checkBusinessType(Long businessType) {
        CsBusinessTypeEo csBusinessTypeEo = csBusinessTypeDas.selectByPrimaryKey(businessType);
        AssertUtil.isTrue(Objects.nonNull(csBusinessTypeEo),"业务类型不存在");
        AssertUtil.isTrue(CsBusinessTypeStatusEnum.ENABLE.getCode().equals(csBusinessTypeEo.getStatus()),"业务类型已禁用");
    }

    /**
     * Looks up one logical warehouse by code and fails with the code in the message when none
     * exists. Callers use the returned row for its name and organization fields.
     */
    private LogicWarehouseEo checkLogicWarehouse(String warehouseCode) {
        LogicWarehouseEo warehouse = logicWarehouseDomain.filter()
                .eq("warehouse_code", warehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(warehouse),warehouseCode + ",仓库不存在");
        return warehouse;
    }

    /**
     * Resolves many codes in one IN query and indexes the rows by warehouse code. Only a fully
     * empty result fails here; partial misses show up as absent keys for the caller to report.
     * Collectors.toMap throws IllegalStateException if two rows share a code.
     */
    private Map<String, LogicWarehouseEo> checkLogicWarehouseList(List<String> warehouseCodeList) {
        List<LogicWarehouseEo> logicWarehouseEoList =
                logicWarehouseDomain.filter().in("warehouse_code", warehouseCodeList).list();
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEoList),JSON.toJSONString(warehouseCodeList) + ",仓库不存在");
        return logicWarehouseEoList
                .stream()
                .collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, entity -> entity));
    }
    /**
     * Existence check only: the row found is not returned.
     */
    private void checkPhysicsWarehouses(String warehouseCode) {
        PhysicsWarehouseEo warehouse = physicsWarehouseDomain.filter()
                .eq("warehouse_code", warehouseCode).one();
        AssertUtil.isTrue(Objects.nonNull(warehouse),warehouseCode + ",仓库不存在");

    }

    /**
     * Saves a draft. The status is the wait-commit state of the out or in kind, and a new storage
     * number is always generated, ignoring any number in the request. Unlike the other write
     * paths, details are optional here; with none, totals are not computed and no detail rows are
     * written.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long saveCsOtherStorageOrder(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        logger.info("保存其他出入库单,参数{}",JSON.toJSONString(csOtherStorageOrderComboReqDto));
        List<CsOtherStorageOrderDetailReqDto> detailList = csOtherStorageOrderComboReqDto.getDetailList();
        // Lines are checked only when some are present, since an empty list would fail checkSku's
        // non-empty assertion.
        if(CollectionUtil.isNotEmpty(detailList)){
            checkSku(detailList);
        }
        CsOtherStorageOrderReqDto saveDto = csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto();
        // The warehouse must exist, but unlike addCsOtherStorageOrder, its name and organization
        // are not copied onto the header.
        checkLogicWarehouse(saveDto.getWarehouseCode());
        CsOtherStorageOrderEo insertEo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(saveDto,insertEo);
        String code;
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(saveDto.getType())){
            insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.OUT.WAIT_COMMIT.getCode());
            code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_OUT.getCode()).getCode();
        }else {
            insertEo.setOrderStatus(CsOtherStorageOrderStatusEnum.IN.WAIT_COMMIT.getCode());
            code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_IN.getCode()).getCode();
        }
        insertEo.setStorageOrderNo(code);
        if (CollectionUtil.isNotEmpty(detailList)){
            List<String> itemSet = detailList.stream().map(CsOtherStorageOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
            checkItem(itemSet);
            computerVolumeAndQuantity(detailList, insertEo, code);
            List<CsOtherStorageOrderDetailEo> eoList = new ArrayList<>(detailList.size());
            DtoHelper.dtoList2EoList(detailList,eoList, CsOtherStorageOrderDetailEo.class);
            // Details are inserted before the header. Both writes share one transaction, so a
            // failed header insert also removes the details.
            csOtherStorageOrderDetailDas.insertBatch(eoList);
        }
        csOtherStorageOrderDas.insert(insertEo);
        return insertEo.getId();
    }

    /**
     * Sums quantity, and quantity times unit volume, across the lines and sets both totals on the
     * given header. It also writes the storage number onto every detail DTO, which callers rely on
     * before converting to rows. Lines without a volume add to quantity only. Example: 2 at volume
     * 0.5 plus 3 with no volume give quantity 5 and volume 1.0; an empty list gives zero for both.
     */
    private void computerVolumeAndQuantity(List<CsOtherStorageOrderDetailReqDto> detailList, CsOtherStorageOrderEo updateEo, String code) {
        BigDecimal totalQuantity = new BigDecimal(0);
        BigDecimal totalVolume = new BigDecimal(0);
        for (int i = 0; i < detailList.size(); i++) {
            CsOtherStorageOrderDetailReqDto dto = detailList.get(i);
            dto.setOtherOrderNo(code);
            totalQuantity = totalQuantity.add(dto.getQuantity());
            if (null != dto.getVolume()){
                totalVolume = totalVolume.add(dto.getQuantity().multiply(dto.getVolume()));
            }
        }
        updateEo.setTotalQuantity(totalQuantity);
        updateEo.setTotalVolume(totalVolume);
    }

    /**
     * Asks the SKU proxy for all codes at once and compares the result size with the request size.
     * On a mismatch it builds one message listing every requested code missing from the result,
     * followed by the fixed not-found text, and throws BizException. Example: codes A, B and C
     * with only A and C returned give a message beginning "B,". Callers pass distinct codes.
     */
    private void checkItem(List<String> itemSet) {
        List<ItemSkuDto> itemEoList =
                itemSkuProxy.queryBySkuCodes(itemSet);
        // Only the counts are compared; when the proxy returns as many rows as were requested,
        // codes are not matched one by one.
        if (itemEoList.size() != itemSet.size()) {
            Map<String, com.ralrorix.dg.base.center.item.ItemSkuDto> cargoMap = new HashMap<>();
            StringBuilder sb = new StringBuilder();
            if (CollectionUtil.isNotEmpty(itemEoList)) {
                cargoMap = itemEoList
                        .stream()
                        .collect(Collectors.toMap(ItemSkuDto::getSkuCode, entity -> entity));
            }
            for (String itemCode : itemSet) {
                if (!cargoMap.containsKey(itemCode)) {
                    sb.append(itemCode).append(",");
                }
            }
            sb.append("商品信息不存在");
            throw new BizException(sb.toString());
        }
    }

    /**
     * Rewrites an existing order and its detail lines. The id must name an existing row, and
     * lines, warehouse and SKUs are checked as on add. The status is not changed and the warehouse
     * fields are not refreshed. A storage number is generated only if the request has none.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyCsOtherStorageOrder(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        logger.info("编辑其他出入库单,参数{}",JSON.toJSONString(csOtherStorageOrderComboReqDto));
        CsOtherStorageOrderReqDto reqDto = csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto();
        CsOtherStorageOrderEo orderEo = csOtherStorageOrderDas.selectByPrimaryKey(reqDto.getId());
        AssertUtil.isTrue(Objects.nonNull(orderEo),"单据不存在");
        List<CsOtherStorageOrderDetailReqDto> detailList = csOtherStorageOrderComboReqDto.getDetailList();
        checkSku(detailList);
        checkLogicWarehouse(reqDto.getWarehouseCode());
        List<String> itemSet = detailList.stream().map(CsOtherStorageOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        checkItem(itemSet);

        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(reqDto,updateEo);
        // Old detail lines are found by this number, not by header id, so the header's number must
        // be right for the replacement to hit its lines.
        String code = updateEo.getStorageOrderNo();
        if (StringUtils.isEmpty(code)){
            if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(reqDto.getType())){
                code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_OUT.getCode()).getCode();
            }else {
                code = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.OTHER_STORAGE_ORDER_IN.getCode()).getCode();
            }
            updateEo.setStorageOrderNo(code);
        }
        computerVolumeAndQuantity(detailList, updateEo, code);

        List<CsOtherStorageOrderDetailEo> eoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList,eoList, CsOtherStorageOrderDetailEo.class);

        // Header update, old-detail removal and new-detail insert run in that order inside one
        // transaction, so a failing insert also undoes the delete.
        csOtherStorageOrderDas.updateSelective(updateEo);

        CsOtherStorageOrderDetailEo logicDeleteEo = new CsOtherStorageOrderDetailEo();
        logicDeleteEo.setOtherOrderNo(code);
        csOtherStorageOrderDetailDas.logicDelete(logicDeleteEo);
        csOtherStorageOrderDetailDas.insertBatch(eoList);
    }

    /**
     * Writes the given status code to one order without reading the order first, so no transition
     * rule is checked here.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOtherStorageStatus(Long otherStorageOrderId,String status) {
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        updateEo.setId(otherStorageOrderId);
        updateEo.setOrderStatus(status);
        csOtherStorageOrderDas.updateSelective(updateEo);
    }

    /**
     * Batch form of the single status update: every listed order gets the same status, and null or
     * empty input returns before touching the database.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdateOtherStorageStatus(List<Long> otherStorageOrderIdList, String status) {
        if (otherStorageOrderIdList == null || otherStorageOrderIdList.isEmpty()) {
            return;
        }

        List<CsOtherStorageOrderEo> updateList = otherStorageOrderIdList.stream()
            .map(id -> {
                CsOtherStorageOrderEo eo = new CsOtherStorageOrderEo();
                eo.setId(id);
                eo.setOrderStatus(status);
                return eo;
            })
            .collect(Collectors.toList());

        csOtherStorageOrderDas.updateBatchByIds(updateList);
    }

    /**
     * Edit made during audit. The warehouse is looked up again, and its name, organization name
     * and organization id are written onto the request before it is copied to the header, so they
     * replace whatever the caller sent. Totals are recomputed and copied back to the request DTO.
     * The old details are logically deleted by storage number and the new lines are inserted as
     * fresh rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateOtherStorage(CsOtherStorageOrderComboReqDto csOtherStorageOrderComboReqDto) {
        logger.info("审核时编辑其他出入库单,参数{}",JSON.toJSONString(csOtherStorageOrderComboReqDto));
        CsOtherStorageOrderReqDto reqDto = csOtherStorageOrderComboReqDto.getCsOtherStorageOrderReqDto();
        List<CsOtherStorageOrderDetailReqDto> detailList = csOtherStorageOrderComboReqDto.getDetailList();
        checkSku(detailList);
        LogicWarehouseEo logicWarehouse = checkLogicWarehouse(reqDto.getWarehouseCode());
        reqDto.setWarehouseName(logicWarehouse.getWarehouseName());
        reqDto.setOrganization(logicWarehouse.getOrganizationName());
        reqDto.setOrganizationId(logicWarehouse.getOrganizationId());
        List<String> itemSet = detailList.stream().map(CsOtherStorageOrderDetailReqDto::getLongCode).distinct().collect(Collectors.toList());
        checkItem(itemSet);
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        DtoHelper.dto2Eo(reqDto,updateEo);
        // No number is generated here, so the request must carry the order's storage number for
        // the delete and the new lines to link correctly.
        String code = updateEo.getStorageOrderNo();
        computerVolumeAndQuantity(detailList, updateEo, code);
        reqDto.setTotalQuantity(updateEo.getTotalQuantity());
        List<CsOtherStorageOrderDetailEo> eoList = new ArrayList<>(detailList.size());
        DtoHelper.dtoList2EoList(detailList,eoList, CsOtherStorageOrderDetailEo.class);
        csOtherStorageOrderDas.updateSelective(updateEo);
        CsOtherStorageOrderDetailEo logicDeleteEo = new CsOtherStorageOrderDetailEo();
        logicDeleteEo.setOtherOrderNo(code);
        csOtherStorageOrderDetailDas.logicDelete(logicDeleteEo);
        // Clearing the ids makes insertBatch create new rows even when the lines came from
        // existing details; the order number is set again from the request.
        eoList.forEach(e->{
            e.setOtherOrderNo(reqDto.getStorageOrderNo());
            e.setId(null);
        });
        csOtherStorageOrderDetailDas.insertBatch(eoList);
    }

    /**
     * Shared line check: the list must be non-empty and every quantity above zero.
     */
    private void checkSku(List<CsOtherStorageOrderDetailReqDto> detailList) {
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(detailList),"参数错误,商品明细不能为空");
        detailList.forEach(d->{
            AssertUtil.isTrue(d.getQuantity().compareTo(BigDecimal.ZERO) > 0,"商品数量必须大于0");
        });
    }

    /**
     * Takes ids as one comma-separated string, for example "3,7", and logically deletes each
     * header in turn; details are left alone. Each piece goes through Long.valueOf, so a blank
     * piece or one with spaces throws NumberFormatException, and the transaction then undoes the
     * deletes already made.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeCsOtherStorageOrder(String ids, Long instanceId) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            this.csOtherStorageOrderDas.logicDeleteById(Long.valueOf(id));

        }
    }

    /**
     * Loads one header and, when it has a storage number, the detail lines matched by
     * other_order_no. ObjectUtils.isNotEmpty is true for any non-null plain object, so the number
     * test decides whether details are loaded.
     */
    @Override
    public CsOtherStorageOrderRespDto queryById(Long id) {
        CsOtherStorageOrderEo csOtherStorageOrderEo = csOtherStorageOrderDas.selectByPrimaryKey(id);
        CsOtherStorageOrderRespDto csOtherStorageOrderRespDto = new  CsOtherStorageOrderRespDto();
        DtoHelper.eo2Dto(csOtherStorageOrderEo, csOtherStorageOrderRespDto);
        if (ObjectUtils.isNotEmpty(csOtherStorageOrderRespDto) && StringUtils.isNotBlank(csOtherStorageOrderRespDto.getStorageOrderNo())) {
            CsOtherStorageOrderDetailEo detailEo = new CsOtherStorageOrderDetailEo();
            detailEo.setOtherOrderNo(csOtherStorageOrderRespDto.getStorageOrderNo());
            List<CsOtherStorageOrderDetailEo> detailEos =csOtherStorageOrderDetailDas.select(detailEo);
            List<CsOtherStorageOrderDetailRespDto> detailRespDtoList = new ArrayList<>();
            DtoHelper.eoList2DtoList(detailEos, detailRespDtoList, CsOtherStorageOrderDetailRespDto.class);
            csOtherStorageOrderRespDto.setDetailRespDtoList(detailRespDtoList);

        }
        return csOtherStorageOrderRespDto;
    }

    /**
     * Batch form of queryById in two queries: headers by id, then every detail line whose
     * other_order_no is among the headers' numbers. If no header has a number, the list returns
     * with detail lists unset. Otherwise each header gets its own group of lines, or an empty
     * list.
     */
    @Override
    public List<CsOtherStorageOrderRespDto> queryByIds(List<Long> ids) {
        if (ids == null || ids.isEmpty()) {
            return Collections.emptyList();
        }

        List<CsOtherStorageOrderEo> masterEos = csOtherStorageOrderDas.selectByIds(ids);
        if (masterEos.isEmpty()) {
            return Collections.emptyList();
        }

        List<CsOtherStorageOrderRespDto> respDtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(masterEos, respDtoList, CsOtherStorageOrderRespDto.class);

        List<String> orderNos = respDtoList.stream()
            .map(CsOtherStorageOrderRespDto::getStorageOrderNo)
            .filter(StringUtils::isNotBlank)
            .collect(Collectors.toList());

        if (orderNos.isEmpty()) {
            return respDtoList;
        }

        List<CsOtherStorageOrderDetailEo> detailEos = csOtherStorageOrderDetailDas.filter()
            .in("other_order_no", orderNos)
            .list();

        // Starts empty so that getOrDefault below supplies an empty list when no detail rows were
        // found at all.
        Map<String, List<CsOtherStorageOrderDetailRespDto>> detailMap = new HashMap<>();
        if (!detailEos.isEmpty()) {
            List<CsOtherStorageOrderDetailRespDto> detailDtos = new ArrayList<>();
            DtoHelper.eoList2DtoList(detailEos, detailDtos, CsOtherStorageOrderDetailRespDto.class);

            detailMap = detailDtos.stream()
                .collect(Collectors.groupingBy(CsOtherStorageOrderDetailRespDto::getOtherOrderNo));
        }

        for (CsOtherStorageOrderRespDto dto : respDtoList) {
            String orderNo = dto.getStorageOrderNo();
            List<CsOtherStorageOrderDetailRespDto> details = detailMap.getOrDefault(orderNo, Collections.emptyList());
            dto.setDetailRespDtoList(details);
        }

        return respDtoList;
    }

    /**
     * Exact lookup by storage number that fails when no order exists. Unlike queryById, it does
     * not load details.
     */
    @Override
    public CsOtherStorageOrderRespDto queryByStorageOrderNo(String otherOrderNo) {
        CsOtherStorageOrderEo orderEo = csOtherStorageOrderDas.filter()
                .eq("storage_order_no", otherOrderNo).one();
        AssertUtil.isTrue(Objects.nonNull(orderEo),"单据不存在");
        CsOtherStorageOrderRespDto csOtherStorageOrderRespDto = new CsOtherStorageOrderRespDto();
        DtoHelper.eo2Dto(orderEo, csOtherStorageOrderRespDto);
        return  csOtherStorageOrderRespDto;
    }

    /**
     * Runs the filtered query with the page number and size, copies the paging metadata onto a new
     * PageInfo (skipping list and navigatepageNums), and fills the list with converted DTOs.
     */
    @Override
    public PageInfo<CsOtherStorageOrderRespDto> queryByPage(CsOtherStorageOrderQueryDto csOtherStorageOrderQueryDto, Integer pageNum, Integer pageSize) {
        logger.info("分页查询其他出入库,参数{}", JSON.toJSONString(csOtherStorageOrderQueryDto));
        ExtQueryChainWrapper<CsOtherStorageOrderEo> param = getQueryEo(csOtherStorageOrderQueryDto);
        PageInfo<CsOtherStorageOrderEo> eoPageInfo = param.select().page(pageNum, pageSize);
        PageInfo<CsOtherStorageOrderRespDto> dtoPageInfo= new PageInfo<>();
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<CsOtherStorageOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, CsOtherStorageOrderRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    /**
     * Builds a query from only the filled fields of the query DTO, joining every applied condition
     * with AND. Start and end times are compared as given against create_time, inclusive at both
     * ends. Storage number, organization, warehouse name and consignee match as substrings; the
     * other fields match exactly. Results come newest update first.
     */
    private ExtQueryChainWrapper<CsOtherStorageOrderEo> getQueryEo(CsOtherStorageOrderQueryDto csOtherStorageOrderQueryDto) {
        ExtQueryChainWrapper<CsOtherStorageOrderEo> filter = csOtherStorageOrderDas.filter();
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getStartTime())){
            filter.ge("create_time",csOtherStorageOrderQueryDto.getStartTime());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getEndTime())){
            filter.le("create_time",csOtherStorageOrderQueryDto.getEndTime());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getOtherStorageNo())){
            filter.like("storage_order_no", csOtherStorageOrderQueryDto.getOtherStorageNo());
        }
        if (null != csOtherStorageOrderQueryDto.getBusinessType()){
            filter.eq("business_type", csOtherStorageOrderQueryDto.getBusinessType());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getOrganization())){
            filter.like("organization", csOtherStorageOrderQueryDto.getOrganization());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getWarehouseName())){
            filter.like("warehouse_name", csOtherStorageOrderQueryDto.getWarehouseName());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getConsignee())){
            filter.like("consignee", csOtherStorageOrderQueryDto.getConsignee());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getType())){
            filter.eq("type", csOtherStorageOrderQueryDto.getType());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getOrderSrc())){
            filter.eq("order_src", csOtherStorageOrderQueryDto.getOrderSrc());
        }
        if (StringUtils.isNotEmpty(csOtherStorageOrderQueryDto.getOrderStatus())){
            filter.eq("order_status", csOtherStorageOrderQueryDto.getOrderStatus());
        }
        // 添加批量ID查询支持
        if (CollectionUtils.isNotEmpty(csOtherStorageOrderQueryDto.getIds())){
            filter.in("id", csOtherStorageOrderQueryDto.getIds());
        }
        // 添加单个ID查询支持
        if (csOtherStorageOrderQueryDto.getId() != null){
            // When both ids and id are given, the conditions combine, so a row matches only if its
            // id is also in the list.
            filter.eq("id", csOtherStorageOrderQueryDto.getId());
        }
        filter.orderByDesc("update_time");
        return filter;
    }

    /**
     * Logically deletes the header only; detail rows keep their state.
     */
    @Override
    public void deleteById(Long id) {
        csOtherStorageOrderDas.logicDeleteById(id);
    }

    /**
     * Moves an order to its first audit state: outbound goes to wait-level-one-audit, anything
     * else to wait-audit. Only the order's existence and type are checked, not its current status.
     */
    @Override
    public void submitById(Long id) {
        CsOtherStorageOrderEo orderEo = csOtherStorageOrderDas.selectByPrimaryKey(id);
        AssertUtil.isTrue(Objects.nonNull(orderEo),"单据不存在");
        CsOtherStorageOrderEo updateEo = new CsOtherStorageOrderEo();
        updateEo.setId(id);
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(orderEo.getType())){
            updateEo.setOrderStatus(CsOtherStorageOrderStatusEnum.OUT.WAIT_LEVEL_ONE_AUDIT.getCode());
        }else {
            updateEo.setOrderStatus(CsOtherStorageOrderStatusEnum.IN.WAIT_AUDIT.getCode());
        }
        csOtherStorageOrderDas.updateSelective(updateEo);
    }

    /**
     * Lists result-order detail lines for one storage number and SKU as batch items. Both type
     * branches run the same query, so the type does not change the result.
     */
    @Override
    public List<CsBatchItemRespDto> queryBatchItemByStorageOrderNo(CsBatchItemQueryDto csBatchItemQueryDto) {
        List<CsBatchItemRespDto> batchItemList = new ArrayList<>();
        if (CsOtherStorageOrderEnum.InOrOut.OUT.getCode().equals(csBatchItemQueryDto.getType())){
            List<ReceiveDeliveryResultOrderDetailEo> eoList = receiveDeliveryResultOrderDetailDomain.filter()
                    .eq("relevance_no", csBatchItemQueryDto.getStorageOrderNo()).eq("sku_code", csBatchItemQueryDto.getLongCode()).list();
            if (CollectionUtils.isNotEmpty(eoList)){
                DtoHelper.eoList2DtoList(eoList,batchItemList, CsBatchItemRespDto.class);
                // copyCodeAndBatch pairs rows by index, relying on the conversion keeping list
                // order and length.
                copyCodeAndBatch(eoList, batchItemList);
            }
        }else {
            List<ReceiveDeliveryResultOrderDetailEo> eoList = receiveDeliveryResultOrderDetailDomain.filter()
                    .eq("relevance_no", csBatchItemQueryDto.getStorageOrderNo()).eq("sku_code", csBatchItemQueryDto.getLongCode()).list();
            if (CollectionUtils.isNotEmpty(eoList)){
                DtoHelper.eoList2DtoList(eoList,batchItemList, CsBatchItemRespDto.class);
                copyCodeAndBatch(eoList, batchItemList);
            }
        }
        return batchItemList;
    }

    /** The line's sku code and batch are named longCode and batchNo on the batch item, so the copy by name leaves them out. */
    private static void copyCodeAndBatch(List<ReceiveDeliveryResultOrderDetailEo> eoList, List<CsBatchItemRespDto> batchItemList) {
        for (int i = 0; i < eoList.size(); i++) {
            batchItemList.get(i).setLongCode(eoList.get(i).getSkuCode());
            batchItemList.get(i).setBatchNo(eoList.get(i).getBatch());
        }
    }
    /**
     * Type only decides whether send-receive difference documents are excluded from the listing.
     */
    @Override
    public List<CsOtherStorageOrderRelevanceOrderRespDto> queryOtherStorageOrderRelevanceOrder(String storageOrderNo,String type) {
        return queryOutRelevanceOrder(storageOrderNo, type);
    }


    private List<CsOtherStorageOrderRelevanceOrderRespDto> queryOutRelevanceOrder(String storageOrderNo, String type) {
        // With the transfer-warehouse type, the ne conditions below are active and drop documents
        // whose business_type is the send-receive difference code. For any other type the boolean
        // turns them off, and every document with this relevance_no is returned.
        boolean filterDispatch = PcpBasicInventoryBusinessTypeEnum.TRANSFER_WARHEOUSE.getCode().equals(type);
        List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderList = receiveDeliveryNoticeOrderDomain.filter()
                .eq("relevance_no", storageOrderNo)
                .ne(filterDispatch,"business_type", BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode())
                .list();
        List<InOutNoticeOrderEo> outNoticeOrderList = inOutNoticeOrderDomain.filter()
                .eq("relevance_no", storageOrderNo)
                .ne(filterDispatch,"business_type", BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode())
                .list();
        List<InOutResultOrderEo> outResultOrderList = inOutResultOrderDomain.filter()
                .eq("relevance_no", storageOrderNo)
                .ne(filterDispatch,"business_type", BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode())
                .list();
        List<ReceiveDeliveryResultOrderEo> deliveryResultOrderList = receiveDeliveryResultOrderDomain.filter()
                .eq("relevance_no", storageOrderNo)
                .ne(filterDispatch,"business_type", BdTypeOfDocumentEnum.SEND_RECEIVE_DIFF.getCode())
                .list();
        // The arguments are passed in a different order from the queries, so the response lists
        // in/out notices, then in/out results, then delivery notices, then delivery results.
        return coverOutToRelevanceRespDto(outNoticeOrderList, outResultOrderList, deliveryNoticeOrderList, deliveryResultOrderList);
    }


    /**
     * Flattens four document kinds into one response shape. In/out documents map their out and in
     * logical warehouses directly; receive/delivery documents map the delivery side to out and the
     * receive side to in. The business type comes from the row's order type: "out" or "delivery"
     * gives the outbound or delivery code, and any other value gives the inbound or receive code.
     */
    private List<CsOtherStorageOrderRelevanceOrderRespDto> coverOutToRelevanceRespDto(List<InOutNoticeOrderEo> outNoticeOrderList, List<InOutResultOrderEo> outResultOrderList, List<ReceiveDeliveryNoticeOrderEo> deliveryNoticeOrderList, List<ReceiveDeliveryResultOrderEo> deliveryResultOrderList) {
        List<CsOtherStorageOrderRelevanceOrderRespDto> relevanceList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(outNoticeOrderList)){
            outNoticeOrderList.forEach(r->{
                CsOtherStorageOrderRelevanceOrderRespDto relevance = new CsOtherStorageOrderRelevanceOrderRespDto();
                relevance.setId(r.getId());
                // Only the exact lowercase "out" counts as outbound; a null or differently cased
                // order type is labelled as an in notice.
                relevance.setBusinessType("out".equals(r.getOrderType())? CsDocumentTypeEnum.OUT_NOTICE_ORDER.getCode() : CsDocumentTypeEnum.IN_NOTICE_ORDER.getCode());
                relevance.setOrderStatus(r.getOrderStatus());
                relevance.setRemark(r.getRemark());
                relevance.setDocumentNo(r.getDocumentNo());
                relevance.setCreateTime(r.getCreateTime());
                relevance.setOrderType(r.getOrderType());
                relevance.setOutWarehouseCode(r.getOutLogicWarehouseCode());
                relevance.setOutWarehouseName(r.getOutLogicWarehouseName());
                relevance.setInWarehouseCode(r.getInLogicWarehouseCode());
                relevance.setInWarehouseName(r.getInLogicWarehouseName());
                relevanceList.add(relevance);
            });
        }
        if (CollectionUtils.isNotEmpty(outResultOrderList)){
            outResultOrderList.forEach(r->{
                CsOtherStorageOrderRelevanceOrderRespDto relevance = new CsOtherStorageOrderRelevanceOrderRespDto();
                relevance.setId(r.getId());
                relevance.setBusinessType("out".equals(r.getOrderType())? CsDocumentTypeEnum.OUT_RESULT_ORDER.getCode() : CsDocumentTypeEnum.IN_RESULT_ORDER.getCode());
                relevance.setOrderStatus(r.getOrderStatus());
                relevance.setRemark(r.getRemark());
                relevance.setDocumentNo(r.getDocumentNo());
                relevance.setCreateTime(r.getCreateTime());
                relevance.setOrderType(r.getOrderType());
                relevance.setOutWarehouseCode(r.getOutLogicWarehouseCode());
                relevance.setOutWarehouseName(r.getOutLogicWarehouseName());
                relevance.setInWarehouseCode(r.getInLogicWarehouseCode());
                relevance.setInWarehouseName(r.getInLogicWarehouseName());
                relevanceList.add(relevance);
            });
        }
        if (CollectionUtils.isNotEmpty(deliveryNoticeOrderList)){
            deliveryNoticeOrderList.forEach(r->{
                CsOtherStorageOrderRelevanceOrderRespDto relevance = new CsOtherStorageOrderRelevanceOrderRespDto();
                relevance.setId(r.getId());
                // Only the exact lowercase "delivery" counts; any other order type, null included,
                // is labelled as a receive notice.
                relevance.setBusinessType("delivery".equals(r.getOrderType())? CsDocumentTypeEnum.DELIVERY_NOTICE_ORDER.getCode() : CsDocumentTypeEnum.RECEIVE_NOTICE_ORDER.getCode());
                relevance.setOrderStatus(r.getOrderStatus());
                relevance.setRemark(r.getRemark());
                relevance.setDocumentNo(r.getDocumentNo());
                relevance.setCreateTime(r.getCreateTime());
                relevance.setOrderType(r.getOrderType());
                relevance.setOutWarehouseCode(r.getDeliveryLogicWarehouseCode());
                relevance.setOutWarehouseName(r.getDeliveryLogicWarehouseName());
                relevance.setInWarehouseCode(r.getReceiveLogicWarehouseCode());
                relevance.setInWarehouseName(r.getReceiveLogicWarehouseName());
                relevanceList.add(relevance);
            });
        }

        if (CollectionUtils.isNotEmpty(deliveryResultOrderList)){
            deliveryResultOrderList.forEach(r->{
                CsOtherStorageOrderRelevanceOrderRespDto relevance = new CsOtherStorageOrderRelevanceOrderRespDto();
                relevance.setId(r.getId());
                relevance.setBusinessType("delivery".equals(r.getOrderType())? CsDocumentTypeEnum.DELIVERY_RESULT_ORDER.getCode() : CsDocumentTypeEnum.RECEIVE_RESULT_ORDER.getCode());
                relevance.setOrderStatus(r.getOrderStatus());
                relevance.setRemark(r.getRemark());
                relevance.setDocumentNo(r.getDocumentNo());
                relevance.setCreateTime(r.getCreateTime());
                relevance.setOrderType(r.getOrderType());
                relevance.setOutWarehouseCode(r.getDeliveryLogicWarehouseCode());
                relevance.setOutWarehouseName(r.getDeliveryLogicWarehouseName());
                relevance.setInWarehouseCode(r.getReceiveLogicWarehouseCode());
                relevance.setInWarehouseName(r.getReceiveLogicWarehouseName());
                relevanceList.add(relevance);
            });
        }
        return relevanceList;
    }


}
