/*
 * Registers the inherited ShareGoodsOrderDetailApiImpl behaviour as the bean
 * bd_ShareGoodsOrderDetailApi, overriding no method of it.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ShareGoodsOrderDetailApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service("bd_ShareGoodsOrderDetailApi")
public class BdShareGoodsOrderDetailApiImpl extends ShareGoodsOrderDetailApiImpl {
	
}
