package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeConvertMapEo;

import org.springframework.stereotype.Service;

/**
 * 流程结点计算公式变更Maps
 */
@Service
public class FlwNodeConvertMapDas extends AbstractBaseDas<FlwNodeConvertMapEo, String> {

}
