/*
 * Updates and lists price categories through PriceCategoryDas. A modification first rejects a
 * display name already held by a different category, then writes the request with updateSelective
 * inside a transaction. Both queries scope the lookup to the current context's tenant and
 * instance, overriding those fields from the request. The paged query copies page metadata and
 * converts the entity list into response DTOs.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.cube.commons.dto.DtoHelper;
import com.brasanor.cube.commons.exceptions.BizException;
import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryModifyReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceCategoryQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceCategoryRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.IPriceCategoryService;
import com.brasanor.yundt.cube.center.price.dao.das.PriceCategoryDas;
import com.brasanor.yundt.cube.center.price.dao.eo.PriceCategoryEo;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PriceCategoryServiceImpl  implements IPriceCategoryService {

    @Resource
    private PriceCategoryDas priceCategoryDas;
    @Resource
    private IContext context;

    /**
     * Validation runs before the write, so a duplicate name throws BizException and nothing is
     * updated.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void modifyPriceCategory(PriceCategoryModifyReqDto reqDto) {
        // 校验显示名称重复问题
        validateShowName(reqDto.getId(), reqDto.getCategoryShow());
        PriceCategoryEo priceCategoryEo = new PriceCategoryEo();
        DtoHelper.dto2Eo(reqDto, priceCategoryEo);
        priceCategoryDas.updateSelective(priceCategoryEo);
    }

    @Override
    public PageInfo<PriceCategoryRespDto> queryPriceCategoryByPage(PriceCategoryQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        PriceCategoryEo priceCategoryEo = new PriceCategoryEo();
        DtoHelper.dto2Eo(reqDto, priceCategoryEo);
        // Tenant and instance come from the context, replacing any values copied from the request.
        priceCategoryEo.setTenantId(context.tenantId());
        priceCategoryEo.setInstanceId(context.instanceId());
        PageInfo<PriceCategoryEo> eoPageInfo = priceCategoryDas.selectPage(priceCategoryEo, pageNum, pageSize);
        PageInfo<PriceCategoryRespDto> dtoPageInfo = new PageInfo<>();
        // list and navigatepageNums are excluded from the copy; list is filled with converted DTOs
        // just below.
        CubeBeanUtils.copyProperties(dtoPageInfo, eoPageInfo, "list", "navigatepageNums");
        List<PriceCategoryRespDto> dtoList = new ArrayList<>();
        DtoHelper.eoList2DtoList(eoPageInfo.getList(), dtoList, PriceCategoryRespDto.class);
        dtoPageInfo.setList(dtoList);
        return dtoPageInfo;
    }

    @Override
    public List<PriceCategoryRespDto> queryPriceCategoryList(String categoryCode){
        // When nothing matches, the result stays an empty list rather than null.
        List<PriceCategoryRespDto> result = new ArrayList<>();

        PriceCategoryEo condition = new PriceCategoryEo();
        condition.setCategoryCode(categoryCode);
        condition.setInstanceId(context.instanceId());
        condition.setTenantId(context.tenantId());

        List<PriceCategoryEo> priceCategoryEoList = priceCategoryDas.selectList(condition);
        CubeBeanUtils.copyCollection(result, priceCategoryEoList, PriceCategoryRespDto.class);
        return result;
    }

    /**
     * 校验显示名称重复问题
     * @param id
     * @param showName
     */
    private void validateShowName(Long id, String showName) {
        // A null name skips the check entirely, so a modification that leaves the name unset is
        // never rejected.
        if (null == showName) {
            return;
        }
        PriceCategoryEo priceCategoryEo = new PriceCategoryEo();
        priceCategoryEo.setCategoryShow(showName);
        // The lookup is by display name alone, with no tenant or instance condition.
        List<PriceCategoryEo> eoList = priceCategoryDas.select(priceCategoryEo);
        if (null == eoList || eoList.isEmpty()) {
            return;
        }
        // Any match with a different id throws, while the record being edited may keep its own
        // name. Example: editing id 5 to name A throws if id 7 already has A, and passes if only
        // id 5 has it. With a null id, every match throws.
        eoList.forEach(eo -> {
            if (!eo.getId().equals(id)) {
                throw new BizException("显示名称重复~");
            }
        });
    }


}
