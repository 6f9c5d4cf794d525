/*
 * Creates and edits logic warehouse records and switches their status in bulk, keeping the
 * warehouse relation rows in step. Add and update both run checkParams and then checkWarehouseCode
 * before they write. checkParams can also reset the organization's return-warehouse flag and fill
 * the subordinate logic warehouse name into the request. After the warehouse row is written, its
 * classify picks the relation path: a logic warehouse is linked to its subordinate physics
 * warehouse, and an in-transit warehouse to the physics warehouse its subordinate logic warehouse
 * points at. Each link is stored as two rows, one keyed by each side, and disabling is held back
 * for warehouses whose inventory still has non-zero quantities.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.conditions.update.UpdateWrapper;
import com.baomidou.mybatisplus.extension.ExtQueryChainWrapper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseExposedService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.IdUtils;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseExposedAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseOnLineEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseQualityEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.module.context.api.IContext;
import com.ralrorix.dg.base.center.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.dao.mapper.LogicWarehouseMapper;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicInventoryDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.domain.entity.IRelWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicInventoryEo;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;
import com.ralrorix.dg.base.center.inventory.eo.RelWarehouseEo;
import com.ralrorix.dg.base.commons.enums.YesNoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
 * Registered under an explicit bean name, so lookups by that name reach this class.
 */
