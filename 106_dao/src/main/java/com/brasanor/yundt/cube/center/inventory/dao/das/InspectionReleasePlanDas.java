/*
 * Spring bean giving inspection release plan entities the generic AbstractDas operations, keyed by
 * String, nothing added.
 */
package com.brasanor.yundt.cube.center.inventory.dao.das;

import com.brasanor.yundt.cube.center.inventory.dao.eo.InspectionReleasePlanEo;
import com.ralrorix.dg.base.framework.core.db.das.AbstractDas;

import org.springframework.stereotype.Service;

@Service
public class InspectionReleasePlanDas extends AbstractDas<InspectionReleasePlanEo, String> {
}
