/*
 * Locks or unlocks logical-warehouse stock for items identified by warehouse code, long code and
 * batch, either one item at a time or as a list. Each path validates the request against logic
 * inventory or existing lock-order rows and generates a document number from the lock or unlock
 * code strategy. It then asks the inventory calculation service to lock or release the quantity,
 * writes lock-log rows, and inserts or updates the lock-order row for each item key. In the batch
 * path, validation fills names, organization and (for lockAll) quantities into the request DTOs,
 * so it must run before the inventory, log and lock-order steps that read them. The single-item
 * path can report failure as a returned message instead of throwing.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockOrderService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockOrderEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockLogMapper;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.pcp.CsLockOrderMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockOrderUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockOrderRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsInventorySourceTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLockLogStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLockTypeEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPcpBusinessTypeEnum;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.dto.calc.LockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.ReleaseLockDto;
import com.ralrorix.dg.base.center.inventory.dto.calc.base.CalcDetailDto;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.service.calc.ICalcInventoryService;
import com.ralrorix.dg.base.commons.helper.YesNoHelper;
import com.ralrorix.dg.base.commons.utils.RepeatFilter;
import com.ralrorix.dg.base.commons.utils.decimal.BigDecimalUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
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
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

/**
 * 锁库单管理
 */
@Service("csLockOrderService")
public class CsLockOrderServiceImpl  implements ICsLockOrderService {
    private static final Logger logger = LoggerFactory.getLogger(CsLockOrderServiceImpl.class);

    @Resource
    CsLockOrderMapper csLockOrderMapper;
    @Resource
    ILogicInventoryDomain logicInventoryDomain;
    @Resource
    ILogicWarehouseDomain logicWarehouseDomain;
    @Resource
    ICsLockOrderQueryService csLockOrderQueryService;
    @Resource
    CsLockLogMapper csLockLogMapper;
    @Autowired
    RepeatFilter repeatFilter;
    @Autowired
    ICalcInventoryService calcInventoryService;

    /**
     * Full-width comma used to join the parts of the failure message returned by
     * updateLockInventory.
     */
    private static final String COMMA = "，";

