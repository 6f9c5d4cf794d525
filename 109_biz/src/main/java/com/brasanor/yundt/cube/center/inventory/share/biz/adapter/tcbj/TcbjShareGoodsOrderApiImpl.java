/*
 * Registers ShareGoodsOrderApiImpl as the Spring service tcbj_ShareGoodsOrderApi; the subclass
 * declares no methods, so every operation runs the parent's code unchanged.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ShareGoodsOrderApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ShareGoodsOrderApi")
public class TcbjShareGoodsOrderApiImpl extends ShareGoodsOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjShareGoodsOrderApiImpl.class);
}
