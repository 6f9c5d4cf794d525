/*
 * Spring REST controller under /v1/csLockLog that serves paged queries of lock logs. The call logs
 * the request, checks it, then forwards it to a project-specific ICsLockLogApi bean whose name
 * comes from configuration. It holds no state beyond the logger and that delegate.
 */
package com.brasanor.yundt.cube.center.inventory.svr.rest.cs.inventory.pcp;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsLockLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockLogQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockLogRespDto;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 锁定日志
 *
 */
@RestController
@RequestMapping("/v1/csLockLog")
public class CsLockLogRest implements ICsLockLogApi {

    private static Logger logger = LoggerFactory.getLogger(CsLockLogRest.class);

    /**
     * The bean name comes from a property. With ralrorix.dg.base.project set to demo, the bean named
     * demo_LockLogApi is injected, and startup fails if no bean of that name exists.
     */
    @Resource(name = "${ralrorix.dg.base.project}_LockLogApi")
    ICsLockLogApi csLockLogApi;

    /**
     * 分页查询
     */
    @Override
    public RestResponse<PageInfo<CsLockLogRespDto>> queryByPage(@Validated @RequestBody CsLockLogQueryDto csLockLogQueryDto) {
        // Logging happens before the emptiness check, so the log still records a request that the
        // check then rejects. @Validated bean validation has already run on the body before this
        // line.
        logger.info("分页查询参数：[{}]", LogUtils.buildLogContent(csLockLogQueryDto, new String[]{"pageNum", "pageSize"}));
        // Takes the same two field names as the log call; if it throws, the delegate is never
        // called.
        AssertUtil.emptyValidated(csLockLogQueryDto, new String[]{"pageNum", "pageSize"});
        return csLockLogApi.queryByPage(csLockLogQueryDto);
    }
}
