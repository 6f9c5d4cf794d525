/*
 * Base data-access class for flow entities: it hands the mapper to the inherited base class and
 * keeps its own typed reference for subclasses.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.FuncMyAbstractDas;
import com.brasanor.eo.BaseEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlowCommonMapper;

public class FlowMyAbstractDas<T extends BaseEo, P> extends FuncMyAbstractDas<T, P> {
    protected FlowCommonMapper<T> commonMapper;

    public FlowMyAbstractDas(FlowCommonMapper<T> commonMapper) {
        super(commonMapper);
        this.commonMapper = commonMapper;
    }
}
