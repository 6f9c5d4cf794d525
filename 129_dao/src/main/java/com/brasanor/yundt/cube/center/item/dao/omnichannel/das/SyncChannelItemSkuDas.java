/*
 * Spring @Repository bean that binds AbstractBaseDas to SyncChannelItemSkuEo, with String as the
 * second type argument, and adds no methods.
 */
package com.brasanor.yundt.cube.center.item.dao.omnichannel.das;

import com.brasanor.yundt.cube.center.item.dao.base.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.item.dao.eo.omnichannel.SyncChannelItemSkuEo;

import org.springframework.stereotype.Repository;

@Repository
public class SyncChannelItemSkuDas extends AbstractBaseDas<SyncChannelItemSkuEo, String> {
}
