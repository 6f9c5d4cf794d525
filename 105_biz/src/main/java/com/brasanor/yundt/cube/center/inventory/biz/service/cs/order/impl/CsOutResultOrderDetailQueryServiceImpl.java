/*
 * Looks up one cs out result order detail by id through CsOutResultOrderDetailDas, logging the id
 * and rejecting null, zero or negative ids first.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutResultOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutResultOrderDetailQueryService")
public class CsOutResultOrderDetailQueryServiceImpl implements ICsOutResultOrderDetailQueryService {


    private static Logger logger = LoggerFactory.getLogger(CsOutResultOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsOutResultOrderDetailDas csOutResultOrderDetailDas;


    @Override
    public CsOutResultOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // No existence check is made here; CsOutResultOrderDetailServiceImpl.delete asserts that
        // the result is non-null before deleting.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return this.csOutResultOrderDetailDas.selectByPrimaryKey(id);
    }
}
