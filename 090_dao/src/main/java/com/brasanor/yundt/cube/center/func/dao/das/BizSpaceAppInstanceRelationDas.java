package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAppInstanceRelationEo;

import org.springframework.stereotype.Service;

/**
 * 业务空间与应用实例关联关系
 *
 */
@Service
public class BizSpaceAppInstanceRelationDas extends AbstractBaseDas<BizSpaceAppInstanceRelationEo, String> {
}
