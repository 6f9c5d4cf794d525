/*
 * Writes logic warehouse rows, and for combined creation also the matching physical warehouse,
 * their addresses and links in both directions. One set of methods takes request DTOs and writes
 * through CsLogicWarehouseDas; the others take LogicWarehouseEo and go through
 * ILogicWarehouseDomain. addLogicWarehouse fills a generated code when the request has none, saves
 * the warehouse through add, and then saves an address for it tagged LOGIC.
 * addLogicAndPhysicsWarehouse inserts both warehouses from one request, so they share code and
 * name. Their new ids are then used for the addresses and the two relation rows, inside one
 * transaction.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.GenerateCodeUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.generate.IGenerateCodeService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsLogicWarehouseService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsWarehouseAddressService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.warehouse.ICsRelWarehouseService;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsLogicWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.warehouse.CsPhysicsWarehouseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsLogicWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.warehouse.CsPhysicsWarehouseEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsLogicWarehouseUpdateReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsRelWarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.CsWarehouseAddressAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.warehouse.WarehouseAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.warehouse.CsLogicWarehouseRespDto;
import com.brasanor.yundt.cube.center.inventory.enums.CsGenerateCodeStrategyEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsValidFlagEnum;
import com.brasanor.yundt.cube.center.inventory.enums.CsWarehouseClassifyEnum;
import com.ralrorix.dg.base.center.inventory.domain.entity.ILogicWarehouseDomain;
import com.ralrorix.dg.base.center.inventory.eo.LogicWarehouseEo;

import org.apache.commons.lang3.StringUtils;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 逻辑仓库服务
 * </p>
 */
@Service("csLogicWarehouseService")
public class CsLogicWarehouseServiceImpl implements ICsLogicWarehouseService {

	private static Logger logger = LoggerFactory.getLogger(CsLogicWarehouseServiceImpl.class);

	@Autowired
	private CsLogicWarehouseDas csLogicWarehouseDas;

	/**
	 * Used by delete to check that the row exists before it is removed.
	 */
	@Autowired
    private ICsLogicWarehouseQueryService csLogicWarehouseQueryService;

    /** 仓库地址服务 **/
    @Autowired
    private ICsWarehouseAddressService csWarehouseAddressService;

    @Autowired
    private ILogicWarehouseDomain logicWarehouseDomain;

    @Autowired
    private CsPhysicsWarehouseDas csPhysicsWarehouseDas;

