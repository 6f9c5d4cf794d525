/*
 * Pages through customer standard discount rows that are not flagged deleted (dr = 0), then loads
 * the brand discount rows of just that page with one IN query and attaches each to its parent
 * entry by base_discount_id. A separate COUNT over the same WHERE text and parameter source fills
 * the page total, so the rows and the total share one filter. A non-null but empty customer id
 * list returns an empty page before any query runs.
 */
package com.yx.tcbj.center.price.biz.service.impl;

import com.github.pagehelper.PageInfo;
import com.brasanor.yundt.cube.center.price.dto.request.PrBaseDiscountBrandReqDto;
import com.yx.tcbj.center.price.api.dto.request.PrBaseDiscountQueryReqDto;
import com.yx.tcbj.center.price.api.dto.response.PrBaseDiscountRespDto;
import com.yx.tcbj.center.price.biz.service.IPrBaseDiscountService;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import javax.annotation.Resource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 基础扣率服务：读 pr_base_discount（客户标准扣率）与 pr_base_discount_brand（品牌扣率）。
 */
@Service
public class PrBaseDiscountServiceImpl implements IPrBaseDiscountService {

    @Resource
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Override
    public PageInfo<PrBaseDiscountRespDto> queryByPage(PrBaseDiscountQueryReqDto reqDto) {
        // A null page number falls back to 1 and a null size to 10; page 3 of size 10 gives offset
        // (3 - 1) * 10 = 20.
        int pageNum = reqDto.getPageNum() == null ? 1 : reqDto.getPageNum();
        int pageSize = reqDto.getPageSize() == null ? 10 : reqDto.getPageSize();
        MapSqlParameterSource params = new MapSqlParameterSource()
                .addValue("offset", (pageNum - 1) * pageSize).addValue("size", pageSize);
        String where = " WHERE dr = 0";
        // A null list applies no customer filter, while an empty list means nothing can match.
        if (reqDto.getCustomerIdList() != null) {
            if (reqDto.getCustomerIdList().isEmpty()) {
                return new PageInfo<>(Collections.emptyList());
            }
            where += " AND customer_id IN (:customerIds)";
            params.addValue("customerIds", reqDto.getCustomerIdList());
        }
        List<PrBaseDiscountRespDto> list = jdbcTemplate.query(
                "SELECT id, customer_id, standard_discount FROM pr_base_discount" + where + " ORDER BY id LIMIT :offset, :size",
                params, (rs, i) -> {
                    PrBaseDiscountRespDto dto = new PrBaseDiscountRespDto();
                    dto.setId(rs.getLong("id"));
                    dto.setCustomerId(rs.getLong("customer_id"));
                    dto.setStandardDiscount(rs.getBigDecimal("standard_discount"));
                    // Starting each entry with an empty list lets the brand pass append without
                    // null checks, and an entry with no brand rows keeps an empty list.
                    dto.setBrandDiscountList(new ArrayList<>());
                    return dto;
                });
        // Skipping an empty page avoids running the brand query with an empty id list.
        if (!list.isEmpty()) {
            List<Long> ids = list.stream().map(PrBaseDiscountRespDto::getId).collect(Collectors.toList());
            jdbcTemplate.query("SELECT base_discount_id, brand_id, brand_name, brand_discount FROM pr_base_discount_brand"
                            + " WHERE dr = 0 AND base_discount_id IN (:ids)",
                    new MapSqlParameterSource("ids", ids), rs -> {
                        PrBaseDiscountBrandReqDto brand = new PrBaseDiscountBrandReqDto();
                        brand.setBrandId(rs.getLong("brand_id"));
                        brand.setBrandName(rs.getString("brand_name"));
                        brand.setBrandDiscount(rs.getBigDecimal("brand_discount"));
                        long baseId = rs.getLong("base_discount_id");
                        // Each brand row is added to every page entry whose id equals its
                        // base_discount_id, by a linear scan of the page for each brand row.
                        list.stream().filter(d -> d.getId() == baseId).forEach(d -> d.getBrandDiscountList().add(brand));
                    });
        }
        PageInfo<PrBaseDiscountRespDto> page = new PageInfo<>(list);
        // The COUNT reuses params; its offset and size entries are not referenced by this
        // statement.
        Long total = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM pr_base_discount" + where, params, Long.class);
        page.setTotal(total == null ? 0L : total);
        page.setPageNum(pageNum);
        page.setPageSize(pageSize);
        // Ceiling division: a total of 25 with size 10 gives (25 + 9) / 10 = 3 pages, and a size
        // of 0 or less gives 0.
        page.setPages(pageSize > 0 ? (int) ((page.getTotal() + pageSize - 1) / pageSize) : 0);
        return page;
    }
}
