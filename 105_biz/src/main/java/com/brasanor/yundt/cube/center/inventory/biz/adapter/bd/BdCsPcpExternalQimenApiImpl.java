package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsPcpExternalQimenApiImpl;

import org.springframework.stereotype.Service;

/**
 * <p>
 * 奇门对接API层
 * </p>
 *
 */
@Service("bd_PcpExternalQimenTestApi")
public class BdCsPcpExternalQimenApiImpl extends CsPcpExternalQimenApiImpl {
}
