/*
 * Reads chart records: all chart types through the injected ChartMapper query, and a single chart
 * by code through the inherited selectOne with an example entity carrying only that code.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ChartMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ChartDas extends AbstractBaseDas<ChartEo,String> {

    @Resource
    ChartMapper chartMapper;

    public List<ChartEo> queryAllChartsType(){
        return chartMapper.queryAllChartsType();
    }

    public ChartEo queryByCode(String code) {
        ChartEo eo = new ChartEo();
        eo.setCode(code);
        return selectOne(eo);
    }
}
