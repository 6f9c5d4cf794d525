/*
 * Reads an inbound notice order detail row by primary key, after checking the id and logging it.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsInNoticeOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsInNoticeOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsInNoticeOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 入库指令单详情 查询实现类
 * </p>
 *
 */
@Service("csInNoticeOrderDetailQueryService")
public class CsInNoticeOrderDetailQueryServiceImpl implements ICsInNoticeOrderDetailQueryService {

    /**
     * 日志
     */
    private static Logger logger = LoggerFactory.getLogger(CsInNoticeOrderDetailQueryServiceImpl.class);

    /**
     * 操作
     */
    @Autowired
    private CsInNoticeOrderDetailDas csInNoticeOrderDetailDas;

    /**
     * 根据id查询
     *
     * @param id 主键id
     * @return 服务返回结果
     */
    @Override
    public CsInNoticeOrderDetailEo selectByPrimaryKey(Long id) {

        logger.info("根据id查询信息参数：[id:{}]", id);
        // A null, zero or negative id fails the assertion, so the DAS is never called with it.
        AssertUtil.isTrue(id != null && id > 0, "参数有误");
        return this.csInNoticeOrderDetailDas.selectByPrimaryKey(id);

    }

}
