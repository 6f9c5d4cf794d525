package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwColorPoolEo;

import org.springframework.stereotype.Service;

/**
 * 颜色池
 */
@Service
public class FlwColorPoolDas extends AbstractBaseDas<FlwColorPoolEo, String> {

}
