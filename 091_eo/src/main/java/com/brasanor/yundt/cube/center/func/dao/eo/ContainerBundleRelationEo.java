/*
 * Maps table fn_r_container_bundle onto StdContainerBundleRelationEo; the class adds only a static
 * factory returning a new instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_container_bundle")
public class ContainerBundleRelationEo extends StdContainerBundleRelationEo {

    public static ContainerBundleRelationEo newInstance() {
        return new ContainerBundleRelationEo();
    }

}
