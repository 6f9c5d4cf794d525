/*
 * Maps the inherited fields onto table meta_domain and offers a factory typed to DomainEo.
 */
package com.brasanor.yundt.cube.center.meta.dao.eo;

import javax.persistence.Table;

/**
 * 领域定义的物理实体
 *
 */
@Table(name = "meta_domain")
public class DomainEo extends StdDomainEo {

    public static DomainEo newInstance() {
        return newInstance(DomainEo.class);
    }
}
