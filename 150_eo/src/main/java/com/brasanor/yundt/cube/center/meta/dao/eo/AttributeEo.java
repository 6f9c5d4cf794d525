package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 属性定义物理实体
 *
 */
@Table(name = "meta_attribute")
public class AttributeEo extends StdAttributeEo {

    /**
     * new instance
     * @return instance of AttributeEo
     */
    public static AttributeEo newInstance() {
        // Passes this subclass, not the Std base, so the result is typed AttributeEo.
        return newInstance(AttributeEo.class);
    }
}
