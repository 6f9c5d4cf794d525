/*
 * Lists the property values that belong to one property name id.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.PropValueEo;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PropValueDas extends AbstractBaseDas<PropValueEo, String> {

    /**根据属性id查询属性值信息
     * @param propNameId
     */
    public List<PropValueEo> selectByPropNameId(Long propNameId) {
        PropValueEo param = PropValueEo.newInstance();
        // The id is set on a fresh example for the inherited select, and the result is returned
        // unchanged, with no null or empty handling.
        param.setPropNameId(propNameId);
        return select(param);
    }
}
