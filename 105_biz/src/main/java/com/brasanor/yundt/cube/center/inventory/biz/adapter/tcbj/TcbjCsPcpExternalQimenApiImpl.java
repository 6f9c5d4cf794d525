/*
 * Registers CsPcpExternalQimenApiImpl under tcbj_PcpExternalQimenTestApi; lookups must use that
 * exact name, including Test, and get unchanged parent behavior.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsPcpExternalQimenApiImpl;

import org.springframework.stereotype.Service;

@Service("tcbj_PcpExternalQimenTestApi")
public class TcbjCsPcpExternalQimenApiImpl extends CsPcpExternalQimenApiImpl {

}
