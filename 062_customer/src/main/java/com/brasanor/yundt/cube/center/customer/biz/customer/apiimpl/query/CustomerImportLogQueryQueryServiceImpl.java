/*
 * Pages through customer import log records for a search request. The method turns the request
 * into an example entity plus optional createTime range filters, asks CustomerImportLogDas for a
 * page ordered newest first, then maps the entities to response DTOs. Paging metadata such as
 * total and page count is copied from the entity page onto the DTO page. No state is shared
 * between calls.
 */
package com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.query;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.eo.SqlFilter;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.request.CustomerImportLogSearchReqDto;
import com.brasanor.yundt.cube.center.customer.api.customer.dto.response.CustomerImportLogRespDto;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerStatusQueryApi;
import com.brasanor.yundt.cube.center.customer.biz.customer.apiimpl.ICustomerImportLogQueryService;
import com.brasanor.yundt.cube.center.customer.biz.customer.service.ICustomerStatusService;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerImportLogDas;
import com.brasanor.yundt.cube.center.customer.dao.customer.das.CustomerTypeDas;
import com.brasanor.yundt.cube.center.customer.dao.eo.customer.CustomerImportLogEo;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomerImportLogQueryQueryServiceImpl implements ICustomerImportLogQueryService {
   private final Logger logger = LoggerFactory.getLogger(CustomerImportLogQueryQueryServiceImpl.class);
    /**
     * The only injected bean the query method actually calls.
     */
    @Autowired
    CustomerImportLogDas  customerImportLogDas;
        @Autowired
        private CustomerTypeDas customerTypeDas;
 
        @Resource
        private ICustomerStatusQueryApi customerStatusQueryApi;

        @Autowired
        private ICustomerStatusService customerStatusService;

    /**
     * Fields set on the example entity act as equality criteria, and the SqlFilters add the time
     * range on top of them.
     */
    @Override
    public PageInfo<CustomerImportLogRespDto> queryMemberImportLogPage(CustomerImportLogSearchReqDto customerImportLogSearchReqDto) {
        List<CustomerImportLogRespDto> list = Lists.newArrayList();
        CustomerImportLogEo  eo  = new CustomerImportLogEo();
        List<SqlFilter> sqlFilters = new ArrayList<>();
        // A blank or null operator leaves createPerson unset, so records by any creator match.
        if(StringUtils.isNotBlank(customerImportLogSearchReqDto.getOperator())){ //创建人
            eo.setCreatePerson(customerImportLogSearchReqDto.getOperator());
        }
        // Set even when null, in which case the import type puts no limit on the results.
        eo.setImportType(customerImportLogSearchReqDto.getImportType());

        // Missing paging values default to page 1 with 10 rows, e.g. a request with neither set
        // gets the first ten logs.
        Integer pageNo = customerImportLogSearchReqDto.getPageNum()==null ? 1:customerImportLogSearchReqDto.getPageNum();
        Integer size = customerImportLogSearchReqDto.getPageSize()==null ? 10:customerImportLogSearchReqDto.getPageSize();

        // Both bounds are needed; if only a start or only an end time is given, no time range is
        // applied.
        if(!StringUtils.isEmpty(customerImportLogSearchReqDto.getStartTime()) && !StringUtils.isEmpty(customerImportLogSearchReqDto.getEndTime())){ //  开始和结束时间都不为空时
            // A new formatter per call, since SimpleDateFormat keeps parse state and is not safe
            // to share between threads.
            SimpleDateFormat  sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = null;
            Date endDate = null;
            try {
                startDate = sdf.parse(customerImportLogSearchReqDto.getStartTime());
                endDate = sdf.parse(customerImportLogSearchReqDto.getEndTime());
                // Parsing and then formatting again rewrites both bounds in the exact pattern; ge
                // and le make both ends inclusive.
                sqlFilters.add(SqlFilter.ge("createTime",sdf.format(startDate)));
                sqlFilters.add(SqlFilter.le("createTime",sdf.format(endDate)));
                // Filters are attached only after both parses succeed, so a bad start or end time
                // attaches no range at all.
                eo.setSqlFilters(sqlFilters);
            } catch (Exception e) {
                // The failure is only logged, and the query still runs without a time range rather
                // than returning an error.
                logger.error("时间转换出错");
            }
        }
        // This is a column name, not a property name, so newest imports come first.
        eo.setOrderByDesc("create_time");
        PageInfo<CustomerImportLogEo> pageInfo = this.customerImportLogDas.selectPage(eo, pageNo, size);
        // Fills the prepared list with converted DTOs, keeping the page's row order.
        DtoHelper.eoList2DtoList(pageInfo.getList(),list,CustomerImportLogRespDto.class);
        // Building a PageInfo from a plain list would compute totals from that list alone, hence
        // the copy that follows.
        PageInfo<CustomerImportLogRespDto> dtoPageInfo = new PageInfo(list);
        // Takes total, pages and the other counters from the database page; list and
        // navigatepageNums are left out so the DTO rows and the computed navigation stay as they
        // are.
        CubeBeanUtils.copyProperties(dtoPageInfo, pageInfo, new String[]{"list", "navigatepageNums"});
        return dtoPageInfo;
    }
}
