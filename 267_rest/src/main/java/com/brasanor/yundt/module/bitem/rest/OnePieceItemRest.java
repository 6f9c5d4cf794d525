/*
 * Serves the drop-shipping item list and item detail under /v1/one-piece-item. Both are scoped to
 * a merchant, and both stop with a BizException when the merchant id is absent. The list endpoint
 * binds query parameters into an ItemDepthQueryReqDto, forces three filter fields to fixed values,
 * and passes the DTO with the paging numbers to IBitemService. The detail endpoint forwards its
 * path and query values one by one. Both wrap the service result in a new RestResponse.
 */
package com.brasanor.yundt.module.bitem.rest;

import com.brasanor.exceptions.BizException;
import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.module.bitem.api.IBitemService;
import com.brasanor.yundt.module.bitem.api.dto.request.ItemDepthQueryReqDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemDetailInfoRespDto;
import com.brasanor.yundt.module.bitem.api.dto.response.ItemInfoRespDto;
import com.github.pagehelper.PageInfo;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiImplicitParam;
import io.swagger.annotations.ApiImplicitParams;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * ToB 商品组件 - 一件代发相关接口
 * </p>
 *
 */
@Api(tags = "ToB商品组件：一件代发商品服务")
@RestController
@RequestMapping("/v1/one-piece-item")
public class OnePieceItemRest {

    /** 一件代发订单业务类型 */
    private static final Integer DROPSHIP_ORDER_BIZ_TYPE = 6;

    @Resource
    private IBitemService bitemService;

    @GetMapping(value = "/page")
    @ApiOperation(value = "一件代发商品列表", notes = "按当前商家维度返回可用于一件代发的商品")
    @ApiImplicitParams({
            // These annotations only feed the Swagger docs. The real defaults of 1 and 10 come
            // from the @RequestParam declarations below, and merchantId is bound into reqDto
            // rather than declared as its own method parameter.
            @ApiImplicitParam(name = "pageNum", paramType = "query", dataType = "Int", defaultValue = "1", required = true),
            @ApiImplicitParam(name = "pageSize", paramType = "query", dataType = "Int", defaultValue = "10", required = true),
            @ApiImplicitParam(name = "merchantId", paramType = "query", dataType = "Long", required = true),
    })
    public RestResponse<PageInfo<ItemInfoRespDto>> page(@ModelAttribute ItemDepthQueryReqDto reqDto,
                                                        @RequestParam(value = "pageNum", defaultValue = "1") Integer pageNum,
                                                        @RequestParam(value = "pageSize", defaultValue = "10") Integer pageSize) {
        // 一件代发必须在请求中携带商家 id，未携带时直接报错
        if (reqDto == null || reqDto.getMerchantId() == null) {
            throw new BizException("一件代发商品查询缺少商家信息");
        }
        // These three assignments overwrite any values the query string supplied for the same
        // fields. For example, a request carrying orderBizType=1 still reaches the service with
        // orderBizType 6, authType 3 and inventoryFlag 1.
        reqDto.setOrderBizType(DROPSHIP_ORDER_BIZ_TYPE);
        reqDto.setAuthType(3);
        reqDto.setInventoryFlag(1);
        return new RestResponse<>(bitemService.queryOnePieceItemPage(reqDto, pageNum, pageSize));
    }

    @GetMapping(value = "/detail/{id}")
    @ApiOperation(value = "一件代发商品详情", notes = "查询商品详情并按一件代发商家维度回填 CSP 库存")
    @ApiImplicitParams({
            @ApiImplicitParam(name = "id", value = "商品id", paramType = "path", dataType = "Long", required = true),
            @ApiImplicitParam(name = "shopId", value = "店铺id", paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "merchantId", value = "一件代发商家id", paramType = "query", dataType = "Long", required = true),
            @ApiImplicitParam(name = "customerId", value = "客户id", paramType = "query", dataType = "Long"),
            @ApiImplicitParam(name = "busType", value = "业务类型:0 普通商品 2 积分商品", paramType = "query", dataType = "Int"),
    })
    public RestResponse<ItemDetailInfoRespDto> detail(@PathVariable("id") Long id,
                                                      @RequestParam(value = "shopId", required = false) Long shopId,
                                                      @RequestParam("merchantId") Long merchantId,
                                                      @RequestParam(value = "customerId", required = false) Long customerId,
                                                      @RequestParam(value = "busType", required = false) Integer busType) {
        // 一件代发商品详情需要按商家维度回填 CSP 库存，商家标识缺失时不允许继续
        if (merchantId == null) {
            throw new BizException("一件代发商品详情查询缺少商家信息");
        }
        // The service takes its arguments in the order id, shopId, busType, customerId,
        // merchantId, which differs from this method's parameter order. shopId, customerId and
        // busType may arrive as null because they are optional.
        return new RestResponse<>(bitemService.queryOnePieceItemDetail(id, shopId, busType, customerId, merchantId));
    }
}
