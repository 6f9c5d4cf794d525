/*
 * Reads an inbound notice order header row by primary key. The id is logged and checked before the
 * call goes to the DAS.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInNoticeOrderDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库指令单 查询实现类
 * </p>
 *
 */
@Service("csInNoticeOrderQueryService")
public class CsInNoticeOrderQueryServiceImpl implements ICsInNoticeOrderQueryService {

    /**
     * 日志
     */
    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderQueryServiceImpl.class);

    /**
     * 操作
     */
    @Autowired
    private CsInNoticeOrderDas csInNoticeOrderDas;

    /**
     * 根据id查询
     *
     * @param id 主键id
     * @return 服务返回结果
     */
    @Override
    public CsInNoticeOrderEo selectByPrimaryKey(Long id) {

        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id fails the assertion with "参数有误", so only positive ids reach
        // the DAS.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return this.csInNoticeOrderDas.selectByPrimaryKey(id);

    }

}
