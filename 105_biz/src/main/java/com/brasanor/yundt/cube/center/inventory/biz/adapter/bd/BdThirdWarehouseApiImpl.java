/*
 * Exposes ThirdWarehouseApiImpl unchanged as the Spring service bd_ThirdWarehouseApi, with an
 * empty body.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ThirdWarehouseApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_ThirdWarehouseApi")
public class BdThirdWarehouseApiImpl extends ThirdWarehouseApiImpl {

}
