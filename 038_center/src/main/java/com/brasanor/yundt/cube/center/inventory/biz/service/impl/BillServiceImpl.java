/*
 * Creates, updates, logically deletes, looks up, pages and audits inventory bills: a header row
 * with detail rows keyed by bill_id. addBill and modifyBill resolve the warehouse and each cargo
 * through the services, stamp every detail with the bill's id, number, tenant and instance, then
 * batch-insert them via saveDetailBatch. Approving a bill in auditBill builds finished storage
 * orders through saveStorageOrder, adjusts stock through warehouseCargoService with negated
 * quantities and publishes an inventory change message. The lookups fill in warehouse names and
 * cargo code, name and artNo from maps keyed by id.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.util.IdGenrator;
import com.brasanor.yundt.cube.center.inventory.api.constants.BillStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.InStorageOrderStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageCategoryEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillPageDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.BillReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.CargoStorageInfoCreateReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderCreateDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderDetailReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageOrderReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillCombineRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillDetailRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.BillRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.CargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.WarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryBusinessRuntimeException;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IBillService;
import com.brasanor.yundt.cube.center.inventory.biz.service.ICargoService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.service.IWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.BillDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.BillDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.BillDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.BillEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderDetailEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 出入库单据
 *
 */

@Service
public class BillServiceImpl implements IBillService {

    @Resource
    private BillDas billDas;
    @Resource
    private BillDetailDas billDetailDas;
    @Resource
    private WarehouseDas warehouseDas;

    @Resource
    private StorageOrderDas storageOrderDas;
    @Resource
    private StorageOrderDetailDas storageOrderDetailDas;

    @Resource
    private IWarehouseService wareHouseService;

    @Resource
    private IStorageOrderService storageOrderService;

    @Resource
    private ICargoService cargoService;
    /**
     * Used only by auditBill, to apply the negated detail quantities to cargo stock.
     */
    @Resource
    private WarehouseCargoService warehouseCargoService;

    /**
     * Used only by auditBill, to publish the stock change message after approval.
     */
    @Resource
    private ICommonsMqService commonsMqService;

    /**
     * 工作器ID
     */
    private Long workerId = IdGenrator.getWorkerId();


    /**
     * Runs as one transaction that rolls back on any exception, so a bad detail line also undoes
     * the header inserted before it. Returns the new bill's id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addBill(BillCreateReqDto billReqDto) {

        // A request needs a header and at least one detail line. A null or empty detail list is
        // rejected before anything is read.
        if (billReqDto == null || billReqDto.getBillReqDto() == null || CollectionUtils.isEmpty(billReqDto.getBillDetailReqDtos())) {
            throw new InventoryBusinessRuntimeException("货品必选");
        }
        BillReqDto reqDto = billReqDto.getBillReqDto();
        List<BillDetailReqDto> billDetailReqDtos = billReqDto.getBillDetailReqDtos();

        //仓库
        WarehouseRespDto warehouseRespDto = null;
        Long warehouseId = reqDto.getWarehouseId();
        // The warehouse id wins over the code. The code is looked up only when no id is given.
        if (Objects.nonNull(warehouseId)) {
            warehouseRespDto = wareHouseService.queryById(warehouseId);
        } else {
            warehouseRespDto = wareHouseService.queryByCode(reqDto.getWarehouseCode());
        }
        // 仓库不存在
        if (warehouseRespDto == null) {
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_NULL.getCode(), InventoryExceptionCode.WARE_HOUSE_NULL.getMsg());
        }
        // The resolved id is written back so the saved header always carries a warehouse id, even
        // when the caller sent only a code.
        reqDto.setWarehouseId(warehouseRespDto.getId());

        if (StringUtils.isEmpty(reqDto.getBillNo())) {
            // A missing bill number is filled with a numeric id from the worker id and the
            // request's tenant code, stored as its decimal string.
            String BillNo = String.valueOf(IdGenrator.nextId(workerId, ServiceContext.getContext().getRequestTenantCode()));
            reqDto.setBillNo(BillNo);
        }
        /**
         * 保存数据
         */
        BillEo billEo = EoUtil.dtoToEo(reqDto, BillEo.class);
        // A bill saved without a status starts as WAIT_COMMIT.
        if (null == billEo.getStatus()) {
            billEo.setStatus(BillStatusEnum.WAIT_COMMIT.getStatus());
        }
        if (StringUtils.isEmpty(billEo.getBillSrc())) {
            billEo.setBillSrc("中台->中台");
        }

