/*
 * Binds StdDomainAppEo to table fn_r_domain_app and adds a static factory returning a new
 * instance.
 */
package com.brasanor.yundt.cube.center.func.dao.eo;

import javax.persistence.Column;
import javax.persistence.Table;

@Table(name = "fn_r_domain_app")
public class DomainAppEo extends StdDomainAppEo {

    public static DomainAppEo newInstance() {
        return new DomainAppEo();
    }

}
