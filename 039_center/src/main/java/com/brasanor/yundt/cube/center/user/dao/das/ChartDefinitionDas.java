/*
 * Fetches chart definitions for a list of web instance ids by forwarding the list to the
 * field-injected ChartDefinitionMapper, alongside the generic operations inherited from the base
 * data-access class.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ChartDefinitionEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ChartDefinitionMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

/**
 * <p>
 * 图表定义表 服务实现类
 * </p>
 *
 */
@Repository
public class ChartDefinitionDas extends AbstractBaseDas<ChartDefinitionEo, String> {

    @Resource
    ChartDefinitionMapper chartDefinitionMapper;

    public List<ChartDefinitionEo> queryChartDefinitionsByWebInstance(List<Long> list){
        return chartDefinitionMapper.queryByWebInstanceList(list);
    }
}
