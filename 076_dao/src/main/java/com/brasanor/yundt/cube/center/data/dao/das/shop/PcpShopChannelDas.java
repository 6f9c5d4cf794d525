/*
 * Spring bean giving data access to PcpShopChannelEo through AbstractBaseDas, with no methods of
 * its own.
 */
package com.brasanor.yundt.cube.center.data.dao.das.shop;

import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopChannelEo;

import org.springframework.stereotype.Service;

@Service
public class PcpShopChannelDas extends AbstractBaseDas<PcpShopChannelEo, String> {
}
