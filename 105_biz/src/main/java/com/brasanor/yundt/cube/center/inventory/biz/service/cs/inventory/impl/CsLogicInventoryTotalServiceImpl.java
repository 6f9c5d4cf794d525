/*
 * Handles writes to logic summary inventory rows. add copies the request into a new entity,
 * inserts it through the Das and returns the entity's id. update copies the request onto a fresh
 * entity carrying the given id and calls updateSelective. delete first confirms the row exists
 * through the query service, then deletes it logically. Recalculating available is left entirely
 * to a mapper statement.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryTotalEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryTotalMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryTotalUpdateReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>逻辑汇总库存服务实现类</p>
 *
 */
@Service("csLogicInventoryTotalService")
public class CsLogicInventoryTotalServiceImpl implements ICsLogicInventoryTotalService {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryTotalServiceImpl.class);

    @Autowired
    private CsLogicInventoryTotalDas csLogicInventoryTotalDas;

    @Resource
    private CsLogicInventoryTotalMapper csLogicInventoryTotalMapper;

    @Autowired
    private ICsLogicInventoryTotalQueryService csLogicInventoryTotalQueryService;

    /**
     * 添加 - 逻辑汇总表记录信息数据
     */
    @Override
    public Long add(CsLogicInventoryTotalAddReqDto addReqDto) {
        // The returned id is read from insertEo after the Das insert, so it is whatever id the
        // entity holds once inserted.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // 参数校验
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        CsLogicInventoryTotalEo insertEo = CsLogicInventoryTotalEo.newInstance();
        // CubeBeanUtils takes the target first and the source second, the reverse of the Spring
        // BeanUtils call in the query service.
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csLogicInventoryTotalDas.insert(insertEo);
        return insertEo.getId();
    }

    /**
     * 修改 - 逻辑汇总表记录信息数据
     *
     * @param id          参数id
     * @param updateReqDto 参数对象
     */
    @Override
    public void update(Long id, CsLogicInventoryTotalUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        // A fresh entity is filled from the dto instead of loading the stored row.
        CsLogicInventoryTotalEo updateEo = CsLogicInventoryTotalEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The id is set after the copy, so the id parameter overrides any id copied from the dto.
        updateEo.setId(id);
        csLogicInventoryTotalDas.updateSelective(updateEo);
    }

    /**
     * 删除 - 逻辑汇总表记录信息数据
     */
    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");

        // Existence is checked through the query service, which repeats the id assert; when no row
        // is found, the assert fails with the RECORD_NOT_EXIST message.
        CsLogicInventoryTotalEo eo = csLogicInventoryTotalQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        csLogicInventoryTotalDas.logicDeleteById(id);
    }

    @Override
    public void updateLogicInventoryTotalAvailable(CsLogicInventoryTotalEo csLogicInventoryTotalEo) {
        // The entity goes to the mapper unchecked; which columns change is decided by the mapper's
        // SQL.
        csLogicInventoryTotalMapper.updateLogicInventoryTotalAvailable(csLogicInventoryTotalEo);
    }
}
