/*
 * Maps StdTransportTemplateEo onto table sc_transport_template and adds no state; newInstance
 * passes this class literal to the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>
 * 物流模板表数据库映射对象
 * </p>
 *
 */
@Table(name = "sc_transport_template")
public class TransportTemplateEo extends StdTransportTemplateEo {

    public static TransportTemplateEo newInstance() {
        return TransportTemplateEo.newInstance(TransportTemplateEo.class);
    }
}