    @Autowired
    private ICsRelWarehouseService csRelWarehouseService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Long add(CsLogicWarehouseAddReqDto addReqDto) {
		logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
		AssertUtil.isTrue(addReqDto != null, "参数不能为空");

		CsLogicWarehouseEo insertEo = CsLogicWarehouseEo.newInstance();
		CubeBeanUtils.copyProperties(insertEo, addReqDto);
		// The new id is read from the entity after insert, so the insert is expected to fill it
		// in.
		csLogicWarehouseDas.insert(insertEo);
		return insertEo.getId();
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void update(Long id, CsLogicWarehouseUpdateReqDto updateReqDto) {
		logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
		AssertUtil.isTrue(id != null && id > 0L, "id参数有误");
		AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

		CsLogicWarehouseEo updateEo = CsLogicWarehouseEo.newInstance();
		CubeBeanUtils.copyProperties(updateEo, updateReqDto);
		// The id is set after the copy, so an id field in the request cannot change which row is
		// updated.
		updateEo.setId(id);
		csLogicWarehouseDas.updateSelective(updateEo);
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void delete(Long id) {
		logger.info("删除参数：[id:{}]", id);
		AssertUtil.isTrue(id != null && id > 0L, "id参数有误");
		// Existence is checked through the query service before the logical delete.
		CsLogicWarehouseRespDto dto = csLogicWarehouseQueryService.selectByPrimaryKey(id);
		AssertUtil.isTrue(dto != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());
		csLogicWarehouseDas.logicDeleteById(id);
	}

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addLogicWarehouse(CsLogicWarehouseAddReqDto addReqDto) {
        logger.info("addLogicWarehouse==>新增逻辑仓库,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        // The request is changed in place: a generated code written into it is what add stores and
        // what the address below copies. add is called through this, so it runs inside this
        // method's transaction and not its own.
        String warehouseCode = addReqDto.getWarehouseCode();
        if (StringUtils.isBlank(warehouseCode)) {
            // 获取逻辑仓库实时编码
            IGenerateCodeService generateCodeService = GenerateCodeUtils.getStrategy(CsGenerateCodeStrategyEnum.LOGIC_WAREHOUSE.getCode());
            String code = generateCodeService.getCode();
            addReqDto.setWarehouseCode(code);
        }
        // 保存逻辑仓库
        Long logicWarehouseId = this.add(addReqDto);
        // 保存仓库地址
        CsWarehouseAddressAddReqDto warehouseAddressAddReqDto = addReqDto.getWarehouseAddress();
        // With no address in the request, only the warehouse row is saved.
        if (null != warehouseAddressAddReqDto) {
            // 仓库归属性质
            warehouseAddressAddReqDto.setWarehouseClassify(CsWarehouseClassifyEnum.LOGIC.getCode());
            // 有效标识
            warehouseAddressAddReqDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
            // 仓库ID
            warehouseAddressAddReqDto.setWarehouseId(logicWarehouseId);
            // 仓库编码
            warehouseAddressAddReqDto.setWarehouseCode(addReqDto.getWarehouseCode());
            // 仓库名称
            warehouseAddressAddReqDto.setWarehouseName(addReqDto.getWarehouseName());
            // The classify, flag, id, code and name set above replace any values the caller put in
            // the address, tying it to the warehouse just saved.
            csWarehouseAddressService.add(warehouseAddressAddReqDto);
        }
        logger.info("addLogicWarehouse==>新增逻辑仓库,logicWarehouseId:{}", logicWarehouseId);
        return logicWarehouseId;
    }

    @Override
    public List<LogicWarehouseEo> queryByExcludeWarehouseType(String... warehouseClassifies) {
        // The given classify codes are excluded with NOT IN on warehouse_classify; all other logic
        // warehouses are returned.
        return logicWarehouseDomain.filter().notIn("warehouse_classify", Arrays.asList(warehouseClassifies)).list();
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Long addLogicAndPhysicsWarehouse(WarehouseAddReqDto addReqDto) {
        logger.info("addLogicAndPhysicsWarehouse==>新增逻辑和物理仓库,addReqDto:{}", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");
        // 逻辑仓、物理仓同编码
        CsLogicWarehouseEo logicEo = CsLogicWarehouseEo.newInstance();
        // Both entities are filled from the same request, so the logic and physical warehouse
        // share code and name.
        CubeBeanUtils.copyProperties(logicEo, addReqDto);
        csLogicWarehouseDas.insert(logicEo);
        CsPhysicsWarehouseEo physicsEo = CsPhysicsWarehouseEo.newInstance();
        CubeBeanUtils.copyProperties(physicsEo, addReqDto);
        // Both inserts must come first, because their generated ids are needed for the addresses
        // and relations below.
        csPhysicsWarehouseDas.insert(physicsEo);
        // 地址：逻辑仓、物理仓各一条
        CsWarehouseAddressAddReqDto addressDto = addReqDto.getAddressDto();
        if (addressDto != null) {
            // Contact and phone from the top-level request replace those in the shared address DTO
            // before either copy is made, so both addresses get them.
            addressDto.setContacts(addReqDto.getContact());
            addressDto.setPhone(addReqDto.getPhone());
            // Each call copies into a fresh DTO, so the id and classify set for the logic address
            // do not carry into the physical one.
            addWarehouseAddress(addressDto, addReqDto, logicEo.getId(), CsWarehouseClassifyEnum.LOGIC.getCode());
            addWarehouseAddress(addressDto, addReqDto, physicsEo.getId(), CsWarehouseClassifyEnum.PHYSICS.getCode());
        }
        // 逻辑仓关联物理仓，物理仓关联逻辑仓
        addRelWarehouse(addReqDto, logicEo.getId(), CsWarehouseClassifyEnum.LOGIC.getCode(), physicsEo.getId(), CsWarehouseClassifyEnum.PHYSICS.getCode());
        // Two relation rows are written, logic to physical and physical to logic, so the link can
        // be found from either side. They are written even when no address was given.
        addRelWarehouse(addReqDto, physicsEo.getId(), CsWarehouseClassifyEnum.PHYSICS.getCode(), logicEo.getId(), CsWarehouseClassifyEnum.LOGIC.getCode());
        logger.info("addLogicAndPhysicsWarehouse==>logicWarehouseId:{}, physicsWarehouseId:{}", logicEo.getId(), physicsEo.getId());
        return logicEo.getId();
    }

    /**
     * Copies the caller's address fields into a new DTO. It then sets the classify, enabled flag,
     * warehouse id and the request's code and name, and saves one address.
     */
    private void addWarehouseAddress(CsWarehouseAddressAddReqDto addressDto, WarehouseAddReqDto addReqDto, Long warehouseId, String warehouseClassify) {
        CsWarehouseAddressAddReqDto dto = new CsWarehouseAddressAddReqDto();
        CubeBeanUtils.copyProperties(dto, addressDto);
        dto.setWarehouseClassify(warehouseClassify);
        dto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        dto.setWarehouseId(warehouseId);
        dto.setWarehouseCode(addReqDto.getWarehouseCode());
        dto.setWarehouseName(addReqDto.getWarehouseName());
        csWarehouseAddressService.add(dto);
    }

    /**
     * Builds one relation row. The referenced code and name are taken from the same request as the
     * warehouse's own, because both warehouses were created with them.
     */
    private void addRelWarehouse(WarehouseAddReqDto addReqDto, Long warehouseId, String warehouseClassify, Long refWarehouseId, String refWarehouseClassify) {
        CsRelWarehouseAddReqDto relDto = new CsRelWarehouseAddReqDto();
        relDto.setWarehouseId(warehouseId);
        relDto.setWarehouseCode(addReqDto.getWarehouseCode());
        relDto.setWarehouseName(addReqDto.getWarehouseName());
        relDto.setWarehouseClassify(warehouseClassify);
        relDto.setRefWarehouseId(refWarehouseId);
        relDto.setRefWarehouseCode(addReqDto.getWarehouseCode());
        relDto.setRefWarehouseName(addReqDto.getWarehouseName());
        relDto.setRefWarehouseClassify(refWarehouseClassify);
        relDto.setValidFlag(CsValidFlagEnum.ENABLE.getCode());
        csRelWarehouseService.add(relDto);
    }


    @Override
    public LogicWarehouseEo queryByWarehouseCode(String warehouseCode) {
        return logicWarehouseDomain.queryByCode(warehouseCode);
    }

    @Override
    public Long add(LogicWarehouseEo logicWarehouseEo) {
        // The new id is read back from the entity after the domain insert.
        logicWarehouseDomain.insert(logicWarehouseEo);
        return logicWarehouseEo.getId();
    }

    @Override
    public void update(LogicWarehouseEo logicWarehouseEo) {
        // The entity and its id must both be non-null, since the update is applied by id.
        AssertUtil.isTrue(logicWarehouseEo != null && logicWarehouseEo.getId() != null, "id参数有误");
        logicWarehouseDomain.updateSelective(logicWarehouseEo);
    }

}
