/*
 * Loads hurdle definitions for a list of web instance ids by forwarding the list to the
 * field-injected HurdleDefinitionMapper; all other operations come from the generic base
 * data-access class.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.HurdleDefinitionEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.HurdleDefinitionMapper;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class HurdleDefinitionDas extends AbstractBaseDas<HurdleDefinitionEo, String> {

    @Resource
    private HurdleDefinitionMapper hurdleDefinitionMapper;

    public List<HurdleDefinitionEo> selectByWebInstanceList(List<Long> list){
        return hurdleDefinitionMapper.queryByWebInstanceList(list);
    }
}
