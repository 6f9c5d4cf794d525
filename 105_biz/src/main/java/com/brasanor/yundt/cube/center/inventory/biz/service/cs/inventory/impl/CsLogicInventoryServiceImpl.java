/*
 * Writes logical inventory rows. Add, update and delete are driven by request DTOs and go through
 * the DAS, and an available-quantity update is passed straight to a custom mapper statement.
 * Delete first reads the row through the logical inventory query service and fails if it is
 * absent. None of these methods reads or computes quantities itself.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.inventory.api.exception.InventoryExceptionCode;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsLogicInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsLogicInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLogicInventoryEo;
import com.brasanor.yundt.cube.center.inventory.dao.mapper.cs.inventory.CsLogicInventoryMapper;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLogicInventoryUpdateReqDto;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csLogicInventoryService")
public class CsLogicInventoryServiceImpl implements ICsLogicInventoryService {

    private static Logger logger = LoggerFactory.getLogger(CsLogicInventoryServiceImpl.class);

    @Autowired
    private CsLogicInventoryDas csLogicInventoryDas;
    @Resource
    private CsLogicInventoryMapper csLogicInventoryMapper;

    @Autowired
    private ICsLogicInventoryQueryService csLogicInventoryQueryService;

    @Override
    public Long add(CsLogicInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        AssertUtil.isTrue(addReqDto != null, "参数不能为空");

        CsLogicInventoryEo insertEo = CsLogicInventoryEo.newInstance();
        CubeBeanUtils.copyProperties(insertEo, addReqDto);
        csLogicInventoryDas.insert(insertEo);
        return insertEo.getId();
    }

    @Override
    public void update(Long id, CsLogicInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        AssertUtil.isTrue(updateReqDto != null, "参数不能为空");

        CsLogicInventoryEo updateEo = CsLogicInventoryEo.newInstance();
        CubeBeanUtils.copyProperties(updateEo, updateReqDto);
        // The path id is set after the copy so that it replaces any id the DTO carried, and the
        // entity is then written with updateSelective.
        updateEo.setId(id);
        csLogicInventoryDas.updateSelective(updateEo);
    }

    @Override
    public void delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // An id that is null, zero or negative fails this check, and an id with no row fails the
        // existence check below; both failures happen before the DAS delete runs.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        CsLogicInventoryEo eo = csLogicInventoryQueryService.selectByPrimaryKey(id);
        AssertUtil.isTrue(eo != null, InventoryExceptionCode.RECORD_NOT_EXIST.getMsg());

        csLogicInventoryDas.logicDeleteById(id);
    }

    @Override
    public void updateLogicInventoryAvailable(CsLogicInventoryEo csLogicInventoryEo) {
        csLogicInventoryMapper.updateLogicInventoryAvailable(csLogicInventoryEo);
    }
}