@Service("csLogicWarehouseExposedServiceImpl")
public class CsLogicWarehouseExposedServiceImpl implements ICsLogicWarehouseExposedService {
    private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseExposedServiceImpl.class);
    /**
     * Reads and writes logic warehouse rows. It also backs the return-warehouse reset, the lookup
     * of warehouses by subordinate logic id and the batch status update.
     */
    @Autowired
    ILogicWarehouseDomain logicWarehouseDomain;
    /**
     * Only read here, to confirm a physics warehouse exists and to copy its id, code, name and
     * type into relation rows.
     */
    @Autowired
    IPhysicsWarehouseDomain physicsWarehouseDomain;
    /**
     * Holds the relation rows: each link is two rows, with warehouse_id on one side and
     * ref_warehouse_id on the other, and classify columns that tell which side is logic and which
     * is physics.
     */
    @Autowired
    IRelWarehouseDomain relWarehouseDomain;

    //库存数据
    @Resource
    ILogicInventoryDomain logicInventoryDomain;
    //用户信息
    @Resource
    private IContext context;
    @Resource
    private LogicWarehouseMapper logicWarehouseMapper;

    /**
     * Runs in one transaction rolled back on any exception, so a failed relation insert also
     * undoes the warehouse insert. A logic warehouse without a subordinate physics id, or any
     * classify other than logic or in-transit, gets no relation rows.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addLogicWarehouse(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {
        logger.info("addLogicWarehouse==>新增逻辑仓仓库,csLogicWarehouseExposedAddReqDto:{}", LogUtils.buildLogContent(csLogicWarehouseExposedAddReqDto));
        // checkParams runs before the copy below, so the subordinate logic warehouse name it
        // writes into the request is carried into the new entity.
        checkParams(csLogicWarehouseExposedAddReqDto);
        // On add, a request without an id fails as soon as any row has this code. A request that
        // carries an id passes only if every row with the code has that same id.
        checkWarehouseCode(csLogicWarehouseExposedAddReqDto);
        LogicWarehouseEo logicWarehouseEo = new LogicWarehouseEo();
        // The id is generated here, and set after the copy (which would take the request's id), so
        // it can be returned and used by the relation rows inserted below.
        Long logicWarehouseId = IdUtils.getId();
        CubeBeanUtils.copyProperties(logicWarehouseEo, csLogicWarehouseExposedAddReqDto);
        logicWarehouseEo.setId(logicWarehouseId);
        logger.info("addLogicWarehouse==>新增逻辑仓仓库,logicWarehouseEo:{}", LogUtils.buildLogContent(logicWarehouseEo));
        logicWarehouseDomain.insert(logicWarehouseEo);
        // Same condition that checkParams used when it confirmed the physics warehouse exists.
        if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify()) && null != csLogicWarehouseExposedAddReqDto.getSubordinatePhysicsWarehouseId()) {
            maintainRelWarehouse(csLogicWarehouseExposedAddReqDto, logicWarehouseId);
        } else if (CsWarehouseClassifyEnum.IN_TRANSIT.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify())) {
            // 在途仓与实体仓的关系：
            this.maintainRelWarehouseForInTransit(csLogicWarehouseExposedAddReqDto, logicWarehouseId);
        }
        return logicWarehouseId;
    }

    /**
     * 逻辑仓与物理仓关系维护
     */
    private void maintainRelWarehouse(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto, Long
            logicWarehouseId) {
        Long subordinatePhysicsWarehouseId = csLogicWarehouseExposedAddReqDto.getSubordinatePhysicsWarehouseId();
        // Looked up again here because update also reaches this method and needs the physics
        // warehouse's code, name and type.
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.getMapper().selectById(subordinatePhysicsWarehouseId);
        logger.info("maintainRelWarehouse==>physicsWarehouseEo:{}", LogUtils.buildLogContent(physicsWarehouseEo));
        AssertUtil.isTrue(null != physicsWarehouseEo, "仓库不存在");
        //逻辑仓与物理仓的关系维护，正向维护和反向维护(逻辑仓为主键，正向维护。物理仓为主键，反向维护。)
        List<RelWarehouseEo> relWarehouseEoList = new ArrayList<>(2);
        //物理仓关联逻辑仓（以物理仓为主键，维护物理仓与逻辑仓之间的关系）
        RelWarehouseEo csPhysicsEo = new RelWarehouseEo();
        // The row is added to the list before it is filled. The list holds the reference, so the
        // setters below still reach the row that gets inserted.
        relWarehouseEoList.add(csPhysicsEo);
        csPhysicsEo.setWarehouseId(physicsWarehouseEo.getId());
        csPhysicsEo.setWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        csPhysicsEo.setWarehouseName(physicsWarehouseEo.getWarehouseName());
        csPhysicsEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        csPhysicsEo.setWarehouseType(physicsWarehouseEo.getWarehouseType());
        // Physics-keyed row: the physics warehouse owns the row and the new logic warehouse is its
        // reference.
        csPhysicsEo.setRefWarehouseId(logicWarehouseId);
        csPhysicsEo.setRefWarehouseName(csLogicWarehouseExposedAddReqDto.getWarehouseName());
        csPhysicsEo.setRefWarehouseCode(csLogicWarehouseExposedAddReqDto.getWarehouseCode());
        csPhysicsEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        csPhysicsEo.setWarehouseType(physicsWarehouseEo.getWarehouseType());
        csPhysicsEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        //逻辑仓关联物理仓（以逻辑仓为主键，维护逻辑仓与物理仓之间的关系）
        RelWarehouseEo csLogicEo = new RelWarehouseEo();
        relWarehouseEoList.add(csLogicEo);
        // Logic-keyed row mirrors the first one with the two sides swapped.
        csLogicEo.setWarehouseId(logicWarehouseId);
        csLogicEo.setWarehouseCode(csLogicWarehouseExposedAddReqDto.getWarehouseCode());
        csLogicEo.setWarehouseName(csLogicWarehouseExposedAddReqDto.getWarehouseName());
        csLogicEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        csLogicEo.setWarehouseType(physicsWarehouseEo.getWarehouseType());
        csLogicEo.setRefWarehouseId(subordinatePhysicsWarehouseId);
        csLogicEo.setRefWarehouseName(physicsWarehouseEo.getWarehouseName());
        csLogicEo.setRefWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        csLogicEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        csLogicEo.setWarehouseType(csLogicWarehouseExposedAddReqDto.getWarehouseType());
        csLogicEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        // Both directions go in one batch, inside the caller's transaction.
        relWarehouseDomain.insertBatch(relWarehouseEoList);
    }

    /**
     * 在途仓与物理仓关系维护
     */
    private void maintainRelWarehouseForInTransit(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto, Long logicWarehouseId) {
        logger.info("维护在途仓与物理仓的关系：{},{}", JSON.toJSONString(csLogicWarehouseExposedAddReqDto), logicWarehouseId);
        // ObjectUtils.isEmpty counts null as empty, so a missing subordinate logic id fails here.
        AssertUtil.isFalse(ObjectUtils.isEmpty(csLogicWarehouseExposedAddReqDto.getSubordinateLogicWarehouseId()), "所属逻辑仓id为空");
        // Finds the enabled rows keyed by the subordinate logic warehouse that point at a physics
        // warehouse.
        List<RelWarehouseEo> relWarehouseEoList = relWarehouseDomain.filter().eq("warehouse_id", csLogicWarehouseExposedAddReqDto.getSubordinateLogicWarehouseId()).
                eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).eq("valid_flag", CsValidFlagEnum.ENABLE.getCode()).list();
        AssertUtil.isFalse(CollectionUtils.isEmpty(relWarehouseEoList), "找不到所属逻辑仓的物理仓");
        // Only the first match is used. If the subordinate logic warehouse has several enabled
        // physics links, the list order decides which physics warehouse the in-transit warehouse
        // is tied to.
        PhysicsWarehouseEo physicsWarehouseEo = physicsWarehouseDomain.getMapper().selectById(relWarehouseEoList.get(0).getRefWarehouseId());
        AssertUtil.isFalse(ObjectUtils.isEmpty(physicsWarehouseEo), "找不到物理仓详情");
        //在途仓与物理仓关系绑定两条
        // 1.所属逻辑仓对应的物理仓绑定在途仓
        // 2.在途仓绑定所属逻辑仓对应的物理仓
        List<RelWarehouseEo> insRelWarehouseEoList = new ArrayList<>(2);
        // 1.所属逻辑仓对应的物理仓绑定在途仓
        RelWarehouseEo csPhysicsEo = new RelWarehouseEo();
        csPhysicsEo.setWarehouseId(physicsWarehouseEo.getId());
        csPhysicsEo.setWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        csPhysicsEo.setWarehouseName(physicsWarehouseEo.getWarehouseName());
        csPhysicsEo.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        csPhysicsEo.setWarehouseType(physicsWarehouseEo.getWarehouseType());
        csPhysicsEo.setRefWarehouseId(logicWarehouseId);
        csPhysicsEo.setRefWarehouseName(csLogicWarehouseExposedAddReqDto.getWarehouseName());
        csPhysicsEo.setRefWarehouseCode(csLogicWarehouseExposedAddReqDto.getWarehouseCode());
        csPhysicsEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        csPhysicsEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        insRelWarehouseEoList.add(csPhysicsEo);
        // 2.在途仓绑定所属逻辑仓对应的物理仓
        RelWarehouseEo csLogicEo = new RelWarehouseEo();
        // The in-transit warehouse's own row stores LOGIC as its classify, so queries by classify
        // treat it like a logic warehouse; updateLogicWarehouse relies on this when it removes old
        // links.
        csLogicEo.setWarehouseId(logicWarehouseId);
        csLogicEo.setWarehouseCode(csLogicWarehouseExposedAddReqDto.getWarehouseCode());
        csLogicEo.setWarehouseName(csLogicWarehouseExposedAddReqDto.getWarehouseName());
        csLogicEo.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        csLogicEo.setWarehouseType(csLogicWarehouseExposedAddReqDto.getWarehouseType());
        csLogicEo.setRefWarehouseId(physicsWarehouseEo.getId());
        csLogicEo.setRefWarehouseName(physicsWarehouseEo.getWarehouseName());
        csLogicEo.setRefWarehouseCode(physicsWarehouseEo.getWarehouseCode());
        csLogicEo.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        csLogicEo.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        insRelWarehouseEoList.add(csLogicEo);
        relWarehouseDomain.insertBatch(insRelWarehouseEoList);
    }

    /**
     * Returns false instead of throwing when a disable request still finds stock, or when the
     * warehouse row update changes nothing. Validation failures throw and roll back the
     * transaction.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean updateLogicWarehouse(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {
        logger.info("updatePhysicsWarehouse==>编辑逻辑仓仓库,csLogicWarehouseExposedAddReqDto:{}", LogUtils.buildLogContent(csLogicWarehouseExposedAddReqDto));
        // The stock check runs before validation, so a disable request with stock returns false
        // even if its other fields are invalid.
        if("disable".equals(csLogicWarehouseExposedAddReqDto.getWarehouseStatus())){
            QueryWrapper<LogicInventoryEo> wrapper = new QueryWrapper<>();
            // The nested and() wraps the or-chain in parentheses, so the code condition applies to
            // every branch. Example: balance 0 and preempt 3 gives a row, and the method returns
            // false.
            QueryWrapper<LogicInventoryEo> logicInventoryEoQueryWrapper = wrapper
                    .eq("warehouse_code", csLogicWarehouseExposedAddReqDto.getWarehouseCode())
                    .and(q -> {
                        q.ne("balance",0).or()
                                .ne("available",0).or()
                                .ne("intransit",0).or()
                                .ne("future_in",0).or()
                                .ne("preempt",0).or()
                                .ne("allocate",0);
                    });

            List<LogicInventoryEo> logicInventoryEoList = logicInventoryDomain.getMapper().selectList(logicInventoryEoQueryWrapper);
            if (CollectionUtils.isNotEmpty(logicInventoryEoList)){
                return false;
            }
        }
        //参数校验
        checkParams(csLogicWarehouseExposedAddReqDto);
        checkWarehouseCode(csLogicWarehouseExposedAddReqDto);
        // The id comes from the request. checkWarehouseCode has already allowed the code only if
        // every row that holds it has this id.
        Long logicWarehouseId = csLogicWarehouseExposedAddReqDto.getId();
        AssertUtil.isTrue(null != logicWarehouseId, "仓库ID不能为空");
        LogicWarehouseEo originalEo = logicWarehouseDomain.getMapper().selectById(logicWarehouseId);
        AssertUtil.isTrue(null != originalEo, "查询不到仓库信息");
        // Request fields are copied over the loaded entity, and the result is written back by its
        // id.
        CubeBeanUtils.copyProperties(originalEo, csLogicWarehouseExposedAddReqDto);
        logger.info("updateLogicWarehouse==>编辑逻辑仓仓库,originalEo:{}", LogUtils.buildLogContent(originalEo));
        // A count of zero, for example when the row is gone after the read, returns false before
        // any relation change.
        int updateWarehouseFlag = logicWarehouseDomain.getMapper().updateById(originalEo);
        if (updateWarehouseFlag <= 0) {
            return false;
        }
        // Logic path: links in both directions are marked disabled, not deleted. New rows are
        // inserted only when a subordinate physics id is given; without one the warehouse is left
        // with no enabled link.
        if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify())) {
            //根据逻辑仓id查询关系表，将数据失效处理，然后重新插入新的数据
            RelWarehouseEo updateEo = new RelWarehouseEo();
            updateEo.setValidFlag(CsValidFlagEnum.DISABLE.getCode());
            UpdateWrapper<RelWarehouseEo> eoUpdateWrapper = new UpdateWrapper<>();
            eoUpdateWrapper.eq("warehouse_id", logicWarehouseId);
            eoUpdateWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            eoUpdateWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            // The same entity, carrying only the disabled flag, is reused for both updates.
            relWarehouseDomain.getMapper().update(updateEo, eoUpdateWrapper);

            // clear() drops the first set of conditions so the wrapper can select the reverse
            // rows. Without it the classify conditions would contradict each other and match
            // nothing.
            eoUpdateWrapper.clear();
            eoUpdateWrapper.eq("ref_warehouse_id", logicWarehouseId);
            eoUpdateWrapper.eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode());
            eoUpdateWrapper.eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode());
            relWarehouseDomain.getMapper().update(updateEo, eoUpdateWrapper);
            if(csLogicWarehouseExposedAddReqDto.getSubordinatePhysicsWarehouseId() != null){
                maintainRelWarehouse(csLogicWarehouseExposedAddReqDto, logicWarehouseId);
            }
        }else if (CsWarehouseClassifyEnum.IN_TRANSIT.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify())) {
            // 在途仓与物理仓的关系：
            List<RelWarehouseEo> logicList = relWarehouseDomain.filter()
                    .eq("warehouse_id", logicWarehouseId)
                    .eq("warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode())
                    .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).list();
            if (CollectionUtils.isNotEmpty(logicList)) {
                relWarehouseDomain.logicDeleteByIds(logicList.stream().map(BaseEo::getId).collect(Collectors.toList()));
            }
            List<RelWarehouseEo> physicsList = relWarehouseDomain.filter()
                    .eq("ref_warehouse_id", logicWarehouseId)
                    .eq("ref_warehouse_classify", CsWarehouseClassifyEnum.LOGIC.getCode()).
                    eq("warehouse_classify", CsWarehouseClassifyEnum.PHYSICS.getCode()).list();
            if (CollectionUtils.isNotEmpty(physicsList)) {
                relWarehouseDomain.logicDeleteByIds(physicsList.stream().map(BaseEo::getId).collect(Collectors.toList()));
            }
            this.maintainRelWarehouseForInTransit(csLogicWarehouseExposedAddReqDto, logicWarehouseId);
        }
        return true;
    }


    /**
     * 参数校验
     */
    private void checkParams(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {
        // Besides validating, this writes data. It may run the organization's return-warehouse
        // update, and it fills the subordinate logic warehouse name into the request.
        AssertUtil.isTrue(null != csLogicWarehouseExposedAddReqDto, "参数不能为空");
        //是否不为空
        AssertUtil.isTrue(StringUtils.isNotBlank(csLogicWarehouseExposedAddReqDto.getWarehouseCode()), "仓库编码不能为空");
        AssertUtil.isTrue(StringUtils.isNotBlank(csLogicWarehouseExposedAddReqDto.getWarehouseName()), "仓库名称不能为空");
        String warehouseStatus = csLogicWarehouseExposedAddReqDto.getWarehouseStatus();
        // Status must be non-blank and also a known code of the status enum.
        AssertUtil.isTrue(StringUtils.isNotBlank(warehouseStatus) && null != CsLogicWarehouseStatusEnum.getByCode(warehouseStatus), "仓库状态参数有误");
        AssertUtil.isTrue(StringUtils.isNotBlank(csLogicWarehouseExposedAddReqDto.getCargoEscheatageId()), "货权组织ID参数不能为空");
        String cargoEscheatageName = csLogicWarehouseExposedAddReqDto.getCargoEscheatageName();
        AssertUtil.isTrue(StringUtils.isNotBlank(cargoEscheatageName), "货权组织名称参数不能为空");
        AssertUtil.isTrue(null != csLogicWarehouseExposedAddReqDto.getOrganizationId(), "组织id参数不能为空");
        String warehouseQuality = csLogicWarehouseExposedAddReqDto.getWarehouseQuality();
        // Quality, and the online flag below, are checked only through their enum lookup, with no
        // separate blank check.
        AssertUtil.isTrue(null != CsLogicWarehouseQualityEnum.getByCode(warehouseQuality), "仓库品质参数有误");
        csLogicWarehouseExposedAddReqDto.getWarehouseProperty();
        String easWarehouseCode = csLogicWarehouseExposedAddReqDto.getEasWarehouseCode();
        AssertUtil.isTrue(StringUtils.isNotBlank(easWarehouseCode), "EAS仓库编码参数不能为空");
        String warehouseOnlineFlag = csLogicWarehouseExposedAddReqDto.getWarehouseOnlineFlag();
        AssertUtil.isTrue(null != CsLogicWarehouseOnLineEnum.getByCode(warehouseOnlineFlag), "线上线下标识参数有误");
        //查询所属物理仓是否存在
        if (CsWarehouseClassifyEnum.LOGIC.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify()) && null != csLogicWarehouseExposedAddReqDto.getSubordinatePhysicsWarehouseId()) {
            PhysicsWarehouseEo subordinatePhysicsWarehouseEo = physicsWarehouseDomain.getMapper().selectById(csLogicWarehouseExposedAddReqDto.getSubordinatePhysicsWarehouseId());
            AssertUtil.isTrue(null != subordinatePhysicsWarehouseEo, "查询不到所属物理仓信息");
        }
        if (YesNoEnum.YES.getValue().equals(csLogicWarehouseExposedAddReqDto.getIsReturnWarehouse())) {
            // Runs a domain update keyed by the organization before the warehouse row is saved. If
            // a later check throws, the callers' transaction rolls this update back as well.
            logicWarehouseDomain.updateIsReturnWarehouseByOrganizationId(csLogicWarehouseExposedAddReqDto.getOrganizationId());
        }
        if (CsWarehouseClassifyEnum.IN_TRANSIT.getCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseClassify())) {
            //所属逻辑仓
            Long subordinateLogicWarehouseId = csLogicWarehouseExposedAddReqDto.getSubordinateLogicWarehouseId();
            AssertUtil.isTrue(null != subordinateLogicWarehouseId, "所属逻辑仓参数不能为空");
            LogicWarehouseEo subordinateLogicWarehouseEo = logicWarehouseDomain.getMapper().selectById(subordinateLogicWarehouseId);
            AssertUtil.isTrue(null != subordinateLogicWarehouseEo && null != subordinateLogicWarehouseEo.getId(), "所属逻辑仓不存在");
            //一个逻辑仓只能对应一个在途仓
            List<LogicWarehouseEo> relatedLogicWarehouseEoList = logicWarehouseDomain.queryBySubordinateLogicWarehouseId(subordinateLogicWarehouseId);
            if (CollectionUtils.isNotEmpty(relatedLogicWarehouseEoList)) {
                for (LogicWarehouseEo logicWarehouseEo : relatedLogicWarehouseEoList) {
                    AssertUtil.isTrue(logicWarehouseEo.getId().equals(csLogicWarehouseExposedAddReqDto.getId()) || logicWarehouseEo.getWarehouseCode().equals(csLogicWarehouseExposedAddReqDto.getWarehouseCode()), "所属逻辑仓已配置在途仓");
                }
            }
            // Writes the name into the request, so the copy in add or update stores it on the
            // entity.
            csLogicWarehouseExposedAddReqDto.setSubordinateLogicWarehouseName(subordinateLogicWarehouseEo.getWarehouseName());
        }
    }


    /**
     * 保证仓库编码全局唯一
     */
    private void checkWarehouseCode(CsLogicWarehouseExposedAddReqDto csLogicWarehouseExposedAddReqDto) {
        // Examples: an add whose code is taken throws; an update of id 7 where the only row with
        // the code is 7 passes; an update where another row holds the code throws. Rows with a
        // null id are skipped.
        String warehouseCode = csLogicWarehouseExposedAddReqDto.getWarehouseCode();
        QueryWrapper<LogicWarehouseEo> queryWrapper = new QueryWrapper<LogicWarehouseEo>();
        queryWrapper.eq("warehouse_code", warehouseCode);
        List<LogicWarehouseEo> logicWarehouseEoList = logicWarehouseDomain.getMapper().selectList(queryWrapper);
        if (CollectionUtils.isEmpty(logicWarehouseEoList)) {
            return;
        }
        Long updateId = csLogicWarehouseExposedAddReqDto.getId();
        if (null != updateId) {
            //修改判断ID是否一致
            for (LogicWarehouseEo eo : logicWarehouseEoList) {
                Long existId = eo.getId();
                if (null != existId) {
                    //非同一ID说明编码重复 抛出异常
                    if (!existId.equals(updateId)) {
                        throw new BizException("仓库编码已存在");
                    }
                }
            }
        } else {
            //新增不存在同编码仓库
            throw new BizException("仓库编码已存在");
        }
    }

    /**
     * 启用停用逻辑仓
     */
    @Override
    public List<String> modifyPhysicalWarehouseStatus(List<String> ids, String status) {
        //返回值(仍有库存、未停用的仓库)
        List<String> failList = new ArrayList<>();
        //需要排除的仓库id
        List<Long> notInList = new ArrayList<>();
        // Each id string is parsed with Long.valueOf, so a non-numeric id throws before any write.
        // The same array feeds both the stock query and the update.
        Long[] updateIds = ids.stream().map(Long::valueOf).collect(Collectors.toList()).toArray(new Long[ids.size()]);

        // Only a disable request checks stock. Any other status is applied to every given id.
        if (StringUtils.isNotBlank(status) && "disable".equals(status)) {

            QueryWrapper<LogicInventoryEo> queryWrapper = new QueryWrapper<>();
            // Nine quantity columns are checked; a row with dr 0 and any non-zero quantity holds
            // its warehouse back. Grouping by warehouse_code lists each held-back warehouse once.
            queryWrapper
                    .in("warehouse_id", updateIds)
                    .eq("dr", 0)
                    .and(wrapper -> {
                        wrapper.ne("balance", 0).or()   //校验实物
                                .ne("preempt", 0).or()  //校验预占
                                .ne("allocate", 0).or()
                                .ne("activity_allocate", 0).or()  //校验营销占用
                                .ne("intransit", 0).or()   //校验在途
                                .ne("future_in", 0).or()
                                .ne("future_retreat", 0).or()
                                .ne("available", 0).or()
                                .ne("lock_inventory", 0)  //校验冻结库存
                        ;
                    })
                    .groupBy("warehouse_code");


            List<LogicInventoryEo> list = logicInventoryDomain.getMapper().selectList(queryWrapper);
            if (CollectionUtils.isNotEmpty(list)) {
                // Codes go back to the caller, while the matching ids become exclusions for the
                // update.
                failList = list.stream().map(e -> e.getWarehouseCode()).collect(Collectors.toList());
                notInList = list.stream().map(e -> e.getWarehouseId()).collect(Collectors.toList());
            }
        }

        Long[] notInIds = notInList.toArray(new Long[notInList.size()]);

        // If the context has no user name, "-1" is recorded as the updater.
        String updatePerson = null == context.userName() ? "-1" : context.userName();
        // All requested ids are passed along with the held-back ids as exclusions, so those
        // warehouses keep their status while the rest change.
        logicWarehouseDomain.batchUpdateStatusByIds(updateIds, notInIds, status, updatePerson, new Date());
        // An empty list means no warehouse was held back.
        return failList;
    }
}
