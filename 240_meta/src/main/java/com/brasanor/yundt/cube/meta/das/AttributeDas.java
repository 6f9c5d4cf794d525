/*
 * Data access service for AttributeEo records that adds source-attribute queries to the generic
 * base DAS. Both methods take the mapper from the base class and cast it to AttributeMapper, so
 * the mapper resolved for this DAS must be of that type, or the cast throws.
 */
package com.brasanor.yundt.cube.meta.das;

import com.brasanor.yundt.cube.meta.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.meta.eo.AttributeEo;
import com.brasanor.yundt.cube.meta.mapper.AttributeMapper;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrQueryVo;
import com.brasanor.yundt.cube.center.meta.dao.vo.SourceAttrVo;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AttributeDas extends AbstractBaseDas<AttributeEo, String> {
    public List<SourceAttrVo> querySourceAttr(SourceAttrQueryVo queryVo){
        AttributeMapper attributeMapper = (AttributeMapper) this.getMapper();
        return attributeMapper.querySourceAttr(queryVo);
    }

    /**
     * Takes the same query object as querySourceAttr, but the count and the list are separate
     * mapper calls.
     */
    public Long querySourceAttrCount(SourceAttrQueryVo queryVo){
        AttributeMapper attributeMapper = (AttributeMapper)this.getMapper();
        return attributeMapper.querySourceAttrCount(queryVo);
    }
}
