package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.BizSpaceAbilityRelationEo;

import org.springframework.stereotype.Service;

/**
 * 业务空间能力关系
 *
 */
@Service
public class BizSpaceAbilityRelationDas extends AbstractBaseDas<BizSpaceAbilityRelationEo, String> {

}
