/*
 * Declares an empty interface with no methods.
 */
package com.brasanor.yundt.cube.center.trade.biz.service.extl;

public interface IExtIRebateActivity {

}
