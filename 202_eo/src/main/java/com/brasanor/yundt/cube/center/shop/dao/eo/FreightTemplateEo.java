/*
 * Maps StdFreightTemplateEo onto table sc_freight_template and adds a no-argument factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>运费模板表数据库映射对象</p>
 *
 */
@Table(name = "sc_freight_template")
public class FreightTemplateEo extends StdFreightTemplateEo {
    public static FreightTemplateEo newInstance() {
        // The call is qualified by SellerEo, but the FreightTemplateEo class literal picks the
        // type returned.
        return SellerEo.newInstance(FreightTemplateEo.class);
    }
}
