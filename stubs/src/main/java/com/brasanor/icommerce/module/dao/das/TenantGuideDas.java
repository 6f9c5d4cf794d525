// Stand-in for the platform class com.brasanor.icommerce.module.dao.das.TenantGuideDas.
package com.brasanor.icommerce.module.dao.das;

import com.brasanor.cube.starter.bundle.materiel.consumer.das.AbstractBaseDas;
import com.brasanor.icommerce.module.dao.eo.TenantGuideEo;

import org.springframework.stereotype.Repository;

/** Data access of TenantGuideEo. */
@Repository
public class TenantGuideDas extends AbstractBaseDas<TenantGuideEo, Long> {
}
