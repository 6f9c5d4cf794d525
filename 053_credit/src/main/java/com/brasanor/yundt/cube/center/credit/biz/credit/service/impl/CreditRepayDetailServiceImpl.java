/*
 * Spring service registered under the name "creditRepayDetail". It holds an injected
 * CreditRepayDetailDas and a logger but declares no methods, so any behaviour it offers comes
 * through ICreditRepayDetailService.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditRepayDetailService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditRepayDetailDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 授信-还款明细 服务实现类
 * </p>
 *
 */
@Service("creditRepayDetail")
public class CreditRepayDetailServiceImpl implements ICreditRepayDetailService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private CreditRepayDetailDas creditRepayDetailDas;

}
