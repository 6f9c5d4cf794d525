/*
 * Takes a list of daily inventory add requests and passes it whole to the daily service in a
 * single call, returning RestResponse.VOID afterwards.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryYxyDailyApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsInventoryYxyDailyService;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 库存日报写服务接口实现类
 *
 */
@Service(value = "csInventoryYxyDailyApi")
public class CsInventoryYxyDailyApiImpl implements ICsInventoryYxyDailyApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryYxyDailyApiImpl.class);

    @Autowired
    private ICsInventoryYxyDailyService csInventoryYxyDailyService;

    @Override
    public RestResponse<Void> add(List<CsInventoryYxyDailyAddReqDto> list) {
        // No null or size check happens at this layer, so an empty or null list goes to the
        // service as given.
        csInventoryYxyDailyService.add(list);
        return RestResponse.VOID;
    }

}
