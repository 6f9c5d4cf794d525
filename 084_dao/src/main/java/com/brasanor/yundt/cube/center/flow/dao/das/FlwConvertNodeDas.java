/*
 * Data access for FlwConvertNodeEo records with all querying inherited; Spring supplies the mapper
 * through the constructor.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.yundt.cube.center.flow.dao.eo.FlwConvertNodeEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwConvertNodeMapper;

import org.springframework.stereotype.Service;

/**
 * 流程结点计算公式变更
 */
@Service
public class FlwConvertNodeDas extends FlowMyAbstractDas<FlwConvertNodeEo, String> {

    /**
     * The mapper passed in becomes the shared commonMapper through the superclass constructor.
     */
    public FlwConvertNodeDas(FlwConvertNodeMapper flwConvertNodeMapper) {
        super(flwConvertNodeMapper);
        this.commonMapper = flwConvertNodeMapper;
    }

}
