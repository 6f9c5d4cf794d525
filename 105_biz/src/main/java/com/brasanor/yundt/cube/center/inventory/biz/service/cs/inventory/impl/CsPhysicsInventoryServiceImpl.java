/*
 * Handles writes to physical inventory rows. add copies the request into a new entity, inserts it
 * through the Das and returns its id. update copies the request onto a fresh entity with the given
 * id and calls updateSelective. delete checks existence through the query service, then deletes
 * logically. updatePhysicsInventoryAvailable runs a parameterless mapper statement.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsPhysicsInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryUpdateReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>物理库存服务实现类</p>
 *
 */
@Service("csPhysicsInventoryService")
public class CsPhysicsInventoryServiceImpl implements ICsPhysicsInventoryService {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryServiceImpl.class);

    @Autowired
    private CsPhysicsInventoryDas csPhysicsInventoryDas;

    @Resource
    private CsPhysicsInventoryMapper csPhysicsInventoryMapper;

    @Autowired
    private ICsPhysicsInventoryQueryService csPhysicsInventoryQueryService;

    /**
     * 添加 - 物理库存表记录信息数据
     */
    @Override
    public Long add(CsPhysicsInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // 参数校验
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        // CubeBeanUtils copies from the dto (second argument) into the new entity (first
        // argument).
        CsPhysicsInventoryEo insertEo = CsPhysicsInventoryEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csPhysicsInventoryDas.insert(insertEo);
        // The id is read from the entity after insert.
        return insertEo.getId();
    }

    /**
     * 修改 - 物理库存表记录信息数据
     *
     * @param id          参数id
     * @param updateReqDto 参数对象
     */
    @Override
    public void update(Long id, CsPhysicsInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // No stored row is loaded first; the entity holds only the dto's fields plus the id.
        CsPhysicsInventoryEo updateEo = CsPhysicsInventoryEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // Set after the copy so the id parameter wins over any id in the dto.
        updateEo.setId(id);
        csPhysicsInventoryDas.updateSelective(updateEo);
    }

    /**
     * 删除 - 物理库存表记录信息数据
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        // A missing row fails the assert below with the RECORD_NOT_EXIST message rather than
        // reaching the delete.
        CsPhysicsInventoryEo eo = csPhysicsInventoryQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        // Logical delete, so the row is flagged rather than removed.
        csPhysicsInventoryDas.logicDeleteById(id);
    }

    @Override
    public void updatePhysicsInventoryAvailable() {
        // Takes no arguments, so which rows are affected is decided entirely by the mapper's SQL.
        csPhysicsInventoryMapper.updatePhysicsInventoryAvailable();
    }
}
