/*
 * Binds st_partner_config to a subclass of StdPartnerConfigEo that adds no fields, only its own
 * factory.
 */
package com.brasanor.yundt.cube.center.settlement.dao.eo;

import com.brasanor.eo.BaseEo;

import javax.persistence.Table;

@Table(name = "st_partner_config")
public class PartnerConfigEo extends StdPartnerConfigEo {

    public static PartnerConfigEo newInstance() {
        return BaseEo.newInstance(PartnerConfigEo.class);
    }
}
