/*
 * Records delivery, receipt and adjustment orders (DRAOrderEo) with their cargo lines and applies
 * their stock effects to CargoStorageEo rows, logging every quantity change. The four-argument add
 * links a result order to its notice through findNotice, rejects duplicates in checkRepeat,
 * resolves the warehouse, inserts the header through the one-argument add, then fills and inserts
 * each line with fillCargo. It changes stock only when a source order is given and finally marks
 * the notice finished. physicWarehouseAdjustInOut applies adjustments through the same
 * changeStorage, which row-locks storage with "for update" and so must run inside the caller's
 * transaction. The read methods merge cargo lines or sum storage rows per tenant and cargo.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl.order;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.yundt.cube.center.inventory.biz.constant.InventoryConstant;
import com.brasanor.yundt.cube.center.inventory.biz.dto.CloudInventoryDto;
import com.brasanor.yundt.cube.center.inventory.biz.enus.StorageTypeEnu;
import com.brasanor.yundt.cube.center.inventory.biz.service.order.ITcbjBaseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.constant.AdjustActionEnum;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.DRAOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.CargoStorageMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjChangeLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderCargoMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.TcbjDRAOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjNotiDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.base.resp.TcbjResDetailCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.dto.constant.OrderStatus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 基础服务：收发货、调整单据的生成与库存变动
 *
 * type: 1 出库(发货)，2 入库(收货)，3 新库复核入库
 */
@Service
public class TcbjBaseServiceImpl implements ITcbjBaseService {

    private static final Logger logger = LoggerFactory.getLogger(TcbjBaseServiceImpl.class);

    /**
     * 重复单据的错误码，回传方据此视为已处理
     */
    private static final String REPEAT_CODE = "304";

    /**
     * In add, only type 1 counts as outbound; every other type value, including 3, takes the
     * inbound path.
     */
    private static final int TYPE_OUT = 1;

    @Autowired
    private TcbjDRAOrderMapper tcbjDRAOrderMapper;
    @Autowired
    private TcbjDRAOrderCargoMapper tcbjDRAOrderCargoMapper;
    @Autowired
    private CargoMapper cargoMapper;
    @Autowired
    private CargoStorageMapper cargoStorageMapper;
    @Autowired
    private TcbjChangeLogMapper tcbjChangeLogMapper;
    @Autowired
    private WarehouseDas warehouseDas;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void add(DRAOrderEo order, List<DRAOrderCargoEo> cargos, int type, DRAOrderEo source) {
        logger.info("生成单据-输入:order:{},cargos:{},type:{},source:{}", JSON.toJSONString(order), JSON.toJSONString(cargos), type, JSON.toJSONString(source));
        // An empty cargo list is rejected here, unlike in physicWarehouseAdjustInOut, which
        // returns quietly.
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(cargos), "商品数据不能为空");
        // 结果单：取对应的通知单
        DRAOrderEo notice = null;
        if (source != null) {
            // Type 1 looks for a category "101" order; any other type looks for a category "201"
            // order. If none is found, the order keeps its own fields and no notice is updated.
            notice = this.findNotice(source, type == TYPE_OUT ? "101" : "201");
            if (notice != null) {
                order.setNotiNo(notice.getNo());
                // Values already on the order win; the notice only fills blanks.
                if (StringUtils.isBlank(order.getPreNo())) {
                    order.setPreNo(notice.getPreNo());
                }
                if (StringUtils.isBlank(order.getWarehouseCode())) {
                    order.setWarehouseCode(notice.getWarehouseCode());
                }
                if (order.getOrganizationId() == null) {
                    order.setOrganizationId(notice.getOrganizationId());
                }
            }
        }
        // Runs after notiNo is set, so a second result order for the same notice and category with
        // no explicit no is rejected as a duplicate.
        this.checkRepeat(order);
        this.fillWarehouse(order);
        // A warehouse id is required only when stock will change, that is, when a source is given.
        if (source != null) {
            AssertUtil.isTrue(order.getWarehouseId() != null, "仓库未找到：" + order.getWarehouseCode());
        }
        // The header quantity is the sum of the non-null line quantities. For example, lines of 3,
        // null and 5 give 8.
        order.setNum(cargos.stream().map(DRAOrderCargoEo::getNum).filter(Objects::nonNull).reduce(0, Integer::sum));
        // The header is inserted before the lines so that fillCargo can copy its no and id onto
        // each line.
        this.add(order);

