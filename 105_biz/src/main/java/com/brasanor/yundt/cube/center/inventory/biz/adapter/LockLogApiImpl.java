/*
 * Serves paged lock log queries. The paging fields are checked, a page of CsLockLogEo entities is
 * fetched from the query service, and it is turned into a page of CsLockLogRespDto. The paging
 * metadata is kept and only the element type changes.
 */
package com.brasanor.yundt.cube.center.inventory.biz.adapter;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.inventory.api.cs.inventory.pcp.ICsLockLogApi;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockLogQueryService;
import com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp.ICsLockLogService;
import com.brasanor.yundt.cube.center.inventory.biz.utils.AssertUtil;
import com.brasanor.yundt.cube.center.inventory.biz.utils.LogUtils;
import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockLogQueryDto;
import com.brasanor.yundt.cube.center.inventory.dto.response.cs.inventory.CsLockLogRespDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class LockLogApiImpl implements ICsLockLogApi {

    private static final Logger log = LoggerFactory.getLogger(LockLogApiImpl.class);

    @Autowired
    protected ICsLockLogService csLockLogService;
    @Autowired
    protected ICsLockLogQueryService csLockLogQueryService;


    @Override
    public RestResponse<PageInfo<CsLockLogRespDto>> queryByPage(CsLockLogQueryDto queryDto) {
        log.info("分页查询参数：[{}]", LogUtils.buildLogContent(queryDto, "pageNum", "pageSize"));
        // pageNum and pageSize must be present before the query runs.
        AssertUtil.emptyValidated(queryDto, "pageNum", "pageSize");
        PageInfo<CsLockLogEo> page = csLockLogQueryService.queryByPage(queryDto);
        List<CsLockLogRespDto> list = Lists.newArrayList();
        // Copies each entity of the page into a new CsLockLogRespDto, in the same order.
        CubeBeanUtils.copyCollection(list, page.getList(), CsLockLogRespDto.class);
        PageInfo<CsLockLogRespDto> dtoPageInfo = new PageInfo(list);
        // Copies the paging numbers from the entity page but skips list and navigatepageNums. The
        // list holds a different element type, and navigatepageNums keeps the value the
        // constructor computed from list.
        CubeBeanUtils.copyProperties(dtoPageInfo, page,"list", "navigatepageNums");
        // Sets the DTO list again after the copy so the response content is the converted list.
        dtoPageInfo.setList(list);
        return new RestResponse<>(dtoPageInfo);
    }
}
