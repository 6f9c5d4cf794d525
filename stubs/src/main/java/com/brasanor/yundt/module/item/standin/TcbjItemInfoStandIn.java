// Stand-in (found by the program's component scan) for the tcbj report center's item info query, another team's center
// that isn't in this tree: it answers from this program's item center, as the shops and items of the brand owner's
// items of that brand (items of organisation ppfOrgId and brand brandId, optionally one item) that have shelf rows
// (optionally in one shop), one row per shop and item.
package com.brasanor.yundt.module.item.standin;

import com.alibaba.fastjson.JSON;
import com.brasanor.rest.RestResponse;
import com.brasanor.tcbj.api.IItemInfoApi;
import com.brasanor.tcbj.api.dto.request.QueryItemByBrandAndOrgReqDto;
import com.brasanor.tcbj.api.dto.response.QueryItemByBrandAndOrgRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ShelfQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemRespDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ShelfQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemQueryApi;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Component;

@Component
public class TcbjItemInfoStandIn implements IItemInfoApi {

    @Resource
    @Lazy
    private IItemQueryApi itemQueryApi;

    @Override
    public RestResponse<List<QueryItemByBrandAndOrgRespDto>> queryItemByBrandAndOrg(QueryItemByBrandAndOrgReqDto reqDto) {
        ItemReqDto filter = new ItemReqDto();
        filter.setOrganizationId(reqDto.getPpfOrgId());
        filter.setId(reqDto.getItemId());
        List<Long> itemIds = itemQueryApi.queryItemByBrandId(String.valueOf(reqDto.getBrandId()), 1, Integer.MAX_VALUE, JSON.toJSONString(filter))
                .getData().getList().stream().map(ItemRespDto::getId).collect(Collectors.toList());
        List<QueryItemByBrandAndOrgRespDto> rows = new ArrayList<>();
        if (itemIds.isEmpty()) {
            return new RestResponse<>(rows);
        }
        ShelfQueryReqDto shelfQuery = new ShelfQueryReqDto();
        shelfQuery.setItemIds(itemIds);
        shelfQuery.setShopId(reqDto.getShopId());
        Set<String> seen = new LinkedHashSet<>();
        for (ShelfQueryRespDto shelf : itemQueryApi.queryShelfList(shelfQuery).getData()) {
            if (shelf.getShopId() != null && seen.add(shelf.getShopId() + ":" + shelf.getItemId())) {
                QueryItemByBrandAndOrgRespDto row = new QueryItemByBrandAndOrgRespDto();
                row.setShopId(String.valueOf(shelf.getShopId()));
                row.setItemId(shelf.getItemId());
                rows.add(row);
            }
        }
        return new RestResponse<>(rows);
    }
}
