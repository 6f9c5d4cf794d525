/*
 * Looks up one receive-result order detail row by its numeric id. It logs the request, checks the
 * id and hands the read to the detail DAS.
 */
package com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.impl;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.order.ICsReceiveResultOrderDetailQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.dao.das.cs.order.in.CsReceiveResultOrderDetailDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.order.in.CsReceiveResultOrderDetailEo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 收货结果单明细表 查询服务实现类
 * </p>
 */
@Service("csReceiveResultOrderDetailQueryService")
public class CsReceiveResultOrderDetailQueryServiceImpl implements ICsReceiveResultOrderDetailQueryService {

    private static Logger logger = LoggerFactory.getLogger(CsReceiveResultOrderDetailQueryServiceImpl.class);

    @Autowired
    private CsReceiveResultOrderDetailDas csReceiveResultOrderDetailDas;

    @Override
    public CsReceiveResultOrderDetailEo selectByPrimaryKey(Long id){
        logger.info("根据id查询信息参数：[id:{}]",id);
        // Null, zero and negative ids fail this check before any read, so the DAS only sees ids of
        // 1 or more. The DAS result is returned as is, with no existence check here, so callers
        // such as the detail delete must check for null themselves.
        AssertUtil.isTrue(id!=null && id>0,"参数有误");
        return csReceiveResultOrderDetailDas.selectByPrimaryKey(id);
    }

}
