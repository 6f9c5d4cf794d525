/*
 * Reads ApiEo rows either as a paged query through the injected ApiMapper or by a set of ids
 * through the inherited select. The paged query wraps its result in a PageInfo for the caller.
 */
package com.brasanor.yundt.cube.center.user.dao.das;

import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.user.api.dto.request.ApiReqDto;
import com.brasanor.yundt.cube.center.user.dao.das.base.AbstractBaseDas;
import com.brasanor.yundt.cube.center.user.dao.eo.ApiEo;
import com.brasanor.yundt.cube.center.user.dao.mapper.ApiMapper;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.stereotype.Repository;

@Repository
public class ApiDas extends AbstractBaseDas<ApiEo, String> {

    @Resource
    private ApiMapper apiMapper;

    public PageInfo<ApiEo> selectByPage(ApiReqDto reqDto, Integer currentPage, Integer pageSize) {
        // Null page arguments fall back to the inherited defaults before the offset is computed,
        // which keeps the unboxing in the arithmetic below free of nulls.
        currentPage = null == currentPage ? DEFAULT_PAGE_NUMBER : currentPage;
        pageSize = null == pageSize ? DEFAULT_PAGE_SIZE : pageSize;
        // PageHelper applies paging to the next query run on this thread, so this call has to come
        // directly before the mapper call. PageInfo then reads the totals from that paged result.
        PageHelper.startPage(currentPage, pageSize);
        // The offset is also passed to the mapper explicitly: page 3 with size 20 gives (3 - 1) *
        // 20 = 40.
        List<ApiEo> list = apiMapper.selectByPage(reqDto, ((currentPage - 1) * pageSize), pageSize);
        return new PageInfo<>(list);
    }

    public List<ApiEo> selectByIds(Set<Long> ids) {
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // Unlike the other DAS classes here, the Set itself is handed to the IN filter instead of
        // a joined string.
        sqlFilters.add(SqlFilter.in("id", ids));
        ApiEo eo = new ApiEo();
        eo.setSqlFilters(sqlFilters);
        return select(eo);
    }
}
