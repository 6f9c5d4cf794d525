/*
 * Data access for AttributeEo records keyed by String. Beyond the inherited operations, it adds
 * two queries that hand the same SourceAttrQueryVo to AttributeMapper: one returns the matching
 * attribute rows and one returns their count.
 */
package com.brasanor.yundt.cube.center.meta.dao.das;

import com.brasanor.yundt.cube.center.meta.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.meta.dao.eo.AttributeEo;
import com.brasanor.yundt.cube.center.meta.dao.mapper.AttributeMapper;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AttributeDas extends AbstractBaseDas<AttributeEo, String> {
    // 模型属性查询
    public List<SourceAttrVo> querySourceAttr(SourceAttrQueryVo queryVo) {
        // The inherited mapper is cast to AttributeMapper, so a mapper of any other type would
        // throw ClassCastException here; querySourceAttrCount relies on the same cast.
        AttributeMapper attributeMapper = (AttributeMapper) getMapper();

        return attributeMapper.querySourceAttr(queryVo);
    }

    // 模型属性数量查询
    public Long querySourceAttrCount(SourceAttrQueryVo queryVo) {
        AttributeMapper attributeMapper = (AttributeMapper) getMapper();

        return attributeMapper.querySourceAttrCount(queryVo);
    }
}
