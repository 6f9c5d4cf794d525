/*
 * Binds the inherited fields to meta_entity; newInstance passes EntityEo.class to the inherited
 * generic factory, so callers receive an EntityEo.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 实体定义的物理实体
 *
 */
@Table(name = "meta_entity")
public class EntityEo extends StdEntityEo {

    /**
     * new instance
     * @return entity
     */
    public static EntityEo newInstance() {
        return newInstance(EntityEo.class);
    }
}
