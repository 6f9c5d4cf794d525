/*
 * Spring-managed data access for BlackAuthItemEo keyed by String, with every operation inherited
 * from AbstractBaseDas.
 */
package com.brasanor.yundt.cube.center.item.dao.b2b.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.b2b.BlackAuthItemEo;

import org.springframework.stereotype.Service;

@Service
public class BlackAuthItemDas extends AbstractBaseDas<BlackAuthItemEo,String> {
}
