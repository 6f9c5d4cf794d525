/*
 * Exposes ThirdWarehouseQueryApiImpl unchanged as the Spring service bd_ThirdWarehouseQueryApi;
 * the class body is empty.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.ThirdWarehouseQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("bd_ThirdWarehouseQueryApi")
public class BdThirdWarehouseQueryApiImpl extends ThirdWarehouseQueryApiImpl {

}
