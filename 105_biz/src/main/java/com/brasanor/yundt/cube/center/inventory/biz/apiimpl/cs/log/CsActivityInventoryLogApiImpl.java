/*
 * Accepts writes to activity inventory log records and forwards each one to the injected log
 * service after logging its arguments. Update and delete share the same positive-id precondition
 * and return the shared RestResponse.VOID constant. Add carries no check and returns the service's
 * Long result in a new RestResponse.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.log;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.log.ICsActivityInventoryLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.log.ICsActivityInventoryLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.log.CsActivityInventoryLogUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 活动库存日志写服务接口实现类
 *
 */
@Service(value = "csActivityInventoryLogApi")
public class CsActivityInventoryLogApiImpl implements ICsActivityInventoryLogApi {

    private static Logger logger = LoggerFactory.getLogger(CsActivityInventoryLogApiImpl.class);

    @Autowired
    private ICsActivityInventoryLogService csActivityInventoryLogService;

    @Override
    public RestResponse<Long> add(CsActivityInventoryLogAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // The service result is wrapped as is, and no validation of the request DTO happens at
        // this layer.
        return new RestResponse(csActivityInventoryLogService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsActivityInventoryLogUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csActivityInventoryLogService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Logging comes first, so an id of 0 or -1 is recorded before the condition turns false. A
        // null id short-circuits at id != null without unboxing.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csActivityInventoryLogService.delete(id);
        return RestResponse.VOID;
    }
}
