/*
 * Repository bean for AttachementEo records keyed by Long, adding nothing to the data access
 * inherited from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.price.dao.das;

import com.brasanor.yundt.cube.center.price.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.price.dao.eo.AttachementEo;

import org.springframework.stereotype.Repository;

@Repository
public class AttachementDas extends AbstractBaseDas<AttachementEo, Long> {

}
