package com.brasanor.yundt.cube.center.payment.api.config;

import com.brasanor.rest.RestResponse;
import com.brasanor.yundt.cube.center.payment.dto.config.AppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.AppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.PayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryPayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.QueryStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.StoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAccountRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppAuthRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateAppRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayCategoryRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayGateWayRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayPartnerRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdatePayTypeRequest;
import com.brasanor.yundt.cube.center.payment.dto.config.UpdateStoreRequest;
import com.brasanor.yundt.cube.center.payment.dto.request.PayConfigQueryReqDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppPaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.AppRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.CategoryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.GatewayRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerConfigRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PartnerRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PayConfigQueryRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.PaytypeRespDto;
import com.brasanor.yundt.cube.center.payment.dto.response.StoreRespDto;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.validation.Valid;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.cloud.openfeign.SpringQueryMap;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;

@Api(tags = "支付中心：接入应用服务")
@FeignClient(name = "${yundt.cube.center.payment.api.name:yundt-cube-center-payment}", path = "/v1/config", url = "${yundt.cube.center.payment.api:}")
public interface IPayCenterConfigApi {

    /**
     * 创建商户
     * @param storeRequest  商户入参
     * @return  商户ID
     * @throws Exception
     */
    @ApiOperation(value = "创建商户", notes = "创建商户")
    @PostMapping("/store")
    RestResponse<Long> createStore(@Valid @RequestBody StoreRequest storeRequest) throws Exception;


    /**
     * 创建应用
     * @param appRequest  应用入参
     * @return  应用ID
     * @throws Exception
     */
    @ApiOperation(value = "创建应用", notes = "创建应用")
    @PostMapping("/store/{code}/app")
    RestResponse<Long> createApp(@PathVariable("code") String code,@Valid @RequestBody AppRequest appRequest) throws Exception;


    /**
     * 创建支付类别
     * @param payCategoryRequest  支付类别入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "创建支付类别", notes = "创建支付类别")
    @PostMapping("/pay/category")
    RestResponse<Long> createPayCategory(@Valid @RequestBody PayCategoryRequest payCategoryRequest) throws Exception;

    /**
     * 创建支付方式
     * @param payTypeRequest  支付方式入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "创建支付方式", notes = "创建支付方式")
    @PostMapping("/pay/category/{code}/paytype")
    RestResponse<Long> createPayType(@PathVariable("code") String code,@Valid @RequestBody PayTypeRequest payTypeRequest) throws Exception;

    /**
     * 创建支付渠道
     * @param payPartnerRequest  支付渠道入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "创建支付渠道", notes = "创建支付渠道")
    @PostMapping("/pay/partner")
    RestResponse<Long> createPayPartner(@Valid @RequestBody PayPartnerRequest payPartnerRequest) throws Exception;

    /**
     * 创建支付通道
     * @param payGateWayRequest  支付通道入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "创建支付通道", notes = "创建支付通道")
    @PostMapping("/pay/gateway")
    RestResponse<Long> createPayGateWay(@Valid @RequestBody PayGateWayRequest payGateWayRequest) throws Exception;


    /**
     * 创建收款账号
     * @param payAccountRequest  收款账号入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "创建收款账号", notes = "创建收款账号")
    @PostMapping("/payaccount")
    RestResponse<Long> createPayAccount(@Valid @RequestBody PayAccountRequest payAccountRequest) throws Exception;

    /**
     * 创建应用授权
     * @param appAuthRequest  应用授权入参
     * @return  ID
     * @throws Exception
     */
    @ApiOperation(value = "应用授权", notes = "应用授权")
    @PostMapping("/appauth")
    RestResponse<Long> createAppAuth(@RequestBody AppAuthRequest appAuthRequest) throws Exception;


    /**
     * 更新商户信息
     * @param id
     * @param updateStoreRequest
     * @return
     * @throws Exception
     */
    @ApiOperation(value = "修改商户", notes = "修改商户")
    @PutMapping("/store/{id}")
    RestResponse<Void> updateStore(@PathVariable("id") Long id, @RequestBody UpdateStoreRequest updateStoreRequest) throws Exception;


