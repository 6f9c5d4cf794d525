/*
 * Creates, edits and removes physical warehouse rows, and at initialisation pairs each new
 * physical warehouse with a logic warehouse of the same name and code. initPhysicsWarehouse
 * validates the request and inserts the physical row through add. It then inserts the logic row
 * through the logic warehouse service and writes two mirror rows through the relation service, so
 * each side points at the other. updatePhysicsWarehouse later finds those relation rows by the
 * physical id as refWarehouseId and pushes the same edits to the linked logic warehouse. The
 * PhysicsWarehouseEo overloads of add and update go to the domain object instead of the Das.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsPhysicsWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsPhysicsWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsRelWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.warehouse.CsPhysicsWarehouseMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsPhysicsWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsLogicWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsPhysicsWarehouseStatusEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.brasanor.yundt.cube.center.trade.api.constants.YesNoEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.IPhysicsWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.PhysicsWarehouseEo;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 物理仓库表服务实现类
 * </p>
 */
@Service("csPhysicsWarehouseService")
public class CsPhysicsWarehouseServiceImpl implements ICsPhysicsWarehouseService {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsWarehouseServiceImpl.class);

    @Autowired
    private CsPhysicsWarehouseDas csPhysicsWarehouseDas;

    /**
     * Backs only the PhysicsWarehouseEo overloads of add and update; the DTO-based methods write
     * through csPhysicsWarehouseDas.
     */
    @Resource
    private IPhysicsWarehouseDomain physicsWarehouseDomain;

    /**
     * Used only by validParam, to look up existing rows with the same warehouse code.
     */
    @Resource
    private CsPhysicsWarehouseMapper csPhysicsWarehouseMapper;

    @Autowired
    private ICsPhysicsWarehouseQueryService csPhysicsWarehouseQueryService;

    @Autowired
    private ICsLogicWarehouseService csLogicWarehouseService;

    @Autowired
    private ICsRelWarehouseService csRelWarehouseService;

    /**
     * {@inheritDoc}
     *
     * @param addReqDto
     * @return
     */
    @Override
    public Long add(CsPhysicsWarehouseAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));

        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        // 新建对象
        CsPhysicsWarehouseEo insertEo = CsPhysicsWarehouseEo.newInstance();

        // Fills the new entity from the request; the generated key is read back from insertEo
        // after the insert.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);

        csPhysicsWarehouseDas.insert(insertEo);

        return insertEo.getId();
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     * @param updateReqDto
     */
    @Override
    public void update(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // A null, zero or negative id is rejected before any entity is built.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // 新建对象
        CsPhysicsWarehouseEo updateEo = CsPhysicsWarehouseEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);

        // Set after the copy so the id argument replaces any id the request copied in;
        // updateSelective then writes the row with that id.
        updateEo.setId(id);

        csPhysicsWarehouseDas.updateSelective(updateEo);
    }

    /**
     * {@inheritDoc}
     *
     * @param id
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        // The row is looked up first so an unknown id is rejected with the RECORD_NOT_EXIST
        // message before logicDeleteById runs.
        CsPhysicsWarehouseEo eo = csPhysicsWarehouseQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        csPhysicsWarehouseDas.logicDeleteById(id);
    }



    /**
     * Runs in one transaction rolled back on any exception, so the physical row, the logic row and
     * both relation rows are kept or discarded together. The caller's DTO is changed in place:
     * mainWarehouse defaults to YES. warehouseStatus must be non-empty to pass validParam but is
     * then replaced by ENABLE before the insert. Returns the physical warehouse id.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long initPhysicsWarehouse(CsPhysicsWarehouseAddReqDto physicsAddReqDto) {

        // 参数校验：是否必填，仓库编码是否已存在(存在就抛异常)
        validParam(physicsAddReqDto);

        // 仓库状态设置为启用状态
        physicsAddReqDto.setWarehouseStatus(CsPhysicsWarehouseStatusEnum.ENABLE.getCode());

        // 新增物理仓
        Long physicsWarehouseId = add(physicsAddReqDto);

        // 构建新增逻辑仓参数
        CsLogicWarehouseAddReqDto logicAddReqDto = new CsLogicWarehouseAddReqDto();
        // The logic request starts as a copy of the physical request, then name, code and an
        // ENABLE logic status are set explicitly, so both warehouses share name and code.
        CubeBeanUtils.copyProperties(logicAddReqDto, physicsAddReqDto);
        logicAddReqDto.setWarehouseName(physicsAddReqDto.getWarehouseName());
        logicAddReqDto.setWarehouseCode(physicsAddReqDto.getWarehouseCode());
        logicAddReqDto.setWarehouseStatus(CsLogicWarehouseStatusEnum.ENABLE.getCode());

        // 新增逻辑仓
        Long logicWarehouseId = csLogicWarehouseService.add(logicAddReqDto);

        // 新增物理仓和逻辑仓的关系
        CsRelWarehouseAddReqDto physicsRelWarehouseDto = new CsRelWarehouseAddReqDto();
        // Example: physical id 10 and logic id 20 give this row warehouseId 10 classified PHYSICS
        // with refWarehouseId 20 classified LOGIC. The next row is the mirror, warehouseId 20
        // LOGIC with refWarehouseId 10 PHYSICS. Only this physical-side row sets warehouseType,
        // and it sets it to null.
        physicsRelWarehouseDto.setWarehouseId(physicsWarehouseId);
        physicsRelWarehouseDto.setWarehouseCode(physicsAddReqDto.getWarehouseCode());
        physicsRelWarehouseDto.setWarehouseName(physicsAddReqDto.getWarehouseName());
        physicsRelWarehouseDto.setWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        physicsRelWarehouseDto.setWarehouseType(null);
        physicsRelWarehouseDto.setRefWarehouseId(logicWarehouseId);
        physicsRelWarehouseDto.setRefWarehouseCode(logicAddReqDto.getWarehouseCode());
        physicsRelWarehouseDto.setRefWarehouseName(logicAddReqDto.getWarehouseName());
        physicsRelWarehouseDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        physicsRelWarehouseDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseService.add(physicsRelWarehouseDto);

        // Mirror row keyed by the logic id; updatePhysicsWarehouse finds it by refWarehouseId
        // equal to the physical id and reads the logic id from its warehouseId.
        CsRelWarehouseAddReqDto logicRelWarehouseDto = new CsRelWarehouseAddReqDto();
        logicRelWarehouseDto.setWarehouseId(logicWarehouseId);
        logicRelWarehouseDto.setWarehouseCode(logicAddReqDto.getWarehouseCode());
        logicRelWarehouseDto.setWarehouseName(logicAddReqDto.getWarehouseName());
        logicRelWarehouseDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
        logicRelWarehouseDto.setRefWarehouseId(physicsWarehouseId);
        logicRelWarehouseDto.setRefWarehouseCode(physicsAddReqDto.getWarehouseCode());
        logicRelWarehouseDto.setRefWarehouseName(physicsAddReqDto.getWarehouseName());
        logicRelWarehouseDto.setRefWarehouseClassify(CsWarehouseClassifyEnum.PHYSICS.getCode());
        logicRelWarehouseDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseService.add(logicRelWarehouseDto);

        // 返回初始化的物理仓id
        return physicsWarehouseId;

    }

    /**
     * Runs in one transaction rolled back on any exception. Fails when no relation row has
     * refWarehouseId equal to id. Because the physical update sits inside the loop, it only
     * happens when at least one relation row is found.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updatePhysicsWarehouse(Long id, CsPhysicsWarehouseUpdateReqDto updateReqDto) {
        // 参数校验：是否必填
        validParam2(updateReqDto);

        // 根据物理仓id查询逻辑仓关系信息
        CsRelWarehouseEo csRelWarehouseEo = new CsRelWarehouseEo();
        csRelWarehouseEo.setRefWarehouseId(id);
        List<CsRelWarehouseEo> relWarehouseEoList=csRelWarehouseService.selectList(csRelWarehouseEo);
        AssertUtil.isTrue(CollectionUtil.isNotEmpty(relWarehouseEoList), "仓库关联关系不存在");
        relWarehouseEoList.forEach(eo -> {
            // 修改物理仓信息
            update(id, updateReqDto);

            // 构建修改逻辑仓参数
            CsLogicWarehouseUpdateReqDto logicUpdateReqDto = new CsLogicWarehouseUpdateReqDto();
            // The logic update is built from the physical update request with "id" passed as an
            // extra argument. It is applied to the relation row's warehouseId, which for rows
            // written by initPhysicsWarehouse is the logic warehouse id.
            CubeBeanUtils.copyProperties(logicUpdateReqDto, updateReqDto,"id");

            // 修改逻辑仓信息
            csLogicWarehouseService.update(eo.getWarehouseId(),logicUpdateReqDto);
        });
    }

    /**
     * Checks that name, code, organizationId, status and type are all present, with empty strings
     * counting as missing, and fails with 参数未补全 otherwise. Then defaults mainWarehouse to YES on
     * the caller's DTO. Finally it rejects the request if the mapper finds any row with the same
     * warehouse code, appending that code to the message.
     */
    private void validParam(CsPhysicsWarehouseAddReqDto physicsAddReqDto) {
        // 是否必填参数校验
        if (StringUtils.isEmpty(physicsAddReqDto.getWarehouseName())
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseCode())
                || null == physicsAddReqDto.getOrganizationId()
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseStatus())
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseType())) {
            AssertUtil.isTrue(false, "参数未补全");
        }

        // 设置是否是主仓，默认为“是”
        physicsAddReqDto.setMainWarehouse(null == physicsAddReqDto.getMainWarehouse() ? YesNoEnum.YES.getValue() : physicsAddReqDto.getMainWarehouse());

        // 仓库编码是否已存在校验(存在就抛异常)
        List<CsPhysicsWarehouseEo> physicsWarehouseEos = csPhysicsWarehouseMapper.queryByWarehouseCode(physicsAddReqDto.getWarehouseCode());
        AssertUtil.isTrue(CollectionUtils.isEmpty(physicsWarehouseEos), "仓库编码已经初始化"+ physicsAddReqDto.getWarehouseCode());
    }

    /**
     * Same required-field check and mainWarehouse default as validParam, applied to an update
     * request, without the warehouse-code lookup.
     */
    private void validParam2(CsPhysicsWarehouseUpdateReqDto physicsAddReqDto) {
        // 是否必填参数校验
        if (StringUtils.isEmpty(physicsAddReqDto.getWarehouseName())
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseCode())
                || null == physicsAddReqDto.getOrganizationId()
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseStatus())
                || StringUtils.isEmpty(physicsAddReqDto.getWarehouseType())) {
            AssertUtil.isTrue(false, "参数未补全");
        }

        // 设置是否是主仓，默认为“是”
        physicsAddReqDto.setMainWarehouse(null == physicsAddReqDto.getMainWarehouse() ? YesNoEnum.YES.getValue() : physicsAddReqDto.getMainWarehouse());
    }

    /**
     * Inserts through the domain object and returns the id read back from the same entity after
     * the insert.
     */
    @Override
    public Long add(PhysicsWarehouseEo physicsWarehouseEo) {
        physicsWarehouseDomain.insert(physicsWarehouseEo);
        return physicsWarehouseEo.getId();
    }

    @Override
    public void update(PhysicsWarehouseEo physicsWarehouseEo) {
        // Rejects a null entity or one without an id before handing it to the domain's
        // updateSelective.
        AssertUtil.isTrue(physicsWarehouseEo != null && physicsWarehouseEo.getId() != null, "id参数有误");
        physicsWarehouseDomain.updateSelective(physicsWarehouseEo);
    }

}
