package com.brasanor.yundt.cube.center.inventory.biz.apiimpl.cs.inventory;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.ICsInventoryPreemptionApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.ICsInventoryPreemptionService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionAddReqDto;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsInventoryPreemptionUpdateReqDto;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Spring registers this under the bean name "csInventoryPreemptionApi"; anything that looks the
 * bean up by name depends on it.
 */
@Service("csInventoryPreemptionApi")
public class CsInventoryPreemptionApiImpl implements ICsInventoryPreemptionApi {

    private static Logger logger = LoggerFactory.getLogger(CsInventoryPreemptionApiImpl.class);

    @Autowired
    private ICsInventoryPreemptionService csInventoryPreemptionService;

    @Override
    public RestResponse<Long> add(CsInventoryPreemptionAddReqDto addReqDto) {
        // No checks happen here. The request goes to the service as given, and the service's Long
        // result is wrapped unchanged.
        logger.info("添加参数：[{}]", LogUtils.buildLogContent(addReqDto));
        return new RestResponse<>(csInventoryPreemptionService.add(addReqDto));
    }

    @Override
    public RestResponse<Void> update(Long id, CsInventoryPreemptionUpdateReqDto updateReqDto) {
        // This is logged before validation, so an id that is then rejected still shows up in the
        // log.
        logger.info("修改参数：[id:{}, {}]", id, LogUtils.buildLogContent(updateReqDto));
        // Only a non-null id above zero reaches the service.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        csInventoryPreemptionService.update(id, updateReqDto);
        return RestResponse.VOID;
    }

    @Override
    public RestResponse<Void> delete(Long id) {
        logger.info("删除参数：[id:{}]", id);
        // Same id rule as update: a null, zero or negative id stops here.
        AssertUtil.isTrue((id != null && id > 0L), "id参数有误");
        csInventoryPreemptionService.delete(id);
        return RestResponse.VOID;
    }

}
