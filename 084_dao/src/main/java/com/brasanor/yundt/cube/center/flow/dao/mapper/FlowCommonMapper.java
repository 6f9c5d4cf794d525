/*
 * Shared mapper base that flow mappers extend to inherit FuncCommonMapper operations for BaseEo
 * entities.
 */
package com.brasanor.yundt.cube.center.flow.dao.mapper;

import com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper;
import com.brasanor.eo.BaseEo;

public interface FlowCommonMapper<T extends BaseEo> extends FuncCommonMapper<T> {


}
