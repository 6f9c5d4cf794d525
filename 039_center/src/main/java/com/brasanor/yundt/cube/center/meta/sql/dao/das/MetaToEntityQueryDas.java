/*
 * Data-access class typed to CubeBaseEo with String keys; it adds nothing to the data-limit
 * AbstractBaseDas it extends.
 */
package com.brasanor.yundt.cube.center.meta.sql.dao.das;

import com.brasanor.cube.framework.eo.CubeBaseEo;
import com.brasanor.yundt.cube.center.data.limit.dao.das.base.AbstractBaseDas;

public class MetaToEntityQueryDas extends AbstractBaseDas<CubeBaseEo, String> {
}