    @Override
    @Transactional(rollbackFor = Exception.class)
    public String updateLockInventory(String type, CsLockOrderUpdateReqDto updateReqDto, boolean isThrowException) {
        // The log entity starts as a copy of the request, so it already holds the item keys if
        // checkParam fails; the catch block builds its message from these fields.
        CsLockLogEo lockLogEo = new CsLockLogEo();
        CubeBeanUtils.copyProperties(lockLogEo, updateReqDto);
        try {
            //校验参数，并补全日志信息
            checkParam(type, updateReqDto, lockLogEo);
            // The log records the requested quantity as given, unsigned for both lock and unlock.
            lockLogEo.setCurrentQuantity(updateReqDto.getCurrentLockQuantity());
            // Any type other than LOCK picks the unlock strategy; unknown types were already
            // rejected by checkParam.
            String generateCodeStrategy = CsLockTypeEnum.LOCK.getCode().equals(type) ? CsGenerateCodeStrategyEnum.LOCK_ORDER.getCode() : CsGenerateCodeStrategyEnum.UNLOCK_ORDER.getCode();
            //生成单号
            String documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
            // The same document number is set on the log row and passed as sourceNo to the
            // calculation service, tying the two records together.
            lockLogEo.setDocumentNo(documentNo);
            lockLogEo.setType(type);
            //修改逻辑仓库存
            updateInventory(type,updateReqDto,documentNo);

            // The request's creator is recorded as the updater on the log; this path also marks
            // the log status NORMAL.
            lockLogEo.setUpdatePerson(updateReqDto.getCreatePerson());
            lockLogEo.setLogStatus(CsLockLogStatusEnum.NORMAL.getCode());
            //添加锁定库存日志
            csLockLogMapper.insert(lockLogEo);

            //添加锁定库存 or 修改锁定库存
            QueryWrapper<CsLockOrderEo> queryWrapper = new QueryWrapper<>();
            // Matches rows with the same warehouse, long code and batch and dr equal to 0, the
            // same filter checkParam used for unlocks.
            queryWrapper.eq("long_code", updateReqDto.getLongCode());
            queryWrapper.eq("warehouse_code", updateReqDto.getWarehouseCode());
            queryWrapper.eq("batch", updateReqDto.getBatch());
            queryWrapper.eq("dr", 0);
            List<CsLockOrderEo> lockOrderEos = csLockOrderMapper.selectList(queryWrapper);
            // If several rows match, only the first one is updated.
            if (CollectionUtils.isNotEmpty(lockOrderEos)) {
                //修改
                CsLockOrderEo eo = lockOrderEos.get(0);
                //如果为锁定，正数，如果为解锁，负数
                BigDecimal currentLockQuantity = CsLockTypeEnum.LOCK.getCode().equals(type) ? updateReqDto.getCurrentLockQuantity() : updateReqDto.getCurrentLockQuantity().negate();
                eo.setCurrentLockQuantity(currentLockQuantity);
                eo.setRemark(updateReqDto.getRemark());
                eo.setUpdatePerson(updateReqDto.getCreatePerson());
                csLockOrderMapper.updateLock(eo);
            } else {
                //新增
                CsLockOrderEo lockOrderEo = new CsLockOrderEo();
                // For an unlock, checkParam already required a matching row, so this insert branch
                // is reached only when locking; the new row copies the request quantity as-is.
                CubeBeanUtils.copyProperties(lockOrderEo, updateReqDto);
                // Cargo name, cargo code and art number come from the log entity because
                // checkParam copied them there from the query result.
                lockOrderEo.setCargoName(lockLogEo.getCargoName());
                lockOrderEo.setCargoCode(lockLogEo.getCargoCode());
                lockOrderEo.setArtNo(lockLogEo.getArtNo());
                // A newly created lock-order row starts with number 1.
                lockOrderEo.setNumber(1);
                lockOrderEo.setUpdatePerson(updateReqDto.getCreatePerson());
                csLockOrderMapper.insert(lockOrderEo);
            }
        } catch (Exception e) {
            // Only the exception message is logged, not the stack trace.
            logger.error(String.format("操作锁库单异常：%s", e.getLocalizedMessage()));
            if(isThrowException){
                // When the caller asks for exceptions, the rethrow lets the transactional proxy
                // roll back, since rollbackFor covers Exception.
                throw e;
            }
            // Otherwise the exception is swallowed, so the transaction is marked rollback-only;
            // this undoes any lock, log or lock-order writes made before the failure even though
            // the method returns normally. It needs an active transaction, which the
            // @Transactional annotation provides when called through the Spring proxy.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            // The message prefers cargo name over long code and warehouse name over warehouse
            // code, with the batch in between, each part joined by COMMA.
            return (StringUtils.isNotBlank(lockLogEo.getCargoName()) ? "产品名称：" + lockLogEo.getCargoName() : "产品长编码：" + lockLogEo.getLongCode())
                    + COMMA
                    + "批次号：" + lockLogEo.getBatch()
                    + COMMA
                    + (StringUtils.isNotBlank(lockLogEo.getWarehouseName()) ? "仓库名称：" + lockLogEo.getWarehouseName() : "仓库编码：" + lockLogEo.getWarehouseCode());
        }
        // An empty string tells the caller the operation succeeded.
        return "";
    }

