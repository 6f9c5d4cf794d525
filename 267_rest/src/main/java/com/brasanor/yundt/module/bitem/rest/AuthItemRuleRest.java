/*
 * Spring REST controller under /v1/auth/item/rule that hands requests about customer item
 * authorization rules to IAuthItemRuleService. It saves a rule, pages rules, pages customers
 * matched to a rule condition and looks up the rule for one customer. Three endpoints return the
 * service response unchanged. The customer lookup rewrites the returned data in place: it
 * renumbers the customer item entries and then keeps one entry per SKU id. The controller keeps no
 * state of its own beyond the injected service.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.AuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.request.MatchAuthItemRuleReqDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.AuthItemRuleRespDto;
import com.brasanor.yundt.cube.center.item.api.b2b.dto.response.CustomerAuthItemRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemAuthCustomerRespDto;
import com.brasanor.yundt.module.bitem.biz.service.IAuthItemRuleService;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.validation.Valid;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 客户商品授权规则相关接口
 */
@Api(tags = "客户商品授权规则服务")
@RestController
@RequestMapping(value = "/v1/auth/item/rule")
public class AuthItemRuleRest {
    /**
     * Service behind every endpoint; the controller only adds post-processing to the customer
     * lookup.
     */
    @Autowired
    private IAuthItemRuleService authItemRuleService;

    @PostMapping("")
    @ApiOperation(value = "保存客户商品授权规则", notes = "保存客户商品授权规则")
    RestResponse<Long> saveAuthItemRule(@RequestBody @Valid AuthItemRuleReqDto authItemRuleReqDto) {
        // @Valid runs bean validation on the body first, so a constraint failure rejects the
        // request before the service is called.
        return authItemRuleService.saveAuthItemRule(authItemRuleReqDto);
    }

    @GetMapping(value = "/queryByCustomerId")
    @ApiOperation(value = "根据客户id查询客户商品授权规则", notes = "根据客户id查询客户商品授权规则")
    RestResponse<AuthItemRuleRespDto> queryByCustomerId(@RequestParam("customerId") Long customerId){
        RestResponse<AuthItemRuleRespDto> authItemRuleRespDtoRestResponse = authItemRuleService.queryByCustomerId(customerId);
        // Post-processing runs only when the response has data and that data holds a non-empty
        // customer item list; otherwise the response goes back untouched.
        Optional.ofNullable(authItemRuleRespDtoRestResponse.getData())
                .filter(data -> CollectionUtils.isNotEmpty(data.getCustomerAuthItemRespDtos())).ifPresent(data -> {
                    // Ids returned by the service are overwritten with a 1-based sequence in list
                    // order, so three entries get ids 1, 2 and 3.
                    long sequence = 0;
                    for (CustomerAuthItemRespDto customerAuthItemRespDto : data.getCustomerAuthItemRespDtos()) {
                        customerAuthItemRespDto.setId(++sequence);
                    }
                    // Entries are keyed by SKU id and the merge function keeps the first one, so
                    // duplicates collapse to the earliest entry. If entries 1 and 3 share a SKU,
                    // entry 3 is dropped and only ids 1 and 2 remain.
                    Map<Long, CustomerAuthItemRespDto> customerAuthItemRespDtoMap = data.getCustomerAuthItemRespDtos().stream()
                            .collect(Collectors.toMap(CustomerAuthItemRespDto::getSkuId, Function.identity(), (k1, k2) -> k1));
                    // toMap without a map supplier builds a HashMap, so the new list follows hash
                    // order rather than the original order, and the sequential ids may no longer
                    // ascend.
                    data.setCustomerAuthItemRespDtos(new ArrayList<>(customerAuthItemRespDtoMap.values()));
        });
        // The edits were made on the data object inside this response, so returning the same
        // response carries them.
        return authItemRuleRespDtoRestResponse;
    }

    @PostMapping(value = "/page")
    @ApiOperation(value = "客户商品授权规则分页数据", notes = "根据查询条件查询客户商品授权规则数据")
    RestResponse<PageInfo<AuthItemRuleRespDto>> queryByPage(@RequestBody @Valid AuthItemRuleReqDto authItemRuleReqDto) {
        // The same request DTO used for saving also serves as the paging filter.
        return authItemRuleService.queryByPage(authItemRuleReqDto);
    }

    @PostMapping(value = "/match/page")
    @ApiOperation(value = "查询指定商品已授权客户", notes = "查询指定商品已授权客户")
    RestResponse<PageInfo<ItemAuthCustomerRespDto>> queryRulePageByCondition(@RequestBody @Valid MatchAuthItemRuleReqDto matchAuthItemRuleReqDto) {
        // Pages the customers found for the given match condition and returns the service's page
        // as is.
        return authItemRuleService.queryRulePageByCondition(matchAuthItemRuleReqDto);
    }
}
