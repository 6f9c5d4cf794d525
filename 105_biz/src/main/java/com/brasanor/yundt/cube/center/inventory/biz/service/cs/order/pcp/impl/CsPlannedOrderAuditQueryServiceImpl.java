/*
 * Looks up a single planned-order audit record by its numeric id. The id is checked first, then
 * the lookup is passed to the data access layer unchanged, and its result (possibly null) goes
 * back to the caller.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.pcp.ICsPlannedOrderAuditQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.other.CsPlannedOrderAuditDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.other.CsPlannedOrderAuditEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csPlannedOrderAuditQueryService")
public class CsPlannedOrderAuditQueryServiceImpl implements ICsPlannedOrderAuditQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsPlannedOrderAuditQueryServiceImpl.class);

    @Autowired
    private CsPlannedOrderAuditDas csPlannedOrderAuditDas;

    @Override
    public CsPlannedOrderAuditEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id fails this check, so only positive ids reach the database
        // lookup.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        return this.csPlannedOrderAuditDas.selectByPrimaryKey(id);
    }

}