    /**
     * 修改逻辑仓库存
     * @param type
     * @param updateReqDto
     * @param documentNo
     */
    private void updateInventory(String type, CsLockOrderUpdateReqDto updateReqDto,String documentNo) {
        // Builds a one-line detail list for the calculation service, using the absolute quantity;
        // checkParam has already ensured it is not negative.
        List<CalcDetailDto> details = Lists.newArrayList();
        CalcDetailDto detail = new CalcDetailDto();
        detail.setLogicWarehouseCode(updateReqDto.getWarehouseCode());
        detail.setSkuCode(updateReqDto.getLongCode());
        detail.setNum(BigDecimalUtils.abs(updateReqDto.getCurrentLockQuantity()));
        detail.setBatch(updateReqDto.getBatch());
        details.add(detail);
        // Lock requests call lock with the lock-inventory source type; every other type calls
        // releaseLock with the unlock-inventory source type. Both use the lock-order business type
        // and the generated document number.
        if(CsLockTypeEnum.LOCK.getCode().equals(type)){
            LockDto lockParam= new LockDto();
            lockParam.setSourceNo(documentNo);
            lockParam.setSourceType(CsInventorySourceTypeEnum.LOCK_INVENTORY.getCode());
            lockParam.setBusinessType(CsPcpBusinessTypeEnum.LOCK_ORDER.getCode());
            lockParam.setDetails(details);
            lockParam.setNoneLineNo(true);
            calcInventoryService.lock(lockParam);
        }else{
            ReleaseLockDto releaseLockParam = new ReleaseLockDto();
            releaseLockParam.setSourceNo(documentNo);
            releaseLockParam.setSourceType(CsInventorySourceTypeEnum.UNLOCK_INVENTORY.getCode());
            releaseLockParam.setBusinessType(CsPcpBusinessTypeEnum.LOCK_ORDER.getCode());
            releaseLockParam.setDetails(details);
            releaseLockParam.setNoneLineNo(true);
            calcInventoryService.releaseLock(releaseLockParam);
        }
    }

