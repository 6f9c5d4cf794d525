// Stand-in for the platform class com.brasanor.icommerce.module.dao.das.VisitShopDas.
package com.brasanor.icommerce.module.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.icommerce.module.dao.eo.VisitShopEo;

import org.springframework.stereotype.Repository;

/** Data access of VisitShopEo. */
@Repository
public class VisitShopDas extends AbstractBaseDas<VisitShopEo, Long> {
}
