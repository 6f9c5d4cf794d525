/*
 * Handles writes to activity inventory: add, update and delete each log their input and then call
 * the injected service. Update and delete first require a positive id through AssertUtil, so a
 * null, zero or negative id stops the call before the service is reached. Add performs no such
 * check.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsActivityInventoryApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsActivityInventoryService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsActivityInventoryUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>
 * 描述：活动库存表请求服务实现类
 * </p>
 */

@Service("csActivityInventoryApi")
public class CsActivityInventoryApiImpl implements ICsActivityInventoryApi {

    /**
     * Shared static logger; each of the three methods records its incoming arguments here before
     * doing anything else.
     */
    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryApiImpl.class);

    @Autowired
    private ICsActivityInventoryService csActivityInventoryService;

    @Override
    public RestResponse<Long> add(CsActivityInventoryAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csActivityInventoryService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsActivityInventoryUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // This check runs after the logging, so a rejected id still appears in the log. For id = 0
        // the condition is false and the assertion fails with the message "id参数有误".
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csActivityInventoryService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Delete follows the same positive-id rule as update: delete(-1) is refused before the
        // service is called.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csActivityInventoryService.delete(id);
        return RestResponse.VOID;
    }

}