        for (DRAOrderCargoEo cargoEo : cargos) {
            this.fillCargo(cargoEo, order);
            tcbjDRAOrderCargoMapper.insert(cargoEo);
            // Without a source, the lines are stored but no storage row or change log is touched.
            if (source != null) {
                // A null line quantity is treated as zero, which leaves stock unchanged and writes
                // no change log.
                BigDecimal num = new BigDecimal(cargoEo.getNum() == null ? 0 : cargoEo.getNum());
                if (type == TYPE_OUT) {
                    // 出库：预占时已扣减现存与可用，发货回传释放预占
                    this.changeStorage(order, cargoEo, BigDecimal.ZERO, num.negate());
                } else {
                    // 入库：增加现存与可用
                    this.changeStorage(order, cargoEo, num, BigDecimal.ZERO);
                }
            }
        }

        // 结果单回传后通知单完成
        if (notice != null) {
            // The notice status depends only on type: 1 marks delivery finished, anything else
            // marks receipt finished.
            notice.setStatus(type == TYPE_OUT ? OrderStatus.DELIVERY_OUT_FINISH : OrderStatus.RECIPT_FINISH);
            notice.setUpdateTime(new Date());
            tcbjDRAOrderMapper.updateById(notice);
        }
        logger.info("生成单据-输出:{}", JSON.toJSONString(order));
    }

    @Override
    public void add(DRAOrderEo orderEo) {
        // A blank no is generated as the category prefix plus a new id. For example, category
        // "102" gives "FHJG" followed by the id, and an unmapped category gives the bare id.
        if (StringUtils.isBlank(orderEo.getNo())) {
            orderEo.setNo(this.prefix(orderEo.getCategory()) + InventoryConstant.createId());
        }
        // A status already set is kept; otherwise the default comes from the category.
        if (orderEo.getStatus() == null) {
            orderEo.setStatus(this.initStatus(orderEo.getCategory()));
        }
        if (orderEo.getWarehouseId() == null) {
            this.fillWarehouse(orderEo);
        }
        Date now = new Date();
        orderEo.setCreatePerson("sys");
        orderEo.setCreateTime(now);
        orderEo.setUpdatePerson("sys");
        orderEo.setUpdateTime(now);
        orderEo.setDr(0);
        // A non-positive insert count is turned into a BizException with code "-1", so a
        // transactional caller rolls back.
        int insert = tcbjDRAOrderMapper.insert(orderEo);
        if (insert <= 0) {
            throw new BizException("-1", "保存单据失败");
        }
    }

    @Override
    public void checkRepeat(DRAOrderEo order) {
        // Only rows that are not logically deleted (dr 0) count.
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", 0);
        // An explicit no is checked on its own. Without it, the match is the category plus
        // whichever of preNo and notiNo are present, both when both are set. For example, a blank
        // no with preNo "P1" matches category and pre_no "P1".
        if (StringUtils.isNotBlank(order.getNo())) {
            wrapper.eq("no", order.getNo());
        } else {
            // With no no, preNo or notiNo there is nothing to compare, so the order is never
            // treated as a duplicate.
            if (StringUtils.isBlank(order.getPreNo()) && StringUtils.isBlank(order.getNotiNo())) {
                return;
            }
            wrapper.eq("category", order.getCategory());
            if (StringUtils.isNotBlank(order.getPreNo())) {
                wrapper.eq("pre_no", order.getPreNo());
            }
            if (StringUtils.isNotBlank(order.getNotiNo())) {
                wrapper.eq("noti_no", order.getNotiNo());
            }
        }
        Integer count = tcbjDRAOrderMapper.selectCount(wrapper);
        if (count != null && count > 0) {
            // Callers can recognise a duplicate by the error code REPEAT_CODE.
            throw new BizException(REPEAT_CODE, "重复单据：" + (StringUtils.isNotBlank(order.getNo()) ? order.getNo() : order.getPreNo()));
        }
    }

    @Override
    public List<TcbjResDetailCargoRespDto> getResCargo(String orderNo) {
        // The single order number is wrapped in a list and goes through the same query as the
        // notice lookups.
        List<DRAOrderCargoEo> cargoEos = this.listCargo(java.util.Collections.singletonList(orderNo));
        // 同一商品同一批次合并数量
        Map<String, TcbjResDetailCargoRespDto> merged = new LinkedHashMap<>();
        for (DRAOrderCargoEo c : cargoEos) {
            // Lines with the same cargo code and batch become one entry, which keeps the first
            // line's name, remark, type and trade item id. A null batch gives a key ending in
            // "_null", so null-batch lines of one cargo also merge. For example, A/B1 with 2, A/B1
            // with 3 and A/B2 with 1 give A/B1 with 5 and A/B2 with 1, in first-seen order.
            String key = c.getCargoCode() + "_" + c.getBatch();
            TcbjResDetailCargoRespDto dto = merged.get(key);
            if (dto == null) {
                dto = new TcbjResDetailCargoRespDto();
                dto.setCargoCode(c.getCargoCode());
                dto.setCargoName(c.getCargoName());
                dto.setCargoNo(c.getCargoNo());
                dto.setCargoId(c.getCargoId() == null ? null : c.getCargoId() + "");
                dto.setRemark(c.getRemark());
                dto.setBatch(c.getBatch());
                dto.setType(c.getType());
                dto.setTradeOrderItemId(c.getTradeOrderItemId());
                dto.setNum(0);
                merged.put(key, dto);
            }
            dto.setNum(dto.getNum() + (c.getNum() == null ? 0 : c.getNum()));
        }
        return new ArrayList<>(merged.values());
    }

    @Override
    public List<TcbjNotiDetailCargoRespDto> getNotiCargo(String notiNo) {
        return this.getNotifyCargoListByOrderNoList(java.util.Collections.singletonList(notiNo));
    }

    @Override
    public List<TcbjNotiDetailCargoRespDto> getNotifyCargoListByOrderNoList(List<String> subSentenceList) {
        // Maps each line one to one with no merging. An empty number list returns an empty result
        // without a query.
        return this.listCargo(subSentenceList).stream().map(c -> {
            TcbjNotiDetailCargoRespDto dto = new TcbjNotiDetailCargoRespDto();
            dto.setCargoCode(c.getCargoCode());
            dto.setCargoName(c.getCargoName());
            dto.setCargoNo(c.getCargoNo());
            dto.setNum(c.getNum());
            dto.setPlanNum(c.getPlanNum());
            dto.setSentNum(c.getSentNum());
            dto.setWaitNum(c.getWaitNum());
            dto.setCancelNum(c.getCancelNum());
            dto.setBatch(c.getBatch());
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<CloudInventoryDto> getInventory() {
        QueryWrapper<CargoStorageEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", 0);
        // Reads every non-deleted storage row across all warehouses and batches.
        List<CargoStorageEo> storageEos = cargoStorageMapper.selectList(wrapper);
        // 按租户、物料汇总
        Map<String, CloudInventoryDto> result = new LinkedHashMap<>();
        for (CargoStorageEo s : storageEos) {
            // Rows are grouped by tenant and cargo code, so totals span warehouses and batches.
            // Available adds to avaQty, balance to curQty and preempt to saleFreezeQty, while the
            // other freeze quantities stay zero.
            String key = s.getTenantId() + "_" + s.getCargoCode();
            CloudInventoryDto dto = result.get(key);
            if (dto == null) {
                dto = new CloudInventoryDto();
                dto.setTenantId(s.getTenantId() == null ? null : s.getTenantId() + "");
                dto.setMaterialNo(s.getCargoCode());
                dto.setAvaQty(BigDecimal.ZERO);
                dto.setCurQty(BigDecimal.ZERO);
                dto.setSaleFreezeQty(BigDecimal.ZERO);
                dto.setStocktransFreezeQty(BigDecimal.ZERO);
                dto.setSalereturnFreezeQty(BigDecimal.ZERO);
                dto.setPurExchangeFreezeQty(BigDecimal.ZERO);
                result.put(key, dto);
            }
            dto.setAvaQty(dto.getAvaQty().add(this.nvl(s.getAvailable())));
            dto.setCurQty(dto.getCurQty().add(this.nvl(s.getBalance())));
            dto.setSaleFreezeQty(dto.getSaleFreezeQty().add(this.nvl(s.getPreempt())));
        }
        return new ArrayList<>(result.values());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void physicWarehouseAdjustInOut(DRAOrderEo order, List<DRAOrderCargoEo> cargos, int type) {
        logger.info("库存调整-输入:order:{},cargos:{},type:{}", JSON.toJSONString(order), JSON.toJSONString(cargos), type);
        if (CollectionUtils.isEmpty(cargos)) {
            return;
        }
        // The warehouse lookup runs only when no id is set, and an unresolved code then fails the
        // assertion below.
        if (order.getWarehouseId() == null) {
            this.fillWarehouse(order);
        }
        AssertUtil.isTrue(order.getWarehouseId() != null, "仓库未找到：" + order.getWarehouseCode());
        for (DRAOrderCargoEo cargoEo : cargos) {
            BigDecimal num = new BigDecimal(cargoEo.getNum() == null ? 0 : cargoEo.getNum());
            // 明细标记为减少，或按出库调整时，扣减库存
            boolean decr = type == TYPE_OUT || AdjustActionEnum.DECR.getDesc().equals(cargoEo.getRemark());
            // Adjustments change balance and available together and never touch preempt.
            this.changeStorage(order, cargoEo, decr ? num.negate() : num, BigDecimal.ZERO);
        }
    }

    /**
     * 变更批次库存（现存与可用同增减，预占单独增减），并记录库存流水
     */
    private void changeStorage(DRAOrderEo order, DRAOrderCargoEo cargoEo, BigDecimal balanceChange, BigDecimal preemptChange) {
        // Storage is matched by warehouse code and cargo code. The batch is added only when
        // non-blank, so a blank batch takes the first row of that cargo in the warehouse.
        QueryWrapper<CargoStorageEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", 0);
        wrapper.eq("warehouse_code", order.getWarehouseCode());
        wrapper.eq("cargo_code", cargoEo.getCargoCode());
        if (StringUtils.isNotBlank(cargoEo.getBatch())) {
            wrapper.eq("batch", cargoEo.getBatch());
        }
        // "for update" locks the selected row until the transaction ends, so concurrent changes to
        // the same stock run one after another.
        wrapper.last("limit 1 for update");
        CargoStorageEo storage = cargoStorageMapper.selectOne(wrapper);
        BigDecimal oldAvailable;
        BigDecimal newAvailable;
        BigDecimal oldPreempt;
        BigDecimal newPreempt;
        if (storage == null) {
            // A missing row can only be created by a non-negative change; a decrease or release on
            // absent stock fails with "库存不存在".
            AssertUtil.isTrue(balanceChange.signum() >= 0 && preemptChange.signum() >= 0,
                    "库存不存在：" + cargoEo.getCargoCode() + " " + StringUtils.defaultString(cargoEo.getBatch()));
            storage = new CargoStorageEo();
            storage.setWarehouseId(order.getWarehouseId());
            storage.setWarehouseCode(order.getWarehouseCode());
            storage.setWarehouseName(order.getWarehouseName());
            storage.setCargoId(cargoEo.getCargoId());
            storage.setCargoCode(cargoEo.getCargoCode());
            storage.setCargoName(cargoEo.getCargoName());
            storage.setArtNo(cargoEo.getCargoNo());
            storage.setBatch(cargoEo.getBatch());
            storage.setProduceTime(cargoEo.getProduceTime());
            storage.setExpireTime(cargoEo.getExpireTime());
            // A new row starts with balance and available both equal to balanceChange and preempt
            // equal to preemptChange.
            storage.setBalance(balanceChange);
            storage.setAvailable(balanceChange);
            storage.setPreempt(preemptChange);
            storage.setDr(0);
            cargoStorageMapper.insert(storage);
            oldAvailable = BigDecimal.ZERO;
            newAvailable = balanceChange;
            oldPreempt = BigDecimal.ZERO;
            newPreempt = preemptChange;
        } else {
            oldAvailable = this.nvl(storage.getAvailable());
            newAvailable = oldAvailable.add(balanceChange);
            oldPreempt = this.nvl(storage.getPreempt());
            // Preempt is clamped at zero. For example, a preempt of 2 released by 5 becomes 0,
            // while the log still records a change of -5 with a new value of 0.
            newPreempt = oldPreempt.add(preemptChange).max(BigDecimal.ZERO);
            // Increases always pass. A decrease must leave both balance and available
            // non-negative. For example, balance 10, available 4 and a change of -6 leave balance
            // 4 but available -2, which fails with "库存不足". A release with a zero balanceChange is
            // not checked here.
            AssertUtil.isTrue(balanceChange.signum() >= 0 || (this.nvl(storage.getBalance()).add(balanceChange).signum() >= 0 && newAvailable.signum() >= 0),
                    "库存不足：" + cargoEo.getCargoCode() + " " + StringUtils.defaultString(cargoEo.getBatch()));
            // A separate entity carries only the id, the new quantities and the update time, so
            // the other columns of the locked row are not written from it.
            CargoStorageEo update = new CargoStorageEo();
            update.setId(storage.getId());
            update.setBalance(this.nvl(storage.getBalance()).add(balanceChange));
            update.setAvailable(newAvailable);
            update.setPreempt(newPreempt.signum() < 0 ? BigDecimal.ZERO : newPreempt);
            update.setUpdateTime(new Date());
            int updated = cargoStorageMapper.updateById(update);
            if (updated <= 0) {
                throw new BizException("-1", "更新库存表失败，请重试");
            }
        }
        // A log is written only for a quantity that actually changed. The available log records
        // available before and after; balance has no log of its own.
        if (balanceChange.signum() != 0) {
            this.insertLog(order, cargoEo, storage, StorageTypeEnu.AVAILABLE.getCode(), oldAvailable, balanceChange, newAvailable);
        }
        if (preemptChange.signum() != 0) {
            this.insertLog(order, cargoEo, storage, StorageTypeEnu.PREEMPT.getCode(), oldPreempt, preemptChange, newPreempt);
        }
    }

    /**
     * Writes one change log row. Tenant, instance and warehouse come from the storage row, while
     * the order no, order type and cargo details come from the order and its line.
     */
    private void insertLog(DRAOrderEo order, DRAOrderCargoEo cargoEo, CargoStorageEo storage, Integer logType,
                           BigDecimal oldNum, BigDecimal changeNum, BigDecimal newNum) {
        ChangeLogEo logEo = new ChangeLogEo();
        logEo.setRelevanceNo(order.getNo());
        logEo.setTenantId(storage.getTenantId());
        logEo.setInstanceId(storage.getInstanceId());
        logEo.setOrderType(order.getType() == null ? null : order.getType() + "");
        logEo.setCargoId(cargoEo.getCargoId());
        logEo.setCargoCode(cargoEo.getCargoCode());
        logEo.setCargoName(cargoEo.getCargoName());
        logEo.setCargoNo(cargoEo.getCargoNo());
        logEo.setBatch(cargoEo.getBatch());
        logEo.setWarehouseId(storage.getWarehouseId() == null ? null : storage.getWarehouseId() + "");
        logEo.setWarehouseCode(storage.getWarehouseCode());
        logEo.setWarehouseName(storage.getWarehouseName());
        logEo.setType(logType);
        logEo.setOldNum(oldNum);
        logEo.setChangeNum(changeNum);
        logEo.setNewNum(newNum);
        Date now = new Date();
        logEo.setCreatePerson("sys");
        logEo.setCreateTime(now);
        logEo.setUpdatePerson("sys");
        logEo.setUpdateTime(now);
        logEo.setDr(0);
        tcbjChangeLogMapper.insert(logEo);
    }

    private DRAOrderEo findNotice(DRAOrderEo source, String category) {
        // With neither notiNo nor preNo there is nothing to search for, so null is returned and
        // add skips the notice.
        if (StringUtils.isBlank(source.getNotiNo()) && StringUtils.isBlank(source.getPreNo())) {
            return null;
        }
        QueryWrapper<DRAOrderEo> wrapper = new QueryWrapper<>();
        wrapper.eq("category", category);
        wrapper.eq("dr", 0);
        // notiNo takes precedence: when it is present, preNo is ignored. If several rows match,
        // the newest by create_time is returned.
        if (StringUtils.isNotBlank(source.getNotiNo())) {
            wrapper.eq("no", source.getNotiNo());
        } else {
            wrapper.eq("pre_no", source.getPreNo());
        }
        wrapper.orderByDesc("create_time");
        wrapper.last("limit 1");
        return tcbjDRAOrderMapper.selectOne(wrapper);
    }

    private void fillWarehouse(DRAOrderEo order) {
        // A blank code, or a code with no warehouse, leaves the warehouse id and name unchanged.
        // Callers that need a warehouse assert on the id afterwards.
        if (StringUtils.isBlank(order.getWarehouseCode())) {
            return;
        }
        WarehouseEo warehouseEo = warehouseDas.selectByCode(order.getWarehouseCode());
        if (Objects.nonNull(warehouseEo)) {
            order.setWarehouseId(warehouseEo.getId());
            order.setWarehouseName(warehouseEo.getName());
        }
    }

    private void fillCargo(DRAOrderCargoEo cargoEo, DRAOrderEo order) {
        QueryWrapper<CargoEo> wrapper = new QueryWrapper<>();
        wrapper.eq("dr", "0");
        // Code and id are each added only when present, with the id only when positive. When both
        // are given, both must match.
        if (StringUtils.isNotBlank(cargoEo.getCargoCode())) {
            wrapper.eq("code", cargoEo.getCargoCode());
        }
        if (cargoEo.getCargoId() != null && cargoEo.getCargoId() > 0) {
            wrapper.eq("id", cargoEo.getCargoId());
        }
        wrapper.last("limit 1");
        CargoEo one = cargoMapper.selectOne(wrapper);
        AssertUtil.isTrue(Objects.nonNull(one), "商品编码未找到：" + cargoEo.getCargoCode());
        // The line's name, code, article number and id are replaced from the cargo master row,
        // whatever the caller sent.
        cargoEo.setCargoName(one.getName());
        cargoEo.setCargoCode(one.getCode());
        cargoEo.setCargoNo(one.getArtNo());
        cargoEo.setCargoId(one.getId());
        cargoEo.setOrderNo(order.getNo());
        cargoEo.setOrderId(order.getId());
        cargoEo.setWarehouseId(order.getWarehouseId());
        cargoEo.setWarehouseCode(order.getWarehouseCode());
        cargoEo.setWarehouseName(order.getWarehouseName());
        // The order's preNo is used only when the line has none of its own.
        if (StringUtils.isBlank(cargoEo.getPreNo())) {
            cargoEo.setPreNo(order.getPreNo());
        }
        Date now = new Date();
        cargoEo.setCreatePerson("sys");
        cargoEo.setCreateTime(now);
        cargoEo.setUpdatePerson("sys");
        cargoEo.setUpdateTime(now);
        cargoEo.setDr(0);
    }

    private List<DRAOrderCargoEo> listCargo(List<String> orderNos) {
        // An empty list returns an empty result at once, so no query runs with an empty IN
        // condition.
        if (CollectionUtils.isEmpty(orderNos)) {
            return new ArrayList<>();
        }
        QueryWrapper<DRAOrderCargoEo> wrapper = new QueryWrapper<>();
        wrapper.in("order_no", orderNos);
        wrapper.eq("dr", 0);
        return tcbjDRAOrderCargoMapper.selectList(wrapper);
    }

    private String prefix(String category) {
        if (category == null) {
            return "";
        }
        // Maps each known category to its document-number prefix. A null or unmapped category
        // yields an empty prefix.
        switch (category) {
            case "101":
                return "FHTZ";
            case "102":
                return "FHJG";
            case "201":
                return "SHTZ";
            case "202":
                return "SHJG";
            case "301":
                return "TH";
            default:
                return "";
        }
    }

    private Integer initStatus(String category) {
        if (category == null) {
            return null;
        }
        // Notice categories "101" and "201" and adjustment category "301" start waiting for audit,
        // while result categories "102" and "202" start finished. A null or unmapped category
        // returns null.
        switch (category) {
            case "101":
                return OrderStatus.DELIVERY_WAIT_AUDIT;
            case "102":
                return OrderStatus.DELIVERY_OUT_FINISH;
            case "201":
                return OrderStatus.RECIPT_WAIT_AUDIT;
            case "202":
                return OrderStatus.RECIPT_FINISH;
            case "301":
                return OrderStatus.ADJUST_WAIT_AUDIT;
            default:
                return null;
        }
    }

    /**
     * Treats a null quantity as zero so the sums and comparisons above never meet a null.
     */
    private BigDecimal nvl(BigDecimal value) {
        return value == null ? BigDecimal.ZERO : value;
    }
}
