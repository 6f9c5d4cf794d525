/*
 * Looks up one physical summary inventory row by primary key through the Das. Null, zero and
 * negative ids are rejected by AssertUtil before any query runs, and the entity is returned to the
 * caller unconverted.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsPhysicsInventoryTotalDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsPhysicsInventoryTotalEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>物理汇总库存查询服务实现类</p>
 *
 */
@Service("csPhysicsInventoryTotalQueryService")
public class CsPhysicsInventoryTotalQueryServiceImpl implements ICsPhysicsInventoryTotalQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryTotalQueryServiceImpl.class);

    @Autowired
    private CsPhysicsInventoryTotalDas csPhysicsInventoryTotalDas;

    /**
     * 根据id查询 - 物理汇总库存表 记录信息数据
     * 
     * @param id 参数id
     * @return CsPhysicsInventoryTotalEo
     */
    @Override
    public CsPhysicsInventoryTotalEo selectByPrimaryKey(Long id) {
        // Logging happens before validation, so invalid ids are still recorded.
        logger.info("根据id查询信息参数：[id:{}]", id);
        // 参数校验
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        // The Das result is returned as is.
        return csPhysicsInventoryTotalDas.selectByPrimaryKey(id);
    }
}
