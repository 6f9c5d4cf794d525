/*
 * Manages transfer orders that move cargo between warehouses: create, modify, cancel, audit,
 * execute the outbound and inbound legs, remove and query. Add and modify store an order header,
 * an optional address row linked by the order id as a string, and detail rows. Audit takes a
 * WAIT_AUDIT order to AUDIT_NO_PASS, or approves it. A physical order is approved to WAIT_EXECUTE
 * and gets an outbound storage order. A virtual order is approved to FINISH and its stock moves at
 * once between two logical warehouses. For physical orders, outTransferOrder creates the inbound
 * storage order, deducts stock and marks IN_EXECUTE; inTransferOrder later records quantity
 * differences, adds the received stock and marks FINISH. Every stock quantity change goes through
 * stockDsl.modifyStock.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.inventory.api.constants.InStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.OutStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.TransferOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.TransferOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.AddressReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailAddReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderDetailModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderModifyReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.transfer.TransferOrderQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.AddressRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.transfer.TransferOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderService;
import com.brasanor.yundt.cube.center.inventory.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DiffOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.DiffOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.TransferOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.TransferOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DiffOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdTransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class TransferOrderServiceImpl implements ITransferOrderService {

    /**
     * Used only by tcbjPhysicLogicWarehouseOut, which logs its inputs at error level.
     */
    public static final Logger logger = LoggerFactory.getLogger(TransferOrderServiceImpl.class);

    /**
     * Reads and writes transfer order headers; status, outStorageId, inStorageId and diffOrderId
     * on these rows track an order's progress.
     */
    @Resource
    private TransferOrderDas transferOrderDas;

    /**
     * Detail rows keyed by orderId; each holds a cargoId and a BigDecimal num, and is read back in
     * pages of up to 10000 rows.
     */
    @Resource
    private TransferOrderDetailDas transferOrderDetailDas;

    /**
     * Inbound and outbound storage orders created from transfer orders; their statuses are also
     * read back for the paged query.
     */
    @Resource
    private StorageOrderDas storageOrderDas;

    @Resource
    private StorageOrderDetailDas storageOrderDetailDas;

    /**
     * Difference order headers, written only when received quantities differ from planned ones.
     */
    @Resource
    private DiffOrderDas diffOrderDas;

    @Resource
    private DiffOrderDetailDas diffOrderDetailDas;

    /**
     * Per-warehouse cargo stock rows, used both for association checks and for available-quantity
     * checks.
     */
    @Resource
    private CargoStorageDas cargoStorageDas;

    /**
     * Addresses are linked to their owner through relatedId, which holds the owner's id as a
     * string.
     */
    @Resource
    private AddressDas addressDas;

    /**
     * Warehouse rows supply parentId for the same-physical-warehouse rule and the name shown in
     * shortage reports.
     */
    @Resource
    private WarehouseDas warehouseDas;

    /**
     * Every stock balance change in this class is sent through modifyStock on this collaborator.
     */
    @Resource
    private StockDsl stockDsl;

    /**
     * The request user code becomes the create, update or audit person on written rows.
     */
    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    /**
     * An explicit tenant id in the request wins; null falls back to the request context, e.g. 5
     * gives 5, while null gives the context tenant.
     */
    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    /**
     * Same fallback rule as getTenantId, applied to the instance id.
     */
    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    /**
     * rollbackFor Exception makes checked exceptions roll back too, so header, address and details
     * are written together or not at all.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addTransferOrder(TransferOrderAddReqDto reqDto) {
        // Validation runs before any insert, so a rejected request writes nothing.
        addTransferOrderCheck(reqDto);
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        DtoHelper.dto2Eo(reqDto, transferOrderEo);
        String username = getUsername();
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());
        // One distributed id serves as both primary key and order number, e.g. id 1234 gives
        // orderNo "1234"; any id copied from the request is overwritten.
        long id = IdGenrator.getDistributedId();
        transferOrderEo.setId(id);
        transferOrderEo.setOrderNo(id + "");//生成编号
        transferOrderEo.setCreatePerson(username);
        transferOrderEo.setTenantId(tenantId);
        transferOrderEo.setInstanceId(instanceId);
        transferOrderDas.insert(transferOrderEo);
        // This id is the foreign key for the address and detail rows below.
        Long orderId = transferOrderEo.getId();
        AddressReqDto addressReqDto = reqDto.getAddressReqDto();
        if (addressReqDto != null) {
            AddressEo addressEo = new AddressEo();
            DtoHelper.dto2Eo(addressReqDto, addressEo);
            // The address is linked by the order id's string form; createOutStorageOrder,
            // physicStorageOrder, queryTransferOrderById and the related_id filter in modify all
            // look it up this way.
            addressEo.setRelatedId(orderId.toString());
            addressEo.setCreatePerson(username);
            addressEo.setTenantId(tenantId);
            addressEo.setInstanceId(instanceId);
            addressDas.insert(addressEo);
        }
        List<TransferOrderDetailAddReqDto> transferOrderDetails = reqDto.getTransferOrderDetails();
        // Details may be absent only for WAIT_COMMIT; addTransferOrderCheck has already rejected
        // WAIT_AUDIT with no details.
        if (!CollectionUtils.isEmpty(transferOrderDetails)) {
            List<TransferOrderDetailEo> eos = new ArrayList<>();
            CubeBeanUtils.copyCollection(eos, transferOrderDetails, TransferOrderDetailEo.class);
            eos.forEach(e -> {
                e.setOrderId(orderId);
                e.setCreatePerson(username);
                e.setTenantId(tenantId);
                e.setInstanceId(instanceId);
            });
            transferOrderDetailDas.insertBatch(eos);
        }
        return transferOrderEo.getId();
    }

    /**
     * Allowed submit statuses are WAIT_COMMIT and WAIT_AUDIT; only WAIT_AUDIT requires details and
     * warehouse association checks, and these run before the type is validated.
     */
    private void addTransferOrderCheck(TransferOrderAddReqDto reqDto) {
        if (!TransferOrderStatusEnum.WAIT_COMMIT.getStatus().equals(reqDto.getStatus())
                && !TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("提交状态只能为待提交或待审核");
        }
        // Submitting straight to audit needs a cargo list, with every cargo associated with each
        // warehouse named below.
        if (TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(reqDto.getStatus())) {
            if (CollectionUtils.isEmpty(reqDto.getTransferOrderDetails())) {
                throw new BizException("提交状态为待审核时, 货品不能为空");
            }
            List<Long> cargoIds = reqDto.getTransferOrderDetails().stream().map(TransferOrderDetailAddReqDto::getCargoId)
                    .collect(Collectors.toList());
            // Physical warehouses are checked only for PHYSICAL orders; both logical warehouses
            // are checked for every type.
            if (TransferOrderTypeEnum.PHYSICAL.getType().equals(reqDto.getType())) {
                cargoStorageCheck(reqDto.getOutPhysicalWarehouseId(), cargoIds, "发货仓库");
                cargoStorageCheck(reqDto.getInPhysicalWarehouseId(), cargoIds, "收货仓库");
            }
            cargoStorageCheck(reqDto.getOutLogicWarehouseId(), cargoIds, "发货逻辑仓");
            cargoStorageCheck(reqDto.getInLogicWarehouseId(), cargoIds, "收货逻辑仓");
        }
        // nameOf returns null for a type code that matches no enum constant.
        if (TransferOrderTypeEnum.nameOf(reqDto.getType()) == null) {
            throw new BizException("类型只能为物理调拨单或虚拟调拨单");
        }
        if (TransferOrderTypeEnum.VIRTUAL.getType().equals(reqDto.getType())) {//虚拟调拨必须在同一个物理仓下切换逻辑仓
            Long outLogicWarehouseId = reqDto.getOutLogicWarehouseId();
            Long inLogicWarehouseId = reqDto.getInLogicWarehouseId();
            // A null outbound id skips the equality test; equal non-null ids are rejected.
            if (outLogicWarehouseId != null && outLogicWarehouseId.equals(inLogicWarehouseId)) {
                throw new BizException("发货逻辑仓和收货逻辑仓不能相同");
            }
            // Parents are compared only when exactly two rows come back; e.g. logical 11 under
            // parent 1 and logical 12 under parent 2 is rejected, while a missing id yields fewer
            // rows and skips the rule.
            List<WarehouseEo> warehouseEos = warehouseDas.selectByIds(Arrays.asList(outLogicWarehouseId, inLogicWarehouseId));
            if (warehouseEos.size() == 2) {
                if (!Objects.equals(warehouseEos.get(0).getParentId(), warehouseEos.get(1).getParentId())) {
                    throw new BizException("发货逻辑仓和收货逻辑仓必须同属同一个物理仓");
                }
            }
        }
    }

    /**
     * The DAS returns the cargo ids that have no storage row in the warehouse; any result throws,
     * listing them comma-separated, e.g. [3, 7] appears as "3,7" next to the warehouse label.
     */
    private void cargoStorageCheck(Long warehouseId, List<Long> cargoIds, String warehouseName) {
        List<Long> notExistCargoIds = cargoStorageDas.notExistCargoIds(warehouseId, cargoIds);
        if (notExistCargoIds.size() > 0) {
            throw new BizException("以下货品[id为" + StringUtils.collectionToCommaDelimitedString(notExistCargoIds) + "]未关联" + warehouseName);
        }
    }

    /**
     * Same rollback rule as add: the header update, address update and detail replacement commit
     * together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyTransferOrder(TransferOrderModifyReqDto reqDto) {
        // The check must run before dto2Eo, because for virtual orders it zeroes the request's
        // physical warehouse ids, which are then copied into the header.
        Long orderId = modifyTransferOrderCheck(reqDto);
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        // Detail DTOs are excluded from the header copy; they are handled separately below.
        DtoHelper.dto2Eo(reqDto, transferOrderEo, "transferOrderDetails");
        String username = getUsername();
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());
        transferOrderEo.setUpdatePerson(username);
        // Tenant and instance are nulled on the header; the resolved values are used only for the
        // re-inserted detail rows.
        transferOrderEo.setTenantId(null);
        transferOrderEo.setInstanceId(null);
        transferOrderDas.updateSelective(transferOrderEo);
        AddressReqDto addressReqDto = reqDto.getAddressReqDto();
        if (addressReqDto != null) {
            AddressEo addressEo = new AddressEo();
            DtoHelper.dto2Eo(addressReqDto, addressEo);
            // The address row is targeted by related_id rather than by primary key, and its id is
            // nulled so the request's id plays no part in the update.
            addressEo.setSqlFilters(Collections.singletonList(SqlFilter.eq("related_id", orderId.toString())));
            addressEo.setId(null);
            addressEo.setUpdatePerson(username);
            addressEo.setTenantId(null);
            addressEo.setInstanceId(null);
            addressDas.updateSelectiveSqlFilter(addressEo);
        }
        List<TransferOrderDetailModifyReqDto> transferOrderDetails = reqDto.getTransferOrderDetails();
        // A non-empty detail list replaces every existing detail of the order; a null or empty
        // list leaves the stored details unchanged.
        if (!CollectionUtils.isEmpty(transferOrderDetails)) {
            TransferOrderDetailEo transferOrderDetailEo = new TransferOrderDetailEo();
            transferOrderDetailEo.setOrderId(orderId);
            transferOrderDetailDas.delete(transferOrderDetailEo);
            List<TransferOrderDetailEo> eos = new ArrayList<>();
            CubeBeanUtils.copyCollection(eos, transferOrderDetails, TransferOrderDetailEo.class);
            eos.forEach(e -> {
                // transferOrderEo's id came from reqDto and equals orderId.
                e.setOrderId(transferOrderEo.getId());
                e.setCreatePerson(username);
                e.setTenantId(tenantId);
                e.setInstanceId(instanceId);
            });
            transferOrderDetailDas.insertBatch(eos);
        }
    }

    /**
     * Returns the order id after checking, in order: the requested status, the type code if one is
     * given, the virtual warehouse rules, that the order exists, and that its stored status allows
     * editing.
     */
    private Long modifyTransferOrderCheck(TransferOrderModifyReqDto reqDto) {
        if (!TransferOrderStatusEnum.WAIT_COMMIT.getStatus().equals(reqDto.getStatus())
                && !TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为待提交或待审核");
        }
        // A null type passes, so modify can leave the stored type as it is.
        if (reqDto.getType() != null && (TransferOrderTypeEnum.nameOf(reqDto.getType()) == null)) {
            throw new BizException("类型只能为物理调拨单或虚拟调拨单");
        }
        if (TransferOrderTypeEnum.VIRTUAL.getType().equals(reqDto.getType())) {//虚拟调拨必须在同一个物理仓下切换逻辑仓
            Long outLogicWarehouseId = reqDto.getOutLogicWarehouseId();
            Long inLogicWarehouseId = reqDto.getInLogicWarehouseId();
            if (outLogicWarehouseId != null && outLogicWarehouseId.equals(inLogicWarehouseId)) {
                throw new BizException("发货逻辑仓和收货逻辑仓不能相同");
            }
            List<WarehouseEo> warehouseEos = warehouseDas.selectByIds(Arrays.asList(outLogicWarehouseId, inLogicWarehouseId));
            if (warehouseEos.size() == 2) {
                if (!Objects.equals(warehouseEos.get(0).getParentId(), warehouseEos.get(1).getParentId())) {
                    throw new BizException("发货逻辑仓和收货逻辑仓必须同属同一个物理仓");
                }
            }
            // Virtual orders have no physical leg; both physical ids become 0 and are saved that
            // way.
            reqDto.setOutPhysicalWarehouseId(0L);
            reqDto.setInPhysicalWarehouseId(0L);
        }
        Long orderId = reqDto.getId();
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(orderId);
        if (dbEo == null) {
            throw new BizException("调拨单不存在");
        }
        // Only WAIT_COMMIT and AUDIT_NO_PASS orders can be edited, which lets a rejected order be
        // corrected and resubmitted.
        if (!Arrays.asList(TransferOrderStatusEnum.WAIT_COMMIT.getStatus(), TransferOrderStatusEnum.AUDIT_NO_PASS.getStatus()).contains(dbEo.getStatus())) {
            throw new BizException("调拨单不能修改");
        }
        if (!TransferOrderStatusEnum.WAIT_COMMIT.getStatus().equals(reqDto.getStatus())
                && !TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("提交状态只能为待提交或待审核");
        }
        // Unlike add, WAIT_AUDIT with no details passes here, and the existing details are kept.
        if (TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(reqDto.getStatus())) {
            if (!CollectionUtils.isEmpty(reqDto.getTransferOrderDetails())) {
                List<Long> cargoIds = reqDto.getTransferOrderDetails().stream().map(TransferOrderDetailModifyReqDto::getCargoId)
                        .collect(Collectors.toList());
                // Physical checks depend on the type in the request; when the request omits the
                // type they are skipped.
                if (TransferOrderTypeEnum.PHYSICAL.getType().equals(reqDto.getType())) {
                    cargoStorageCheck(reqDto.getOutPhysicalWarehouseId(), cargoIds, "发货仓库");
                    cargoStorageCheck(reqDto.getInPhysicalWarehouseId(), cargoIds, "收货仓库");
                }
                cargoStorageCheck(reqDto.getOutLogicWarehouseId(), cargoIds, "发货逻辑仓");
                cargoStorageCheck(reqDto.getInLogicWarehouseId(), cargoIds, "收货逻辑仓");
            }
        }
        return orderId;
    }

    /**
     * The request must carry CANCEL; any stored status other than IN_EXECUTE or FINISH is
     * overwritten, including one that is already CANCEL.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelTransferOrder(TransferOrderCancelReqDto reqDto) {
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(reqDto.getId());
        if (dbEo == null) {
            throw new BizException("调拨单不存在");
        }
        if (!TransferOrderStatusEnum.CANCEL.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("请求状态必须为取消状态");
        }
        if (Arrays.asList(TransferOrderStatusEnum.IN_EXECUTE.getStatus(), TransferOrderStatusEnum.FINISH.getStatus()).contains(dbEo.getStatus())) {
            throw new BizException("调拨单不能取消");
        }
        // Only id and status are set, so no other header field changes.
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        transferOrderEo.setId(reqDto.getId());
        transferOrderEo.setStatus(reqDto.getStatus());
        transferOrderDas.updateSelective(transferOrderEo);
    }

    /**
     * Returns an empty list on success; for a virtual approval it returns the shortages instead
     * and writes nothing.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<StorageCheckRespDto> auditTransferOrder(TransferOrderAuditReqDto reqDto) {
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(reqDto.getId());
        if (dbEo == null) {
            throw new BizException("调拨单不存在");
        }
        // Only orders waiting for audit can be audited; the message includes the actual stored
        // status.
        if (!TransferOrderStatusEnum.WAIT_AUDIT.getStatus().equals(dbEo.getStatus())) {
            throw new BizException("调拨单为非待审核状态[status=" + dbEo.getStatus() + "]");
        }
        // Collects outStorageId in the physical branch so it is written in the same final update
        // as the audit fields.
        TransferOrderEo transferOrderEo = new TransferOrderEo();

        if (TransferOrderTypeEnum.PHYSICAL.getType().equals(dbEo.getType())) {
            if (!TransferOrderStatusEnum.AUDIT_NO_PASS.getStatus().equals(reqDto.getStatus())
                    && !TransferOrderStatusEnum.WAIT_EXECUTE.getStatus().equals(reqDto.getStatus())) {
                throw new BizException("提交状态只能为审核不通过或待执行");
            }
            // Approving a physical order creates the outbound storage order at once; rejecting it
            // creates nothing.
            if (TransferOrderStatusEnum.WAIT_EXECUTE.getStatus().equals(reqDto.getStatus())) {
                Long outStorageOrderId = createOutStorageOrder(dbEo);
                transferOrderEo.setOutStorageId(outStorageOrderId);
            }
        } else if (TransferOrderTypeEnum.VIRTUAL.getType().equals(dbEo.getType())) {//虚拟调拨 逻辑仓间转移
            if (!TransferOrderStatusEnum.AUDIT_NO_PASS.getStatus().equals(reqDto.getStatus())
                    && !TransferOrderStatusEnum.FINISH.getStatus().equals(reqDto.getStatus())) {
                throw new BizException("提交状态只能为审核不通过或已完成");
            }
            if (TransferOrderStatusEnum.FINISH.getStatus().equals(reqDto.getStatus())) {
                TransferOrderDetailEo detailEo = new TransferOrderDetailEo();
                detailEo.setOrderId(dbEo.getId());
                // Details are read as page 1 of up to 10000 rows.
                List<TransferOrderDetailEo> data = transferOrderDetailDas.select(detailEo, 1, 10000);
                List<StorageCheckRespDto> notEnough = checkInventoryAndReturn(data, dbEo.getOutLogicWarehouseId());
                // On shortage the method returns before any write, so the order stays WAIT_AUDIT.
                if (notEnough.size() > 0) {
                    return notEnough;
                }
                //开始修改发货仓 和收货仓库存
                StockChangeDto stockChangeOut = new StockChangeDto();
                // One STOCK_TRANSFER change carries both sides, and its order number is the
                // transfer order id as a string.
                stockChangeOut.setChangeType("STOCK_TRANSFER");
                stockChangeOut.setBizType("TRANSFER_ORDER_VIRTUAL");
                stockChangeOut.setOrderNo(dbEo.getId().toString());
                // Outbound items negate quantities, e.g. num 5 gives balance -5 and available -5
                // on the outbound logical warehouse; the inbound items below add +5 to the inbound
                // one.
                List<StockChangeDto.StockChangeItemDto> outItems = data.stream().map(cargo -> {
                    StockChangeDto.StockChangeItemDto itemDto = new StockChangeDto.StockChangeItemDto();
                    itemDto.setWarehouseId(dbEo.getOutLogicWarehouseId());
                    itemDto.setCargoId(cargo.getCargoId());
                    itemDto.setStocks(Arrays.asList(
                            new StockChangeDto.Stock("balance", cargo.getNum().negate()),
                            new StockChangeDto.Stock("available", cargo.getNum().negate())
                    ));
                    return itemDto;
                }).collect(Collectors.toList());

                List<StockChangeDto.StockChangeItemDto> inItems = data.stream().map(cargo -> {
                    StockChangeDto.StockChangeItemDto itemDto = new StockChangeDto.StockChangeItemDto();
                    itemDto.setWarehouseId(dbEo.getInLogicWarehouseId());
                    itemDto.setCargoId(cargo.getCargoId());
                    itemDto.setStocks(Arrays.asList(
                            new StockChangeDto.Stock("balance", cargo.getNum()),
                            new StockChangeDto.Stock("available", cargo.getNum())
                    ));
                    return itemDto;
                }).collect(Collectors.toList());
                // Outbound items come first in the combined list that is sent in the single
                // modifyStock call.
                outItems.addAll(inItems);
                stockChangeOut.setItems(outItems);
                stockDsl.modifyStock(stockChangeOut);
            }
        }

        // Reached by rejections of either type and by successful approvals; it stamps status,
        // audit time, person and description.
        transferOrderEo.setId(reqDto.getId());
        transferOrderEo.setStatus(reqDto.getStatus());
        transferOrderEo.setAuditTime(new Date());
        transferOrderEo.setAuditPerson(getUsername());
        transferOrderEo.setAuditDesc(reqDto.getAuditDesc());
        transferOrderEo.setTenantId(null);
        transferOrderEo.setInstanceId(null);
        transferOrderDas.updateSelective(transferOrderEo);
        return new ArrayList<>();
    }

    /**
     * Throws when there are no details or the outbound warehouse is missing; otherwise it lists
     * each detail whose num exceeds the cargo's available stock there.
     */
    private List<StorageCheckRespDto> checkInventoryAndReturn(List<TransferOrderDetailEo> data, Long outLogicWarehouseId) {
        if (data.size() == 0) {
            throw new BizException("审批的货品为空");
        }
        WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(outLogicWarehouseId);
        if (warehouseEo == null) {
            throw new BizException("id为" + outLogicWarehouseId + "的仓库不存在");
        }
        List<Long> cargoIds = data.stream().map(StdTransferOrderDetailEo::getCargoId).collect(Collectors.toList());
        //判断发货仓的库存是否支持
        CargoStorageEo cargoStorageQuery = new CargoStorageEo();
        cargoStorageQuery.setWarehouseId(outLogicWarehouseId);
        cargoStorageQuery.setSqlFilters(Collections.singletonList(SqlFilter.in("cargo_id", cargoIds)));
        // Collectors.toMap throws IllegalStateException if two storage rows share a cargoId.
        Map<Long, CargoStorageEo> cargoStorageMap = cargoStorageDas.select(cargoStorageQuery).stream()
                .collect(Collectors.toMap(StdCargoStorageEo::getCargoId, e -> e));
        List<StorageCheckRespDto> notEnough = new ArrayList<>(data.size());
        data.forEach(e -> {
            // A cargo with no storage row in the warehouse is not reported; duplicate cargo ids in
            // the details are each compared against the same available stock, not summed.
            CargoStorageEo cargoStorageEo = cargoStorageMap.get(e.getCargoId());
            if (cargoStorageEo != null) {
                // Strictly less is a shortage, e.g. available 3 against num 5 is reported, while
                // available 5 against num 5 is not.
                if (cargoStorageEo.getAvailable().compareTo(e.getNum()) < 0) {
                    StorageCheckRespDto respDto = new StorageCheckRespDto();
                    respDto.setWarehouseName(warehouseEo.getName());
                    respDto.setCargoCode(cargoStorageEo.getCargoCode());
                    respDto.setCargoName(cargoStorageEo.getCargoName());
                    respDto.setAvailable(cargoStorageEo.getAvailable());
                    respDto.setNum(e.getNum());
                    notEnough.add(respDto);
                }
            }
        });
        return notEnough;
    }

    /**
     * Builds the outbound storage order for a physical approval: WAIT_OUT status, outbound
     * physical and logical warehouses, the transfer's order number, and the transfer id as source.
     */
    private Long createOutStorageOrder(TransferOrderEo dbEo) {
        //创建物理仓出库单信息
        StorageOrderEo storageOrderEo = new StorageOrderEo();
        storageOrderEo.setCategory("CATEGORY_OUT");
        storageOrderEo.setType(StorageOrderTypeEnum.TRANSFER.getCode());
        storageOrderEo.setOrderNo(dbEo.getOrderNo());
        storageOrderEo.setOrderSrc("中台->中台");
        storageOrderEo.setOrderSrcId(dbEo.getId());
        storageOrderEo.setStatus(OutStorageOrderStatusEnum.WAIT_OUT.getStatus());
        storageOrderEo.setWarehouseId(dbEo.getOutPhysicalWarehouseId());
        storageOrderEo.setLogicWarehouseId(dbEo.getOutLogicWarehouseId());
        storageOrderEo.setCreatePerson("系统");
        String username = getUsername();
        // Tenant and instance come from the stored transfer order, not from the request context.
        Long tenantId = dbEo.getTenantId();
        Long instanceId = dbEo.getInstanceId();
        // The final create person is the request user.
        storageOrderEo.setCreatePerson(username);
        storageOrderEo.setTenantId(tenantId);
        storageOrderEo.setInstanceId(instanceId);
        // storageOrderEo.getId() is read after this insert to link the address and detail rows.
        storageOrderDas.insert(storageOrderEo);

        AddressEo query = new AddressEo();
        query.setRelatedId(dbEo.getId().toString());
        // The first address linked to the transfer order is copied to a new row linked to the
        // storage order; its id is nulled so the insert adds a row instead of reusing the old key.
        List<AddressEo> address = addressDas.select(query, 1, 1);
        if (address.size() > 0) {
            AddressEo addressEo = address.get(0);
            addressEo.setId(null);
            addressEo.setRelatedId(storageOrderEo.getId().toString());
            addressEo.setCreatePerson(username);
            addressEo.setTenantId(tenantId);
            addressEo.setInstanceId(instanceId);
            addressDas.insert(addressEo);
        }
        //生成出库单明细
        TransferOrderDetailEo transferOrderDetailEoQuery = new TransferOrderDetailEo();
        transferOrderDetailEoQuery.setOrderId(dbEo.getId());
        // Each transfer detail becomes a storage detail; its orderNo is the storage order id as a
        // string, and longValue drops any fraction, e.g. num 2.7 becomes 2.
        List<StorageOrderDetailEo> detailEos = transferOrderDetailDas.select(transferOrderDetailEoQuery, 1, 10_000)
                .stream().map(e -> {
                    StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
                    storageOrderDetailEo.setOrderId(storageOrderEo.getId());
                    storageOrderDetailEo.setOrderNo(storageOrderDetailEo.getOrderId() + "");
                    storageOrderDetailEo.setWarehouseId(storageOrderEo.getWarehouseId());
                    storageOrderDetailEo.setCargoId(e.getCargoId());
                    storageOrderDetailEo.setNum(e.getNum().longValue());
                    // actualNum starts equal to the planned num.
                    storageOrderDetailEo.setActualNum(e.getNum().longValue());//设置实际库存为要移动的库存
                    storageOrderDetailEo.setCreatePerson(username);
                    storageOrderDetailEo.setTenantId(tenantId);
                    storageOrderDetailEo.setInstanceId(instanceId);
                    return storageOrderDetailEo;
                }).collect(Collectors.toList());
        // insertBatch is skipped when there are no details.
        if (detailEos.size() > 0) {
            storageOrderDetailDas.insertBatch(detailEos);
        }
        return storageOrderEo.getId();
    }

    /**
     * Read-only shortage check for the outbound logical warehouse, using the same rules as the
     * virtual approval.
     */
    @Override
    public List<StorageCheckRespDto> outTransferOrderCheck(Long id) {
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(id);
        TransferOrderDetailEo detailEo = new TransferOrderDetailEo();
        detailEo.setOrderId(dbEo.getId());
        List<TransferOrderDetailEo> data = transferOrderDetailDas.select(detailEo, 1, 10000);
        return checkInventoryAndReturn(data, dbEo.getOutLogicWarehouseId());
    }

    /**
     * Does not check availability itself; outTransferOrderCheck reports shortages for the same
     * warehouse and details.
     */
    @Override
    public void outTransferOrder(Long id) {
        //修改订单状态为执行中, 生成入库单(待入库)及明细, 逻辑发货仓出库
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(id);
        // Status is set only in memory here; the update at the end writes it together with
        // inStorageId.
        dbEo.setStatus(TransferOrderStatusEnum.IN_EXECUTE.getStatus());
        String username = getUsername();
        Long tenantId = dbEo.getTenantId();
        Long instanceId = dbEo.getInstanceId();
        // The inbound storage order and its details are created before stock is deducted, because
        // the deduction is built from these detail rows.
        StorageOrderEo storageOrderEo = physicStorageOrder(dbEo, username, tenantId, instanceId);
        List<StorageOrderDetailEo> detailEos = physicStorageOrderDetails(dbEo, storageOrderEo, username, tenantId, instanceId);
        physicLogicWarehouseOut(dbEo, detailEos);
        dbEo.setInStorageId(storageOrderEo.getId());
        // Writes the whole loaded entity with the new status and inbound storage id.
        transferOrderDas.updateSelective(dbEo);
    }

    /**
     * Turns the caller's storage details into stock deductions, with every item in the first
     * detail's warehouse, and returns modifyStock's result.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public int tcbjPhysicLogicWarehouseOut(StockChangeDto stockChangeOut, List<StorageOrderDetailEo> detailEos){
        logger.error("示例客户修改库存入参stockChangeOut:{},detailEos:{}",JSON.toJSONString(stockChangeOut), JSON.toJSONString(detailEos));
        stockChangeOut.setOrderNo(stockChangeOut.getOrderNo());
        //新增库存时检查库存
        if(stockChangeOut.getChangeType().equals("STOCK_IN")){
            stockChangeOut.setCheckStock(true);
        }

        // get(0) runs inside the lambda, so an empty list yields no items instead of an exception.
        stockChangeOut.setItems(detailEos.stream().map(cargo ->
                new StockChangeDto.StockChangeItemDto(detailEos.get(0).getWarehouseId(), cargo.getCargoId(), cargo.getBatch(),
                        Arrays.asList(
                                new StockChangeDto.Stock("balance", new BigDecimal(cargo.getNum()).negate()),
                                new StockChangeDto.Stock("available", new BigDecimal(cargo.getNum()).negate()),

                                // 此时设置占用库存为负实际出库
                                 new StockChangeDto.Stock("preempt", cargo.getActualNum() == null ? BigDecimal.ZERO : new BigDecimal(cargo.getActualNum()).negate())

                        ), cargo.getVersion())
        ).collect(Collectors.toList()));
        logger.error("示例客户修改库存modifyStock入参stockChangeOut:{}",JSON.toJSONString(stockChangeOut));
        return stockDsl.modifyStock(stockChangeOut);
    }

    /**
     * Inbound storage order in WAIT_IN status; its warehouse is the inbound physical one for
     * PHYSICAL orders, the inbound logical one for VIRTUAL orders, and unset for any other type.
     */
    private StorageOrderEo physicStorageOrder(TransferOrderEo dbEo, String username, Long tenantId, Long instanceId) {
        StorageOrderEo storageOrderEo = new StorageOrderEo();
        storageOrderEo.setCategory("CATEGORY_IN");
        storageOrderEo.setType(StorageOrderTypeEnum.TRANSFER.getCode());
        storageOrderEo.setOrderNo(dbEo.getOrderNo());
        storageOrderEo.setOrderSrcId(dbEo.getId());
        storageOrderEo.setOrderSrc("中台->中台");
        storageOrderEo.setStatus(InStorageOrderStatusEnum.WAIT_IN.getStatus());
        storageOrderEo.setCreatePerson("系统");
        if (TransferOrderTypeEnum.PHYSICAL.getType().equals(dbEo.getType())) {
            storageOrderEo.setWarehouseId(dbEo.getInPhysicalWarehouseId());
        } else if (TransferOrderTypeEnum.VIRTUAL.getType().equals(dbEo.getType())) {
            storageOrderEo.setWarehouseId(dbEo.getInLogicWarehouseId());
        }
        storageOrderEo.setCreatePerson(username);
        storageOrderEo.setTenantId(tenantId);
        storageOrderEo.setInstanceId(instanceId);
        storageOrderDas.insert(storageOrderEo);
        AddressEo query = new AddressEo();
        query.setRelatedId(dbEo.getId().toString());
        // Address copied the same way as in createOutStorageOrder, linked to the new storage order
        // id.
        List<AddressEo> address = addressDas.select(query, 1, 1);
        if (address.size() > 0) {
            AddressEo addressEo = address.get(0);
            addressEo.setId(null);
            addressEo.setRelatedId(storageOrderEo.getId().toString());
            addressEo.setCreatePerson(username);
            addressEo.setTenantId(tenantId);
            addressEo.setInstanceId(instanceId);
            addressDas.insert(addressEo);
        }
        return storageOrderEo;
    }

    /**
     * Same mapping as the outbound details: each detail takes the storage order's warehouse and
     * starts with actualNum equal to num.
     */
    private List<StorageOrderDetailEo> physicStorageOrderDetails(TransferOrderEo dbEo, StorageOrderEo storageOrderEo,
                                                                 String username, Long tenantId, Long instanceId) {
        TransferOrderDetailEo transferOrderDetailEoQuery = new TransferOrderDetailEo();
        transferOrderDetailEoQuery.setOrderId(dbEo.getId());
        List<StorageOrderDetailEo> detailEos = transferOrderDetailDas.select(transferOrderDetailEoQuery, 1, 10_000)
                .stream().map(e -> {
                    StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
                    storageOrderDetailEo.setOrderId(storageOrderEo.getId());
                    storageOrderDetailEo.setOrderNo(storageOrderDetailEo.getOrderId() + "");
                    storageOrderDetailEo.setWarehouseId(storageOrderEo.getWarehouseId());
                    storageOrderDetailEo.setCargoId(e.getCargoId());
                    storageOrderDetailEo.setNum(e.getNum().longValue());
                    storageOrderDetailEo.setActualNum(e.getNum().longValue());//设置实际库存为要移动的库存
                    storageOrderDetailEo.setCreatePerson(username);
                    storageOrderDetailEo.setTenantId(tenantId);
                    storageOrderDetailEo.setInstanceId(instanceId);
                    return storageOrderDetailEo;
                }).collect(Collectors.toList());
        if (detailEos.size() > 0) {
            storageOrderDetailDas.insertBatch(detailEos);
        }
        return detailEos;
    }

    /**
     * STOCK_OUT on the outbound logical warehouse, one item per storage detail, with balance and
     * available reduced by the planned num for its batch and version.
     */
    private void physicLogicWarehouseOut(TransferOrderEo dbEo, List<StorageOrderDetailEo> detailEos) {
        StockChangeDto stockChangeOut = new StockChangeDto();
        stockChangeOut.setChangeType("STOCK_OUT");
        stockChangeOut.setBizType("TRANSFER_ORDER_PHYSICAL_OUT");
        stockChangeOut.setOrderNo(dbEo.getId().toString());
        stockChangeOut.setItems(detailEos.stream().map(cargo ->
                new StockChangeDto.StockChangeItemDto(dbEo.getOutLogicWarehouseId(), cargo.getCargoId(), cargo.getBatch(),
                        Arrays.asList(
                                new StockChangeDto.Stock("balance", new BigDecimal(cargo.getNum()).negate()),
                                new StockChangeDto.Stock("available", new BigDecimal(cargo.getNum()).negate())
                        ),
                        cargo.getVersion())
        ).collect(Collectors.toList()));
        stockDsl.modifyStock(stockChangeOut);
    }

    /**
     * Called with the inbound storage order; its orderSrcId leads back to the transfer order.
     */
    @Override
    public void inTransferOrder(InStorageInReqDto storageOrderReqDto, StorageOrderEo storageOrderEo) {
        TransferOrderEo dbEo = transferOrderDas.selectByPrimaryKey(storageOrderEo.getOrderSrcId());
        dbEo.setStatus(TransferOrderStatusEnum.FINISH.getStatus());
        List<InStorageDetailReqDto> reqStorageOrderDetails = storageOrderReqDto.getStorageOrderDetails();
        StorageOrderDetailEo queryEo = new StorageOrderDetailEo();
        queryEo.setOrderId(storageOrderEo.getId());
        List<StorageOrderDetailEo> dbStorageOrderDetails = storageOrderDetailDas.select(queryEo);
        // Only the counts are compared here; diffOrder matches request and stored details by id.
        if (reqStorageOrderDetails.size() != dbStorageOrderDetails.size()) {
            throw new BizException("请求的入库明细[" + reqStorageOrderDetails.size()
                    + "]与实际明细大小[" + dbStorageOrderDetails.size() + "]不一致");
        }
        // diffOrder must run before the stock-in, because it overwrites actualNum on these
        // in-memory details and the stock-in adds exactly that value.
        diffOrder(storageOrderEo.getOrderSrcId(), dbEo, dbStorageOrderDetails, reqStorageOrderDetails);
        physicLogicWarehouseIn(dbEo, dbStorageOrderDetails);
        // Writes FINISH and, when differences were found, diffOrderId in a single update.
        transferOrderDas.updateSelective(dbEo);
    }

    /**
     * Adds the received quantity, not the planned one, to the inbound logical warehouse; e.g.
     * planned 10 and received 8 add 8 to balance and available.
     */
    private void physicLogicWarehouseIn(TransferOrderEo dbEo, List<StorageOrderDetailEo> detailEos) {
        StockChangeDto stockChangeOut = new StockChangeDto();
        stockChangeOut.setChangeType("STOCK_IN");
        stockChangeOut.setBizType("TRANSFER_ORDER_PHYSICAL_IN");
        stockChangeOut.setOrderNo(dbEo.getId().toString());
        stockChangeOut.setCheckStock(false);
        stockChangeOut.setItems(detailEos.stream().map(cargo ->
                new StockChangeDto.StockChangeItemDto(dbEo.getInLogicWarehouseId(), cargo.getCargoId(), cargo.getBatch(),
                        Arrays.asList(
                                new StockChangeDto.Stock("balance", new BigDecimal(cargo.getActualNum())),
                                new StockChangeDto.Stock("available", new BigDecimal(cargo.getActualNum()))
                        ),
                        cargo.getVersion())
        ).collect(Collectors.toList()));
        stockDsl.modifyStock(stockChangeOut);
    }

    /**
     * Compares each stored detail's planned num with the requested num and records each mismatch;
     * matching details keep actualNum equal to num.
     */
    private void diffOrder(Long orderSrcId, TransferOrderEo dbEo, List<StorageOrderDetailEo> dbStorageOrderDetails,
                           List<InStorageDetailReqDto> reqStorageOrderDetails) {
        // Collectors.toMap throws IllegalStateException if the request repeats a detail id.
        Map<Long, InStorageDetailReqDto> reqDtoMap = reqStorageOrderDetails.stream()
                .collect(Collectors.toMap(InStorageDetailReqDto::getId, e -> e));
        String username = getUsername();
        Long tenantId = dbEo.getTenantId();
        Long instanceId = dbEo.getInstanceId();
        List<DiffOrderDetailEo> dodList = new ArrayList<>();
        //使用库单明细数量与请求的入库数量进行比较,并判断是否要生成差异单
        dbStorageOrderDetails.forEach(e -> {
            Long actualNum = reqDtoMap.get(e.getId()).getNum();
            //出库结果与入库结果不一致则需要生成差异单
            if (!e.getNum().equals(actualNum)) {
                DiffOrderDetailEo diffOrderDetailEo = new DiffOrderDetailEo();
                diffOrderDetailEo.setOrderSrcId(dbEo.getId());
                diffOrderDetailEo.setCargoId(e.getCargoId());
                // Planned and received quantities are stored as int in the difference detail.
                diffOrderDetailEo.setOrderNum(e.getNum().intValue());
                diffOrderDetailEo.setResultNum(actualNum.intValue());
                diffOrderDetailEo.setCreatePerson(username);
                diffOrderDetailEo.setTenantId(tenantId);
                diffOrderDetailEo.setInstanceId(instanceId);
                dodList.add(diffOrderDetailEo);
                // 修改库单明细的实际数量为入库结果
                StorageOrderDetailEo detailEo = new StorageOrderDetailEo();
                detailEo.setId(e.getId());
                detailEo.setActualNum(actualNum);
                // actualNum is updated both in the database and on the in-memory detail that
                // physicLogicWarehouseIn reads next.
                storageOrderDetailDas.updateSelective(detailEo);
                e.setActualNum(actualNum);
            }
        });
        // One difference order header is created only when at least one detail differs; its id
        // goes on the transfer order and on every difference detail.
        if (dodList.size() > 0) {
            DiffOrderEo diffOrderEo = new DiffOrderEo();
            diffOrderEo.setOrderSrc("中台->中台");
            diffOrderEo.setOrderSrcId(orderSrcId);
            diffOrderDas.insert(diffOrderEo);
            Long id = diffOrderEo.getId();
            dbEo.setDiffOrderId(id);
            dodList.forEach(e -> e.setOrderId(id));
            diffOrderDetailDas.insertBatch(dodList);
        }
    }

    /**
     * Logically deletes each comma-separated id after trimming, e.g. "1, 2,3" removes 1, 2 and 3;
     * a non-numeric or empty entry throws NumberFormatException and rolls back the earlier
     * deletes.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeTransferOrder(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            transferOrderDas.logicDeleteById(Long.valueOf(id.trim()));
        }
    }

    /**
     * Returns null for an unknown id; otherwise the header plus the first linked address, if there
     * is one.
     */
    @Override
    public TransferOrderRespDto queryTransferOrderById(Long id) {
        TransferOrderEo transferOrderEo = transferOrderDas.selectByPrimaryKey(id);
        if (transferOrderEo == null) {
            return null;
        }
        TransferOrderRespDto transferOrderRespDto = new TransferOrderRespDto();
        DtoHelper.eo2Dto(transferOrderEo, transferOrderRespDto);

        AddressEo query = new AddressEo();
        query.setRelatedId(id.toString());
        List<AddressEo> address = addressDas.select(query, 1, 1);
        if (address.size() > 0) {
            AddressRespDto addressReqDto = new AddressRespDto();
            DtoHelper.eo2Dto(address.get(0), addressReqDto);
            transferOrderRespDto.setAddressRespDto(addressReqDto);
        }

        return transferOrderRespDto;
    }

    /**
     * Pages the current context tenant's orders, newest first, then adds the status names of their
     * linked storage orders.
     */
    @Override
    public PageInfo<TransferOrderRespDto> queryTransferOrderByPage(TransferOrderQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        TransferOrderEo transferOrderEo = new TransferOrderEo();
        DtoHelper.dto2Eo(reqDto, transferOrderEo);
        // Any tenant in the query DTO is replaced with the context tenant.
        transferOrderEo.setTenantId(getTenantId(null));
        List<SqlFilter> sqlFilters = new ArrayList<>();
        String createTimeStart = reqDto.getCreateTimeStart();
        if (StringUtils.hasText(createTimeStart)) {
            // Both bounds are inclusive and are passed on as the request's strings.
            sqlFilters.add(SqlFilter.ge("create_time", createTimeStart));
        }
        String createTimeEnd = reqDto.getCreateTimeEnd();
        if (StringUtils.hasText(createTimeEnd)) {
            sqlFilters.add(SqlFilter.le("create_time", createTimeEnd));
        }
        transferOrderEo.setSqlFilters(sqlFilters);
        transferOrderEo.setOrderByDesc("create_time");
        PageInfo<TransferOrderEo> eoPageInfo = transferOrderDas.selectPage(transferOrderEo, pageNum, pageSize);
        PageInfo<TransferOrderRespDto> dtoPageInfo = new PageInfo<>();
        // Page metadata is copied without list and navigatepageNums; the list is converted
        // separately below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<TransferOrderRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, TransferOrderRespDto.class);
        dtoPageInfo.setList(dtoList);

        List<Long> storageIds = new ArrayList<>();
        dtoList.forEach(e -> {
            // An id of 0 means no storage order is linked, so it is not looked up.
            if (e.getOutStorageId() != 0L) {
                storageIds.add(e.getOutStorageId());
            }
            if (e.getInStorageId() != 0L) {
                storageIds.add(e.getInStorageId());
            }
        });
        if (storageIds.size() > 0) {
            StorageOrderEo storageOrderEo = new StorageOrderEo();
            storageOrderEo.setSqlFilters(Collections.singletonList(SqlFilter.in("id", storageIds)));
            // One IN query fetches every linked storage order, with the page size set to the
            // number of ids so all rows fit.
            Map<Long, Integer> idMapStatus = storageOrderDas.select(storageOrderEo, 1, storageIds.size()).stream()
                    .collect(Collectors.toMap(BaseEo::getId, StdStorageOrderEo::getStatus));
            dtoList.forEach(e -> {
                Long outStorageId = e.getOutStorageId();
                if (outStorageId != 0L) {
                    Integer outStatus = idMapStatus.get(outStorageId);
                    // Stored numeric statuses become enum names for display.
                    e.setOutStatus(OutStorageOrderStatusEnum.nameOf(outStatus));
                }
                Long inStorageId = e.getInStorageId();
                if (inStorageId != 0L) {
                    Integer inStatus = idMapStatus.get(inStorageId);
                    e.setInStatus(InStorageOrderStatusEnum.nameOf(inStatus));
                }
            });
        }
        return dtoPageInfo;
    }

}
