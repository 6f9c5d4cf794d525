/*
 * Maps StdTemplateRegionEo onto table sc_template_region; newInstance passes this class literal to
 * the inherited generic factory.
 */
package com.brasanor.yundt.cube.center.shop.dao.eo;

import javax.persistence.Table;

/**
 * <p>运费模板区域数据库映射对象</p>
 *
 */
@Table(name = "sc_template_region")
public class TemplateRegionEo extends StdTemplateRegionEo {

    public static TemplateRegionEo newInstance() {
        return TemplateRegionEo.newInstance(TemplateRegionEo.class);
    }
}
