/*
 * Accepts a batch of Yxy daily inventory comparison records under /v2/csInventoryYxyDaily, logs
 * the whole list, and passes it to an injected ICsInventoryYxyDailyApi.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsInventoryYxyDailyApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsInventoryYxyDailyAddReqDto;

import io.swagger.annotations.Api;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 营销云和库存中心库存对比 Rest
 * </p>
 *
 */
@Api(tags = "V2:营销云和库存中心库存对比")
@RestController
@RequestMapping("/v2/csInventoryYxyDaily")
public class CsInventoryYxyDailyRest implements ICsInventoryYxyDailyApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryYxyDailyRest.class);

    @Autowired
    private ICsInventoryYxyDailyApi csInventoryYxyDailyApi;

    @Override
    public RestResponse<Void> add(@Validated @RequestBody List<CsInventoryYxyDailyAddReqDto> list) {
        // The entire list is rendered into one log line, so the entry grows with the size of the
        // batch.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(list));
        // The delegate is called only for its effect: whatever it returns is dropped, and the
        // caller always gets RestResponse.VOID, so no result from the delegate ever reaches the
        // client.
        csInventoryYxyDailyApi.add(list);
        return RestResponse.VOID;
    }

}
