/*
 * Spring service registered under the name "creditOrderBill". It holds an injected
 * CreditOrderBillDas and a logger but declares no methods, so any behaviour it offers comes
 * through ICreditOrderBillService.
 */
package com.brasanor.yundt.cube.center.credit.biz.credit.service.impl;

import com.brasanor.yundt.cube.center.credit.biz.credit.service.ICreditOrderBillService;
import com.brasanor.yundt.cube.center.credit.dao.credit.das.CreditOrderBillDas;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 授信-账单 服务实现类
 * </p>
 *
 */
@Service("creditOrderBill")
public class CreditOrderBillServiceImpl implements ICreditOrderBillService {

    private Logger logger = LoggerFactory.getLogger(getClass());

    @Resource
    private CreditOrderBillDas creditOrderBillDas;

}
