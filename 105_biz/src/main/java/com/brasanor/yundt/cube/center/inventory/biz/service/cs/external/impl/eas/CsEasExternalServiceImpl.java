package com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.impl.eas;

import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.AbstractCsBasicsExternalService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.external.anno.CsBasicsExternalStrategy;

import org.springframework.stereotype.Component;

/**
 * eas基础资料接口策略
 **/
@CsBasicsExternalStrategy(strategyName = "eas")
@Component("CseasexternalBasicsStrategyService")
public class CsEasExternalServiceImpl extends AbstractCsBasicsExternalService {

}