    /**
     *	修改应用
     * @param id  应用id
     * @param updateAppRequest   应用入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改应用", notes = "修改应用")
    @PutMapping("/app/{id}")
    RestResponse<Void> updateApp(@PathVariable("id") Long id,@RequestBody UpdateAppRequest updateAppRequest) throws Exception;


    /**
     * 修改支付类别
     * @param id  ID
     * @param updatePayCategoryRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改支付类别", notes = "修改支付类别")
    @PutMapping("/pay/category/{id}")
    RestResponse<Void> updatePayCategory(@PathVariable("id") Long id,@RequestBody UpdatePayCategoryRequest updatePayCategoryRequest) throws Exception;

    /**
     * 修改支付方式
     * @param id  ID
     * @param updatePayTypeRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改支付方式", notes = "修改支付方式")
    @PutMapping("/pay/type/{id}")
    RestResponse<Void> updatePayType(@PathVariable("id") Long id, @RequestBody UpdatePayTypeRequest updatePayTypeRequest) throws Exception;

    /**
     * 修改支付渠道
     * @param id  ID
     * @param updatePayPartnerRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改支付渠道", notes = "修改支付渠道")
    @PutMapping("/pay/partner/{id}")
    RestResponse<Void> updatePayPartner(@PathVariable("id") Long id, @RequestBody UpdatePayPartnerRequest updatePayPartnerRequest) throws Exception;

    /**
     * 修改支付通道
     * @param id  ID
     * @param updatePayGateWayRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改支付通道", notes = "修改支付通道")
    @PutMapping("/pay/gateway/{id}")
    RestResponse<Void> updatePayGateWay(@PathVariable("id") Long id, @RequestBody UpdatePayGateWayRequest updatePayGateWayRequest) throws Exception;


    /**
     * 修改收款账号
     * @param id  ID
     * @param updateAccountRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改收款账号", notes = "修改收款账号")
    @PutMapping("/payaccount/{id}")
    RestResponse<Void> updatePayAccount(@PathVariable("id") Long id, @RequestBody UpdateAccountRequest updateAccountRequest) throws Exception;

    /**
     * 修改应用授权
     * @param id  ID
     * @param updateAppAuthRequest   入参
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value = "修改应用授权", notes = "修改应用授权")
    @PutMapping("/appauth/{id}")
    RestResponse<Void> updateAppAuth(@PathVariable("id") Long id, @RequestBody UpdateAppAuthRequest updateAppAuthRequest) throws Exception;

    /**
     * 删除商家信息
     * @param ids
     * @throws Exception
     */
    @ApiOperation(value="删除商户", notes = "删除商户")
    @DeleteMapping("/store/{ids}")
    RestResponse<Void> deleteStore(@PathVariable("ids") Long[] ids) throws Exception;

    /**
     * 删除应用
     * @param ids  应用id
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除应用", notes = "删除应用")
    @DeleteMapping("/app/{ids}")
    RestResponse<Void> deleteApp(@PathVariable("ids") Long[] ids) throws Exception;

    /**
     * 删除支付类别
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除支付类别", notes = "删除支付类别")
    @DeleteMapping("/pay/category/{ids}")
    RestResponse<Void> deletePayCategory(@PathVariable("ids") Long[] ids) throws Exception;

    /**
     * 删除支付方式
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除支付方式", notes = "删除支付方式")
    @DeleteMapping("/pay/type/{ids}")
    RestResponse<Void> deletePayType(@PathVariable("ids") Long[] ids) throws Exception;

    /**
     * 删除支付渠道
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除支付渠道", notes = "删除支付渠道")
    @DeleteMapping("/pay/partner/{ids}")
    RestResponse<Void> deletePayPartner(@PathVariable("ids") Long[] ids) throws Exception;


    /**
     * 删除支付通道
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除支付通道", notes = "删除支付通道")
    @DeleteMapping("/pay/gateway/{ids}")
    RestResponse<Void> deletePayGateWay(@PathVariable("ids") Long[] ids) throws Exception;

    /**
     * 删除收款账号
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除收款账号", notes = "删除收款账号")
    @DeleteMapping("/payaccount/{ids}")
    RestResponse<Void> deletePayAccount(@PathVariable("ids") Long[] ids) throws Exception;


    /**
     * 删除应用授权
     * @param ids  ID
     * @return  void
     * @throws Exception
     */
    @ApiOperation(value="删除应用授权", notes = "删除应用授权")
    @DeleteMapping("/appauth/{ids}")
    RestResponse<Void> deleteAppAuth(@PathVariable("ids") Long[] ids) throws Exception;


    /**
     * 查询商户信息列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询商户", notes = "查询商户")
    @GetMapping("/store/list")
    RestResponse<List<StoreRespDto>> queryStore(@SpringQueryMap QueryStoreRequest query);

    /**
     * 查询商户信息详情
     * @param id 商户id
     * @return
     */
    @ApiOperation(value = "查询商户详情", notes = "查询商户详情")
    @GetMapping("/store/{id}")
    RestResponse<StoreRespDto> queryStoreById(@PathVariable("id") Long id);

