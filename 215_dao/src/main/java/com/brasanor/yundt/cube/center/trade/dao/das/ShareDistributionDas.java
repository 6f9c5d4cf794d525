/*
 * Spring repository for SharedDistributionEo keyed by String, whose behaviour comes entirely from
 * AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.trade.dao.das;

import com.brasanor.yundt.cube.center.trade.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.trade.dao.eo.SharedDistributionEo;

import org.springframework.stereotype.Repository;

@Repository
public class ShareDistributionDas extends AbstractBaseDas<SharedDistributionEo, String> {

}