        // The header is inserted before the detail loop, because each detail then reads the id,
        // tenant and instance from billEo.
        billDas.insert(billEo);
        //保存明细
        for (BillDetailReqDto billDetailReqDto : billDetailReqDtos) {
            // One detail with a null quantity fails the whole call. The rollback also removes the
            // header inserted above.
            if (billDetailReqDto.getNum() == null) {
                throw new BizException(InventoryExceptionCode.NUM_NOT_NULL.getCode(), InventoryExceptionCode.NUM_NOT_NULL.getMsg());
            }
            CargoRespDto cargoRespDto = null;
            // The cargo is resolved like the warehouse: by id when present, otherwise by code.
            if (Objects.nonNull(billDetailReqDto.getCargoId())) {
                cargoRespDto = cargoService.getById(billDetailReqDto.getCargoId());
            } else {
                cargoRespDto = cargoService.getByCode(billDetailReqDto.getCargoCode());
            }
            com.brasanor.yundt.cube.center.inventory.biz.util.Assert.notNull(cargoRespDto, "货品不存在");
            // The resolved cargo id is stored on the detail, so every saved row has one even if
            // the caller gave only a code.
            billDetailReqDto.setCargoId(cargoRespDto.getId());


            billDetailReqDto.setInstanceId(billEo.getInstanceId());
            billDetailReqDto.setTenantId(billEo.getTenantId());
            billDetailReqDto.setBillId(billEo.getId());
            billDetailReqDto.setBillNo(billEo.getBillNo());
        }
        // Details are saved only after all of them have passed validation, in a single batch call.
        saveDetailBatch(billDetailReqDtos);
        return billEo.getId();
    }

    /**
     * Converts the detail DTOs to entities and inserts them in one batch. The example entity takes
     * the bill id from the first row, which stands for all rows because both callers stamp the
     * same bill id on every detail. A null or empty list inserts nothing.
     */
    private void saveDetailBatch(List<BillDetailReqDto> billDetailReqDtos) {
        if (CollectionUtils.isNotEmpty(billDetailReqDtos)) {
            List<BillDetailEo> detailEos = billDetailReqDtos.stream().map(b -> {
                return EoUtil.dtoToEo(b, BillDetailEo.class);
            }).collect(Collectors.toList());
            BillDetailEo detailEo = new BillDetailEo();
            detailEo.setBillId(detailEos.get(0).getBillId());
            billDetailDas.insertBatchByExample(detailEos, detailEo);
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyBill(BillCreateReqDto billReqDto) {

        // Guards the header lookup below, which reads the bill id from the request header.
        if (billReqDto == null || billReqDto.getBillReqDto() == null) {
            InventoryBusinessRuntimeException.parameterError();
        }
        BillReqDto reqDto = billReqDto.getBillReqDto();
        // The existing bill is loaded by the id in the request header. An unknown id is rejected
        // before anything is written.
        BillEo billEo = billDas.getMapper().findById(BillEo.class, reqDto.getId());
        if (null == billEo) {
            throw new InventoryBusinessRuntimeException("该单据不存在");
        }

        List<BillDetailReqDto> billDetailReqDtos = billReqDto.getBillDetailReqDtos();
        CubeBeanUtils.copyProperties(billEo, reqDto);
        // createTime is nulled before the selective update, so the stored creation time is not
        // changed by the copied request values.
        EoUtil.setNullVal(billEo, new String[]{"createTime"});
        billDas.updateSelective(billEo);

        //保存明细
        if (CollectionUtils.isNotEmpty(billDetailReqDtos)) {
            // Details are handled only when some were sent. An empty or missing list updates just
            // the header.
            for (BillDetailReqDto billDetailReqDto : billDetailReqDtos) {
                if (billDetailReqDto.getNum() == null) {
                    throw new BizException(InventoryExceptionCode.NUM_NOT_NULL.getCode(), InventoryExceptionCode.NUM_NOT_NULL.getMsg());
                }
                // Unlike addBill, the cargo is checked by id only, with no fallback to a code.
                com.brasanor.yundt.cube.center.inventory.biz.util.Assert.notNull(cargoService.
                        getById(billDetailReqDto.getCargoId()), "货品不存在");
                billDetailReqDto.setInstanceId(billEo.getInstanceId());
                billDetailReqDto.setTenantId(billEo.getTenantId());
                billDetailReqDto.setBillId(billEo.getId());
                billDetailReqDto.setBillNo(billEo.getBillNo());
            }
            saveDetailBatch(billDetailReqDtos);
        }

    }

    /**
     * Takes a comma-separated id list such as "12,15" and logically deletes bills 12 and 15 one by
     * one. A part that is not a number makes Long.valueOf throw NumberFormatException, and the
     * transaction rolls back any deletes already done.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void removeBill(String ids) {
        String[] removeIds = ids.split(",");
        for (String id : removeIds) {
            billDas.logicDeleteById(Long.valueOf(id));
        }

    }

    /**
     * 根据ID查询
     *
     * @return 返回数据信息
     */
    @Override
    public BillCombineRespDto queryById(Long id) {
        // Assembles the bill header with its details. Names come from the warehouse and cargo
        // lookups, and an actual quantity is set for completed bills.
        BillCombineRespDto billCombineRespDto = new BillCombineRespDto();
        BillEo billEo = billDas.getMapper().findById(BillEo.class, id);
        BillRespDto billReqDto = EoUtil.eoToDto(billEo, BillRespDto.class);
        // The warehouse name is set only when the warehouse row is found. Otherwise it stays as
        // the entity conversion left it.
        WarehouseEo warehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class, billReqDto.getWarehouseId());
        if (null != warehouseEo) {
            billReqDto.setWarehouseName(warehouseEo.getName());
        }

        billCombineRespDto.setBillRespDto(billReqDto);
        // All detail rows of the bill are read with a single bill_id filter.
        List<BillDetailRespDto> billDetailRespDtos = EoUtil.eoListToDtoList(
                billDetailDas.select(SqlFilterBuilder.create(BillDetailEo.class).eq("bill_id", id).eo()), BillDetailRespDto.class);
        // The cargo for every detail is fetched in one call, using the list of their cargo ids.
        List<CargoRespDto> cargoRespDtos = cargoService.getByIds(billDetailRespDtos.stream().map(BillDetailRespDto::getCargoId).collect(Collectors.toList()));

        billCombineRespDto.setBillDetailRespDtos(billDetailRespDtos);
        // When no cargo comes back, the details are returned without cargo names and without an
        // actual quantity.
        if (!CollectionUtils.isEmpty(cargoRespDtos)) {
            // The map is keyed by cargo id. Collectors.toMap throws IllegalStateException if the
            // lookup returned the same id twice.
            Map<Long, CargoRespDto> cargoRespDtoMap = cargoRespDtos.stream()
                    .collect(Collectors.toMap(CargoRespDto::getId, cargoRespDto -> cargoRespDto));
            billCombineRespDto.setBillDetailRespDtos(billDetailRespDtos.stream().map(d -> {
                CargoRespDto cargoRespDto = cargoRespDtoMap.get(d.getCargoId());
                if (cargoRespDto != null) {
                    d.setCargoCode(cargoRespDto.getCode());
                    d.setCargoName(cargoRespDto.getName());
                    d.setArtNo(cargoRespDto.getArtNo());
                }
                // Only the SUCCESS status counts as completed here.
                List<Integer> arrayList = new ArrayList<Integer>(){{
                    add(BillStatusEnum.SUCCESS.getStatus());
                }};
                // For a completed bill, the actual quantity is taken to be the planned quantity,
                // so num 8 gives actualNum 8.
                if (arrayList.contains(billEo.getStatus())) {
                    d.setActualNum(d.getNum());
                }
                return d;
            }).collect(Collectors.toList()));
        }
        return billCombineRespDto;
    }


    @Override
    public List<BillRespDto> queryByIds(List<Long> billId) {
        // All requested ids are fetched with one IN filter.
        BillEo query = SqlFilterBuilder.create(BillEo.class).in("id", billId).eo();
        List<BillEo> bills = billDas.select(query);
        return EoUtil.eoListToDtoList(bills, BillRespDto.class);
    }

    @Override
    public PageInfo<BillRespDto> queryByPage(BillPageDto billPageReqDto, Integer pageNum, Integer pageSize) {
        // The page request is copied into an example entity used for equality matching. Each field
        // that is turned into a LIKE filter below is cleared on the example, so it is not also
        // matched exactly.
        BillEo queryEo = EoUtil.dtoToEo(billPageReqDto, BillEo.class);
        List<SqlFilter> sqlFilters = new ArrayList<>(4);
        if (StringUtils.isNotEmpty(billPageReqDto.getBillSrc())) {
            // A contains-match: billSrc "A1" becomes the pattern "%A1%".
            sqlFilters.addAll(SqlFilterBuilder.create(BillEo.class).like("Bill_src", "%" + billPageReqDto.getBillSrc() + "%").filters());
            queryEo.setBillSrc(null);
        }
        if (StringUtils.isNotEmpty(billPageReqDto.getBillNo())) {
            sqlFilters.addAll(SqlFilterBuilder.create(BillEo.class).like("Bill_no", "%" + billPageReqDto.getBillNo() + "%").filters());
            queryEo.setBillNo(null);
        }
        if (null != billPageReqDto.getBusinessId()) {
            // The numeric business id is matched as text, so 12 also finds 312 and 1205.
            sqlFilters.addAll(SqlFilterBuilder.create(BillEo.class).like("business_id", "%" + billPageReqDto.getBusinessId() + "%").filters());
            queryEo.setBusinessId(null);
        }
        if (null != billPageReqDto.getBillSrcId()) {
            sqlFilters.addAll(SqlFilterBuilder.create(BillEo.class).like("Bill_src_id", "%" + billPageReqDto.getBillSrcId() + "%").filters());
            queryEo.setBillSrcId(null);
        }
        // The create-time filter is added only when both ends are given, and both bounds are
        // inclusive. A single bound is ignored.
        if (null != billPageReqDto.getCreateStartTime() && null != billPageReqDto.getCreateEndTime()) {
            sqlFilters.addAll(SqlFilterBuilder.create(BillEo.class)
                    .ge("create_time", billPageReqDto.getCreateStartTime())
                    .le("create_time", billPageReqDto.getCreateEndTime()).filters());
        }
        if (CollectionUtils.isNotEmpty(sqlFilters)) {
            queryEo.setSqlFilters(sqlFilters);
        }
        // Results come back newest update first.
        queryEo.setOrderByDesc("update_time");
        PageInfo<BillEo> eoPageInfo = billDas.selectPage(queryEo, pageNum, pageSize);
        PageInfo<BillRespDto> billRespDtoPageInfo = EoUtil.eoPageToDtoPage(eoPageInfo, BillRespDto.class);

        List<BillRespDto> dtoPageInfoList = billRespDtoPageInfo.getList();
        if (CollectionUtils.isNotEmpty(dtoPageInfoList)) {

            // The page's warehouse ids are joined into one comma string, so [3, 5] becomes "3,5",
            // for a single IN lookup.
            List<WarehouseEo> select = warehouseDas.select(SqlFilterBuilder.create(WarehouseEo.class)
                    .in("id", StringUtils.join(dtoPageInfoList.stream().map(BillRespDto::getWarehouseId).collect(Collectors.toList()), ",")).eo());
            if (CollectionUtils.isNotEmpty(select)) {
                // Bills whose warehouse is not found get a null name from the map.
                Map<Long, String> nameMap = select.stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getName));

                dtoPageInfoList.stream().forEach(d -> {
                    d.setWarehouseName(nameMap.get(d.getWarehouseId()));
                });
                billRespDtoPageInfo.setList(dtoPageInfoList);
            }
        }
        return billRespDtoPageInfo;
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditBill(Long id, Integer status, String name) {
        // Records the audit outcome on the bill. Only the TOBE_DELIVERED status triggers storage
        // orders, stock changes, the message, and the switch to SUCCESS.
        BillEo billEo = billDas.getMapper().findById(BillEo.class, id);

        // Both the approving status and AUDIT_NO_PASS record the auditor's name and the current
        // time.
        List<Integer> arrayList = new ArrayList<Integer>() {{
            add(BillStatusEnum.TOBE_DELIVERED.getStatus());
            add(BillStatusEnum.AUDIT_NO_PASS.getStatus());
        }};
        if (arrayList.contains(status)) {
            billEo.setAuditPerson(name);
            billEo.setAuditTime(new Date());
        }
        String category = billEo.getCategory();
        // Details are read before any branch, because the storage orders, the stock change and the
        // message all use them.
        List<BillDetailEo> billDetailEos = billDetailDas.select(SqlFilterBuilder.create(BillDetailEo.class).eq("bill_id", id).eo());

        if (BillStatusEnum.TOBE_DELIVERED.getStatus().equals(status)) {

            // Category "1" skips storage orders and goes straight to the stock change. Every other
            // category first gets an out-type order of type 7 covering all its details.
            if (!"1".equals(category)) {
                saveStorageOrder(billEo, billDetailEos, StorageCategoryEnum.CATEGORY_OUT.getCategory(), 7);
                //盘盈亏特殊处理
                if ("3".equals(category)) {
                    List<BillDetailEo> winEos = new ArrayList<>();
                    List<BillDetailEo> deficitEos = new ArrayList<>();
                    billDetailEos.forEach(b -> {
                        // Zero counts as a deficit. For nums 5, -2 and 0, winEos gets the 5, and
                        // deficitEos gets the -2 and the 0.
                        if (b.getNum() > 0) {
                            winEos.add(b);
                        } else {
                            deficitEos.add(b);
                        }
                    });

                    if (CollectionUtils.isNotEmpty(winEos)) {
                        // The positive lines become an in-type order of type 12.
                        saveStorageOrder(billEo, winEos, StorageCategoryEnum.CATEGORY_IN.getCategory(), 12);
                    }
                    if (CollectionUtils.isNotEmpty(deficitEos)) {
                        // The zero and negative lines become an out-type order of type 5.
                        saveStorageOrder(billEo, deficitEos, StorageCategoryEnum.CATEGORY_OUT.getCategory(), 5);
                    }

                }
            }

            //已完成
            status = BillStatusEnum.SUCCESS.getStatus();

            //修改库存
            warehouseCargoService.subCargoStorage(billDetailEos.stream().map(b -> {
                // Each detail's quantity is negated before subCargoStorage, so 5 is sent as -5 and
                // -2 as 2. Type 2 is set on every entry.
                CargoStorageInfoCreateReqDto dto = EoUtil.eoToDto(b, CargoStorageInfoCreateReqDto.class);
                dto.setNum(new BigDecimal(b.getNum()).negate());
                dto.setType(2);
                return dto;
            }).collect(Collectors.toList()));


            //更新可用库存，发送库存变更消息
            MessageVo messageVo = new MessageVo();
            // The message carries the same negated quantity per warehouse and cargo, with a trade
            // number generated from the cargo id.
            messageVo.setData(billDetailEos.stream().map(b -> {
                InventoryCountDto dto = new InventoryCountDto();
                dto.setWarehouseId(b.getWarehouseId());
                dto.setCargoId(b.getCargoId());
                dto.setNum(new BigDecimal(b.getNum()).negate());
                dto.setNo(TradeUtil.generateTradeNo(b.getCargoId().toString()));
                return dto;
            }).collect(Collectors.toList()));
            // Published on the fixed topic "inventoryChangeInMessagetest" once per approval.
            commonsMqService.publishMessage("inventoryChangeInMessagetest", messageVo);
        }

        // An approval is stored as SUCCESS. Any other status is stored as given.
        billEo.setStatus(status);
        billDas.updateSelective(billEo);
    }

    /**
     * 入库单或者出库单
     *
     * @param billEo
     * @param billDetailEos
     * @param category
     */
    private void saveStorageOrder(BillEo billEo, List<BillDetailEo> billDetailEos, String category, Integer type) {
        // Creates one finished storage order for the given details and then applies it to stock.
        // It is called once or up to three times per approval. Each order's businessId is the bill
        // id as a string, which links it back to the bill.
        StorageOrderCreateDto dto = new StorageOrderCreateDto();
        StorageOrderReqDto storageOrderReqDto = EoUtil.eoToDto(billEo, StorageOrderReqDto.class);
        storageOrderReqDto.setBusinessId(billEo.getId().toString());
        storageOrderReqDto.setCategory(category);
        WarehouseEo warehouseEo = warehouseDas.getMapper().findById(WarehouseEo.class, billEo.getWarehouseId());
        // The order goes against the parent of the bill's warehouse, not the bill's warehouse
        // itself. The bill's warehouse code is cleared, as a code would win over this id.
        storageOrderReqDto.setWarehouseId(warehouseEo.getParentId());
        storageOrderReqDto.setWarehouseCode(null);

        storageOrderReqDto.setType(type);
        // The id copied from the bill is cleared, so a new order row is created instead of one
        // reusing the bill's id.
        storageOrderReqDto.setId(null);
        // The order is created already FINISH, because the stock update below runs at once.
        storageOrderReqDto.setStatus(InStorageOrderStatusEnum.FINISH.getStatus());
        storageOrderReqDto.setOrderSrc("第三方->中台");
        dto.setStorageOrderReqDto(storageOrderReqDto);
        // Each order line points back to the bill through orderId and orderNo. The copied detail
        // id is cleared so new line rows are created.
        dto.setStorageOrderDetailReqDtoList(billDetailEos.stream().map(b -> {
            StorageOrderDetailReqDto storageOrderDetailReqDto = EoUtil.eoToDto(b, StorageOrderDetailReqDto.class);
            storageOrderDetailReqDto.setOrderId(b.getBillId());
            storageOrderDetailReqDto.setOrderNo(b.getBillNo());
            storageOrderDetailReqDto.setId(null);
            return storageOrderDetailReqDto;
        }).collect(Collectors.toList()));

        //生成入库(出库)单
        Long storageOrderId = storageOrderService.addStorageOrder(dto);
        // The order and its lines are read back only after addStorageOrder has stored them, and
        // are then passed to updateCargoStorage. Reversing these steps would find no lines.
        StorageOrderEo storageOrderEo = storageOrderDas.getMapper().selectById(storageOrderId);
        //获取明细
        List<StorageOrderDetailEo> orderDetailEos = storageOrderDetailDas.select(SqlFilterBuilder.create(StorageOrderDetailEo.class)
                .eq("order_id", storageOrderId).eo());

        //修改库存
        storageOrderService.updateCargoStorage(storageOrderEo, orderDetailEos);
    }
}
