/*
 * Registers OtherStorageOrderApiImpl as the bean tcbj_OtherStorageOrderApi, replacing only
 * modifyOtherOut with a version that ignores its request and returns null; all other order
 * operations are inherited.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.tcbj;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.OtherStorageOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 其他入/出库  相关API实现
 * </p>
 *
 */
@Service("tcbj_OtherStorageOrderApi")
@Slf4j
public class TcbjOtherStorageOrderApiImpl extends OtherStorageOrderApiImpl {

    @Override
    public RestResponse<Void> modifyOtherOut(CsOtherStorageOrderReqDto csOtherStorageOrderReqDto) {
        return null;
    }
}
