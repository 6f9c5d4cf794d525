/*
 * Spring bean for ItemChangeApplyEo rows with a Long key type, unlike the String keys used by the
 * other DAS classes here. All its operations are inherited.
 */
package com.brasanor.yundt.cube.center.item.dao.base.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.base.ItemChangeApplyEo;

import org.springframework.stereotype.Service;

@Service
public class ItemChangeApplyDas extends AbstractBaseDas<ItemChangeApplyEo, Long> {

}
