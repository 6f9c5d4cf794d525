package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsOutNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.out.CsOutNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.out.CsOutNoticeOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("csOutNoticeOrderDetailQueryService")
public class CsOutNoticeOrderDetailQueryServiceImpl implements ICsOutNoticeOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsOutNoticeOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsOutNoticeOrderDetailDas csOutNoticeOrderDetailDas;

    @Override
    public CsOutNoticeOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero and negative ids are rejected before the lookup. Only the id is checked;
        // nothing here checks that the row exists.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csOutNoticeOrderDetailDas.selectByPrimaryKey(id);
    }
}
