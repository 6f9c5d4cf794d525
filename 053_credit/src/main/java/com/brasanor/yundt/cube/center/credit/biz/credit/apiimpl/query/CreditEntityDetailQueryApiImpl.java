/*
 * Registers the credit entity detail query API as a Spring bean and injects its detail service;
 * the class declares no methods of its own.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.apiimpl.query;

import com.brasanor.yundt.cube.center.credit.api.credit.query.ICreditEntityDetailQueryApi;
import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditEntityDetailService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 信用识别主体详情 接口api实现
 * </p>
 *
 */
@Service("creditEntityDetailQueryApi")
public class CreditEntityDetailQueryApiImpl implements ICreditEntityDetailQueryApi{

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Resource
    private ICreditEntityDetailService creditEntityDetailService;

}