    /**
     * Validates a single request and fills the log entity with item details from an existing
     * record. Each failed assertion ends the call with the given message, which
     * updateLockInventory catches.
     */
    private void checkParam(String type, CsLockOrderUpdateReqDto updateReqDto, CsLockLogEo lockLogEo) {
        //校验类型 锁定、解锁
        AssertUtil.isTrue(Objects.nonNull(CsLockTypeEnum.getByCode(type)), "锁库单记录类型有误");

        AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getWarehouseCode()), "仓库编码不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getLongCode()), "商品长编码不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getBatch()), "批次号不能为空");

        // Reading the description of the type depends on the first assertion having confirmed that
        // the type code resolves.
        AssertUtil.isTrue(Objects.nonNull(updateReqDto.getCurrentLockQuantity()), CsLockTypeEnum.getByCode(type).getDesc() + "数量不能为空");
        // Zero passes this check, so a zero-quantity lock or unlock is accepted.
        AssertUtil.isTrue(BigDecimalUtils.geZero(updateReqDto.getCurrentLockQuantity()), "操作数量不能为空或小于0");

        //解锁时,需要判断可解数量
        if (CsLockTypeEnum.UNLOCK.getCode().equals(type)) {
            // An unlock needs an existing, non-deleted lock-order row for the same warehouse, long
            // code and batch.
            List<CsLockOrderEo> csLockOrderEos = csLockOrderMapper.selectList(Wrappers.<CsLockOrderEo>lambdaQuery()
                    .eq(CsLockOrderEo::getWarehouseCode, updateReqDto.getWarehouseCode())
                    .eq(CsLockOrderEo::getLongCode, updateReqDto.getLongCode())
                    .eq(CsLockOrderEo::getBatch, updateReqDto.getBatch())
                    .eq(CsLockOrderEo::getDr, YesNoHelper.NO));
            AssertUtil.assertNotEmpty(csLockOrderEos, "锁定单查询不存在");
            CsLockOrderEo csLockOrderEo = csLockOrderEos.get(0);
            logger.info("CsLockOrderEo : {}", JSON.toJSONString(csLockOrderEo));

            //解锁数量不能大于当前锁库数量
            AssertUtil.isTrue(BigDecimalUtils.ge(csLockOrderEo.getCurrentLockQuantity(), updateReqDto.getCurrentLockQuantity()), "解锁数量不能大于当前锁库数量");
            // Copies item details from the lock-order row but keeps the log's own id, createTime,
            // quantity and remark from the request.
            CubeBeanUtils.copyProperties(lockLogEo,
                    csLockOrderEo, "createTime", "id", "currentLockQuantity", "remark");
        }

        //锁定时需判断有效期是否存在异常
        if (CsLockTypeEnum.LOCK.getCode().equals(type)) {
            // A lock needs the query service to return a row for this item under the request's
            // near-overdue flag; an empty result is reported as an expiry-date problem.
            CsLockOrderQueryDto queryDto = new CsLockOrderQueryDto();
            queryDto.setWarehouseCode(updateReqDto.getWarehouseCode());
            queryDto.setLongCode(updateReqDto.getLongCode());
            queryDto.setBatch(updateReqDto.getBatch());
            queryDto.setIsNearOverdue(updateReqDto.getIsNearOverdue());

            PageInfo<CsLockOrderRespDto> pageInfo = csLockOrderQueryService.queryByPage(queryDto);
            AssertUtil.assertNotEmpty(pageInfo.getList(), "该库存记录，有效期存在异常");

            CsLockOrderRespDto respDto = pageInfo.getList().get(0);
            // Only the first returned row supplies the item details; the same fields are excluded
            // from the copy as in the unlock case.
            CubeBeanUtils.copyProperties(lockLogEo, respDto, "createTime", "id", "currentLockQuantity", "remark");
        }

    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void batchUpdateLockInventory(String type, List<CsLockOrderUpdateReqDto> list) {
        // The whole list is serialized into the log line, so log size grows with the batch.
        logger.info("batchUpdateLockInventory==>批量根据类型更新锁定库存,开始,type:{},list:{}", type, JSON.toJSONString(list));

        //避免重复提交
        String key = "UPDATE_LOCK_INVENTORY:" + type + list.size();
        // Validation runs as the callback of the repeat check. Its side effects on the DTOs, such
        // as names, organization and lockAll quantities, are what the later steps read.
        repeatFilter.checkRepeat(key, () -> validParam(type, list), true, "操作频繁，批量根据类型更新锁定库存");

        // One document number covers the whole batch and is shared by the calculation call and
        // every log row.
        String generateCodeStrategy = CsLockTypeEnum.LOCK.getCode().equals(type) ? CsGenerateCodeStrategyEnum.LOCK_ORDER.getCode() : CsGenerateCodeStrategyEnum.UNLOCK_ORDER.getCode();
        //生成单号
        String documentNo = GenerateCodeUtils.getStrategy(generateCodeStrategy).getCode();
        logger.info("batchUpdateLockInventory==>批量根据类型更新锁定库存，校验通过，生成单号,documentNo:{}", documentNo);

        //修改逻辑库库存
        batchUpdateInventory(type,list,documentNo);

        logger.info("batchUpdateLockInventory==>批量根据类型更新锁定库存，校验通过，锁定/解锁成功,documentNo:{}", documentNo);

        //添加锁库日志
        batchInsertLockLog(type,list,documentNo);

        batchUpdateLockOrder(type,list);

        logger.info("batchUpdateLockInventory==>批量根据类型更新锁定库存，校验通过，成功,documentNo:{}", documentNo);

    }

    /**
     * 修改锁库单
     * @param type
     * @param list
     */
    private void batchUpdateLockOrder(String type,List<CsLockOrderUpdateReqDto> list) {
        // Each key column is queried with its own IN list, so the result can include combinations
        // not in the request. For example, warehouses {W1,W2} and codes {A,B} can return W1 with
        // B. The combined-key map below keeps lookups exact.
        List<String> warehouseCodeList = list.stream().map(CsLockOrderUpdateReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        List<String> longCodeList = list.stream().map(CsLockOrderUpdateReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchList = list.stream().map(CsLockOrderUpdateReqDto::getBatch).distinct().collect(Collectors.toList());

        QueryWrapper<CsLockOrderEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", warehouseCodeList);
        queryWrapper.in("long_code", longCodeList);
        queryWrapper.in("batch", batchList);
        queryWrapper.eq("dr", 0);
        List<CsLockOrderEo> lockOrderEos = csLockOrderMapper.selectList(queryWrapper);
        Map<String,CsLockOrderEo> lockOrderEoMap  = new HashMap<>();
        for (CsLockOrderEo lockOrderEo : lockOrderEos) {
            String key = lockOrderEo.getWarehouseCode() + "_" + lockOrderEo.getLongCode() + "_" + lockOrderEo.getBatch();
            // If two rows share the same combined key, the later one overwrites the earlier one in
            // the map.
            lockOrderEoMap.put(key,lockOrderEo);
        }
        List<CsLockOrderEo> insertList = new ArrayList<>();
        // When no row matched at all, every request becomes an insert. Requests sharing a key with
        // no existing row each get their own insert.
        if (CollectionUtils.isNotEmpty(lockOrderEos)) {
            for (CsLockOrderUpdateReqDto updateReqDto : list) {
                String key = updateReqDto.getWarehouseCode() + "_" + updateReqDto.getLongCode() + "_" + updateReqDto.getBatch();
                CsLockOrderEo csLockOrderEo = lockOrderEoMap.get(key);
                if(null != csLockOrderEo){
                    //修改
                    //如果为锁定，正数，如果为解锁，负数
                    BigDecimal currentLockQuantity = CsLockTypeEnum.LOCK.getCode().equals(type) ? updateReqDto.getCurrentLockQuantity() : updateReqDto.getCurrentLockQuantity().negate();
                    csLockOrderEo.setCurrentLockQuantity(currentLockQuantity);
                    csLockOrderEo.setRemark(updateReqDto.getRemark());
                    csLockOrderEo.setUpdatePerson(updateReqDto.getCreatePerson());
                    csLockOrderMapper.updateLock(csLockOrderEo);
                }else {
                    //新增
                    CsLockOrderEo lockOrderEo = new CsLockOrderEo();
                    // New rows copy the request, including the names and organization that
                    // validParam filled in, and the quantity as given.
                    CubeBeanUtils.copyProperties(lockOrderEo, updateReqDto);
                    lockOrderEo.setNumber(1);
                    lockOrderEo.setUpdatePerson(updateReqDto.getCreatePerson());
                    insertList.add(lockOrderEo);
                }
            }
        }else {
            for (CsLockOrderUpdateReqDto updateReqDto : list) {
                CsLockOrderEo lockOrderEo = new CsLockOrderEo();
                CubeBeanUtils.copyProperties(lockOrderEo, updateReqDto);
                lockOrderEo.setNumber(1);
                lockOrderEo.setUpdatePerson(updateReqDto.getCreatePerson());
                insertList.add(lockOrderEo);
            }
        }
        // The batch insert is skipped when every request matched an existing row.
        if(CollectionUtils.isNotEmpty(insertList)){
            csLockOrderMapper.insertBatch(insertList);
        }

    }

    /**
     * 添加锁库日志
     * @param type
     * @param list
     * @param documentNo
     */
    private void batchInsertLockLog(String type, List<CsLockOrderUpdateReqDto> list,String documentNo) {
        // One log row is written per request, including requests whose quantity is zero, which
        // batchUpdateInventory leaves out. Unlike the single path, no log status or updater is set
        // here.
        List<CsLockLogEo> lockLogEoList = new ArrayList<>();
        for (CsLockOrderUpdateReqDto updateReqDto : list) {
            CsLockLogEo lockLogEo = new CsLockLogEo();
            CubeBeanUtils.copyProperties(lockLogEo, updateReqDto);
            lockLogEo.setCurrentQuantity(updateReqDto.getCurrentLockQuantity());
            lockLogEo.setType(type);
            lockLogEo.setDocumentNo(documentNo);
            lockLogEoList.add(lockLogEo);
        }
        csLockLogMapper.insertBatch(lockLogEoList);

    }

    /**
     * 批量修改逻辑仓库存
     * @param type
     * @param list
     * @param documentNo
     */
    private void batchUpdateInventory(String type, List<CsLockOrderUpdateReqDto> list,String documentNo) {
        // Builds one calculation detail per request, using the absolute quantity.
        List<CalcDetailDto> details = Lists.newArrayList();
        for (CsLockOrderUpdateReqDto updateReqDto : list) {
            CalcDetailDto detail = new CalcDetailDto();
            detail.setLogicWarehouseCode(updateReqDto.getWarehouseCode());
            detail.setSkuCode(updateReqDto.getLongCode());
            detail.setNum(BigDecimalUtils.abs(updateReqDto.getCurrentLockQuantity()));
            // Zero quantities are skipped, so a request for 0 produces no detail. Under lockAll,
            // for example, a batch with no available stock sends nothing.
            if(BigDecimalUtils.eqZero(detail.getNum())){
                continue;
            }
            detail.setBatch(updateReqDto.getBatch());
            details.add(detail);
        }
        if(CsLockTypeEnum.LOCK.getCode().equals(type)){
            LockDto lockParam= new LockDto();
            lockParam.setSourceNo(documentNo);
            lockParam.setSourceType(CsInventorySourceTypeEnum.LOCK_INVENTORY.getCode());
            lockParam.setBusinessType(CsPcpBusinessTypeEnum.LOCK_ORDER.getCode());
            lockParam.setNoneLineNo(true);
            lockParam.setDetails(details);
            // The calculation service is called only if at least one non-zero detail remains. A
            // batch where every quantity is zero changes no inventory but still writes logs and
            // lock orders.
            if(CollectionUtils.isNotEmpty(details)){
                calcInventoryService.lock(lockParam);
            }
        }else{
            ReleaseLockDto releaseLockParam = new ReleaseLockDto();
            releaseLockParam.setSourceNo(documentNo);
            releaseLockParam.setSourceType(CsInventorySourceTypeEnum.UNLOCK_INVENTORY.getCode());
            releaseLockParam.setBusinessType(CsPcpBusinessTypeEnum.LOCK_ORDER.getCode());
            releaseLockParam.setNoneLineNo(true);
            releaseLockParam.setDetails(details);
            if(CollectionUtils.isNotEmpty(details)){
                calcInventoryService.releaseLock(releaseLockParam);
            }
        }

    }

    /**
     * 参数有效验证
     * @param type
     * @param list
     */
    private void validParam(String type, List<CsLockOrderUpdateReqDto> list) {
        //校验类型 锁定、解锁
        AssertUtil.isTrue(Objects.nonNull(CsLockTypeEnum.getByCode(type)), "锁库单记录类型有误");
        // The local list is deduplicated using the DTO's equals. Only the retained elements are
        // checked and filled in, while the caller's list still holds every element.
        list = list.stream().distinct().collect(Collectors.toList());
        for (CsLockOrderUpdateReqDto updateReqDto : list) {
            AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getWarehouseCode()), "仓库编码不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getLongCode()), "商品长编码不能为空");
            AssertUtil.isTrue(StringUtils.isNotBlank(updateReqDto.getBatch()), "批次号不能为空");
        }

        List<String> warehouseCodeList = list.stream().map(CsLockOrderUpdateReqDto::getWarehouseCode).distinct().collect(Collectors.toList());
        List<String> longCodeList = list.stream().map(CsLockOrderUpdateReqDto::getLongCode).distinct().collect(Collectors.toList());
        List<String> batchList = list.stream().map(CsLockOrderUpdateReqDto::getBatch).distinct().collect(Collectors.toList());

        //验证 逻辑仓是否存在
        QueryWrapper<LogicWarehouseEo> queryLogicWrapper = new QueryWrapper<>();
        // This check only asks that at least one listed warehouse exists; presence for each item
        // is checked later through the inventory map.
        queryLogicWrapper.in("warehouse_code", warehouseCodeList);
        queryLogicWrapper.eq("dr", 0);
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(queryLogicWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicWarehouseEoList), "逻辑仓不存在");

        //验证 逻辑仓库存是否存在
        QueryWrapper<LogicInventoryEo> queryWrapper = new QueryWrapper<>();
        queryWrapper.in("warehouse_code", warehouseCodeList);
        queryWrapper.in("sku_code", longCodeList);
        queryWrapper.in("batch", batchList);
        queryWrapper.eq("dr", 0);
        // As in batchUpdateLockOrder, the separate IN lists can return extra combinations, so the
        // combined-key map is used to check each request exactly.
        List<LogicInventoryEo> logicInventoryEoList = logicInventoryDomain.getMapper().selectList(queryWrapper);
        AssertUtil.isTrue(CollectionUtils.isNotEmpty(logicInventoryEoList), "逻辑仓库存不足");

        Map<String,LogicInventoryEo> logicInventoryEoMap = new HashMap<>();
        for (LogicInventoryEo csLogicInventoryEo : logicInventoryEoList) {
            // The key format warehouse_sku_batch matches the one built from each request, so sku
            // code lines up with long code.
            String key = csLogicInventoryEo.getWarehouseCode() + "_" + csLogicInventoryEo.getSkuCode() + "_" + csLogicInventoryEo.getBatch();
            logicInventoryEoMap.put(key,csLogicInventoryEo);
        }

        //解锁时,按锁库单校验可解数量
        Map<String, CsLockOrderEo> lockOrderEoMap = new HashMap<>();
        // For unlocks, lock-order rows are gathered so each unlock can be checked against the
        // quantity currently locked. Lock requests leave this map empty.
        if (CsLockTypeEnum.UNLOCK.getCode().equals(type)) {
            QueryWrapper<CsLockOrderEo> lockOrderWrapper = new QueryWrapper<>();
            lockOrderWrapper.in("warehouse_code", warehouseCodeList);
            lockOrderWrapper.in("long_code", longCodeList);
            lockOrderWrapper.in("batch", batchList);
            lockOrderWrapper.eq("dr", 0);
            for (CsLockOrderEo lockOrderEo : csLockOrderMapper.selectList(lockOrderWrapper)) {
                lockOrderEoMap.put(lockOrderEo.getWarehouseCode() + "_" + lockOrderEo.getLongCode() + "_" + lockOrderEo.getBatch(), lockOrderEo);
            }
        }

        // Collectors.toMap throws IllegalStateException if two warehouse rows share a warehouse
        // code.
        Map<String, LogicWarehouseEo> logicWarehouseEoMap = logicWarehouseEoList.stream().collect(Collectors.toMap(LogicWarehouseEo::getWarehouseCode, entity -> entity));
        //锁全量的情况下,设置数值
        lockAllSetNum(type,list,logicInventoryEoList);

        //校验数量并补全库存、组织信息
        for (CsLockOrderUpdateReqDto updateReqDto : list) {

            AssertUtil.isTrue(Objects.nonNull(updateReqDto.getCurrentLockQuantity()), CsLockTypeEnum.getByCode(type) + "数量不能为空");
            // Zero is allowed and later skipped by batchUpdateInventory.
            AssertUtil.isTrue(Objects.nonNull(updateReqDto.getCurrentLockQuantity()) && updateReqDto.getCurrentLockQuantity().compareTo(BigDecimal.ZERO) >= 0, "操作数量不能为空或小于0");
            String key = updateReqDto.getWarehouseCode() + "_" + updateReqDto.getLongCode() + "_" + updateReqDto.getBatch();
            LogicInventoryEo csLogicInventoryEo = logicInventoryEoMap.get(key);

            // Every request must match a logic inventory row on warehouse, long code and batch.
            AssertUtil.isTrue(Objects.nonNull(csLogicInventoryEo), updateReqDto.getLongCode() + "逻辑仓库存不存在");
            CsLockOrderEo lockOrderEo = lockOrderEoMap.get(key);
            // An item with no lock-order row passes. Otherwise the unlock cannot exceed the locked
            // amount, for example 10 locked allows at most 10.
            AssertUtil.isTrue(Objects.isNull(lockOrderEo) || BigDecimalUtils.ge(lockOrderEo.getCurrentLockQuantity(), updateReqDto.getCurrentLockQuantity()), "解锁数量不能大于当前锁库数量");

            // Fills display and date fields from the inventory row; the art number is set to the
            // sku code.
            updateReqDto.setWarehouseName(csLogicInventoryEo.getWarehouseName());
            updateReqDto.setCargoName(csLogicInventoryEo.getSkuName());
            updateReqDto.setArtNo(csLogicInventoryEo.getSkuCode());
            //生产日期
            updateReqDto.setProduceTime(csLogicInventoryEo.getProduceTime());
            //有效期
            updateReqDto.setExpireTime(csLogicInventoryEo.getExpireTime());
            //获取组织
            LogicWarehouseEo csLogicWarehouseEo = logicWarehouseEoMap.get(updateReqDto.getWarehouseCode());
            // Organization fields come from the logical warehouse row that matches the request's
            // warehouse code.
            updateReqDto.setOrganizationId(csLogicWarehouseEo.getOrganizationId());
            updateReqDto.setOrganizationCode(csLogicWarehouseEo.getOrganizationCode());
            updateReqDto.setOrganizationName(csLogicWarehouseEo.getOrganizationName());
        }

    }

    /**
     * 锁全量的情况下，锁定按可用库存赋值，解锁按锁定库存赋值
     * @param type
     * @param list
     * @param logicInventoryEoList
     */
    private void lockAllSetNum(String type, List<CsLockOrderUpdateReqDto> list, List<LogicInventoryEo> logicInventoryEoList) {
        //是否锁全量取第一条的标识
        Boolean lockAll = list.get(0).getLockAll();
        if(lockAll){
            logger.info("batchUpdateLockInventory==>批量根据类型更新锁定库存,指定类型是按全量处理,赋值待处理值");
            Map<String,BigDecimal> availableMap = new HashMap<>();
            Map<String,BigDecimal> lockMap = new HashMap<>();
            for (LogicInventoryEo csLogicInventoryEo : logicInventoryEoList) {
                // Uses the same warehouse_sku_batch key as validParam, so inventory rows line up
                // with requests.
                String key = csLogicInventoryEo.getWarehouseCode() + "_" + csLogicInventoryEo.getSkuCode() + "_" + csLogicInventoryEo.getBatch();
                availableMap.put(key,csLogicInventoryEo.getAvailable());
                lockMap.put(key,csLogicInventoryEo.getLockInventory());
            }
            for (CsLockOrderUpdateReqDto updateReqDto : list) {
                String key = updateReqDto.getWarehouseCode() + "_" + updateReqDto.getLongCode() + "_" + updateReqDto.getBatch();
                // Locks take the available quantity and unlocks take the locked quantity. For
                // example, with available 8 and locked 3, a full lock sets 8 and a full unlock
                // sets 3. An item without an inventory row gets null, which then fails the
                // non-null quantity assertion.
                BigDecimal currentLockNum = CsLockTypeEnum.LOCK.getCode().equals(type) ? availableMap.get(key) : lockMap.get(key);
                updateReqDto.setCurrentLockQuantity(currentLockNum);
            }
        }
    }
}
