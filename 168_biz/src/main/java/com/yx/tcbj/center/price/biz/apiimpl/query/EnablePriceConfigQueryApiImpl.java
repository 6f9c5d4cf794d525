/*
 * Implements the shop enablement lookup on the server. It queries pr_enable_price_config directly
 * through NamedParameterJdbcTemplate and maps the id and shop_id columns into the response DTO.
 */
package com.yx.tcbj.center.price.biz.apiimpl.query;

import com.brasanor.rest.RestResponse;
import com.yx.tcbj.center.price.api.dto.response.EnablePriceConfigRespDto;
import com.yx.tcbj.center.price.api.query.IEnablePriceConfigQueryApi;
import java.util.List;
import javax.annotation.Resource;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * 店铺启用价格中心配置：读 pr_enable_price_config。
 */
@Service
public class EnablePriceConfigQueryApiImpl implements IEnablePriceConfigQueryApi {

    @Resource
    private NamedParameterJdbcTemplate jdbcTemplate;

    @Override
    public RestResponse<EnablePriceConfigRespDto> queryByShopId(Long shopId) {
        // The query keeps only rows with dr = 0. ORDER BY id LIMIT 1 picks the lowest id when a
        // shop has several such rows, so the result is deterministic.
        List<EnablePriceConfigRespDto> list = jdbcTemplate.query(
                "SELECT id, shop_id FROM pr_enable_price_config WHERE dr = 0 AND shop_id = :shopId ORDER BY id LIMIT 1",
                new MapSqlParameterSource("shopId", shopId), (rs, i) -> {
                    EnablePriceConfigRespDto dto = new EnablePriceConfigRespDto();
                    // rs.getLong returns 0 for SQL NULL, so a null column would show up as 0
                    // rather than null.
                    dto.setId(rs.getLong("id"));
                    dto.setShopId(rs.getLong("shop_id"));
                    return dto;
                });
        // An empty result becomes a response wrapping null, not an error, so a shop without a row
        // reads as "not enabled".
        return new RestResponse<>(list.isEmpty() ? null : list.get(0));
    }
}
