/*
 * Looks up one activity inventory record by primary key; the activity inventory service uses it to
 * confirm a record exists before deleting it. The id is logged and checked with AssertUtil, then
 * passed straight to the data access layer, and its result is returned unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsActivityInventoryQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.inventory.CsActivityInventoryDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsActivityInventoryEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csActivityInventoryQueryService")
public class CsActivityInventoryQueryServiceImpl implements ICsActivityInventoryQueryService {
    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryQueryServiceImpl.class);

    @Autowired
    private CsActivityInventoryDas csActivityInventoryDas;

    @Override
    public CsActivityInventoryEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]",id);

        // Null, zero and negative ids are rejected here, so an id such as 0 never reaches the
        // database query.
        AssertUtil.isTrue(id != null && id > 0L, "id参数有误");

        return csActivityInventoryDas.selectByPrimaryKey(id);
    }

}