    /**
     * 查询应用列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询应用", notes = "查询应用")
    @GetMapping("/app/list")
    RestResponse<List<AppRespDto>> queryApp(@SpringQueryMap QueryAppRequest query);

    /**
     * 查询应用信息详情
     * @param id 应用id
     * @return
     */
    @ApiOperation(value = "查询应用详情", notes = "查询应用详情")
    @GetMapping("/app/{id}")
    RestResponse<AppRespDto> queryAppById(@PathVariable("id") Long id);


    /**
     * 查询支付类别列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询支付类别", notes = "查询支付类别")
    @GetMapping("/pay/category/list")
    RestResponse<List<CategoryRespDto>> queryPayCategory(@SpringQueryMap QueryPayCategoryRequest query);

    /**
     * 查询支付类别信息详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询支付类别详情", notes = "查询支付类别详情")
    @GetMapping("/pay/category/{id}")
    RestResponse<CategoryRespDto> queryPayCategoryById(@PathVariable("id") Long id);

    /**
     * 查询支付方式列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询支付方式", notes = "查询支付方式")
    @GetMapping("/pay/type/list")
    RestResponse<List<PaytypeRespDto>> queryPayType(@SpringQueryMap QueryPayTypeRequest query);

    /**
     * 查询支付方式详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询支付方式详情", notes = "查询支付方式详情")
    @GetMapping("/pay/type/{id}")
    RestResponse<PaytypeRespDto> queryPayTypeById(@PathVariable("id") Long id);

    /**
     * 查询支付渠道列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询支付渠道", notes = "查询支付渠道")
    @GetMapping("/pay/partner/list")
    RestResponse<List<PartnerRespDto>> queryPayPartner(@SpringQueryMap QueryPayPartnerRequest query);

    /**
     * 查询支付渠道详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询支付渠道详情", notes = "查询支付渠道详情")
    @GetMapping("/pay/partner/{id}")
    RestResponse<PartnerRespDto> queryPayPartnerById(@PathVariable("id") Long id);


    /**
     * 查询支付通道列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询支付通道", notes = "查询支付通道")
    @GetMapping("/pay/gateway/list")
    RestResponse<List<GatewayRespDto>> queryPayGateWay(@SpringQueryMap QueryPayGateWayRequest query);

    /**
     * 查询支付通道详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询支付通道详情", notes = "查询支付通道详情")
    @GetMapping("/pay/gateway/{id}")
    RestResponse<GatewayRespDto> queryPayGateWayById(@PathVariable("id") Long id);


    /**
     * 查询收款账号列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询收款账号", notes = "查询收款账号")
    @GetMapping("/payaccount/list")
    RestResponse<List<PartnerConfigRespDto>> queryPayAccount(@SpringQueryMap QueryAccountRequest query);


    /**
     * 查询收款账号列表,没有状态
     * @param query
     * @return
     */
    @ApiOperation(value = "查询收款账号，无状态", notes = "查询收款账号，无状态")
    @GetMapping("/payaccount/listAccount")
    RestResponse<List<PartnerConfigRespDto>> queryPayAccountNoStatus(@SpringQueryMap QueryAccountRequest query);
    /**
     * 查询收款账号详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询收款账号详情", notes = "查询收款账号详情")
    @GetMapping("/payaccount/{id}")
    RestResponse<PartnerConfigRespDto> queryPayAccountById(@PathVariable("id") Long id);



    /**
     * 查询应用授权列表
     * @param query
     * @return
     */
    @ApiOperation(value = "查询应用授权", notes = "查询应用授权")
    @GetMapping("/appauth/list")
    RestResponse<List<AppPaytypeRespDto>> queryAppAuth(@SpringQueryMap QueryAppAuthRequest query);

    /**
     * 查询应用授权详情
     * @param id ID
     * @return
     */
    @ApiOperation(value = "查询应用授权详情", notes = "查询应用授权详情")
    @GetMapping("/appauth/{id}")
    RestResponse<AppPaytypeRespDto> queryAppAuthById(@PathVariable("id") Long id);


    @ApiOperation("查询支持支付方式")
    @GetMapping("pay-list")
    RestResponse<PayConfigQueryRespDto> queryPayList(@SpringQueryMap PayConfigQueryReqDto requestDto);
}
