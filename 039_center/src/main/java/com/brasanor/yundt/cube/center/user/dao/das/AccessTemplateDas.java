/*
 * Resolves AccessTemplateEo rows by a set of codes. It uses an injected AccessTemplateMapper
 * rather than the inherited example-based select.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.AccessTemplateEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.AccessTemplateMapper;

import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class AccessTemplateDas extends AbstractBaseDas<AccessTemplateEo, String> {

    @Resource
    private AccessTemplateMapper accessTemplateMapper;

    /**
     * Passes the set straight to the mapper with no check for null or empty, so the mapper's own
     * query decides what those return.
     */
    public List<AccessTemplateEo> selectByCodeList(Set<String> codes) {
        return accessTemplateMapper.selectByCodeList(codes);
    }
}
