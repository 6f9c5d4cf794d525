/*
 * Looks up one physical inventory row by id through the Das after rejecting null, zero and
 * negative ids. Its result is what CsPhysicsInventoryServiceImpl.delete checks before deleting.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>物理库存查询服务实现类</p>
 *
 */
@Service("csPhysicsInventoryQueryService")
public class CsPhysicsInventoryQueryServiceImpl implements ICsPhysicsInventoryQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryQueryServiceImpl.class);

    @Autowired
    private CsPhysicsInventoryDas csPhysicsInventoryDas;

    /**
     * 根据id查询 - 物理库存表记录信息数据
     * 
     * @param id 参数id
     * @return CsPhysicsInventoryEo
     */
    @Override
    public CsPhysicsInventoryEo selectByPrimaryKey(Long id) {
        // The id is logged before validation, so rejected ids still appear in the log.
        logger.info("根据id查询信息参数：[id:{}]", id);
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        // The Das result is returned unchanged, with no conversion to a DTO.
        return csPhysicsInventoryDas.selectByPrimaryKey(id);
    }
}
