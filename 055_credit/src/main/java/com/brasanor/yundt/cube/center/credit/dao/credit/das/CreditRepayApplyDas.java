/*
 * Registered as a Spring service with no members of its own; credit repay apply rows are reached
 * only through the inherited AbstractBaseDas operations.
 */
package com.brasanor.yundt.cube.center.credit.dao.credit.das;

import com.brasanor.yundt.cube.center.credit.dao.credit.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.credit.dao.eo.credit.CreditRepayApplyEo;

import org.springframework.stereotype.Service;

@Service
public class CreditRepayApplyDas extends AbstractBaseDas<CreditRepayApplyEo, String> {
}
