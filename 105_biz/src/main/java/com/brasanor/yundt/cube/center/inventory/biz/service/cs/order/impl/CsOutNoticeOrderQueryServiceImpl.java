package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-only lookup of out notice orders by primary key.
 */
@Service("csOutNoticeOrderQueryService")
public class CsOutNoticeOrderQueryServiceImpl implements ICsOutNoticeOrderQueryService {


    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderQueryServiceImpl.class);

    @Autowired
    private CsOutNoticeOrderDas csOutNoticeOrderDas;


    /**
     * Only a non-null positive id reaches the DAS. A null result is passed back as is, and delete
     * in the out notice order service treats it as a missing record.
     */
    @Override
    public CsOutNoticeOrderEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "参数有误");

        return this.csOutNoticeOrderDas.selectByPrimaryKey(id);
    }
}
