/*
 * Data access for flow solutions that adds one mapper-backed query for the highest version of a
 * document type.
 */
package com.brasanor.yundt.cube.center.flow.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.flow.dao.eo.FlwSolutionEo;
import com.brasanor.yundt.cube.center.flow.dao.mapper.FlwSolutionMapper;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 流程方案
 */
@Service
public class FlwSolutionDas extends AbstractBaseDas<FlwSolutionEo, String> {

    @Resource
    private FlwSolutionMapper flwSolutionMapper;

    /**
     * Delegates straight to the mapper; the version comes back as a String, not a number.
     */
    public String selectMaxVersion(String docType) {
        return flwSolutionMapper.selectMaxVersion(docType);
    }

}
