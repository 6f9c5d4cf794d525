package com.brasanor.yundt.cube.center.inventory.biz.service.cs.inventory.pcp;

import com.brasanor.yundt.cube.center.inventory.dao.eo.cs.inventory.CsLockLogEo;
import com.brasanor.yundt.cube.center.inventory.dto.request.cs.inventory.CsLockLogQueryDto;
import com.github.pagehelper.PageInfo;

/**
 * 锁定日志查询
 */
public interface ICsLockLogQueryService {
    /**
     * 分页查询
     * @param queryDto 查询条件
     */
    PageInfo<CsLockLogEo> queryByPage(CsLockLogQueryDto queryDto);
}
