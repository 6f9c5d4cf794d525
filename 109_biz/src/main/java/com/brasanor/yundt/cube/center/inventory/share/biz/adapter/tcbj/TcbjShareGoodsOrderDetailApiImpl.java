/*
 * Makes ShareGoodsOrderDetailApiImpl available under the bean name tcbj_ShareGoodsOrderDetailApi;
 * with nothing overridden, each call through this bean uses the inherited implementation.
 */
package com.brasanor.yundt.cube.center.inventory.share.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.share.biz.adapter.ShareGoodsOrderDetailApiImpl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("tcbj_ShareGoodsOrderDetailApi")
public class TcbjShareGoodsOrderDetailApiImpl extends ShareGoodsOrderDetailApiImpl {

    private static final Logger log = LoggerFactory.getLogger(TcbjShareGoodsOrderDetailApiImpl.class);
}
