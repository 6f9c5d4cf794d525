// Stand-in for the platform class com.brasanor.cube.starter.bundle.materiel.consumer.mapper.FuncCommonMapper.
package com.brasanor.cube.starter.bundle.materiel.consumer.mapper;

import com.brasanor.eo.BaseEo;
import com.brasanor.huieryun.ds.BaseMapper;

/** Mapper of the func center's bundle entities, handed to {@code FuncMyAbstractDas}. */
public interface FuncCommonMapper<T extends BaseEo> extends BaseMapper<T> {
}
