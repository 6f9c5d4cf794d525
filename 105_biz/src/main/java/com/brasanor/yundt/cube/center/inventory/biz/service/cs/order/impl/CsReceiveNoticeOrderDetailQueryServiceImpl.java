/*
 * Checks that the id is positive, logs it and reads one receive-notice detail row by primary key
 * through the DAS; the result is returned without an existence check, so callers such as the
 * detail service's delete test it for null themselves.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveNoticeOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 前置收货通知单明细查询服务实现类
 * </p>
 *
 */
@Service("csReceiveNoticeOrderDetailQueryService")
public class CsReceiveNoticeOrderDetailQueryServiceImpl implements ICsReceiveNoticeOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveNoticeOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsReceiveNoticeOrderDetailDas csReceiveNoticeOrderDetailDas;

    @Override
    public CsReceiveNoticeOrderDetailEo selectByPrimaryKey(Long id) {
        logger.info("根据id查询信息参数：[id:{}]", id);
        // Null, zero and negative ids are all rejected before any database read; for example, id 0
        // fails the id > 0 test.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return csReceiveNoticeOrderDetailDas.selectByPrimaryKey(id);
    }

}
