/*
 * Manages editable pages for the current tenant and instance through PageEditDas. New pages are
 * created off-shelf and take their organization from the shop when a shop id is given;
 * addDefaultPage builds a shop-home request and sends it through addPage. Updates never change
 * status, removal is logical, and queryShopByPage lists only shop-template pages as paged DTOs.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.alibaba.fastjson.JSON;
import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.module.dao.das.PageEditDas;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;
import com.brasanor.yundt.cube.center.lcd.api.dto.response.PageRespDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.shop.api.IPageService;
import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;
import com.brasanor.yundt.module.shop.bo.constant.PageEditConstant;
import com.brasanor.yundt.module.shop.bo.dto.response.ShopTemplateResDto;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

@Service
public class IPageServiceImpl implements IPageService {

    @Resource
    private PageEditDas pageEditDas;

    @Resource
    private IContext context;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Override
    public Long addPage(PageDefineReqDto pageReqDto) {
        PageEditEo pageEditEo = new PageEditEo();
        DtoHelper.dto2Eo(pageReqDto, pageEditEo);
        pageEditEo.setInstanceId(context.instanceId());
        pageEditEo.setTenantId(context.tenantId());
        // 设置默认状态为下架
        pageEditEo.setStatus(PageEditConstant.OFF_SHELF);
        if (null != pageReqDto.getShopId()) {
            // When the shop query returns no data, the page is still inserted, just without
            // organization fields.
            ShopDto shopDto = shopQueryApi.queryById(pageReqDto.getShopId(), new String[0]).getData();
            if (Objects.nonNull(shopDto)) {
                pageEditEo.setOrganizationId(shopDto.getOrganizationId());
                pageEditEo.setOrganizationName(shopDto.getOrganizationName());
            }
        }
        pageEditDas.insert(pageEditEo);
        return pageEditEo.getId();
    }

    @Override
    public void modifyPage(PageDefineReqDto pageReqDto) {
        PageEditEo pageEditEo = new PageEditEo();
        DtoHelper.dto2Eo(pageReqDto, pageEditEo);
        // 针对于更新, 暂定不允许修改状态
        pageEditEo.setStatus(null);
        pageEditDas.updateSelective(pageEditEo);
    }

    @Override
    public void removePage(Long pageId) {
        pageEditDas.logicDeleteById(pageId);
    }

    @Override
    public PageRespDto queryById(Long id) {
        PageEditEo pageEditEo = pageEditDas.selectByPrimaryKey(id);
        PageRespDto pageRespDto = new PageRespDto();
        DtoHelper.eo2Dto(pageEditEo, pageRespDto);
        return pageRespDto;
    }

    @Override
    public Long addDefaultPage(Long shopId, String shopName) {
        PageDefineReqDto pageDefineReqDto = new PageDefineReqDto();
        pageDefineReqDto.setShopId(shopId);
        pageDefineReqDto.setName(shopName);
        pageDefineReqDto.setType(PageEditConstant.SHOP_HOME);
        pageDefineReqDto.setPageEngineId(2);
        // The page text starts as the JSON of an empty list, "[]".
        pageDefineReqDto.setPageText(JSON.toJSONString(Lists.newArrayList()));
        return addPage(pageDefineReqDto);
    }


    @Override
    public PageInfo<ShopTemplateResDto> queryShopByPage(Integer pageNum, Integer pageSize, Integer status, Integer pageEngineId) {
        PageEditEo pageEditEo = new PageEditEo();
        List<SqlFilter> sqlFilterList = new ArrayList<>();
        if (status != null) {
            sqlFilterList.add(SqlFilter.eq("status", status));
        }
        if (pageEngineId != null) {
            sqlFilterList.add(SqlFilter.eq("pageEngineId", pageEngineId));
        }
        pageEditEo.setSqlFilters(sqlFilterList);
        pageEditEo.setOrderByDesc("updateTime");
        //查询模板
        pageEditEo.setType(PageEditConstant.SHOP_TEMPLATE);
        PageInfo<PageEditEo> pageEditEoPageInfo = pageEditDas.selectPage(pageEditEo, pageNum, pageSize, true);
        List<ShopTemplateResDto> results = new ArrayList<>();
        PageInfo<ShopTemplateResDto> pageInfoResDto = new PageInfo<>();
        // Total and page count are always copied. The list, page size and page number are copied
        // only when the page has rows, so an empty page keeps PageInfo's defaults for them.
        pageInfoResDto.setTotal(pageEditEoPageInfo.getTotal());
        pageInfoResDto.setPages(pageEditEoPageInfo.getPages());
        if (CollectionUtils.isNotEmpty(pageEditEoPageInfo.getList())) {
            results = new ArrayList<>(pageEditEoPageInfo.getList().size());
            DtoHelper.eoList2DtoList(pageEditEoPageInfo.getList(), results, ShopTemplateResDto.class);
            pageInfoResDto.setList(results);
            pageInfoResDto.setPageSize(pageEditEoPageInfo.getPageSize());
            pageInfoResDto.setPageNum(pageEditEoPageInfo.getPageNum());
        }
        return pageInfoResDto;
    }
}
