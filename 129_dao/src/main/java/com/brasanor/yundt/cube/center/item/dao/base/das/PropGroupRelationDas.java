/*
 * Reads and deletes links between property names and property groups; each call hands the
 * inherited select or delete an example carrying a single id.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropGroupRelationEo;
import com.google.common.collect.Lists;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class PropGroupRelationDas extends AbstractBaseDas<PropGroupRelationEo, String> {

    /**查询公共属性id 涉及的 属性组关联关系
     * @param propNameId
     */
    public List<PropGroupRelationEo> selectByPropNameId(Long propNameId) {
        // The select result is returned as is, without the empty-list substitution used in
        // selectByPropGroupId.
        PropGroupRelationEo param = PropGroupRelationEo.newInstance();
        param.setPropNameId(propNameId);
        return select(param);
    }

    /**根据属性组id查询关系
     * @param propGroupId
     */
    public List<PropGroupRelationEo> selectByPropGroupId(Long propGroupId) {
        PropGroupRelationEo param = PropGroupRelationEo.newInstance();
        param.setPropGroupId(propGroupId);
        List<PropGroupRelationEo> propGroupRelationEoList = this.select(param);
        // Null or empty results become a fresh empty list, so callers can iterate without a null
        // check.
        return CollectionUtils.isNotEmpty(propGroupRelationEoList) ? propGroupRelationEoList : Lists.newArrayList();
    }

    /**根据属性组id删除关系
     * @param propGroupId
     */
    public void deleteByPropGroupId(Long propGroupId) {
        // Only propGroupId is set on the example given to the inherited delete.
        PropGroupRelationEo param = PropGroupRelationEo.newInstance();
        param.setPropGroupId(propGroupId);
        this.delete(param);
    }
}
