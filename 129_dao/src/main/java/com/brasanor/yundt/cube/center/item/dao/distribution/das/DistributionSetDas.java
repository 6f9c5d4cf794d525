/*
 * Spring-managed data access for DistributionSetEo entities with String keys, adding nothing to
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.distribution.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.distribution.DistributionSetEo;

import org.springframework.stereotype.Repository;

@Repository
public class DistributionSetDas extends AbstractBaseDas<DistributionSetEo, String> {
}
