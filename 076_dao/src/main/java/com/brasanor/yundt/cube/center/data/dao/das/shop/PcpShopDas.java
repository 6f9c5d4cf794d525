/*
 * Spring bean giving data access to PcpShopEo through AbstractBaseDas, adding no methods.
 */
package com.brasanor.yundt.cube.center.data.dao.das.shop;

import com.brasanor.yundt.cube.center.data.dao.base.das.AbstractBaseDas;
import com.brasanor.yundt.cube.center.data.dao.eo.shop.PcpShopEo;

import org.springframework.stereotype.Service;

@Service
public class PcpShopDas extends AbstractBaseDas<PcpShopEo, String> {
}
