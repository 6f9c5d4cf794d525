/*
 * Manages in-storage and out-storage orders: it creates them with their detail lines and an
 * optional receiving address, edits them, lists them page by page and moves them through their
 * status flow. Each status change loads the order, checks the requested target status and the
 * current status, then writes back through updateSelective. Stock is touched in three places:
 * deliverStorageOrder, inStorageOrder, and addStorageOrder when skipAudit is set. Each of these
 * passes detail lines to the private updateCargoStorage, which builds one signed StockChangeDto
 * and hands it to StockDsl. Package-driven creation turns packed packages into an out order and
 * then reuses addStorageOrder. Finishing an in-storage order, or an edit that newly sets the
 * in-storage finish status, publishes a message through InOrOutStorageProducer.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.inventory.api.constants.InStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.OutStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.PackageStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageChangeStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageChangeTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageOrderTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderPageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.DeliverStorageReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.InStorageInReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageCancelReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.storage.OutStorageOutReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageCheckRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.enums.WarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.producer.InOrOutStorageProducer;
import com.brasanor.yundt.cube.center.inventory.biz.mq.vo.InStorageMessageVo;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoStorageService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ITransferOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.util.Assert;
import com.brasanor.yundt.cube.center.inventory.dao.das.AddressDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.OrderDeliveryDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.AddressEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.OrderDeliveryEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdCargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdStorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDetailDto;
import com.brasanor.yundt.cube.center.shipping.api.dto.request.PackageDto;
import com.brasanor.yundt.cube.center.shipping.biz.service.IPackageService;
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

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageOrderServiceImpl implements IStorageOrderService {

    @Resource
    private StorageOrderDas storageOrderDas;

    @Resource
    private StorageOrderDetailDas storageOrderDetailDas;

    @Resource
    private ICargoStorageService cargoStorageService;

    @Resource
    private IPackageService packageService;

    @Resource
    private IWarehouseService wareHouseService;

    @Resource
    private ICargoService cargoService;

    @Resource
    private CargoDas cargoDas;

    @Resource
    private AddressDas addressDas;

    @Resource
    private WarehouseDas warehouseDas;

    @Resource
    private InOrOutStorageProducer inOrOutStorageProducer;

    @Resource
    private ITransferOrderService transferOrderService;

    @Resource
    private CargoStorageDas cargoStorageDas;

    @Resource
    private OrderDeliveryDas orderDeliveryDas;

    /**
     * Receives every StockChangeDto built by the private updateCargoStorage; modifyStock is where
     * stock quantities for this class's orders are actually changed.
     */
    @Resource
    private StockDsl stockDsl;
    
    /**
     * Used by addStorageOrder to turn a warehouse code into warehouse entities through
     * queryWarehouseCodeById, next to the interface-typed cargoStorageService field.
     */
    @Resource
    private CargoStorageServiceImpl cargoStorageServiceImpl;
    
    /**
     * Taken from the request context; auditStorageOrder records it as the audit person.
     */
    private String getUsername() {
        return ServiceContext.getContext().getRequestUserCode();
    }

    /**
     * An explicit tenant id wins; only a null one falls back to the request context, so a caller
     * can build orders for another tenant, as package-driven creation does with the delivery
     * order's tenant.
     */
    private Long getTenantId(Long paramTenantId) {
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }

    /**
     * Same fallback rule as getTenantId: a non-null parameter is kept, null takes the request's
     * instance id.
     */
    private Long getInstanceId(Long paramInstanceId) {
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    //创建出入库单
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addStorageOrder(StorageOrderCreateDto dto) {
        // Detail lines drive both the detail insert and any immediate stock change, so an order
        // without lines is rejected before anything is written.
        if (dto == null || dto.getStorageOrderReqDto() == null || CollectionUtils.isEmpty(dto.getStorageOrderDetailReqDtoList())) {
            throw new InventoryBusinessRuntimeException("货品必选");
        }
        //根据仓库编码匹配仓库id
        StorageOrderReqDto storageOrderReqDto = dto.getStorageOrderReqDto();
        String warehouseCode = storageOrderReqDto.getWarehouseCode();
        
        // The lookup takes a list, so the single code is wrapped. When a warehouse matches, its id
        // replaces any warehouseId the caller sent, and the code therefore takes precedence over
        // the id.
        ArrayList<String> warehousecodeList = new ArrayList<String>();
        warehousecodeList.add(warehouseCode);
        List<WarehouseEo> warehouseEoList = cargoStorageServiceImpl.queryWarehouseCodeById(warehousecodeList);
        if (CollectionUtils.isNotEmpty(warehouseEoList)) {
        	WarehouseEo warehouseEo = warehouseEoList.get(0);
        	dto.getStorageOrderReqDto().setWarehouseId(warehouseEo.getId());
        }
        WarehouseRespDto warehouseRespDto = null;
        // Resolution order: use the id if one is set now (from the code match or from the caller),
        // otherwise look the warehouse up by code again.
        Long warehouseId = dto.getStorageOrderReqDto().getWarehouseId();//如果存在仓库id则根据仓库id查询对应的仓库信息
        if (Objects.nonNull(warehouseId)) {
        	warehouseRespDto = wareHouseService.queryById(warehouseId);
        }else {//如果不存在仓库id则根据仓库编码查询对应的仓库信息
        	warehouseRespDto = wareHouseService.queryByCode(dto.getStorageOrderReqDto().getWarehouseCode());
        }
        
        // Neither the id nor the code found a warehouse, so the order cannot be tied to stock.
        if (warehouseRespDto == null) {
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_NULL.getCode(), InventoryExceptionCode.WARE_HOUSE_NULL.getMsg());
        }
        // From here on warehouseId is the resolved warehouse's id. Every detail line is stamped
        // with it below, whatever warehouse the lines themselves carried.
        warehouseId = warehouseRespDto.getId();
        String status = warehouseRespDto.getStatus();
        // Only a warehouse whose status equals the NORMAL code accepts new orders; any other
        // status, including null, is rejected.
        if (!WarehouseStatusEnum.NORMAL.getCode().equals(status)) {
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_DISABLED.getCode(), InventoryExceptionCode.WARE_HOUSE_DISABLED.getMsg());
        }

        //转换单据信息
        StorageOrderReqDto orderReqDto = dto.getStorageOrderReqDto();
        orderReqDto.setWarehouseId(warehouseRespDto.getId());
        orderReqDto.setWarehouseId(warehouseRespDto.getId());
        // Tenant and instance are resolved once and reused for the header and every line, so all
        // rows of one order agree.
        Long tenantId = this.getTenantId(orderReqDto.getTenantId());
        Long instanceId = this.getInstanceId(orderReqDto.getInstanceId());
        List<StorageOrderDetailReqDto> detailList = dto.getStorageOrderDetailReqDtoList();
        // 添加出库单信息
        StorageOrderEo orderEo = new StorageOrderEo();
        // The distributed id doubles as the fallback order number below, and it is the key that
        // detail lines and the address point back to.
        long id = IdGenrator.getDistributedId();
        orderEo.setId(id);
        DtoHelper.dto2Eo(orderReqDto, orderEo);
        // With skipAudit the order is born finished, using the out or in FINISH status according
        // to the category, and stock is applied at the end of this method. Without it, a
        // caller-supplied status is kept and a missing one becomes WAIT_COMMIT.
        if(dto.getSkipAudit()){
            if(orderReqDto.getCategory().equals(StorageCategoryEnum.CATEGORY_OUT.getCategory())){
                orderEo.setStatus(OutStorageOrderStatusEnum.FINISH.getStatus());
            } else {
                orderEo.setStatus(InStorageOrderStatusEnum.FINISH.getStatus());
            }
        } else {
            if(null == orderEo.getStatus()){
                orderEo.setStatus(InStorageOrderStatusEnum.WAIT_COMMIT.getStatus());
            }
        }
        // When no order number is given, the generated id is used as text; for example, id 9001
        // gives order number "9001".
        if (StringUtils.isEmpty(orderReqDto.getOrderNo())) {
            orderEo.setOrderNo(id + "");
        }
        // These overwrite whatever dto2Eo copied, so the fallback-resolved values are the ones
        // stored.
        orderEo.setTenantId(tenantId);
        orderEo.setInstanceId(instanceId);
        // The header is inserted before the lines so that lines and address reference an existing
        // order row.
        storageOrderDas.insert(orderEo);
        //保存收货信息
        if(null != dto.getAddressReqDto()){
            // relatedId holds the order id as a string; modifyStorageOrder and deliverStorageOrder
            // later find this address by filtering on related_id.
            AddressEo addressEo = EoUtil.dtoToEo(dto.getAddressReqDto(),AddressEo.class);
            addressEo.setRelatedId(orderEo.getId().toString());
            addressDas.insert(addressEo);
        }
        for (StorageOrderDetailReqDto detailReqDto : detailList) {
            // A line without a quantity fails the whole call; the header already inserted is
            // rolled back by the transaction.
            if (detailReqDto.getNum() == null) {
                throw new BizException(InventoryExceptionCode.NUM_NOT_NULL.getCode(), InventoryExceptionCode.NUM_NOT_NULL.getMsg());
            }
        	// 货品查询
        	CargoEo cargoQuery = new CargoEo();
        	cargoQuery.setCode(detailReqDto.getCargoCode());
        	cargoQuery.setId(detailReqDto.getCargoId());
        	CargoEo cargoEo = cargoDas.selectOne(cargoQuery);
        	Assert.notNull(cargoEo, "货品不存在");
        	// 匹配出id
        	detailReqDto.setCargoId(cargoEo.getId());
        	// 匹配关联仓库
        	detailReqDto.setWarehouseId(warehouseId);
        	detailReqDto.setCargoCode(cargoEo.getCode());
        	detailReqDto.setTenantId(tenantId);
        	detailReqDto.setInstanceId(instanceId);
        	detailReqDto.setOrderId(orderEo.getId());
        	detailReqDto.setOrderNo(orderEo.getOrderNo());
        }
        // 添加出库单详情信息
        saveDetailBatch(orderEo, detailList);
        // Request lines are copied into detail entities by matching property names and applied to
        // stock immediately. The caller's checkStock and confirmPreempt decide whether stock is
        // checked and whether an out order deducts preempted rather than available stock.
        if(dto.getSkipAudit()){
            List<StorageOrderDetailEo> orderDetailEos = detailList.stream().map(e -> {
                StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
                BeanUtils.copyProperties(e, storageOrderDetailEo);
                return storageOrderDetailEo;
            }).collect(Collectors.toList());
            updateCargoStorage(orderEo, orderDetailEos, dto.getCheckStock(), dto.getConfirmPreempt());
        }
        // Returns the generated id, which equals the stored order id.
        return orderEo.getId();
    }

    //修改出入库单
    @Override
    @Transactional
    public void modifyStorageOrder(StorageOrderCreateDto dto) {
        // Only a missing header is guarded here; an empty detail list is allowed and simply leaves
        // the lines untouched.
        if (dto == null || dto.getStorageOrderReqDto() == null) {
            InventoryBusinessRuntimeException.parameterError();
        }
        //转换单据信息
        StorageOrderReqDto storageOrderReqDto = dto.getStorageOrderReqDto();
        List<StorageOrderDetailReqDto> detailList = dto.getStorageOrderDetailReqDtoList();
        // The stored row is read before the update so its old status and businessId are still
        // available for the message check below.
        StorageOrderEo storageOrderEo = storageOrderDas.selectByPrimaryKey(storageOrderReqDto.getId());
        Assert.notNull(storageOrderEo, "出入库单据不存在");
        // 修改出库单信息
        StorageOrderEo orderEo = EoUtil.dtoToEo(storageOrderReqDto, StorageOrderEo.class);
        storageOrderDas.updateSelective(orderEo);
        //保存收货信息
        if(null != dto.getAddressReqDto()){
            AddressEo addressEo = EoUtil.dtoToEo(dto.getAddressReqDto(),AddressEo.class);
            // The address is matched by related_id equal to the order id; its own id is cleared so
            // the key column is not part of the update.
            addressEo.setSqlFilters(SqlFilterBuilder.create().eq("related_id", orderEo.getId().toString()).filters());
            addressEo.setId(null);
            addressDas.updateSelectiveSqlFilter(addressEo);
        }
        // 修改出库单详情信息
        if (CollectionUtils.isNotEmpty(detailList)) {
            for (StorageOrderDetailReqDto detailReqDto : detailList) {
                if (detailReqDto.getNum() == null) {
                    throw new BizException(InventoryExceptionCode.NUM_NOT_NULL.getCode(), InventoryExceptionCode.NUM_NOT_NULL.getMsg());
                }
                // Cargo is checked by id only here, unlike creation, which also accepts a code.
                CargoRespDto cargoRespDto = cargoService.getById(detailReqDto.getCargoId());
                Assert.notNull(cargoRespDto, "货品不存在");
                // Instance, tenant and order number come from the request-built entity, not from
                // the stored row, so they hold whatever the request sent.
                detailReqDto.setInstanceId(orderEo.getInstanceId());
                detailReqDto.setTenantId(orderEo.getTenantId());
                detailReqDto.setOrderId(orderEo.getId());
                detailReqDto.setOrderNo(orderEo.getOrderNo());
            }
            // Lines are inserted as new detail rows; this method does not delete or update
            // existing rows.
            saveDetailBatch(orderEo, detailList);
        }
        //状态变为已完成时发送入库消息
        if (Objects.nonNull(orderEo.getStatus()) && !orderEo.getStatus().equals(storageOrderEo.getStatus()) && InStorageOrderStatusEnum.FINISH.getStatus().equals(orderEo.getStatus())) {
            InStorageMessageVo inStorageMessageVo = new InStorageMessageVo();
            inStorageMessageVo.setStorageNo(orderEo.getId() + "");
            // businessId is read from the stored row because the request entity may not carry it.
            inStorageMessageVo.setBusinessId(storageOrderEo.getBusinessId());
            inStorageMessageVo.setStatus(orderEo.getStatus() + "");
            inOrOutStorageProducer.sendInStorageMessage(inStorageMessageVo);
        }
    }

    //查询出入库单分页
    @Override
    public PageInfo<StorageOrderRespDto> queryByPage(StorageOrderPageReqDto storageOrderPageReqDto, Integer pageNum, Integer pageSize) {
        // Every non-null field of the page request starts as an equality condition on the query
        // entity.
        StorageOrderEo queryEo = EoUtil.dtoToEo(storageOrderPageReqDto, StorageOrderEo.class);
        List<SqlFilter> sqlFilters = new ArrayList<>(4);
        // Text-like fields become contains-matches wrapped in % on both sides and are cleared on
        // the entity so they are not also matched exactly; for example, orderNo "12" matches
        // "A1234".
        if (StringUtils.isNotEmpty(storageOrderPageReqDto.getOrderSrc())) {
            sqlFilters.addAll(SqlFilterBuilder.create(StorageOrderEo.class).like("order_src", "%" + storageOrderPageReqDto.getOrderSrc() + "%").filters());
            queryEo.setOrderSrc(null);
        }
        if (StringUtils.isNotEmpty(storageOrderPageReqDto.getOrderNo())) {
            sqlFilters.addAll(SqlFilterBuilder.create(StorageOrderEo.class).like("order_no", "%" + storageOrderPageReqDto.getOrderNo() + "%").filters());
            queryEo.setOrderNo(null);
        }
        if (null != storageOrderPageReqDto.getBusinessId()) {
            sqlFilters.addAll(SqlFilterBuilder.create(StorageOrderEo.class).like("business_id", "%" + storageOrderPageReqDto.getBusinessId() + "%").filters());
            queryEo.setBusinessId(null);
        }
        if (null != storageOrderPageReqDto.getOrderSrcId()) {
            sqlFilters.addAll(SqlFilterBuilder.create(StorageOrderEo.class).like("order_src_id", "%" + storageOrderPageReqDto.getOrderSrcId() + "%").filters());
            queryEo.setOrderSrcId(null);
        }
        // The creation-time range is applied only when both ends are given; a single bound is
        // ignored.
        if (null != storageOrderPageReqDto.getCreateStartTime() && null != storageOrderPageReqDto.getCreateEndTime()) {
            sqlFilters.addAll(SqlFilterBuilder.create(StorageOrderEo.class).ge("create_time", storageOrderPageReqDto.getCreateStartTime()).le("create_time", storageOrderPageReqDto.getCreateEndTime()).filters());
        }
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            queryEo.setSqlFilters(sqlFilters);
        }
        // Newest updates come first.
        queryEo.setOrderByDesc("update_time");
        PageInfo<StorageOrderEo> eoPageInfo = storageOrderDas.selectPage(queryEo, pageNum, pageSize);
        PageInfo<StorageOrderRespDto> storageOrderRespDtoPageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, StorageOrderRespDto.class);
        List<StorageOrderRespDto> dtoPageInfoList = storageOrderRespDtoPageInfo.getList();
        if (CollectionUtils.isNotEmpty(dtoPageInfoList)) {
            // Warehouse names for the whole page are fetched in one query: the page's warehouse
            // ids are joined with commas into a single in filter.
            List<WarehouseEo> select = warehouseDas.select(SqlFilterBuilder.create(WarehouseEo.class).in("id", StringUtils.join(dtoPageInfoList.stream().map(StorageOrderRespDto::getWarehouseId).collect(Collectors.toList()), ",")).eo());
            if (CollectionUtils.isNotEmpty(select)) {
                // Keyed by warehouse id; an order whose warehouse is not found gets a null name
                // below.
                Map<Long, String> nameMap = select.stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getName));
                dtoPageInfoList.forEach(d -> d.setWarehouseName(nameMap.get(d.getWarehouseId())));
                storageOrderRespDtoPageInfo.setList(dtoPageInfoList);
            }
        }
        return storageOrderRespDtoPageInfo;
    }

    /**
     * 修改单据状态
     *
     * @param id
     * @param status
     */
    @Override
    @Transactional
    public void auditStorageOrder(Long id, Integer status, String name) {

        // Audit may only move an order to waiting-out, waiting-in or one of the audit-rejected
        // statuses; any other target is refused before the database is read.
        if (!Arrays.asList(OutStorageOrderStatusEnum.WAIT_OUT.getStatus(), OutStorageOrderStatusEnum.AUDIT_NO_PASS.getStatus(), InStorageOrderStatusEnum.WAIT_IN.getStatus(), InStorageOrderStatusEnum.AUDIT_NO_PASS.getStatus()).contains(status)) {
            throw new BizException("修改状态只能为待出库,待入库,审核不通过");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(id);
        if (orderEo == null) {
            throw new BizException("id为" + id + "的出入库单不存在");
        }

        // The current status must equal WAIT_AUDIT from the out-status enum; this single check is
        // applied to both in and out orders.
        if(!OutStorageOrderStatusEnum.WAIT_AUDIT.getStatus().equals(orderEo.getStatus())){
            throw new BizException("id为" + id + "的出入库单不存在");
        }

        // The auditor is the request user from the context; the status is written together with
        // the audit person and time.
        orderEo.setAuditPerson(getUsername());
        orderEo.setAuditTime(new Date());
        orderEo.setStatus(status);
        storageOrderDas.updateSelective(orderEo);
    }


    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelOutStorageOrder(OutStorageCancelReqDto reqDto) {
        // Only the out CANCEL status is accepted as the target.
        if (!OutStorageOrderStatusEnum.CANCEL.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为已取消");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(reqDto.getId());
        if (orderEo == null) {
            throw new BizException("id为" + reqDto.getId() + "的出库单不存在");
        }
        // Only a finished order is refused; any other current status, already cancelled included,
        // may be set to cancelled.
        if (OutStorageOrderStatusEnum.FINISH.getStatus().equals(orderEo.getStatus())) {
            throw new BizException("已完成的出库单不能取消");
        }

        // A fresh entity holding just id and status is written, so no other column of the order is
        // touched.
        StorageOrderEo orderDbEo = new StorageOrderEo();
        orderDbEo.setId(reqDto.getId());
        orderDbEo.setStatus(reqDto.getStatus());
        storageOrderDas.updateSelective(orderDbEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void outStorageOrder(OutStorageOutReqDto reqDto) {
        // This step only moves an order from waiting-out to waiting-for-delivery; stock is not
        // changed until delivery.
        if (!OutStorageOrderStatusEnum.WAIT_DELIVER.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为待发货");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(reqDto.getId());
        if (orderEo == null) {
            throw new BizException("id为" + reqDto.getId() + "的出库单不存在");
        }
        if(!OutStorageOrderStatusEnum.WAIT_OUT.getStatus().equals(orderEo.getStatus())) {
            throw new BizException("只有待出库状态才能做出库操作");
        }
        // The caller-supplied name, not the request user, is stored as the audit person.
        orderEo.setAuditPerson(reqDto.getName());
        orderEo.setAuditTime(new Date());
        orderEo.setStatus(reqDto.getStatus());
        storageOrderDas.updateSelective(orderEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<StorageCheckRespDto> deliverStorageOrder(DeliverStorageReqDto reqDto) {
        // The accepted target is the out FINISH status; delivery is the step that completes an out
        // order.
        if (!OutStorageOrderStatusEnum.FINISH.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为待发货");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(reqDto.getId());
        if (orderEo == null) {
            throw new BizException("id为" + reqDto.getId() + "的出库单不存在");
        }
        // Delivery is allowed only from waiting-for-delivery, so outStorageOrder must have run
        // first.
        if(!OutStorageOrderStatusEnum.WAIT_DELIVER.getStatus().equals(orderEo.getStatus())) {
            throw new BizException("只有待发货状态才能做发货操作");
        }
        StorageOrderDetailEo orderDetailEoQuery = new StorageOrderDetailEo();
        orderDetailEoQuery.setSqlFilters(Collections.singletonList(
                SqlFilter.eq("order_id", orderEo.getId())
        ));
        // Lines are read by order_id as page 1 with size 10000.
        List<StorageOrderDetailEo> detailList = storageOrderDetailDas.select(orderDetailEoQuery, 1, 10000);
        //检查库存并返回
        List<StorageCheckRespDto> result = this.checkInventoryAndReturn(detailList, orderEo.getWarehouseId());
        //如果是调拨单发货 需要检查调拨单
        if (StorageOrderTypeEnum.TRANSFER.getCode().equals(orderEo.getType())) {
            List<StorageCheckRespDto> logicResult = transferOrderService.outTransferOrderCheck(orderEo.getOrderSrcId());
            if (CollectionUtils.isNotEmpty(logicResult)) {
                result.addAll(logicResult);
            }
        }
        // Any shortage ends the call here without writes, and the caller gets the short lines. An
        // empty list returned at the end means the delivery went through.
        if (CollectionUtils.isNotEmpty(result)) {
            return result;
        }
        orderEo.setAuditPerson(reqDto.getName());
        orderEo.setAuditTime(new Date());
        orderEo.setStatus(reqDto.getStatus());
        storageOrderDas.updateSelective(orderEo);
        //保存收货信息
        AddressEo addressEo = new AddressEo();
        // The request's address overwrites the stored one found by related_id; its id is cleared
        // so only the filter selects the row.
        com.brasanor.cube.commons.dto.DtoHelper.dto2Eo(reqDto.getAddressReqDto(), addressEo);
        addressEo.setSqlFilters(SqlFilterBuilder.create().eq("related_id", orderEo.getId().toString()).filters());
        addressEo.setId(null);
        addressDas.updateSelectiveSqlFilter(addressEo);
        //如果是调拨单发货 需要修改调拨单
        if (StorageOrderTypeEnum.TRANSFER.getCode().equals(orderEo.getType())) {
            // The transfer order is advanced in the same transaction, before stock is deducted.
            transferOrderService.outTransferOrder(orderEo.getOrderSrcId());
        }
        // Uses the public variant: stock is checked, and balance and available are both reduced by
        // each line's quantity.
        updateCargoStorage(orderEo, detailList);
        return new ArrayList<>();
    }

    /**
     * 单据审批:
     * 校验当前库存够不够, 返回可用库存不足的货品.
     *
     * @param data
     * @param warehouseId
     * @return
     */
    private List<StorageCheckRespDto> checkInventoryAndReturn(List<StorageOrderDetailEo> data, Long warehouseId) {
        // An empty list is refused, so callers never get an empty result merely because there was
        // nothing to check.
        if (data.size() == 0) {
            throw new BizException("审批的货品为空");
        }

        WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(warehouseId);
        if (warehouseEo == null) {
            throw new BizException("id为" + warehouseId + "的仓库不存在");
        }
        // All cargo ids go into one in query scoped to the warehouse, giving at most one lookup
        // per call.
        List<Long> cargoIds = data.stream().map(StdStorageOrderDetailEo::getCargoId).collect(Collectors.toList());
        CargoStorageEo cargoStorageQuery = new CargoStorageEo();
        cargoStorageQuery.setWarehouseId(warehouseId);
        cargoStorageQuery.setSqlFilters(Collections.singletonList(
                SqlFilter.in("cargo_id", cargoIds)
        ));
        // One storage row per cargo in the warehouse is expected here; two rows with the same
        // cargo id make toMap throw IllegalStateException.
        Map<Long, CargoStorageEo> cargoStorageMap = cargoStorageDas.select(cargoStorageQuery).stream().collect(Collectors.toMap(StdCargoStorageEo::getCargoId, e -> e));
        List<StorageCheckRespDto> notEnough = new ArrayList<>(data.size());
        data.forEach(e -> {
            CargoStorageEo cargoStorageEo = cargoStorageMap.get(e.getCargoId());
            // The requested quantity is compared as its long value converted to BigDecimal.
            BigDecimal num = new BigDecimal(e.getNum().longValue());
            // A line is reported only when a storage row exists and its available amount is below
            // the request. For example, available 3 against num 5 is reported with both numbers,
            // while a cargo with no storage row is not reported.
            if (cargoStorageEo != null && cargoStorageEo.getAvailable().compareTo(num) < 0) {
                StorageCheckRespDto respDto = new StorageCheckRespDto();
                respDto.setWarehouseName(warehouseEo.getName());
                respDto.setCargoCode(cargoStorageEo.getCargoCode());
                respDto.setCargoName(cargoStorageEo.getCargoName());
                respDto.setAvailable(cargoStorageEo.getAvailable());
                respDto.setNum(num);
                notEnough.add(respDto);
            }
        });
        return notEnough;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void cancelInStorageOrder(InStorageCancelReqDto reqDto) {
        // Mirrors the out cancel: only the in CANCEL status is accepted, and only a finished order
        // is refused.
        if (!InStorageOrderStatusEnum.CANCEL.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为已取消");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(reqDto.getId());
        if (orderEo == null) {
            throw new BizException("id为" + reqDto.getId() + "的入库单不存在");
        }
        if (InStorageOrderStatusEnum.FINISH.getStatus().equals(orderEo.getStatus())) {
            throw new BizException("已完成的入库单不能取消");
        }

        // Only id and status are written, leaving every other column as stored.
        StorageOrderEo orderDbEo = new StorageOrderEo();
        orderDbEo.setId(reqDto.getId());
        orderDbEo.setStatus(reqDto.getStatus());
        storageOrderDas.updateSelective(orderDbEo);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void inStorageOrder(InStorageInReqDto reqDto) {
        // The accepted target is in FINISH; the current status must be WAIT_IN.
        if (!InStorageOrderStatusEnum.FINISH.getStatus().equals(reqDto.getStatus())) {
            throw new BizException("修改状态只能为已入库");
        }
        StorageOrderEo orderEo = storageOrderDas.getMapper().selectById(reqDto.getId());
        if (orderEo == null) {
            throw new BizException("id为" + reqDto.getId() + "的入库单不存在");
        }
        if(!InStorageOrderStatusEnum.WAIT_IN.getStatus().equals(orderEo.getStatus())) {
            throw new BizException("只有待入库状态才能做入库操作");
        }
        // The status is written before stock changes, and the transaction rolls both back if a
        // later step throws.
        orderEo.setStatus(reqDto.getStatus());
        storageOrderDas.updateSelective(orderEo);

        List<StorageOrderDetailEo> detailList;
        // check if order type === TRANSFER then execute transfer in order
        if(StorageOrderTypeEnum.TRANSFER.getCode().equals(orderEo.getType())){
            // The transfer order is processed first; its lines are then read with the same
            // order_id query as the non-transfer branch.
            transferOrderService.inTransferOrder(reqDto, orderEo);

            StorageOrderDetailEo orderDetailEoQuery = new StorageOrderDetailEo();
            orderDetailEoQuery.setSqlFilters(Collections.singletonList(
                    SqlFilter.eq("order_id", orderEo.getId())
            ));
            detailList = storageOrderDetailDas.select(orderDetailEoQuery, 1, 10000);

            // 调拨入库按实际数量入库
            for(StorageOrderDetailEo eo : detailList){
                // Transfer receipts use the actual received quantity. For example, 10 planned and
                // 8 actual adds 8 to stock, because num is overwritten in memory before
                // updateCargoStorage reads it.
                eo.setNum(eo.getActualNum());
            }
        } else {
            StorageOrderDetailEo orderDetailEoQuery = new StorageOrderDetailEo();
            orderDetailEoQuery.setSqlFilters(Collections.singletonList(
                    SqlFilter.eq("order_id", orderEo.getId())
            ));
            detailList = storageOrderDetailDas.select(orderDetailEoQuery, 1, 10000);
        }
        // Checked variant: balance and available both rise by each line's num.
        updateCargoStorage(orderEo, detailList);
        //发送入库消息
        InStorageMessageVo inStorageMessageVo = new InStorageMessageVo();
        inStorageMessageVo.setStorageNo(orderEo.getId() + "");
        inStorageMessageVo.setBusinessId(orderEo.getBusinessId());
        inStorageMessageVo.setStatus(reqDto.getStatus() + "");
        inOrOutStorageProducer.sendInStorageMessage(inStorageMessageVo);
    }

    /**
     * 单据拆包裹，保存出库单
     *
     * @param packageDetailDtoList
     */
    @Override
    @Transactional
    public Long addStorageOrderByPackageAndCargo(List<PackageDetailDto> packageDetailDtoList) {

        // An empty request cannot name any package, so it is rejected as a parameter error.
        if (CollectionUtils.isEmpty(packageDetailDtoList)) {
            throw new BizException(InventoryExceptionCode.PARAMETER_ERROR.getCode(), InventoryExceptionCode.PARAMETER_ERROR.getMsg());
        }
        List<Long> packageIds = packageDetailDtoList.stream().map(PackageDetailDto::getPackageId).collect(Collectors.toList());

        //查询的包裹集合
        List<PackageDto> packageDtos = packageService.queryByPackageIds(packageIds).getPackageDtos();
        Long deliveryOrderId = packageDtos.get(0).getDeliveryOrderId();
        OrderDeliveryEo deliveryOrderEo = orderDeliveryDas.selectByPrimaryKey(deliveryOrderId);
        if (deliveryOrderEo == null) {
            throw new BizException("id为" + deliveryOrderId + "的发货单不存在");
        }
        String warehouseCode = deliveryOrderEo.getWarehouseCode();
        // 查询仓库信息:仓库id
        WarehouseEo warehouseEo = warehouseDas.selectByCode(warehouseCode);
        if (warehouseEo == null) {
            throw new BizException("编码code为" + warehouseCode + "仓库不存在");
        }
        // 按包裹生成仓库出库单
        StorageOrderCreateDto storageOrderCreateDto = new StorageOrderCreateDto();

        // The header's order number is set here, so addStorageOrder keeps it instead of falling
        // back to the id.
        StorageOrderReqDto storageOrderReqDto = buildStorageOrder(deliveryOrderEo, warehouseEo);
        storageOrderCreateDto.setStorageOrderReqDto(storageOrderReqDto);

        List<StorageOrderDetailReqDto> storageOrderDetailReqDtos = new ArrayList<>();
        for (PackageDto packageDto : packageDtos) {
            // Every package must be PACKED; one package in another status aborts the whole call.
            if (!packageDto.getStatus().equals(PackageStatusEnum.PACKED.getStatus())) {
                throw new BizException(InventoryExceptionCode.PACKAGE_STATUS_ERROR.getCode(), InventoryExceptionCode.PACKAGE_STATUS_ERROR.getMsg());
            }
            List<PackageDetailDto> packageDetailDtos = packageDto.getPackageDetailDtos();
            // For each requested (package, cargo) pair that belongs to this package, each of the
            // package's details with the same cargo id adds one line. A package holding cargo A
            // and B, with only A requested, yields a line for A only.
            for (PackageDetailDto packageDetailReqDto : packageDetailDtoList) {
                if(!packageDto.getId().equals(packageDetailReqDto.getPackageId())){
                    continue;
                }
                for (PackageDetailDto packageDetailDto : packageDetailDtos) {
                    if(!packageDetailDto.getCargoId().equals(packageDetailReqDto.getCargoId())){
                        continue;
                    }
                    buildStorageOrderDetail(packageDto, packageDetailDto, deliveryOrderEo, warehouseEo, storageOrderReqDto.getOrderNo(),
                            storageOrderDetailReqDtos);
                }
            }
            // The package moves to WAIT_OUT once its lines are built, inside the same transaction
            // as the order insert.
            packageService.updateStatusById(packageDto.getId(), PackageStatusEnum.WAIT_OUT.getStatus());
        }

        storageOrderCreateDto.setStorageOrderDetailReqDtoList(storageOrderDetailReqDtos);
        // The assembled order goes through the normal creation path, which resolves and validates
        // the warehouse again.
        return addStorageOrder(storageOrderCreateDto);
    }

    /**
     * Builds an out-category header whose order number is the current time in milliseconds as
     * text.
     */
    private StorageOrderReqDto buildStorageOrder(OrderDeliveryEo deliveryOrderEo, WarehouseEo warehouseEo) {

        StorageOrderReqDto storageOrderReqDto = new StorageOrderReqDto();
        storageOrderReqDto.setInstanceId(deliveryOrderEo.getInstanceId());
        storageOrderReqDto.setTenantId(deliveryOrderEo.getTenantId());
        storageOrderReqDto.setWarehouseId(warehouseEo.getId());
        storageOrderReqDto.setCategory(StorageCategoryEnum.CATEGORY_OUT.getCategory());
        storageOrderReqDto.setOrderNo(String.valueOf(System.currentTimeMillis()));

        return storageOrderReqDto;
    }

    private void buildStorageOrderDetail(PackageDto packageDto, PackageDetailDto packageDetailDto,
                                         OrderDeliveryEo deliveryOrderEo, WarehouseEo warehouseEo,
                                         String storageOrderNo, List<StorageOrderDetailReqDto> storageOrderDetailReqDtos) {

        // Each package's own delivery order is read here; it can differ from the first package's
        // delivery order used for the header.
        OrderDeliveryEo packageDeliveryOrder = orderDeliveryDas.selectByPrimaryKey(packageDto.getDeliveryOrderId());
        List<StorageChangeLogEo> storageChangeLogEos = this.cargoStorageService.queryByType(packageDeliveryOrder.getDeliveryNo(),
                StorageChangeTypeEnum.ORDER_CHANGE.getType(), packageDetailDto.getCargoId());
        for (StorageChangeLogEo storageChangeLogEo : storageChangeLogEos) {
            // negate the appending of the order change log and use it as the balance
            storageChangeLogEo.setAppending(-storageChangeLogEo.getAppending());
            storageChangeLogEo.setBalance(storageChangeLogEo.getAppending());
        }
        // Logs are rewritten with the STORAGE_OUT status only when some exist.
        if(CollectionUtils.isNotEmpty(storageChangeLogEos)){
            this.cargoStorageService.modifyStorageChange(storageChangeLogEos, StorageChangeStatusEnum.STORAGE_OUT.getStatus());
        }

        StorageOrderDetailReqDto storageOrderDetailReqDto = new StorageOrderDetailReqDto();
        storageOrderDetailReqDto.setInstanceId(deliveryOrderEo.getInstanceId());
        storageOrderDetailReqDto.setTenantId(deliveryOrderEo.getTenantId());
        // Quantity comes from the package detail; position is fixed at 0, and the line is tied to
        // its package through packageId.
        storageOrderDetailReqDto.setNum(packageDetailDto.getNum());
        storageOrderDetailReqDto.setPackageId(packageDto.getId());
        storageOrderDetailReqDto.setPositionId(0L);
        storageOrderDetailReqDto.setOrderNo(storageOrderNo);
        storageOrderDetailReqDto.setStatus(InStorageOrderStatusEnum.FINISH.getStatus().toString());
        storageOrderDetailReqDto.setWarehouseId(warehouseEo.getId());
        storageOrderDetailReqDto.setCargoId(packageDetailDto.getCargoId());
        storageOrderDetailReqDto.setWarehouseId(warehouseEo.getId());

        // Lines accumulate in the caller's list, which becomes the order's detail list.
        storageOrderDetailReqDtos.add(storageOrderDetailReqDto);
    }

    @Override
    public StorageOrderEo queryById(Long id) {
        return storageOrderDas.selectByPrimaryKey(id);
    }

    /**
     * Passes the entity straight through as the query, with none of the contains-matching or
     * warehouse-name filling done by queryByPage.
     */
    @Override
    public PageInfo<StorageOrderEo> queryPage(StorageOrderEo storageOrderEo, Integer pageNum, Integer pageSize) {
        return storageOrderDas.selectPage(storageOrderEo, pageNum, pageSize);
    }

    /**
     * 插入出入库单详情
     *
     * @param orderEo
     * @param detailList
     */
    private void saveDetailBatch(StorageOrderEo orderEo, List<StorageOrderDetailReqDto> detailList) {
        // Lines must point at an inserted order, so an order without an id is refused before any
        // line is built.
        if (orderEo.getId() == null) {
            throw new InventoryBusinessRuntimeException(InventoryExceptionCode.PARAMETER_ERROR);
        }
        List<StorageOrderDetailEo> detailEoList = new ArrayList<>();
        for (StorageOrderDetailReqDto detailReqDto : detailList) {
            StorageOrderDetailEo detailEo = new StorageOrderDetailEo();
            com.brasanor.cube.commons.dto.DtoHelper.dto2Eo(detailReqDto, detailEo);
            // The ext field "extension" is the line's extension (the trade center keys its out- and in-storage lines' trade items there).
            if (detailReqDto.getExtFields() != null && detailReqDto.getExtFields().get("extension") != null) {
                detailEo.setExtension(String.valueOf(detailReqDto.getExtFields().get("extension")));
            }
            detailEoList.add(detailEo);
        }
        // The example entity carries the first line's order id; callers stamp the same order id on
        // every line, so the batch belongs to one order.
        if (CollectionUtils.isNotEmpty(detailEoList)) {
            StorageOrderDetailEo storageOrderDetailEo = new StorageOrderDetailEo();
            storageOrderDetailEo.setOrderId(detailEoList.get(0).getOrderId());
            storageOrderDetailDas.insertBatchByExample(detailEoList, storageOrderDetailEo);
        }
    }

    /**
     * 库存管理
     *
     * @param orderEo
     * @param detailList
     */
    private void updateCargoStorage(StorageOrderEo orderEo, List<StorageOrderDetailEo> detailList, boolean checkStock, boolean needConfirmPreempt) {
        // Needs an order with an id; the order number is what the stock change is recorded under.
        if (orderEo == null || orderEo.getId() == null) {
            InventoryBusinessRuntimeException.parameterError();
        }
        StockChangeDto stockChangeDto = new StockChangeDto();
        stockChangeDto.setOrderNo(orderEo.getOrderNo());
        stockChangeDto.setCheckStock(checkStock);
        // 入库
        if(StringUtils.equals(orderEo.getCategory(), "CATEGORY_IN")){
            stockChangeDto.setChangeType("STOCK_IN");
            List<StockChangeDto.StockChangeItemDto> stockChangeItemDtoList = new ArrayList<>();
            for(StorageOrderDetailEo orderDetailEo : detailList){
                StockChangeDto.StockChangeItemDto stockChangeItemDto = new StockChangeDto.StockChangeItemDto();
                stockChangeItemDto.setWarehouseId(orderDetailEo.getWarehouseId());
                stockChangeItemDto.setCargoId(orderDetailEo.getCargoId());

                List<StockChangeDto.Stock> stockList = new ArrayList<>();
                StockChangeDto.Stock stockBalance = new StockChangeDto.Stock();
                stockBalance.setStockType("balance");
                stockBalance.setNum(new BigDecimal(orderDetailEo.getNum().longValue()));
                stockList.add(stockBalance);
                StockChangeDto.Stock stockAvailable = new StockChangeDto.Stock();
                stockAvailable.setStockType("available");
                stockAvailable.setNum(new BigDecimal(orderDetailEo.getNum().longValue()));
                stockList.add(stockAvailable);
                stockChangeItemDto.setStocks(stockList);
                stockChangeItemDtoList.add(stockChangeItemDto);
                // The same list is set on every pass; an empty detail list leaves items unset.
                stockChangeDto.setItems(stockChangeItemDtoList);
            }
        }
        // 出库
        else if(StringUtils.equals(orderEo.getCategory(), "CATEGORY_OUT")){
            stockChangeDto.setChangeType("STOCK_OUT");
            List<StockChangeDto.StockChangeItemDto> stockChangeItemDtoList = new ArrayList<>();
            for(StorageOrderDetailEo orderDetailEo : detailList){
                StockChangeDto.StockChangeItemDto stockChangeItemDto = new StockChangeDto.StockChangeItemDto();
                stockChangeItemDto.setWarehouseId(orderDetailEo.getWarehouseId());
                stockChangeItemDto.setCargoId(orderDetailEo.getCargoId());

                List<StockChangeDto.Stock> stockList = new ArrayList<>();
                StockChangeDto.Stock stockBalance = new StockChangeDto.Stock();
                stockBalance.setStockType("balance");
                stockBalance.setNum(new BigDecimal(orderDetailEo.getNum().longValue()).negate());
                stockList.add(stockBalance);
                // 出库单需要指定扣除预占库存还是可用库存
                if (needConfirmPreempt) {
                    StockChangeDto.Stock stockPreempt = new StockChangeDto.Stock();
                    stockPreempt.setStockType("preempt");
                    stockPreempt.setNum(new BigDecimal(orderDetailEo.getNum().longValue()).negate());
                    stockList.add(stockPreempt);
                } else {
                    StockChangeDto.Stock stockAvailable = new StockChangeDto.Stock();
                    stockAvailable.setStockType("available");
                    stockAvailable.setNum(new BigDecimal(orderDetailEo.getNum().longValue()).negate());
                    stockList.add(stockAvailable);
                }
                stockChangeItemDto.setStocks(stockList);
                stockChangeItemDtoList.add(stockChangeItemDto);
                stockChangeDto.setItems(stockChangeItemDtoList);
            }
        }

        // Any other category leaves the change type and items unset, and the DTO is still handed
        // to modifyStock.
        stockDsl.modifyStock(stockChangeDto);
    }

    /**
     * 库存管理
     *
     * @param orderEo
     * @param detailList
     */
    @Override
    public void updateCargoStorage(StorageOrderEo orderEo, List<StorageOrderDetailEo> detailList) {
        this.updateCargoStorage(orderEo, detailList,true,false);
    }
}
