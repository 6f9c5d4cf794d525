package com.brasanor.yundt.cube.center.func.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.func.dao.eo.RBizSpaceAppInstanceEo;

import org.springframework.stereotype.Service;

/**
 * Spring service that gives space app instance rows the inherited base DAS operations, with no
 * members of its own.
 */
@Service
public class RBizSpaceAppInstanceDas extends AbstractBaseDas<RBizSpaceAppInstanceEo, String> {
}
