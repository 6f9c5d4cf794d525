/*
 * Builds one page of SKUs for the current user's organization, each annotated with the price-limit
 * policies that apply to a given customer. queryCustSkuPriceLimitByPage resolves the organization
 * from the context user and pages SKUs through the item API. It copies the SKUs and their paging
 * metadata into PriceLimitSkuDetailRespDto results, then asks IPriceLimitPolicyEsService for
 * policies keyed by customer and SKU. Each SKU's policies are sorted by the service's default
 * priority comparator, filtered by effective time and numbered by rank.
 */
package com.brasanor.yundt.cube.center.price.biz.service.impl;

import com.brasanor.cube.utils.bean.CubeBeanUtils;
import com.brasanor.icommerce.utils.RestResponseHelper;
import com.brasanor.yundt.cube.center.customer.api.customer.query.ICustomerExtQueryApi;
import com.brasanor.yundt.cube.center.item.api.base.dto.request.ItemSkuQueryReqDto;
import com.brasanor.yundt.cube.center.item.api.base.dto.response.ItemSkuQueryRespDto;
import com.brasanor.yundt.cube.center.item.api.base.query.IItemSkuQueryApi;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsDto;
import com.brasanor.yundt.cube.center.price.api.dto.es.PriceLimitPolicyEsSkuExtDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitEsQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.request.PriceLimitSkuQueryReqDto;
import com.brasanor.yundt.cube.center.price.api.dto.response.PriceLimitSkuDetailRespDto;
import com.brasanor.yundt.cube.center.price.biz.service.ISkuPriceLimitQueryService;
import com.brasanor.yundt.cube.center.price.biz.service.es.IPriceLimitPolicyEsService;
import com.brasanor.yundt.module.context.api.IContext;
import com.github.pagehelper.PageInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

/**
 * sku限价组件
 *
 */
@Service
public class SkuPriceLimitQueryServiceImpl implements ISkuPriceLimitQueryService {

    @Resource
    private IItemSkuQueryApi itemSkuQueryApi;

    @Resource
    private ICustomerExtQueryApi customerExtQueryApi;

    @Resource
    private IContext context;

    @Resource
    private IPriceLimitPolicyEsService priceLimitPolicyEsService;

