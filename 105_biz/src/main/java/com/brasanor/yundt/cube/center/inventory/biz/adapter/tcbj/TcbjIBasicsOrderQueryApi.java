/*
 * Registers BasicsOrderQueryApiImpl under tcbj_IBasicsOrderQueryApi; despite the interface-style
 * name, this is an empty concrete subclass that inherits all behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.BasicsOrderQueryApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_IBasicsOrderQueryApi")
public class TcbjIBasicsOrderQueryApi extends BasicsOrderQueryApiImpl {
}
