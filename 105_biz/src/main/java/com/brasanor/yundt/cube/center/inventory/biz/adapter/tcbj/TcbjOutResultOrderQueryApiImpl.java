package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.yundt.cube.center.inventory.biz.adapter.CsOutResultOrderQueryApiImpl;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 *  发货结果单相关API实现
 * </p>
 *
 */
@Service("tcbj_ICsOutResultOrderQueryApi")
@Slf4j
public class TcbjOutResultOrderQueryApiImpl extends CsOutResultOrderQueryApiImpl {

}
