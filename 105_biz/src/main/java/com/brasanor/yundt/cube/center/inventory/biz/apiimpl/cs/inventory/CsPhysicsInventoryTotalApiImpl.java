/*
 * Exposes write operations on physical-warehouse inventory total records. Each method logs its
 * input and delegates add, update or delete to the injected service, wrapping the outcome in a
 * RestResponse. Update and delete require a positive id, while add passes its request straight
 * through.
 */
package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsPhysicsInventoryTotalApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsPhysicsInventoryTotalService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsPhysicsInventoryTotalUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实体仓库存汇总档写服务接口实现类
 *
 */
@Service(value = "csPhysicsInventoryTotalApi")
public class CsPhysicsInventoryTotalApiImpl implements ICsPhysicsInventoryTotalApi {

    private static Logger logger = LoggerFactory.getLogger(CsPhysicsInventoryTotalApiImpl.class);

    @Autowired
    private ICsPhysicsInventoryTotalService csPhysicsInventoryTotalService;

    @Override
    public RestResponse<Long> add(CsPhysicsInventoryTotalAddReqDto addReqDto) {
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        // Add has no id to check. The request DTO is logged and then handed to the service
        // unchanged, and the service's Long return value becomes the response body.
        return new RestResponse(csPhysicsInventoryTotalService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsPhysicsInventoryTotalUpdateReqDto updateReqDto) {
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // The condition is false for null, zero or negative ids. For null, && stops before id > 0,
        // so the Long is never unboxed. The log line above still runs for a bad id such as -1.
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csPhysicsInventoryTotalService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        AssertUtil.isTrue(id != null && id > 0, "id参数有误");
        csPhysicsInventoryTotalService.delete(id);
        return RestResponse.VOID;
    }
}
