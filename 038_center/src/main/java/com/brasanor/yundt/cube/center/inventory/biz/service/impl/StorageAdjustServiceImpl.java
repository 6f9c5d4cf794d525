/*
 * Manages stock adjustment orders: a header row keyed by a generated adjustment number, plus cargo
 * lines that carry that number. An order is created, optionally edited, moved to waiting-for-audit
 * and then audited. Once it reaches the audit-pass state, its lines become stock change-log rows
 * and are pushed into the cargo storage table for the order's warehouse; the audit path also
 * publishes an inventory-count message. The change log is always written before the storage
 * update, so its old quantity reflects stock before the adjustment. A separate cover path records
 * an already-passed cover order and sends its grouped lines to the stock override engine in one
 * call.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.brasanor.app.ServiceContext;
import com.brasanor.cube.commons.beans.mq.MessageVo;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.plugin.mq.ICommonsMqService;
import com.brasanor.cube.utils.DateUtil;
import com.brasanor.cube.utils.enums.DatePattern;
import com.brasanor.eo.BaseEo;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.inventory.api.constants.ChangeLogTypeEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageAdjustMethodEnum;
import com.brasanor.yundt.cube.center.inventory.api.constants.StorageAdjustStatusEnum;
import com.brasanor.yundt.cube.center.inventory.api.dto.StockChangeDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.InventoryCountDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustAuditReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustConnReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverCargoReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustCoverReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustQueryReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.request.StorageAdjustReqDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustCargoRespDto;
import com.brasanor.yundt.cube.center.inventory.api.dto.response.StorageAdjustRespDto;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.api.utils.EoUtil;
import com.brasanor.yundt.cube.center.inventory.api.utils.SqlFilterBuilder;
import com.brasanor.yundt.cube.center.inventory.biz.mq.util.TradeUtil;
import com.brasanor.yundt.cube.center.inventory.biz.service.IStorageAdjustService;
import com.brasanor.yundt.cube.center.inventory.biz.util.NOUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.CargoStorageDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.ChangeLogDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustCargoDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.StorageAdjustDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.WarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.CargoStorageEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.ChangeLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StdWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustCargoEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.StorageAdjustEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.WarehouseEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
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
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StorageAdjustServiceImpl implements IStorageAdjustService {

    @Resource
    private StorageAdjustDas storageAdjustDas;
    @Resource
    private StorageAdjustCargoDas storageAdjustCargoDas;
    @Resource
    private ChangeLogDas changeLogDas;
    @Resource
    private WarehouseDas warehouseDas;
    @Resource
    private ICommonsMqService commonsMqService;
    @Resource
    private CargoStorageDas cargoStorageDas;
    @Resource
    private CargoDas cargoDas;
    @Resource
    private StockDsl stockDsl;

    private static Logger log = LoggerFactory.getLogger(StorageAdjustServiceImpl.class);

    /**
     * Returns the tenant given by the caller and falls back to the tenant of the current service
     * context when none was passed; the cover path uses it so the header and lines share one
     * tenant.
     */
    private Long getTenantId(Long paramTenantId){
        return paramTenantId == null ? ServiceContext.getContext().getRequestTenantId() : paramTenantId;
    }


    /**
     * Same fallback as the tenant helper, applied to the instance id: the caller's value wins and
     * the service context fills a null.
     */
    private Long getInstanceId(Long paramInstanceId){
        return paramInstanceId == null ? ServiceContext.getContext().getRequestInstanceId() : paramInstanceId;
    }

    /**
     * Builds a query example from the request, then moves the loose criteria into SQL filters: the
     * adjustment number becomes a contains match and the creation time becomes an inclusive range.
     * Both exact-match fields copied from the request are cleared, so they do not also act as
     * equality conditions. Results come newest first.
     */
    @Override
    public PageInfo<StorageAdjustRespDto> queryStorageAdjustByPage(StorageAdjustQueryReqDto dto, Integer pageNum,
                                                                   Integer pageSize) {
        StorageAdjustEo eo = new StorageAdjustEo();
        DtoHelper.dto2Eo(dto, eo);
        // 构建条件
        List<SqlFilter> sqlFilters = new ArrayList<>();
        if (!StringUtils.isEmpty(dto.getStorageAdjustNo())) {
            // Example: searching A12 matches any number containing A12, such as XA12Y; the exact
            // value is nulled right after so it is not also compared for equality.
            sqlFilters.add(SqlFilter.like("storageAdjustNo", "%" + dto.getStorageAdjustNo() + "%"));
            eo.setStorageAdjustNo(null);
        }
        if (null != dto.getCreateTimeStart()) {
            // Both bounds are formatted with the datetime pattern and compared inclusively, so
            // equal start and end still match rows created at that instant.
            sqlFilters.add(SqlFilter.ge("createTime",
                    DateUtil.formatDate(DatePattern.DATETIME_PATTERN, dto.getCreateTimeStart())));
        }
        if (null != dto.getCreateTimeEnd()) {
            sqlFilters.add(SqlFilter.le("createTime",
                    DateUtil.formatDate(DatePattern.DATETIME_PATTERN, dto.getCreateTimeEnd())));
        }
        eo.setSqlFilters(sqlFilters);
        eo.setCreateTime(null);
        eo.setOrderByDesc("createTime");
        // 查询
        PageInfo<StorageAdjustEo> pageInfo = storageAdjustDas.selectPage(eo, pageNum, pageSize);
        // 转换
        PageInfo<StorageAdjustRespDto> dtoPageInfo = EoUtil.eoPageToDtoPage(pageInfo, StorageAdjustRespDto.class);
        // 处理仓库名称/编号
        List<StorageAdjustRespDto> dtoPageInfoList = dtoPageInfo.getList();
        // Warehouse names and codes are filled with one IN query over the comma-joined warehouse
        // ids of the current page, not one lookup per row; an empty page skips the query.
        if (CollectionUtils.isNotEmpty(dtoPageInfoList)) {
            List<WarehouseEo> select =
                    warehouseDas.select(SqlFilterBuilder.create(WarehouseEo.class)
                        .in("id", StringUtils.join(dtoPageInfoList.stream().map(StorageAdjustRespDto::getWarehouseId).collect(Collectors.toList()), ",")).eo());
            if (CollectionUtils.isNotEmpty(select)) {
                // Both maps are keyed by warehouse id, and Collectors.toMap rejects null values,
                // so each returned warehouse must have a non-null name and code here. Rows whose
                // warehouse was not found get a null name and code.
                Map<Long, String> nameMap = select.stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getName));
                Map<Long, String> codeMap = select.stream().collect(Collectors.toMap(BaseEo::getId, StdWarehouseEo::getCode));
                dtoPageInfoList.stream().forEach(bean -> {
                    bean.setWarehouseName(nameMap.get(bean.getWarehouseId()));
                    bean.setWarehouseCode(codeMap.get(bean.getWarehouseId()));
                });
                dtoPageInfo.setList(dtoPageInfoList);
            }
        }
        return dtoPageInfo;
    }

    /**
     * Returns null rather than throwing for an unknown id. Only the warehouse name is filled, not
     * its code, and a missing warehouse leaves the name null.
     */
    @Override
    public StorageAdjustRespDto queryStorageAdjustById(Long id) {
        StorageAdjustEo eo = storageAdjustDas.selectByPrimaryKey(id);
        if (null != eo) {
            StorageAdjustRespDto storageAdjustRespDto = EoUtil.eoToDto(eo, StorageAdjustRespDto.class);
            WarehouseEo warehouseEo = warehouseDas.selectByPrimaryKey(eo.getWarehouseId());
            if (null != warehouseEo) {
                storageAdjustRespDto.setWarehouseName(warehouseEo.getName());
            }
            return storageAdjustRespDto;
        }
        return null;
    }

    /**
     * Creates a header with a freshly generated number, defaulting the status to
     * waiting-for-commit and the direction label when either is absent, then inserts the lines
     * stamped with that number. When the caller already supplies the audit-pass status, the stock
     * effects are applied at once in the same transaction instead of waiting for an audit. No
     * message is published on this path.
     */
    @Override
    @Transactional
    public String addStorageAdjust(StorageAdjustReqDto dto) {
        // 新增调整信息
        StorageAdjustEo eo = EoUtil.dtoToEo(dto, StorageAdjustEo.class);
        String no = NOUtil.generateNo();
        eo.setStorageAdjustNo(no);
        if (StringUtils.isEmpty(eo.getStatus())) {
            eo.setStatus(StorageAdjustStatusEnum.WAIT_COMMIT.getStatus());
        }
        if (StringUtils.isEmpty(eo.getDirection())) {
            eo.setDirection("中台->中台");
        }
        storageAdjustDas.insert(eo);
        // 新增调整货品
        if (!CollectionUtils.isEmpty(dto.getAdjustCargoReqDtos())) {
            // Each request line is stamped with the generated number before conversion; that
            // number is what links the lines to the header in the cargo table.
            dto.getAdjustCargoReqDtos().stream().forEach(bean -> bean.setStorageAdjustNo(no));
            storageAdjustCargoDas.insertBatch(EoUtil.dtoListToEoList(dto.getAdjustCargoReqDtos(), StorageAdjustCargoEo.class));
        }
        // 调整成功的操作
        if (StorageAdjustStatusEnum.AUDIT_PASS.getStatus().equals(eo.getStatus())) {
            // 更新库存流水
            insertChangeLog(eo.getId());
            // 更新库存（货品库存表中的数值）
            if (CollectionUtils.isNotEmpty(dto.getAdjustCargoReqDtos())) {
                // The change-log step just above re-reads the header by id and the lines by
                // number, so it must run after both inserts. It also runs before this storage
                // update, so its old quantity is the pre-adjustment stock.
                List<CargoStorageEo> cargoStorageEos = new ArrayList<>();
                dto.getAdjustCargoReqDtos().stream().forEach(bean -> {
                    CargoStorageEo cargoStorageEo = new CargoStorageEo();
                    cargoStorageEo.setCargoId(bean.getCargoId());
                    // Each line's adjust number is passed as the available value for that cargo,
                    // scoped to the header's warehouse by the updateList call below, and stamped
                    // with the current time.
                    cargoStorageEo.setAvailable(bean.getAdjustNum());
                    cargoStorageEo.setUpdateTime(new Date());
                    cargoStorageEos.add(cargoStorageEo);
                });
                cargoStorageDas.updateList(cargoStorageEos, Lists.newArrayList(dto.getWarehouseId()));
            }
        }
        return no;
    }

    /**
     * Fails with the not-exist code for an unknown id. Header fields are updated selectively from
     * the request, while the adjustment number is kept from the stored row so existing lines stay
     * linked.
     */
    @Override
    @Transactional
    public void modifyStorageAdjust(Long id, StorageAdjustReqDto storageAdjustReqDto) {
        StorageAdjustEo eo = storageAdjustDas.selectByPrimaryKey(id);
        if (null == eo) {
            throw new BizException(InventoryExceptionCode.STORAGE_ADJUST_NOT_EXIST.getCode(),
                    InventoryExceptionCode.STORAGE_ADJUST_NOT_EXIST.getMsg());
        }
        // 库存调整单号
        String no = eo.getStorageAdjustNo();

        StorageAdjustEo storageAdjustEo = EoUtil.dtoToEo(storageAdjustReqDto, StorageAdjustEo.class);
        storageAdjustEo.setId(id);
        storageAdjustDas.updateSelective(storageAdjustEo);
        // Lines are replaced only when the request carries some; an empty or absent list leaves
        // the stored lines as they were. The delete and re-insert under the same number share the
        // transaction, so a runtime failure during the insert also undoes the delete.
        if (!CollectionUtils.isEmpty(storageAdjustReqDto.getAdjustCargoReqDtos())) {
            storageAdjustReqDto.getAdjustCargoReqDtos().stream().forEach(bean -> bean.setStorageAdjustNo(no));
            // 先删除货品调整信息再重新插入
            storageAdjustCargoDas.deleteByStorageAdjustNo(no);
            storageAdjustCargoDas.insertBatch(EoUtil.dtoListToEoList(storageAdjustReqDto.getAdjustCargoReqDtos(), StorageAdjustCargoEo.class));
        }
    }

    /**
     * Writes waiting-for-audit by id with a selective update, without reading the row or its
     * current status first.
     */
    @Override
    public void commitStorageAdjust(Long id) {
        StorageAdjustEo eo = new StorageAdjustEo();
        eo.setId(id);
        eo.setStatus(StorageAdjustStatusEnum.WAIT_AUDIT.getStatus());
        storageAdjustDas.updateSelective(eo);
    }

    /**
     * Only the pass and no-pass statuses are accepted; anything else throws the audit-status
     * error. An order already in the pass state returns at once, so approving twice does not apply
     * the stock change twice. The new status is written before the pass branch, so it stays even
     * when the pre-check later finds no header or no lines and the method returns without stock
     * effects.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void auditStorageAdjust(Long id, StorageAdjustAuditReqDto storageAdjustAuditReqDto) {
        String status = storageAdjustAuditReqDto.getStatus();
        log.debug("库存调整新增的审核：调整库存表的id：{}，调整状态：{}", id, status);
        if (!StorageAdjustStatusEnum.AUDIT_PASS.getStatus().equals(status) &&
                !StorageAdjustStatusEnum.AUDIT_NO_PASS.getStatus().equals(status)) {
            throw new BizException(InventoryExceptionCode.STORAGE_ADJUST_AUDIT_STATUS_ERROR.getCode(),
                    InventoryExceptionCode.STORAGE_ADJUST_AUDIT_STATUS_ERROR.getMsg());
        }
        StorageAdjustEo currentEo = storageAdjustDas.selectByPrimaryKey(id);
        // Example: if order 5 has already passed, a second pass request returns here, and so does
        // a no-pass request, so a passed order cannot be moved back through this method.
        if (currentEo != null && StorageAdjustStatusEnum.AUDIT_PASS.getStatus().equals(currentEo.getStatus())) {
            return;
        }
        StorageAdjustEo eo = new StorageAdjustEo();
        eo.setId(id);
        eo.setStatus(status);
        storageAdjustDas.updateSelective(eo);
        // 审核通过库存调整
        if (StorageAdjustStatusEnum.AUDIT_PASS.getStatus().equals(status)) {
            // 审核前校验
            Map<String, Object> map = preStorageAdjustCheckAndSelect(id);
            // The pre-check returns its result in a map. A false flag means the header is missing
            // or has no lines, and then no log, storage update or message happens.
            if (!(boolean)map.get("flag")) {
                return;
            }
            // The header and lines come from the check's own fresh reads, not from the request, so
            // the stock effects use what is stored after the status update.
            StorageAdjustEo dbEo = (StorageAdjustEo)map.get("dbEo");
            List<StorageAdjustCargoEo> dbCargoEos = (List<StorageAdjustCargoEo>)map.get("dbCargoEos");
            // 插入库存流水明细
            insertChangeLog(dbEo, dbCargoEos);
            //更新可用库存
            updateCargoStorageById(dbEo,dbCargoEos);
            // After the log and storage writes, one message lists every line as warehouse, cargo,
            // adjust number and a trade number generated from the cargo id.
            MessageVo messageVo = new MessageVo();
            // 更新有效库存
            messageVo.setData(dbCargoEos.stream().map(b -> {
                InventoryCountDto dto = new InventoryCountDto();
                dto.setWarehouseId(dbEo.getWarehouseId());
                dto.setCargoId(b.getCargoId());
                dto.setNum(b.getAdjustNum());
                dto.setNo(TradeUtil.generateTradeNo(b.getCargoId().toString()));
                return dto;
            }).collect(Collectors.toList()));
            commonsMqService.publishMessage("inventoryChangeInMessagetest",messageVo);
        }
    }

    /**
     * Pages the lines of one order by its adjustment number, most recently updated first.
     */
    @Override
    public PageInfo<StorageAdjustCargoRespDto> queryAdjustCargoByStorageAdjustNo(String no, Integer pageNum,
                                                                                 Integer pageSize) {
        StorageAdjustCargoEo eo = new StorageAdjustCargoEo();
        eo.setStorageAdjustNo(no);
        eo.setOrderByDesc("updateTime");
        PageInfo<StorageAdjustCargoEo> pageInfo = storageAdjustCargoDas.selectPage(eo, pageNum, pageSize);
        return EoUtil.eoPageToDtoPage(pageInfo, StorageAdjustCargoRespDto.class);
    }

    /**
     * Creates each incoming order through addStorageAdjust and returns their numbers joined by
     * commas, in request order; an empty or missing list gives an empty string. The call goes
     * through this, not the Spring proxy, so all orders share this method's single transaction,
     * and any exception rolls back every order in the batch.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String syncStorageAdjust(StorageAdjustConnReqDto dto) {
        List<String> nos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(dto.getStorageAdjustReqDtos())) {
            // 同步库存调整
            for (StorageAdjustReqDto bean : dto.getStorageAdjustReqDtos()) {
                nos.add(this.addStorageAdjust(bean));
            }
        }
        return StringUtils.join(nos, ",");
    }

    /**
     * 审核前校验数据库中是否存在相关表记录
     * @param id
     * @return
     */
    private Map<String, Object> preStorageAdjustCheckAndSelect(Long id) {
        log.info("审核通过后查询数据库并校验表记录存在性----start");
        // The map is sized for its three keys: flag, dbEo and dbCargoEos. The last two are present
        // only when flag is true.
        Map<String, Object> map = new HashMap<>(3);
        StorageAdjustEo dbEo = storageAdjustDas.getMapper().findById(StorageAdjustEo.class, id);
        log.debug("通过库存调整表的id：{}，查询库存调整表的记录：{}", id, JSONObject.toJSONString(dbEo));
        if (Objects.isNull(dbEo)) {
            map.put("flag", false);
            log.info("通过库存调整表的id：{}，查询不到库存调整表的记录---fail，result：{}", id, JSONObject.toJSONString(map));
            return map;
        }
        List<StorageAdjustCargoEo> dbCargoEos = storageAdjustCargoDas.selectByStorageAdjustNo(dbEo.getStorageAdjustNo());
        log.debug("通过库存调整表的库存调整单号：{}，查询库存调整货品信息表的记录：{}",
                dbEo.getStorageAdjustNo(), JSONObject.toJSONString(dbCargoEos));
        // An order with no lines fails the check just as a missing header does. The caller then
        // skips the stock effects silently, and only an info log records why.
        if (CollectionUtils.isEmpty(dbCargoEos)) {
            map.put("flag", false);
            log.info("通过库存调整表的库存调整单号：{}，查询不到库存调整货品信息表的记录---fail，result：{}",
                    dbEo.getStorageAdjustNo(), JSONObject.toJSONString(map));
            return map;
        }
        map.put("flag", true);
        map.put("dbEo", dbEo);
        map.put("dbCargoEos", dbCargoEos);
        log.info("审核通过后查询数据库并校验表记录存在性----success，result：{}", JSONObject.toJSONString(map));
        return map;
    }

    /**
     * 根据库存调整id获取相关DB记录，选择性插入库存调整流水
     * @param id
     */
    private void insertChangeLog(Long id) {
        // Used by the create path: loads the just-inserted header by id and its lines by number.
        // It skips the log silently when either is missing, so a header inserted without lines
        // writes no change log.
        StorageAdjustEo dbEo = storageAdjustDas.selectByPrimaryKey(id);
        log.debug("通过库存调整表的id：{}，查询库存调整表的记录：{}", id, JSONObject.toJSONString(dbEo));
        if (Objects.isNull(dbEo)) {
            log.info("通过库存调整表的id：{}，查询不到库存调整表的记录，无法新增库存流水", id);
            return;
        }
        List<StorageAdjustCargoEo> dbCargoEos = storageAdjustCargoDas.selectByStorageAdjustNo(dbEo.getStorageAdjustNo());
        log.debug("通过库存调整表的库存调整单号：{}，查询库存调整货品信息表的记录：{}",
                dbEo.getStorageAdjustNo(), JSONObject.toJSONString(dbCargoEos));
        if (CollectionUtils.isEmpty(dbCargoEos)) {
            log.info("通过库存调整表的库存调整单号：{}，查询不到库存调整货品信息表的记录，无法新增库存流水", dbEo.getStorageAdjustNo());
            return;
        }
        insertChangeLog(dbEo, dbCargoEos);
    }

    /**
     * 更新库存流水
     * @param cargoEos
     */
    private void insertChangeLog(StorageAdjustEo eo, List<StorageAdjustCargoEo> cargoEos) {
        log.info("审核通过更新库存流水----start");
        // The null check runs per element while the stream is collected, so any line without an
        // adjust number throws before a single change-log row is inserted.
        List<ChangeLogEo> changeLogEos = cargoEos.stream().filter(e -> {
            if (Objects.isNull(e.getAdjustNum())) {
                throw new BizException(InventoryExceptionCode.STORAGE_ADJUST_NUM_IS_NULL.getCode(),
                        InventoryExceptionCode.STORAGE_ADJUST_NUM_IS_NULL.getMsg());
            }
            return true;
        }).map(e -> {
            ChangeLogEo changeLogEo = new ChangeLogEo();
            // 关联单号
            changeLogEo.setRelevanceNo(eo.getStorageAdjustNo());
            changeLogEo.setTenantId(eo.getTenantId());
            changeLogEo.setInstanceId(eo.getInstanceId());
            changeLogEo.setCargoId(e.getCargoId());
            changeLogEo.setCargoCode(e.getCargoCode());
            changeLogEo.setCargoName(e.getCargoName());
            changeLogEo.setCargoNo(e.getCargoNo());
            changeLogEo.setCargoBarCode(e.getCargoBarCode());
            changeLogEo.setClientId(e.getClientId());
            changeLogEo.setClientName(e.getClientName());
            // The warehouse id is stored as text in the log row.
            changeLogEo.setWarehouseId(String.valueOf(eo.getWarehouseId()));
            // 根据仓库id查询仓库信息
            WarehouseEo dbWarehouseEo = warehouseDas.selectByPrimaryKey(eo.getWarehouseId());
            if (Objects.nonNull(dbWarehouseEo)) {
                changeLogEo.setWarehouseCode(dbWarehouseEo.getCode());
                changeLogEo.setWarehouseName(dbWarehouseEo.getName());
                changeLogEo.setWarehouseSubType(dbWarehouseEo.getSubType());
            }
            // 库存调整
            changeLogEo.setType(ChangeLogTypeEnum.STORAGE_ADJUST_ORDER.getStatus());
            // 查询当前货品库存
            CargoStorageEo dbCargoStorageEo = cargoStorageDas.selectByIds(eo.getWarehouseId(), e.getCargoId());
            if (Objects.nonNull(dbCargoStorageEo)) {
                changeLogEo.setOldNum(dbCargoStorageEo.getAvailable());
                // 调整数量
                changeLogEo.setChangeNum(e.getAdjustNum());
                // 仓库商品库存表中库存数量
                BigDecimal newNum = dbCargoStorageEo.getAvailable().add(e.getAdjustNum());
                // 若库存小于0则显示0
                changeLogEo.setNewNum(newNum.compareTo(BigDecimal.ZERO) < 0 ? BigDecimal.ZERO : newNum);
            }
            return changeLogEo;
        }).collect(Collectors.toList());
        // All rows go in one batch insert; the returned count is only logged.
        int batch = changeLogDas.insertBatch(changeLogEos);
        log.info("审核通过后新增库存流水----success：成功插入库存流水数量：{}", batch);
    }

    /**
     * 更新货品库存表数值
     * @param eo
     * @param cargoEos
     */
    private void updateCargoStorageById(StorageAdjustEo eo, List<StorageAdjustCargoEo> cargoEos) {
        log.info("审核通过更新货品库存----start");
        // Builds one storage row per line, with the line's adjust number as available and the
        // current time, and sends them in one updateList call scoped to the header's warehouse.
        // Nothing is read back or checked afterwards.
        List<CargoStorageEo> cargoStorageEos = cargoEos.stream().map(e -> {
            CargoStorageEo cargoStorageEo = new CargoStorageEo();
            cargoStorageEo.setCargoId(e.getCargoId());
            cargoStorageEo.setAvailable(e.getAdjustNum());
            cargoStorageEo.setUpdateTime(new Date());
            return cargoStorageEo;
        }).collect(Collectors.toList());
        cargoStorageDas.updateList(cargoStorageEos, Lists.newArrayList(eo.getWarehouseId()));
        log.info("审核通过更新货品库存----success");
    }

    /**
     * Overwrites stock for one warehouse from a list of lines. It requires a non-empty list and an
     * existing warehouse matched by the given code and id, and it resolves tenant and instance
     * from the request or the service context, writing them back onto the request. It records an
     * already-passed cover order with its lines, then hands the grouped lines to overrideStock as
     * a STOCK_OVERRIDE change of business type STOCK_ADJUST. Unlike the audit path, it writes no
     * change-log rows, does no cargo storage update and publishes no message.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void storageAdjustCover(StorageAdjustCoverReqDto reqDto){
        List<StorageAdjustCoverCargoReqDto> cargoStorageCoverLines = reqDto.getCargoStorageCoverCargos();
        if(CollectionUtils.isEmpty(cargoStorageCoverLines)){
            throw new BizException("覆盖货品列表不能为空");
        }
        WarehouseEo warehouseEo = new WarehouseEo();
        warehouseEo.setCode(reqDto.getWarehouseCode());
        warehouseEo.setId(reqDto.getWarehouseId());
        warehouseEo = warehouseDas.selectOne(warehouseEo);
        if(warehouseEo == null){
            throw new BizException(InventoryExceptionCode.WARE_HOUSE_NULL.getCode(),InventoryExceptionCode.WARE_HOUSE_NULL.getMsg());
        }
        Long tenantId = getTenantId(reqDto.getTenantId());
        Long instanceId = getInstanceId(reqDto.getInstanceId());
        reqDto.setTenantId(tenantId);
        reqDto.setInstanceId(instanceId);
        // The warehouse id is taken from the stored record, so a request that named the warehouse
        // only by code still gets its id.
        Long warehouseId = warehouseEo.getId();

        // 生成库存调整单
        String no = NOUtil.generateNo();
        StorageAdjustEo eo = insertStorageAdjust(no,warehouseId,tenantId,instanceId);
        // 插入库存調整货品，返回库存调整货品数据
        List<StockChangeDto.StockChangeItemDto> stockChangeItemDtos = new ArrayList<>();
        // While inserting the lines, this also fills stockChangeItemDtos with one item per request
        // line, in input order. It throws for any unknown cargo, which rolls back the header
        // insert too.
        insertStorageAdjustCargos(cargoStorageCoverLines, warehouseId, no,
                stockChangeItemDtos,tenantId,instanceId);


        // 分组调整
        Collection<StockChangeDto.StockChangeItemDto> changeItems = stockChangeItemDtos.stream()
                .collect(Collectors.toMap(e -> e.getWarehouseId()+":"+e.getCargoId()+":"+e.getBatch(), e-> e, (e1, e2) -> {
                    List<StockChangeDto.Stock> stocks = new ArrayList<>();
                    stocks.addAll(e1.getStocks());
                    stocks.addAll(e2.getStocks());
                    return new StockChangeDto.StockChangeItemDto(e1.getWarehouseId(), e2.getCargoId(),e2.getBatch(),stocks,e2.getVersion()); }))
                .values();
        StockChangeDto coverDto = new StockChangeDto();
        coverDto.setChangeType("STOCK_OVERRIDE");
        coverDto.setBizType("STOCK_ADJUST");
        // The override order number is the header's id, so the insert above must have filled that
        // id; the adjustment number itself is not sent.
        coverDto.setOrderNo(eo.getId().toString());
        coverDto.setItems(new ArrayList<>(changeItems));
        stockDsl.overrideStock(coverDto);
    }

    /**
     * Builds and inserts the cover header: audit-pass status straight away, adjust type
     * COMMON_ADJUST, the cover method, a fixed remark and direction, plus the given number, tenant
     * and instance. Returns the inserted object so the caller can read its id.
     */
    private StorageAdjustEo insertStorageAdjust(String no,Long warehouseId,Long tenantId,Long instanceId){
        StorageAdjustEo eo = new StorageAdjustEo();
        eo.setWarehouseId(warehouseId);
        eo.setStatus(StorageAdjustStatusEnum.AUDIT_PASS.getStatus());
        eo.setAdjustType("COMMON_ADJUST");
        eo.setAdjustMethod(StorageAdjustMethodEnum.COVER.getcode());
        eo.setRemark("库存覆盖");
        eo.setDirection("中台->中台");
        eo.setStorageAdjustNo(no);
        if (StringUtils.isEmpty(eo.getDirection())) {
            eo.setDirection("中台->中台");
        }
        eo.setTenantId(tenantId);
        eo.setInstanceId(instanceId);
        storageAdjustDas.insert(eo);
        return eo;
    }

    /**
     * Resolves each line's cargo by id and code, throwing the cargo-not-exist error when nothing
     * matches. It copies the cargo's id, code, name, article number and brand code (as bar code)
     * into the adjustment line, together with the line's number, stock type, tenant and instance.
     * For each line it also appends an override item for the warehouse, cargo and batch, holding
     * one stock of that type and number plus the line's version. All lines go in one batch insert
     * after every lookup succeeds.
     */
    private void insertStorageAdjustCargos(List<StorageAdjustCoverCargoReqDto> cargoStorageCoverLines, Long warehouseId, String orderNo,
                                           List<StockChangeDto.StockChangeItemDto> stockChangeItemDtos,Long tenantId,Long instanceId) {
        List<StorageAdjustCargoEo> storageAdjustCargoEos = cargoStorageCoverLines.stream().map(e -> {
            CargoEo cargoEo = new CargoEo();
            cargoEo.setId(e.getCargoId());
            cargoEo.setCode(e.getCargoCode());
            cargoEo = cargoDas.selectOne(cargoEo);
            if(cargoEo == null){
                throw new BizException(InventoryExceptionCode.CARGO_NOT_EXIST.getCode(),InventoryExceptionCode.CARGO_NOT_EXIST.getMsg());
            }
            StorageAdjustCargoEo adjustCargoEo = new StorageAdjustCargoEo();
            adjustCargoEo.setStorageAdjustNo(orderNo);
            adjustCargoEo.setCargoId(cargoEo.getId());
            adjustCargoEo.setCargoCode(cargoEo.getCode());
            adjustCargoEo.setCargoName(cargoEo.getName());
            adjustCargoEo.setCargoNo(cargoEo.getArtNo());
            adjustCargoEo.setCargoBarCode(cargoEo.getBrandCode());
            adjustCargoEo.setAdjustNum(e.getNum());
            adjustCargoEo.setStockType(e.getStockType());
            adjustCargoEo.setTenantId(tenantId);
            adjustCargoEo.setInstanceId(instanceId);
            stockChangeItemDtos.add(new StockChangeDto.StockChangeItemDto(warehouseId,cargoEo.getId(),e.getBatch(), Collections.singletonList(new StockChangeDto.Stock(e.getStockType(),e.getNum())),e.getVersion()));
            return adjustCargoEo;
        }).collect(Collectors.toList());
        storageAdjustCargoDas.insertBatch(storageAdjustCargoEos);
    }
}
