/*
 * Looks up the on-shelf decorated home page for the platform or for one shop, within the current
 * instance and tenant, and returns it as a response DTO whose content is the stored page text.
 */
package com.brasanor.yundt.module.bitem.biz.impl;

import com.brasanor.icommerce.module.dao.das.PageEditDas;
import com.brasanor.icommerce.module.dao.eo.decorate.PageEditEo;
import com.brasanor.icommerce.utils.BeanCopierUtils;
import com.brasanor.yundt.module.bitem.api.IBPageEditService;
import com.brasanor.yundt.module.bitem.api.constants.PageEditConstant;
import com.brasanor.yundt.module.bitem.api.dto.response.PageEditRespDto;
import com.brasanor.yundt.module.context.api.IContext;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 页面装修业务层
 */
@Service
public class BPageEditServiceImpl implements IBPageEditService {
    private static Logger logger = LoggerFactory.getLogger(BPageEditServiceImpl.class);

    @Autowired
    private IContext contextImpl;

    @Resource
    private PageEditDas pageEditDas;


    public PageEditRespDto queryPageEditInUse(String type, Long shopId) {
        // 查询参数
        PageEditEo reqParam = new PageEditEo();
        // "platform" selects the platform home page with no shop filter. "shop" selects that
        // shop's home page. Any other value sets neither type nor shop.
        if ("platform".equals(type)) {
            // 平台首页
            reqParam.setType("platformHome");
        } else if ("shop".equals(type)) {
            // 店铺首页
            reqParam.setType("shopHome");
            reqParam.setShopId(shopId);
        }
        reqParam.setStatus(PageEditConstant.ON_SHELF);
        reqParam.setInstanceId(contextImpl.instanceId());
        reqParam.setTenantId(contextImpl.tenantId());
        // 页面列表
        List<PageEditEo> pageList = pageEditDas.select(reqParam);
        // Returns null, not an empty DTO, when no on-shelf page matches.
        if (CollectionUtils.isEmpty(pageList)) {
            return null;
        }
        PageEditRespDto resultDto = new PageEditRespDto();
        // Only the first matching row is used. Its fields are copied first, then content is set
        // from pageText, which the bean copy does not map onto content.
        BeanCopierUtils.copy(pageList.get(0), resultDto);
        // 页面内容
        resultDto.setContent(pageList.get(0).getPageText());
        return resultDto;
    }
}
