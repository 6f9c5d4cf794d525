package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.BasicsOrderQueryApiImpl;

import org.springframework.stereotype.Service;

/**
 * 单据查询
 *
 */
@Service("bd_IBasicsOrderQueryApi")
public class BdBasicsOrderQueryApiImpl extends BasicsOrderQueryApiImpl {
}
