/*
 * Manages decorated pages for the shop module: status changes, lookups of the live home page,
 * paged listing and template creation, each scoped to the current tenant and instance from the
 * context. Pages are read and written through PageEditDas, except the paged list, which uses
 * PageEditMapper with PageHelper. Shop data comes from the shop center APIs: a geo search picks a
 * nearby shop that has a live, non-empty home page, and the list view fills in shop names. Two
 * small config readers supply the home page mode and the customer service mode, with fixed
 * defaults when nothing is configured.
 */
package com.brasanor.yundt.module.shop.biz.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.eo.SqlFilter;
import com.brasanor.icommerce.module.dao.das.PageEditDas;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;
import com.brasanor.icommerce.module.dao.mapper.decorate.PageEditMapper;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.module.api.IConfig;
import com.brasanor.module.bo.ConfigItem;
import com.brasanor.yundt.cube.center.shop.api.IShopApi;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopDto;
import com.brasanor.yundt.cube.center.shop.api.dto.request.ShopEsDto;
import com.brasanor.yundt.cube.center.shop.api.query.IShopQueryApi;
import com.brasanor.yundt.module.context.api.IContext;
import com.brasanor.yundt.module.shop.api.IPageEditService;
import com.brasanor.yundt.module.shop.api.dto.request.PageDefineReqDto;
import com.brasanor.yundt.module.shop.bo.constant.PageEditConstant;
import com.brasanor.yundt.module.shop.bo.dto.request.decorate.PageEditQueryReqDto;
import com.brasanor.yundt.module.shop.bo.dto.response.PageEditRespDto;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PageEditServiceImpl implements IPageEditService {

    private static Logger logger = LoggerFactory.getLogger(PageEditServiceImpl.class);

    @Autowired
    private IContext contextImpl;

    @Autowired
    private PageEditMapper pageEditMapper;

    @Resource
    private PageEditDas pageEditDas;

    @Resource
    private IShopQueryApi shopQueryApi;

    @Resource
    private IShopApi shopApi;

    @Resource
    private IContext context;

    @Resource(name = "yundt.module.shop")
    private IConfig config;

    @Override
    public void modifyPageEditStatus(Long id, Integer status) {
        PageEditEo pageEditEo = pageEditDas.selectByPrimaryKey(id);
        if (pageEditEo == null) {
            throw new BizException("装修页面信息不存在");
        }
        // Putting a platform or shop home page on shelf first takes every on-shelf page of the
        // same type, shop and organization off shelf, so through this path only the newly set page
        // stays live. If the target page is already on shelf it is in that list too: it is set
        // OFF_SHELF and then gets its new status in the final update.
        if (PageEditConstant.ON_SHELF.equals(status) && (PageEditConstant.PLAT_HOME.equals(pageEditEo.getType()) || PageEditConstant.SHOP_HOME.equals(pageEditEo.getType()))) {
            PageEditEo pageEdit = new PageEditEo();
            pageEdit.setType(pageEditEo.getType());
            pageEdit.setShopId(pageEditEo.getShopId());
            pageEdit.setOrganizationId(pageEditEo.getOrganizationId());
            pageEdit.setStatus(PageEditConstant.ON_SHELF);
            List<PageEditEo> pageEditEos = pageEditDas.select(pageEdit);
            if (CollectionUtils.isNotEmpty(pageEditEos)) {
                pageEditEos.forEach(page -> {
                    page.setStatus(PageEditConstant.OFF_SHELF);
                    pageEditDas.updateSelective(page);
                });
            }
        }
        pageEditEo.setStatus(status);
        pageEditDas.updateSelective(pageEditEo);
    }

    @Override
    public PageEditRespDto queryPageEditInUse(String type, Long shopId) {
        Long instanceId = contextImpl.instanceId();
        Long tenantId = contextImpl.tenantId();

        PageEditEo reqParam = new PageEditEo();
        // PLATFORM maps to PLAT_HOME, and SHOP maps to SHOP_HOME filtered by shopId; any other
        // type leaves the type unset.
        if (PageEditConstant.PLATFORM.equals(type)) {
            reqParam.setType(PageEditConstant.PLAT_HOME);
        } else if (PageEditConstant.SHOP.equals(type)) {
            reqParam.setType(PageEditConstant.SHOP_HOME);
            reqParam.setShopId(shopId);
        }
        reqParam.setStatus(PageEditConstant.ON_SHELF);

        reqParam.setInstanceId(instanceId);
        reqParam.setTenantId(tenantId);

        List<PageEditEo> pageList = pageEditDas.select(reqParam);

        // With no live page the result is null; with several, only the first returned row is used,
        // and its pageText becomes content.
        if (CollectionUtils.isEmpty(pageList)) {
            return null;
        }
        PageEditRespDto resultDto = new PageEditRespDto();
        BeanCopierUtils.copy(pageList.get(0), resultDto);
        resultDto.setContent(pageList.get(0).getPageText());
        return resultDto;

    }

    @Override
    public Map<String, String> queryShopIdByGeo(String lat, String lon) {
        List<ShopEsDto> shopEsDtos = null;
        Map<String, String> map = new HashMap<>();

        PageEditEo reqParam = new PageEditEo();
        reqParam.setStatus(PageEditConstant.ON_SHELF);
        reqParam.setInstanceId(contextImpl.instanceId());
        reqParam.setTenantId(contextImpl.tenantId());

        // Without both coordinates no shops are searched, and an empty map is returned.
        if (null != lat && null != lon) {
            shopEsDtos =  shopApi.queryRangeShopListByGeo(lat, lon, true).getData();
        }
        reqParam.setType(PageEditConstant.SHOP_HOME);

        if (CollectionUtils.isNotEmpty(shopEsDtos)) {
            // 取第一个有装修内容且状态正常的店铺
            for (ShopEsDto shopEsDto : shopEsDtos) {
                // reqParam is reused across shops, with only shopId changing on each pass. The
                // chosen shop is the first one, in the order the geo search returns them, whose
                // first on-shelf home page has text other than "[]" or "" and whose status is
                // NORMAL; for example, a nearest shop with text "[]" is skipped in favour of the
                // next one.
                reqParam.setShopId(shopEsDto.getShopId());
                List<PageEditEo> pageList = pageEditDas.select(reqParam);
                if (CollectionUtils.isNotEmpty(pageList) && !pageList.get(0).getPageText().equals("[]")
                    && !pageList.get(0).getPageText().equals("") && "NORMAL".equals(shopEsDto.getStatus())) {
                    map.put("shopId", shopEsDto.getShopId().toString());
                    map.put("shopName", shopEsDto.getShopName());
                    break;
                }
            }
        }
        return map;
    }


    @Override
    public PageInfo<PageEditRespDto> queryPageEditPage(PageEditQueryReqDto queryReqDto, Integer pageNum, Integer pageSize) {
        PageEditEo reqParam = new PageEditEo();
        if (queryReqDto != null) {
            BeanCopierUtils.copy(queryReqDto, reqParam);

            // A non-blank name becomes a LIKE '%name%' filter in place of the copied exact name.
            if (StringUtils.isNotBlank(queryReqDto.getName())) {
                List<SqlFilter> sqlFilters = Lists.newArrayList();
                sqlFilters.add(SqlFilter.like("name", "%" + queryReqDto.getName() + "%"));
                reqParam.setSqlFilters(sqlFilters);
                reqParam.setName(null);
            }
        }
        reqParam.setInstanceId(contextImpl.instanceId());
        reqParam.setTenantId(contextImpl.tenantId());

        // PageHelper.startPage applies to the next query on this thread, so it must stay directly
        // before findListColumn with no other query in between.
        reqParam.setOrderByDesc("update_time");
        PageHelper.startPage(pageNum, pageSize);

        // Only the listed columns are read, and pageText is not among them, so list entries carry
        // no page content.
        List<PageEditEo> pageEditEoList = pageEditMapper.findListColumn(reqParam, new String[]{"id", "title", "type", "status", "name", "shop_id", "tenant_id", "instance_id", "create_time", "update_time", "update_person"});
        // PageInfo is built from the mapper's result so it keeps the total and page counts, then
        // its list is swapped for the converted DTOs.
        PageInfo pageInfo = new PageInfo(pageEditEoList);
        List<PageEditRespDto> pageEditDtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(pageEditEoList)) {
            pageEditDtoList = BeanCopierUtils.copyList(pageEditEoList, PageEditRespDto.class);
            pageEditDtoList.forEach(pageEditDto -> {
                if (null != pageEditDto.getShopId()) {
                    // Each row with a shopId costs one shop center call; an unknown shop leaves
                    // shopName null.
                    ShopDto shopDto = shopQueryApi.queryById(pageEditDto.getShopId()).getData();
                    pageEditDto.setShopName(shopDto == null ? null : shopDto.getName());
                }
            });
        }
        pageInfo.setList(pageEditDtoList);
        return pageInfo;
    }

    @Override
    public PageEditRespDto queryPageEditById(Long id, Boolean preview) {
        PageEditRespDto resultDto = new PageEditRespDto();
        PageEditEo pageEditEo = pageEditDas.selectByPrimaryKey(id);
        if (pageEditEo != null) {
            // Off-shelf pages are rejected unless preview is explicitly true, and a null preview
            // counts as false. A missing id returns an empty DTO rather than null or an error.
            if (PageEditConstant.OFF_SHELF.equals(pageEditEo.getStatus()) && (preview == null || !preview)) {
                throw new BizException("页面已过期");
            }
            BeanCopierUtils.copy(pageEditEo, resultDto);
            resultDto.setContent(pageEditEo.getPageText());
        }
        return resultDto;
    }

    @Override
    public void saveTemplate(PageDefineReqDto pageDefineReqDto) {
        PageEditEo pageEditEo = new PageEditEo();
        // After the copy, type and status are forced to SHOP_TEMPLATE and RELEASE, and tenancy
        // comes from the context field rather than contextImpl.
        DtoHelper.dto2Eo(pageDefineReqDto, pageEditEo);
        pageEditEo.setInstanceId(context.instanceId());
        pageEditEo.setTenantId(context.tenantId());
        pageEditEo.setType(PageEditConstant.SHOP_TEMPLATE);
        pageEditEo.setStatus(PageEditConstant.RELEASE);
        pageEditDas.insert(pageEditEo);

    }

    @Override
    public Map<String, String> queryHomePageConfig() {
        Map<String, String> configMap = new HashMap<>();
        // The returned map has the single key homePage, holding the configured mode or "platform"
        // by default.
        ConfigItem configItem = this.getHomePageConfig("shop", "com.brasanor.yundt.module.shop.mainPageMode");
        configMap.put("homePage",  configItem.getValue());
        return configMap;
    }

    @Override
    public Map<String, String> queryServicerConfig() {
        Map<String, String> configMap = new HashMap<>();
        // Same shape as queryHomePageConfig, under the key servicer with the default
        // "shopServicer".
        ConfigItem configItem = this.getServicerConfig("shop", "com.brasanor.yundt.module.shop.servicerType");
        configMap.put("servicer",  configItem.getValue());
        return configMap;
    }


    private ConfigItem getHomePageConfig(String groupName, String key) {
        ConfigItem configItem = null;
        // A failing fetch is logged and treated like a missing entry, so callers always get a
        // ConfigItem with a non-null value.
        try {
            configItem = config.fetchOne(groupName, key);
        } catch (Exception e) {
            logger.error("获取小程序首页展示模式失败", e);
        }
        if (null == configItem || null == configItem.getValue()) {
            logger.info("【小程序首页展示模式未配置，默认为platform】");
            configItem = new ConfigItem();
            configItem.setValue("platform");
        }
        return configItem;
    }

    private ConfigItem getServicerConfig(String groupName, String key) {
        ConfigItem configItem = null;
        try {
            configItem = config.fetchOne(groupName, key);
        } catch (Exception e) {
            logger.error("获取客服展示模式失败", e);
        }
        if (null == configItem || null == configItem.getValue()) {
            logger.info("【客服展示模式未配置，默认为shopServicer】");
            configItem = new ConfigItem();
            configItem.setValue("shopServicer");
        }
        return configItem;
    }
}
