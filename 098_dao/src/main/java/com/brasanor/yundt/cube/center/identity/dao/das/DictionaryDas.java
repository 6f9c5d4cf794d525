/*
 * Data access bean for dictionary records, adding nothing beyond the operations inherited from the
 * base class.
 */
package com.brasanor.yundt.cube.center.identity.dao.das;

import com.brasanor.yundt.cube.center.identity.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.identity.dao.eo.DictionaryEo;

import org.springframework.stereotype.Service;

@Service
public class DictionaryDas extends AbstractBaseDas<DictionaryEo, String> {
}
