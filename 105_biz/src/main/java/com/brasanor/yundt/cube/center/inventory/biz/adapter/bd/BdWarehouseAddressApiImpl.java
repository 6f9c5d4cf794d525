/*
 * Registers the inherited warehouse address API under the bd service name with no behaviour of its
 * own.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.WarehouseAddressApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_WarehouseAddressApi")
public class BdWarehouseAddressApiImpl extends WarehouseAddressApiImpl {

}
