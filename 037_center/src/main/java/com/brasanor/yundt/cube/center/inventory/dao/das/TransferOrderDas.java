/*
 * Spring repository for TransferOrderEo records keyed by Long, with no methods beyond those
 * inherited from the base DAS.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.inventory.dao.eo.TransferOrderEo;

import org.springframework.stereotype.Repository;

@Repository
public class TransferOrderDas extends AbstractBaseDas<TransferOrderEo, Long> {

}
