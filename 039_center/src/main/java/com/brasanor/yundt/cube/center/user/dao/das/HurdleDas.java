/*
 * Reads hurdle records: the type list comes from the injected HurdleMapper, and a single hurdle
 * comes by code through the inherited selectOne, using an example entity with only the code set.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.HurdleMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class HurdleDas extends AbstractBaseDas<HurdleEo, String> {

    @Resource
    HurdleMapper hurdleMapper;

    public List<HurdleEo> queryType(){
        return hurdleMapper.queryType();
    }

    public HurdleEo queryByCode(String code) {
        HurdleEo hurdleEo = new HurdleEo();
        hurdleEo.setCode(code);
        return selectOne(hurdleEo);
    }
}
