/*
 * Spring bean bd_OtherStorageOrderApi that keeps OtherStorageOrderApiImpl's behaviour and declares
 * its own modifyOtherOut.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter.bd;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.biz.adapter.OtherStorageOrderApiImpl;
import com.brasanor.yundt.cube.center.inventory.dto.inventory.req.CsOtherStorageOrderReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("bd_OtherStorageOrderApi")
public class BdOtherStorageOrderApiImpl extends OtherStorageOrderApiImpl {

    private static final Logger log = LoggerFactory.getLogger(BdOtherStorageOrderApiImpl.class);

    /**
     * The request is not read and null is returned rather than a RestResponse, so callers of this
     * bean must handle a null result.
     */
    public RestResponse<Void> modifyOtherOut(CsOtherStorageOrderReqDto csOtherStorageOrderReqDto) {
        return null;
    }
}
