// Stand-in for the platform class com.brasanor.icommerce.module.dao.das.PageEditDas.
package com.brasanor.icommerce.module.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;

import org.springframework.stereotype.Repository;

/** Data access of PageEditEo. */
@Repository
public class PageEditDas extends AbstractBaseDas<PageEditEo, Long> {
}