    @Override
    public PageInfo<PriceLimitSkuDetailRespDto> queryCustSkuPriceLimitByPage(PriceLimitSkuQueryReqDto reqDto, Integer pageNum, Integer pageSize) {
        // A null customer id fails at once with IllegalArgumentException, since the policy map
        // keys below are built from it.
        Assert.notNull(reqDto.getCustomerId(), "客户id不能为空");
        //1、查询sku列表信息
        ItemSkuQueryReqDto itemSkuQueryReqDto = new ItemSkuQueryReqDto();
        // The organization comes from the logged-in user, not from the request, and it filters
        // both the SKUs and the policies.
        Long itemOrgInfoId = RestResponseHelper.extractData(customerExtQueryApi.queryOrgIdByUserId(context.userId()));

        itemSkuQueryReqDto.setItemOrgId(itemOrgInfoId);
        itemSkuQueryReqDto.setSkuCode(reqDto.getSkuCode());
        itemSkuQueryReqDto.setKeyword(reqDto.getItemName());

        PageInfo<ItemSkuQueryRespDto> skuQueryRespDtoPage = itemSkuQueryApi.querySkuPage(itemSkuQueryReqDto, pageNum, pageSize).getData();
        if(CollectionUtils.isEmpty(skuQueryRespDtoPage.getList())){
            // An empty SKU page returns a fresh PageInfo with no paging metadata and skips the
            // policy search.
            return new PageInfo<>();
        }

        //2、查询sku价格政策
        PageInfo<PriceLimitSkuDetailRespDto> result = new PageInfo<>();

        List<PriceLimitSkuDetailRespDto> skuDetailRespDtos = new ArrayList<>();
        CubeBeanUtils.copyCollection(skuDetailRespDtos, skuQueryRespDtoPage.getList(), PriceLimitSkuDetailRespDto.class);
        // Paging fields come from the SKU page, but list and navigatepageNums are left out. The
        // list is replaced by the copied detail DTOs on the next line.
        CubeBeanUtils.copyProperties(result, skuQueryRespDtoPage, "list", "navigatepageNums");
        result.setList(skuDetailRespDtos);

        List<Long> skuIds = skuQueryRespDtoPage.getList().stream().map(e -> e.getSkuId()).collect(Collectors.toList());

        PriceLimitEsQueryReqDto limitEsReqDto = new PriceLimitEsQueryReqDto();


        //查询条件为归属为当前大B、客户指定，有效期内的，且 sku在基础sku id列表里结果
        limitEsReqDto.setOrganizationIdList(Arrays.asList(itemOrgInfoId));
        limitEsReqDto.setCustomerIdList(Arrays.asList(reqDto.getCustomerId()));
        limitEsReqDto.setSkuIdList(skuIds);
        //限价有效时间 根据当前时间 过滤
        limitEsReqDto.setPolicyDate(new Date());
        limitEsReqDto.setPolicyCode(reqDto.getPolicyCode());

        //得到当前自定义判断的 每个sku 的 生效限价政策
        Map<String, List<PriceLimitPolicyEsDto>> skuEsLimitDtoMap = priceLimitPolicyEsService.queryPriceLimitPolicy(limitEsReqDto);

        Date now = new Date();
        if(!CollectionUtils.isEmpty(skuEsLimitDtoMap)) {
            for (PriceLimitSkuDetailRespDto skuDetailRespDto : skuDetailRespDtos) {
                Long curSkuId = skuDetailRespDto.getSkuId();
                // Keys follow the form customerId-skuId, so customer 7 and SKU 101 look up 7-101.
                // SKUs with no entry get no policy list.
                String tmpKey = String.valueOf(reqDto.getCustomerId()) + "-" + String.valueOf(curSkuId);
                //1、查询当前客户在当前商品下的限价政策
                List<PriceLimitPolicyEsDto> limitPolicyEsDtos = skuEsLimitDtoMap.get(tmpKey);
                if(CollectionUtils.isEmpty(limitPolicyEsDtos)){
                    continue;
                }
                //1.1、对最终的政策进行排序
                Comparator limitPriorityComp = priceLimitPolicyEsService.getDefaultLimitPriorityComp();
                // The sort reorders, in place, the list held in the returned map, and the ranks
                // assigned below follow this order.
                limitPolicyEsDtos.sort(limitPriorityComp);

                AtomicReference<Integer> rankNo = new AtomicReference<>(0);
                //1.2、封装当前sku结果
                List<PriceLimitPolicyEsSkuExtDto> esSkuExtDtoList = limitPolicyEsDtos.stream().filter(e -> e.getEffectiveTime() == null || e.getEffectiveTime().getTime() <= now.getTime()).map(limitEsDto -> {
                    PriceLimitPolicyEsSkuExtDto skuExtDto = new PriceLimitPolicyEsSkuExtDto();
                    rankNo.updateAndGet(v -> v + 1);
                    skuExtDto.setRankNo(rankNo.get());
                    CubeBeanUtils.copyProperties(skuExtDto, limitEsDto, "");
                    skuExtDto.setItemRangeDescList(limitEsDto.getItemRangeList());
                    skuExtDto.setCustomerRangeDescList(limitEsDto.getCustomerRangeDescList());


                    // Limits are read for the current SKU after the bean copy, so these values
                    // replace whatever the copy set.
                    BigDecimal lowerLimit = limitEsDto.getSkuLowerLimit(curSkuId);
                    BigDecimal upperLimit = limitEsDto.getSkuUpperLimit(curSkuId);
                    skuExtDto.setSkuLowerLimit(lowerLimit);
                    skuExtDto.setSkuUpperLimit(upperLimit);
                    skuExtDto.setSkuId(curSkuId);

                    return skuExtDto;
                }).collect(Collectors.toList());
                skuDetailRespDto.setSkuLimitPolicyExtDtoList(esSkuExtDtoList);
            }
        }

        return result;
    }
}
