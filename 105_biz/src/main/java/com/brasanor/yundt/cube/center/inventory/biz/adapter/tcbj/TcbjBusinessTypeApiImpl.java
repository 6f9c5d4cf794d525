/*
 * Publishes BusinessTypeApiImpl under the bean name tcbj_BusinessTypeApi; with an empty body, all
 * behavior comes from the parent.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.BusinessTypeApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_BusinessTypeApi")
public class TcbjBusinessTypeApiImpl extends BusinessTypeApiImpl {
}
