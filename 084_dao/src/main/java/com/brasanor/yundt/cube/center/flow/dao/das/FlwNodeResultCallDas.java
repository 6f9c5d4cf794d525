package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwNodeResultCallEo;

import org.springframework.stereotype.Service;

/**
 * 手动执行结点
 */
@Service
public class FlwNodeResultCallDas extends AbstractBaseDas<FlwNodeResultCallEo, String> {

}
